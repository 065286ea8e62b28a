// Stand-in for DFC.
package com.documentum.fc.client;

public interface IDfQuery {
	int DF_READ_QUERY = 0;
}
