// Stand-in for DFC.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public interface IDfCollection {
	boolean next() throws DfException;

	String getString(String attrName) throws DfException;

	double getDouble(String attrName) throws DfException;

	void close() throws DfException;
}
