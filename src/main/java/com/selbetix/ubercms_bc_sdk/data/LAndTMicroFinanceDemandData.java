/*
 * Carries the L&T Micro Finance form entries as key-value attributes together with the mobile
 * number. The inputs can be set and read back, the mobile number can only be set, and toString
 * prints both.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.List;

/**
 * What the L&T Micro Finance screen entered: its fields and the mobile number.
 */
public class LAndTMicroFinanceDemandData {
    /**
     * Holds the very list passed to setInputs, not a copy, so later edits to that list show here.
     * It is null until set.
     */
    private List<PayworldAttribute> inputs;
    private String mobileNumber;

    public List<PayworldAttribute> getInputs() {
        return inputs;
    }

    public void setInputs(List<PayworldAttribute> inputs) {
        this.inputs = inputs;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String toString() {
        return "LAndTMicroFinanceDemandData{"
                + "inputs=" + inputs
                + ", mobileNumber='" + mobileNumber + '\''
                + '}';
    }
}
