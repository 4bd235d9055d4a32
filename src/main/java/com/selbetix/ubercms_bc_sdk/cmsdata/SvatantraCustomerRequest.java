/*
 * Holds two string codes in public capitalised fields, with getters and setters that act on the
 * same fields.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class SvatantraCustomerRequest {
    public String SFOCode;
    public String GroupID;

    public SvatantraCustomerRequest() {
    }

    public SvatantraCustomerRequest(String SFOCode, String groupID) {
        this.SFOCode = SFOCode;
        this.GroupID = groupID;
    }

    @Override
    public String toString() {
        return "SvatantraCustomerRequest{" +
                "SFOCode='" + SFOCode + '\'' +
                ", GroupID='" + GroupID + '\'' +
                '}';
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getSFOCode() {
        return SFOCode;
    }

    public void setGroupID(String groupID) {
        // No this. is needed because the parameter groupID differs in case from the field GroupID,
        // so the assignment still reaches the field.
        GroupID = groupID;
    }

    public void setSFOCode(String SFOCode) {
        this.SFOCode = SFOCode;
    }
}
