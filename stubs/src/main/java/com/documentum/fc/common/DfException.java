// Stand-in for DFC.
package com.documentum.fc.common;

public class DfException extends Exception {
	public DfException(String message) {
		super(message);
	}
}
