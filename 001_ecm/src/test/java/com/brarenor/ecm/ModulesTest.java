/*
 * Tests the ecm modules by loading each one through the DfClient stub against an in-memory H2
 * database seeded with four policies. module() sets dfc.docbase.url before loading, and the stub
 * opens that URL whenever a session is taken, so the URL passed in decides which data a module
 * sees. printed() swaps System.out to capture what a call prints.
 */
package com.brarenor.ecm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.brarenor.ecm.manageclaim.ManageClaim;
import com.documentum.fc.client.DfClient;
import com.documentum.fc.common.DfId;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ModulesTest {
	/**
	 * The INIT part runs the classpath script that builds the table, then \; starts a second
	 * statement that inserts four rows; 'O''Brien' is SQL for O'Brien. An unnamed mem: database
	 * belongs to one connection, so each session starts afresh.
	 */
	static final String DOCBASE = "jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:ecm_policy.sql'\\;INSERT INTO ecm_policy VALUES"
			+ " ('1', 'p1', 'John', 'Smith', 1000.1, '2027-01-31'), ('2', 'p2', 'Anna', 'Smithers', 250, NULL),"
			+ " ('3', 'p3', 'Sean', 'O''Brien', 800, NULL), ('4', 'p4', 'Mary', 'Jones', 90, NULL)";

	@SuppressWarnings("unchecked")
	static <T> T module(String className, String docbaseUrl) throws Exception {
		System.setProperty("dfc.docbase.url", docbaseUrl);
		return (T) DfClient.newModule("ecm", "com.brarenor.ecm." + className, DfClient.newSessionManager());
	}

	static String printed(ThrowingRunnable call) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush writes each println into bytes at once.
		System.setOut(new PrintStream(bytes, true));
		try {
			call.run();
		} finally {
			// Sits in finally so the real stream comes back even when the call throws.
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	public void policySearchReturnsMatchingPoliciesInAnyCase() throws Exception {
		assertSmiths(ModulesTest.<SearchPolicy>module("SearchPolicy", DOCBASE).GetPolicyData("smith").toString());
	}

	@Test
	public void searchPolicyUpperCasesTheName() throws Exception {
		assertSmiths(search().GetPolicyData("smith").toString());
	}

	@Test
	public void searchPolicyKeepsQuotesAndTakesEmptyNameAsAll() throws Exception {
		// A name holding a quote must still match, and an empty name must match all four rows.
		assertTrue(search().GetPolicyData("o'brien").toString().contains("lastName=O'Brien,"));
		assertEquals(4, search().GetPolicyData("").size());
	}

	@Test
	public void searchPolicyFailures() throws Exception {
		// the docbase holds no ecm_policy, so any query that runs fails on it
		com.brarenor.ecm.searchpolicy.SearchPolicy search = module("searchpolicy.SearchPolicy", "jdbc:h2:mem:");
		assertThrows(NullPointerException.class, () -> search.GetPolicyData(null));
		// The table is missing, so the H2 error has to reach the caller as a RuntimeException
		// whose message carries the module's prefix.
		String message = assertThrows(RuntimeException.class, () -> search.GetPolicyData("smith")).getMessage();
		assertTrue(message, message.startsWith("Error executing query Table \"ECM_POLICY\" not found"));
	}

	@Test
	public void testModulesAnswerTrue() throws Exception {
		assertTrue(ModulesTest.<TestModule>module("TestModule", DOCBASE).testModule1());
		assertTrue(ModulesTest.<com.brarenor.ecm.searchpolicy.TestModule>module("searchpolicy.TestModule", DOCBASE).testModule1());
	}

	@Test
	public void manageClaimPrintsClaimAndResponse() throws Throwable {
		ManageClaim claim = module("manageclaim.ManageClaim", DOCBASE);
		// trim drops the line break that println adds.
		assertEquals("manageing claim for claim [0900000180001234] for claim response [2]",
				printed(() -> claim.manageClaim(2, new DfId("0900000180001234"))).trim());
	}

	static void assertSmiths(String list) {
		// Smithers must appear because the match is by substring, and 1000.1 must print unchanged,
		// so coverage stays a double in this module.
		assertTrue(list, list.contains("lastName=Smith, coverage=1000.1, endDate=2027-01-31]") && list.contains("Smithers")
				&& !list.contains("Jones"));
	}

	static com.brarenor.ecm.searchpolicy.SearchPolicy search() throws Exception {
		return module("searchpolicy.SearchPolicy", DOCBASE);
	}
}
