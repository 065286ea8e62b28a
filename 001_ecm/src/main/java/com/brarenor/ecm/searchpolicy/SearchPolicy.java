/*
 * Searches ecm_policy for rows whose last name contains the given text, ignoring case, and returns
 * one PolicyBean per matching row. The search uses a Documentum session taken from the module. The
 * result collection and the session are released in the finally block whether the query succeeds
 * or fails.
 */
package com.brarenor.ecm.searchpolicy;

import com.brarenor.ecm.PolicyBean;
import com.documentum.fc.client.DfQuery;
import com.documentum.fc.client.DfSingleDocbaseModule;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfDocbaseConstants;
import com.documentum.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

public class SearchPolicy extends DfSingleDocbaseModule{
	
	public List<PolicyBean> GetPolicyData(String lastName) throws DfException	{
        System.out.println("SearchPolicy.GetPolicyData()");
        IDfSession session = null;
        // The session comes from the module's docbase and must be handed back through
        // releaseSession, which the finally block does.
        session = this.getSession();
        IDfCollection col = null;
        // single quotes are doubled so the name cannot break out of the DQL literal
        String dqlString = "select * from ecm_policy where Upper(last_name) like '%"+lastName.toUpperCase().replace("'", "''")+"%'";
        System.out.println("dqlString--->" + dqlString);

        DfQuery query = new DfQuery(dqlString);

        try {
            // DF_READ_QUERY runs the DQL as a read-only select, and the returned collection is
            // walked row by row below.
            col = query.execute(session, DfQuery.DF_READ_QUERY);

            List<PolicyBean> list = new ArrayList<PolicyBean>();
            // Each row fills a new bean, so a search with no matches returns an empty list rather
            // than null.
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
            return list;
            
        } catch (Exception ex) {
        	ex.printStackTrace();
            // Any failure of the query or its rows, including DfException, surfaces as an unchecked
            // exception carrying only the message.
            throw new RuntimeException("Error executing query "+ex.getMessage());
        } finally {
            // The collection is closed before the session is released, and the null checks cover a
            // failure that happens before either is assigned.
            if(col != null)
            	col.close();
            if (session != null)
            	releaseSession(session);
        }

    }

	public void getData() {
		
	}

}
