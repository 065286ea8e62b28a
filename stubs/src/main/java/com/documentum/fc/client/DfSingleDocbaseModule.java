// Stand-in for DFC: a module, bound to a docbase and a session manager when it is loaded.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public abstract class DfSingleDocbaseModule {
	String docbaseName;
	IDfSessionManager sessionManager;

	protected IDfSession getSession() throws DfException {
		return sessionManager.getSession(docbaseName);
	}

	protected void releaseSession(IDfSession session) throws DfException {
		sessionManager.release(session);
	}
}
