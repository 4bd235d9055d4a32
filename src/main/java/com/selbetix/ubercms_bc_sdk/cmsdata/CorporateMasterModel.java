/*
 * Describes one corporate super merchant: its name, an optional numeric id, a partner code,
 * several independent on/off flags and an int setting named billerEnabledTo. The flags are
 * primitive booleans, so an unset flag reads as false rather than null, while superMerchantId is
 * an Integer that can stay null. Values come in through the eight-argument constructor or the
 * setters and are read back through the getters and toString, with no cross-checks between flags.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class CorporateMasterModel {
    private String superMerchantName;
    private Integer superMerchantId;
    private boolean qrScanFlag;
    private boolean customerFlag;
    private boolean agentFlag;
    private boolean iciciClientFlag;
    private String partnerCode;
    private boolean partnerFlag;
    /**
     * An int, so it reads 0 until setBillerEnabledTo runs; neither constructor assigns it.
     */
    private int billerEnabledTo;

    @Override
    public String toString() {
        return "CorporateMasterModel{" +
                "superMerchantName='" + superMerchantName + '\'' +
                ", superMerchantId=" + superMerchantId +
                ", qrScanFlag=" + qrScanFlag +
                ", customerFlag=" + customerFlag +
                ", agentFlag=" + agentFlag +
                ", iciciClientFlag=" + iciciClientFlag +
                ", partnerCode='" + partnerCode + '\'' +
                ", partnerFlag=" + partnerFlag +
                ", billerEnabledTo=" + billerEnabledTo +
                '}';
    }

    /**
     * Fills every field except billerEnabledTo, which keeps its default of 0, so call
     * setBillerEnabledTo afterwards when a value is needed. partnerFlag and partnerCode are set
     * separately, and nothing ties one to the other.
     */
    public CorporateMasterModel(String superMerchantName, Integer superMerchantId, boolean qrScanFlag, boolean customerFlag, boolean agentFlag, boolean iciciClientFlag, String partnerCode, boolean partnerFlag) {
        this.superMerchantName = superMerchantName;
        this.superMerchantId = superMerchantId;
        this.qrScanFlag = qrScanFlag;
        this.customerFlag = customerFlag;
        this.agentFlag = agentFlag;
        this.iciciClientFlag = iciciClientFlag;
        this.partnerCode = partnerCode;
        this.partnerFlag = partnerFlag;
    }

    /**
     * Leaves the booleans false, billerEnabledTo at 0 and the object fields null.
     */
    public CorporateMasterModel() {
    }

    public int getBillerEnabledTo() {
        return billerEnabledTo;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    /**
     * May return null, and unboxing a null result into an int throws NullPointerException.
     */
    public Integer getSuperMerchantId() {
        return superMerchantId;
    }

    public String getSuperMerchantName() {
        return superMerchantName;
    }

    public boolean isAgentFlag() {
        return agentFlag;
    }

    public boolean isCustomerFlag() {
        return customerFlag;
    }

    public boolean isIciciClientFlag() {
        return iciciClientFlag;
    }

    public boolean isPartnerFlag() {
        return partnerFlag;
    }

    public boolean isQrScanFlag() {
        return qrScanFlag;
    }

    public void setAgentFlag(boolean agentFlag) {
        this.agentFlag = agentFlag;
    }

    public void setBillerEnabledTo(int billerEnabledTo) {
        this.billerEnabledTo = billerEnabledTo;
    }

    public void setCustomerFlag(boolean customerFlag) {
        this.customerFlag = customerFlag;
    }

    public void setIciciClientFlag(boolean iciciClientFlag) {
        this.iciciClientFlag = iciciClientFlag;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public void setPartnerFlag(boolean partnerFlag) {
        this.partnerFlag = partnerFlag;
    }

    public void setQrScanFlag(boolean qrScanFlag) {
        this.qrScanFlag = qrScanFlag;
    }

    public void setSuperMerchantId(Integer superMerchantId) {
        this.superMerchantId = superMerchantId;
    }

    public void setSuperMerchantName(String superMerchantName) {
        this.superMerchantName = superMerchantName;
    }
}
