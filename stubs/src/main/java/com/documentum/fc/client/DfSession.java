// Stand-in for DFC: a session, a connection to the database at the URL in property dfc.docbase.url.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.concurrent.Callable;

class DfSession implements IDfSession {
	final Connection connection;
	private final IDfSessionManager sessionManager;

	DfSession(IDfSessionManager sessionManager) throws DfException {
		this.sessionManager = sessionManager;
		connection = sql(() -> DriverManager.getConnection(System.getProperty("dfc.docbase.url")));
	}

	public IDfSessionManager getSessionManager() {
		return sessionManager;
	}

	/** Runs database work; its errors surface as DfException. */
	static <T> T sql(Callable<T> work) throws DfException {
		try {
			return work.call();
		} catch (Exception e) {
			throw new DfException(e.getMessage());
		}
	}
}
