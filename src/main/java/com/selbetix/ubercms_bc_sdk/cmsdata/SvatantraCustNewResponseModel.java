/*
 * Wraps a list of demand-fetch response items; the list reference is stored and returned as given,
 * so changes made to it by any holder show through every other.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

public class SvatantraCustNewResponseModel {

    private List<SvatantraDemandFetchResponseModel> svatfetchDetails;

    public SvatantraCustNewResponseModel() {
    }

    public SvatantraCustNewResponseModel(List<SvatantraDemandFetchResponseModel> svatfetchDetails) {
        this.svatfetchDetails = svatfetchDetails;
    }

    @Override
    public String toString() {
        // The list prints via its own toString; a null list prints as null.
        return "SvatantraCustNewResponseModel{" +
                "svatfetchDetails=" + svatfetchDetails +
                '}';
    }

    public List<SvatantraDemandFetchResponseModel> getSvatfetchDetails() {
        return svatfetchDetails;
    }

    public void setSvatfetchDetails(List<SvatantraDemandFetchResponseModel> svatfetchDetails) {
        this.svatfetchDetails = svatfetchDetails;
    }
}
