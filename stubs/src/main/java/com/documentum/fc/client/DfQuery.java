// Stand-in for DFC: a query whose DQL runs as SQL.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

import java.sql.ResultSet;

public class DfQuery implements IDfQuery {
	private final String dql;

	public DfQuery(String dql) {
		this.dql = dql;
	}

	/** Runs every query type as a read. */
	public IDfCollection execute(IDfSession session, int queryType) throws DfException {
		// queryType is never read; each call opens a JDBC statement that only the returned
		// collection's close() releases.
		ResultSet rows = DfSession.sql(() -> ((DfSession) session).connection.createStatement().executeQuery(dql));
		return new IDfCollection() {
			public boolean next() throws DfException {
				return DfSession.sql(rows::next);
			}

			public String getString(String attrName) throws DfException {
				return DfSession.sql(() -> rows.getString(attrName));
			}

			public double getDouble(String attrName) throws DfException {
				return DfSession.sql(() -> rows.getDouble(attrName));
			}

			public void close() throws DfException {
				DfSession.sql(() -> {
					rows.getStatement().close();
					return null;
				});
			}
		};
	}
}
