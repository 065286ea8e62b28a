/*
 * A holder for one policy row: the setters fill the six fields, and toString is the only way they
 * are read back. The tests match pieces of that text, so its field order and separators must stay
 * as they are.
 */
package com.brarenor.ecm;

public class PolicyBean {
	private double coverage;
	private String lastName;
	private String firstName;
	private String endDate;
	private String objectName;
	private String objectOid;

	public void setCoverage(double coverage) {
		this.coverage = coverage;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public void setObjectOid(String objectOid) {
		this.objectOid = objectOid;
	}

	public String toString() {
		return "PolicyBean[objectOid=" + objectOid + ", objectName=" + objectName + ", firstName=" + firstName
				+ ", lastName=" + lastName + ", coverage=" + coverage + ", endDate=" + endDate + "]";
	}
}
