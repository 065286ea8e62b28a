/*
 * Checks that this project's SearchPolicy narrows coverage to float: 1000.1 stored in H2 comes
 * back as 1000.0999755859375, the nearest float widened to double. 'smith' must match Smith and
 * Smithers but not Jones.
 */
package com.brarenor.ecm;

import static org.junit.Assert.assertTrue;

import com.documentum.fc.client.DfClient;

import org.junit.Test;

public class SearchPolicyTest {
	@Test
	public void findsMatchingPoliciesWithCoverageNarrowedToFloat() throws Exception {
		System.setProperty("dfc.docbase.url", "jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:ecm_policy.sql'\\;INSERT INTO"
				+ " ecm_policy VALUES ('1', 'p1', 'John', 'Smith', 1000.1, NULL), ('2', 'p2', 'Anna', 'Smithers', 250, NULL),"
				+ " ('4', 'p4', 'Mary', 'Jones', 90, NULL)");
		String list = ((SearchPolicy) DfClient.newModule("ecm", "com.brarenor.ecm.SearchPolicy",
				DfClient.newSessionManager())).GetPolicyData("smith").toString();
		assertTrue(list, list.contains("lastName=Smith, coverage=1000.0999755859375,") && list.contains("Smithers")
				&& !list.contains("Jones"));
	}
}
