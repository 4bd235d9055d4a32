/*
 * Describes a history query as a from and to date pair, a login id and a corporate id. The dates
 * are kept as strings, and nothing here checks their format or that fromDate comes before toDate.
 * The bean can be built with all four values at once or filled through setters after the empty
 * constructor.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class HistoryReqModel {
    private String fromDate;
    private String toDate;
    private String bcLoginId;
    /**
     * An Integer, so it stays null until set, and unboxing it before then throws.
     */
    private Integer bcCorporateId;

    /**
     * Arguments follow field order; the two dates come first, and since both are String, swapping
     * them still compiles.
     */
    public HistoryReqModel(String fromDate, String toDate, String bcLoginId, Integer bcCorporateId) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.bcLoginId = bcLoginId;
        this.bcCorporateId = bcCorporateId;
    }

    public HistoryReqModel() {
    }

    @Override
    public String toString() {
        return "HistoryReqModel{" +
                "fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", bcLoginId='" + bcLoginId + '\'' +
                ", bcCorporateId=" + bcCorporateId +
                '}';
    }

    public Integer getBcCorporateId() {
        return bcCorporateId;
    }

    public String getBcLoginId() {
        return bcLoginId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setBcCorporateId(Integer bcCorporateId) {
        this.bcCorporateId = bcCorporateId;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
