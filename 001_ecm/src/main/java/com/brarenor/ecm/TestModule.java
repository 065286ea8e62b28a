/*
 * A single-docbase module whose one method always returns true, using no session.
 */
package com.brarenor.ecm;

import com.documentum.fc.client.DfSingleDocbaseModule;

public class TestModule extends DfSingleDocbaseModule {
	
	public boolean testModule1(){	
			return true;
	}
}
