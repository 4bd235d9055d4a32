/*
 * Carries a single token string; the field is public, so callers may bypass the getter and setter,
 * which touch the same value.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class SvatantraAgentReqModel {
    public String tokenNumber;

    public SvatantraAgentReqModel() {
    }

    public SvatantraAgentReqModel(String tokenNumber) {
        this.tokenNumber = tokenNumber;
    }

    @Override
    public String toString() {
        // A null token prints as 'null' inside the quotes.
        return "SvatantraAgentReqModel{" +
                "tokenNumber='" + tokenNumber + '\'' +
                '}';
    }

    public String getTokenNumber() {
        return tokenNumber;
    }

    public void setTokenNumber(String tokenNumber) {
        this.tokenNumber = tokenNumber;
    }
}
