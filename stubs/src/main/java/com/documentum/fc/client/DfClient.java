// Stand-in for DFC: makes session managers (every docbase name reaches the database of DfSession)
// and loads modules by class name.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public class DfClient {
	public static IDfSessionManager newSessionManager() {
		return new IDfSessionManager() {
			// docbaseName is ignored in this stub, and each call opens a new connection to
			// dfc.docbase.url; DFC connects to the named repository.
			public IDfSession getSession(String docbaseName) throws DfException {
				return new DfSession(this);
			}

			public void release(IDfSession session) throws DfException {
				DfSession.sql(() -> {
					((DfSession) session).connection.close();
					return null;
				});
			}
		};
	}

	public static Object newModule(String docbaseName, String moduleClassName, IDfSessionManager sessionManager)
			throws DfException {
		try {
			DfSingleDocbaseModule module = (DfSingleDocbaseModule) Class.forName(moduleClassName)
					.getDeclaredConstructor().newInstance();
			module.docbaseName = docbaseName;
			module.sessionManager = sessionManager;
			return module;
		} catch (ReflectiveOperationException e) {
			throw new DfException("Cannot load module " + moduleClassName + ": " + e);
		}
	}
}
