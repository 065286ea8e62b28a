// The example caller: loads a module from a docbase and calls it, as the calling program does.
package host;

import com.documentum.fc.client.DfClient;
import com.documentum.fc.common.DfId;
import com.documentum.fc.common.IDfId;

import java.lang.reflect.Method;

public class ModuleCaller {
	/** Arguments: docbase, module class, method and its arguments. */
	public static void main(String[] args) throws Exception {
		Object module = DfClient.newModule(args[0], args[1], DfClient.newSessionManager());
		for (Method method : module.getClass().getMethods()) {
			if (method.getName().equals(args[2])) {
				Class<?>[] types = method.getParameterTypes();
				Object[] values = new Object[types.length];
				for (int i = 0; i < types.length; i++)
					values[i] = types[i] == int.class ? Integer.valueOf(args[i + 3])
							: types[i] == IDfId.class ? new DfId(args[i + 3]) : args[i + 3];
				Object result = method.invoke(module, values);
				if (method.getReturnType() != void.class)
					System.out.println(result);
			}
		}
	}
}
