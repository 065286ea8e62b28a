// Stand-in for DFC.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public interface IDfSessionManager {
	IDfSession getSession(String docbaseName) throws DfException;

	void release(IDfSession session) throws DfException;
}
