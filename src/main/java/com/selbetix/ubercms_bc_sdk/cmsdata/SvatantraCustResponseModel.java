/*
 * Pairs a group name with a list of customer records, storing the list reference as given rather
 * than copying it.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

public class SvatantraCustResponseModel {

    private String groupName;
    /**
     * May be null until set; the no-arg constructor leaves it null.
     */
    private List<SvatantraCustomerModel> customerDetails;

    public SvatantraCustResponseModel() {

    }

    public SvatantraCustResponseModel(String groupName, List<SvatantraCustomerModel> customerDetails) {
        this.groupName = groupName;
        this.customerDetails = customerDetails;
    }

    @Override
    public String toString() {
        // Each customer prints through its own toString, so the output carries every field of
        // every customer.
        return "SvatantraCustResponseModel{" +
                "groupName='" + groupName + '\'' +
                ", customerDetails=" + customerDetails +
                '}';
    }

    public List<SvatantraCustomerModel> getCustomerDetails() {
        return customerDetails;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setCustomerDetails(List<SvatantraCustomerModel> customerDetails) {
        this.customerDetails = customerDetails;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
