// Stand-in for DFC.
package com.documentum.fc.common;

public interface IDfId {
}
