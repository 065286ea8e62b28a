package com.brarenor.ecm;

import com.documentum.fc.client.DfQuery;
import com.documentum.fc.client.DfSingleDocbaseModule;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfDocbaseConstants;
import com.documentum.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

public class SearchPolicy extends DfSingleDocbaseModule {

	/**
	 * Returns ecm_policy rows whose last_name contains the given text in any case; a null last name is
	 * searched as the text "null".
	 */
	public List<PolicyBean> GetPolicyData(String lastName)
			throws DfException {
		System.out.println("SearchPolicy.GetPolicyData()");
		IDfSession session = this.getSession();

		// DQL has no bind parameters, so single quotes are doubled to keep the literal intact
		String dqlString = "select * from ecm_policy where Upper(last_name) like '%"
				+ String.valueOf(lastName).toUpperCase().replace("'", "''") + "%'";
		System.out.println("dqlString--->" + dqlString);
		DfQuery q1 = new DfQuery(dqlString);
		// A read query is enough, as rows are only fetched.
		IDfCollection col = q1.execute(
				session,
				IDfQuery.DF_READ_QUERY);

		List<PolicyBean> list = new ArrayList<PolicyBean>();
		while (col.next()) {
			PolicyBean policyBean = new PolicyBean();
			policyBean.setCoverage(col.getDouble("coverage"));
			policyBean.setLastName(col.getString("last_name"));
			policyBean.setFirstName(col.getString("first_name"));
			policyBean.setEndDate(col.getString("end_date"));
			policyBean.setObjectName(col.getString(DfDocbaseConstants.OBJECT_NAME));
			policyBean.setObjectOid(col.getString(DfDocbaseConstants.R_OBJECT_ID));
			list.add(policyBean);
		}
		System.out.println("list--->" + list);
		// The collection reads through this session, so it is closed before the session goes back
		// to its manager.
		col.close();
		session.getSessionManager().release(session);
		return list;
	}

	public void getData() {
	}
}
