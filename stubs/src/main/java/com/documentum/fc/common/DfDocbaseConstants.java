// Stand-in for DFC.
package com.documentum.fc.common;

public interface DfDocbaseConstants {
	String OBJECT_NAME = "object_name";
	String R_OBJECT_ID = "r_object_id";
}
