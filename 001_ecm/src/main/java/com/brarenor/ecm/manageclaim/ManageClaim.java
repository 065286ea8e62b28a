/*
 * Documentum single-docbase module whose claim handler only prints the claim id and response code
 * to standard output.
 */
package com.brarenor.ecm.manageclaim;

import com.documentum.fc.client.DfSingleDocbaseModule;
import com.documentum.fc.common.IDfId;

public class ManageClaim extends DfSingleDocbaseModule {
	public void manageClaim(int claimResponse, IDfId idClaimId){
		System.out.println("manageing claim for claim ["+idClaimId+"] for claim response ["+claimResponse+"]");
		
	}

}
