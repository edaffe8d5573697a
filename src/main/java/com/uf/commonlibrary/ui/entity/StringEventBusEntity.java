/*
 * Carries a type string and a result string together; the constructor sets both, and either can
 * later be replaced through its setter.
 */
package com.uf.commonlibrary.ui.entity;

public class StringEventBusEntity {
    private String mType;
    private String mResult;

    public StringEventBusEntity(String type, String result) {
        mType = type;
        mResult = result;
    }

    public String getResult() {
        return mResult;
    }

    public String getType() {
        return mType;
    }

    public void setResult(String result) {
        mResult = result;
    }

    public void setType(String type) {
        mType = type;
    }

}
