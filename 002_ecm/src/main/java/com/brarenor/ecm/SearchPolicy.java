/*
 * Searches the ecm_policy objects in a Documentum repository for policies whose last name contains
 * the given text, ignoring case, and copies each matching row into a PolicyBean. The method gets a
 * session from the module, builds and runs a read-only DQL query, maps the rows one by one, then
 * closes the collection and releases the session before returning the list.
 */
package com.brarenor.ecm;

import com.documentum.fc.client.DfQuery;
import com.documentum.fc.client.DfSingleDocbaseModule;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfDocbaseConstants;
import com.documentum.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

public class SearchPolicy extends DfSingleDocbaseModule
{
	public List<PolicyBean> GetPolicyData(String strLastName) throws DfException{
		System.out.println("SearchPolicy.GetPolicyData()");
		// The session comes from getSession(), inherited from DfSingleDocbaseModule, and is handed
		// back to its session manager at the end.
		IDfSession idfsession = getSession();
		StringBuilder strBld = new StringBuilder();
		// Both sides are upper-cased; an empty name gives '%%' and returns every row with a last name.
		strBld.append("select * from ecm_policy where Upper(last_name) like '%");
		// escape single quotes so the value stays inside the DQL string literal
		strBld.append(strLastName == null ? null : strLastName.toUpperCase().replace("'", "''"));
		strBld.append("%'");
		String dqlString = strBld.toString();
		System.out.println("dqlString--->"+dqlString);
		DfQuery query = new DfQuery(dqlString);
		IDfCollection idfCollection = query.execute(idfsession, DfQuery.DF_READ_QUERY);
		List<PolicyBean> list = new ArrayList<PolicyBean>();
		// Each next() call moves to the following row; with no matches the loop never runs and an
		// empty list is returned.
		while(idfCollection.next()){
			PolicyBean bean = new PolicyBean();
			// Coverage is read as a double and cast to float, so digits beyond float precision are
			// dropped.
			bean.setCoverage((float)(idfCollection.getDouble("coverage")));
			bean.setLastName(idfCollection.getString("last_name"));
			bean.setFirstName(idfCollection.getString("first_name"));
			bean.setEndDate(idfCollection.getString("end_date"));
			bean.setObjectName(idfCollection.getString(DfDocbaseConstants.OBJECT_NAME));
			bean.setObjectOid(idfCollection.getString(DfDocbaseConstants.R_OBJECT_ID));
			list.add(bean);
		}
		System.out.println("list--->"+list);
		// The collection is closed before the session it was read through is released.
		idfCollection.close();
		idfsession.getSessionManager().release(idfsession);
		return list;
	}
}
