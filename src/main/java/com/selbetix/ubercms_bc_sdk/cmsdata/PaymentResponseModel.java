package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * A settled payment: the merchant transaction id and when it was settled.
 */
public class PaymentResponseModel {
    private String merchantTxnId;
    private String transactionTimestamp;

    public String getMerchantTxnId() {
        return merchantTxnId;
    }

    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    @Override
    public String toString() {
        return "PaymentResponseModel{"
                + "merchantTxnId='" + merchantTxnId + '\''
                + ", transactionTimestamp='" + transactionTimestamp + '\''
                + '}';
    }
}
