/*
 * Documentum single-docbase module whose test method always returns true.
 */
package com.brarenor.ecm.searchpolicy;

import com.documentum.fc.client.DfSingleDocbaseModule;

public class TestModule extends DfSingleDocbaseModule {
	public boolean testModule1(){
		return true;
	}
}
