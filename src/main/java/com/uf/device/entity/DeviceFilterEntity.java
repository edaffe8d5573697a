/*
 * Holds one record-type string, the only filter value this serializable holder carries.
 */
package com.uf.device.entity;

import java.io.Serializable;

// 相关记录筛选
public class DeviceFilterEntity implements Serializable {
    private String recordType;

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }
}
