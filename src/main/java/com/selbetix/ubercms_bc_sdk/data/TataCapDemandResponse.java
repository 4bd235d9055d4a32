/*
 * Carries a batch-and-receipt result: two summary values plus public lists of
 * TataCapBatchDetailsObject and TataCapAgentReceiptsObject entries, reached through getters and
 * setters or the list fields directly. Nothing here ties numberOfReceipts or totalAmount to the
 * list contents.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.io.Serializable;
import java.util.List;

public class TataCapDemandResponse implements Serializable {
    /**
     * numberOfReceipts and totalAmount are boxed and start as null, so unboxing them into an int
     * or double throws NullPointerException while they are unset.
     */
    private Integer numberOfReceipts;
    private Double totalAmount;
    private String txnRefNum;
    private String creCode;
    public List<TataCapBatchDetailsObject> BatchDetails;
    public List<TataCapAgentReceiptsObject> ReceiptDetails;

    @Override
    public String toString() {
        // Each list prints through its own toString, which calls toString on every element, so
        // batch entries appear with all their fields.
        return "TataCapDemandResponse{" +
                "numberOfReceipts=" + numberOfReceipts +
                ", totalAmount=" + totalAmount +
                ", txnRefNum='" + txnRefNum + '\'' +
                ", creCode='" + creCode + '\'' +
                ", BatchDetails=" + BatchDetails +
                ", ReceiptDetails=" + ReceiptDetails +
                '}';
    }

    public List<TataCapBatchDetailsObject> getBatchDetails() {
        return BatchDetails;
    }

    public String getCreCode() {
        return creCode;
    }

    public Integer getNumberOfReceipts() {
        return numberOfReceipts;
    }

    public List<TataCapAgentReceiptsObject> getReceiptDetails() {
        return ReceiptDetails;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getTxnRefNum() {
        return txnRefNum;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getBatchDetails and toString.
     */
    public void setBatchDetails(List<TataCapBatchDetailsObject> batchDetails) {
        BatchDetails = batchDetails;
    }

    public void setCreCode(String creCode) {
        this.creCode = creCode;
    }

    public void setNumberOfReceipts(Integer numberOfReceipts) {
        this.numberOfReceipts = numberOfReceipts;
    }

    public void setReceiptDetails(List<TataCapAgentReceiptsObject> receiptDetails) {
        ReceiptDetails = receiptDetails;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTxnRefNum(String txnRefNum) {
        this.txnRefNum = txnRefNum;
    }
}
