/*
 * Holds one name and value pair of strings. The class has only the default constructor, so both
 * values start null until the setters fill them. toString prints both values in brackets.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class Info {

    private String infoName;
    private String infoValue;


    @Override
    public String toString() {
        return "Info [infoName=" + infoName + ", infoValue=" + infoValue + "]";
    }

    public String getInfoName() {
        return infoName;
    }

    public String getInfoValue() {
        return infoValue;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public void setInfoValue(String infoValue) {
        this.infoValue = infoValue;
    }

}
