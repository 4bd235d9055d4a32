/*
 * Holds one named input for a biller, with a text value and an int isOptional flag, filled through
 * setters.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class BillerInputParamModelM {
    /**
     * An int rather than a boolean. It is 0 until set, and this class neither restricts nor
     * interprets its value.
     */
    private int isOptional;
    private String name;
    private String value;

    public BillerInputParamModelM() {
    }

    @Override
    public String toString() {
        return "BillerInputParamModelM [isOptional="
                + isOptional + ", name=" + name
                + ", value=" + value + "]";
    }

    public int getIsOptional() {
        return isOptional;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setIsOptional(int isOptional) {
        this.isOptional = isOptional;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
