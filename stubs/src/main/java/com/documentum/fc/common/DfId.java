// Stand-in for DFC.
package com.documentum.fc.common;

public class DfId implements IDfId {
	private final String id;

	public DfId(String id) {
		this.id = id;
	}

	public String toString() {
		return id;
	}
}
