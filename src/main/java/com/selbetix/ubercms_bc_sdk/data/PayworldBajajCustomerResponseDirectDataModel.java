package com.selbetix.ubercms_bc_sdk.data;

import com.selbetix.ubercms_bc_sdk.cmsdata.CheckAvailabilityDecryptedResponse;

/**
 * The Bajaj Finance customer demand's bill info: its min, max and flexi flag.
 */
public class PayworldBajajCustomerResponseDirectDataModel {
    private CheckAvailabilityDecryptedResponse billInfo;

    public CheckAvailabilityDecryptedResponse getBillInfo() {
        return billInfo;
    }

    @Override
    public String toString() {
        return "PayworldBajajCustomerResponseDirectDataModel{"
                + "billInfo=" + billInfo
                + '}';
    }
}
