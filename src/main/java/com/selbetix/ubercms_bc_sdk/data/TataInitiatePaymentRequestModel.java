/*
 * Gathers the inputs for a payment initiation: drop amount, customer indicator, contact details,
 * corporate and login identifiers, location, denominations and partner codes. It also carries
 * optional payloads returned by earlier demand or bill fetches. TataCapitalAgentResponse carries
 * one of these objects as its data. Every field is private and reached through a plain getter and
 * setter with no checks, so any mix of null and set fields is possible.
 */
package com.selbetix.ubercms_bc_sdk.data;

import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaDemandFetchResponseData;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandReqModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-null field, so each nested object set here must itself be
 * Serializable, or writeObject throws NotSerializableException. That includes the
 * GenericQrDenominations and BbpsFetchBillResModelM values and the list elements. No
 * serialVersionUID is declared, so changing the fields changes the derived one.
 */
public class TataInitiatePaymentRequestModel implements Serializable {
    /**
     * isCustomer and cmsPartnerFlag are boxed Integers with no range enforced, and both start as
     * null.
     */
    private Integer isCustomer;
    /**
     * dropAmount is a Double, so amounts are binary floating point; for example, 0.1 plus 0.2
     * gives 0.30000000000000004, and the value is null until set.
     */
    private Double dropAmount;
    private String mobileNumber;
    private String emialId;
    private String corporateIdentifier;
    private Integer corporateSuperMerchantId;
    private String bcLoginId;
    /**
     * Latitude and longitude are stored as given, with no check against the ranges minus 90 to 90
     * and minus 180 to 180.
     */
    private Double bcLatitude;
    private Double bcLongitude;
    private GenericQrDenominations genericQrDenominations;
    private String fingpayTxnId;
    private String partnerCode;
    private String billerName;
    private Integer cmsPartnerFlag;
    /**
     * TataCapDemandResponse and its batch and receipt objects are Serializable too, so this object
     * serializes with this field set, as with the Eureka Forbes lists below.
     */
    private TataCapDemandResponse tataCapDemandResponse;
    /**
     * Both lists are stored by reference in their setters, so the caller's later changes to them
     * show here and in toString.
     */
    private List<EurekaForbesDemandReqModel> eurekaForbesDemandReqModel;
    private List<EurekaDemandFetchResponseData> eurekaDemandFetchResponseData;
    private BbpsFetchBillResModelM bajajAgentResponse;

    @Override
    public String toString() {
        // Prints every field and calls toString on each nested object and list. A set
        // tataCapDemandResponse therefore expands into all its batch entries, and the output can
        // grow long.
        return "TataInitiatePaymentRequestModel{" +
                "isCustomer=" + isCustomer +
                ", dropAmount=" + dropAmount +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", emialId='" + emialId + '\'' +
                ", corporateIdentifier='" + corporateIdentifier + '\'' +
                ", corporateSuperMerchantId=" + corporateSuperMerchantId +
                ", bcLoginId='" + bcLoginId + '\'' +
                ", bcLatitude=" + bcLatitude +
                ", bcLongitude=" + bcLongitude +
                ", genericQrDenominations=" + genericQrDenominations +
                ", fingpayTxnId='" + fingpayTxnId + '\'' +
                ", partnerCode='" + partnerCode + '\'' +
                ", billerName='" + billerName + '\'' +
                ", cmsPartnerFlag=" + cmsPartnerFlag +
                ", tataCapDemandResponse=" + tataCapDemandResponse +
                ", eurekaForbesDemandReqModel=" + eurekaForbesDemandReqModel +
                ", eurekaDemandFetchResponseData=" + eurekaDemandFetchResponseData +
                ", bajajAgentResponse=" + bajajAgentResponse +
                '}';
    }

    public BbpsFetchBillResModelM getBajajAgentResponse() {
        return bajajAgentResponse;
    }

    public Double getBcLatitude() {
        return bcLatitude;
    }

    public String getBcLoginId() {
        return bcLoginId;
    }

    public Double getBcLongitude() {
        return bcLongitude;
    }

    public String getBillerName() {
        return billerName;
    }

    public Integer getCmsPartnerFlag() {
        return cmsPartnerFlag;
    }

    public String getCorporateIdentifier() {
        return corporateIdentifier;
    }

    public Integer getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public Double getDropAmount() {
        return dropAmount;
    }

    public String getEmialId() {
        return emialId;
    }

    public List<EurekaDemandFetchResponseData> getEurekaDemandFetchResponseData() {
        return eurekaDemandFetchResponseData;
    }

    public List<EurekaForbesDemandReqModel> getEurekaForbesDemandReqModel() {
        return eurekaForbesDemandReqModel;
    }

    public String getFingpayTxnId() {
        return fingpayTxnId;
    }

    public GenericQrDenominations getGenericQrDenominations() {
        return genericQrDenominations;
    }

    public Integer getIsCustomer() {
        return isCustomer;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this object.
     */
    public TataCapDemandResponse getTataCapDemandResponse() {
        return tataCapDemandResponse;
    }

    public void setBajajAgentResponse(BbpsFetchBillResModelM bajajAgentResponse) {
        this.bajajAgentResponse = bajajAgentResponse;
    }

    public void setBcLatitude(Double bcLatitude) {
        this.bcLatitude = bcLatitude;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public void setBcLongitude(Double bcLongitude) {
        this.bcLongitude = bcLongitude;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setCmsPartnerFlag(Integer cmsPartnerFlag) {
        this.cmsPartnerFlag = cmsPartnerFlag;
    }

    public void setCorporateIdentifier(String corporateIdentifier) {
        this.corporateIdentifier = corporateIdentifier;
    }

    public void setCorporateSuperMerchantId(Integer corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public void setDropAmount(Double dropAmount) {
        this.dropAmount = dropAmount;
    }

    public void setEmialId(String emialId) {
        this.emialId = emialId;
    }

    public void setEurekaDemandFetchResponseData(List<EurekaDemandFetchResponseData> eurekaDemandFetchResponseData) {
        this.eurekaDemandFetchResponseData = eurekaDemandFetchResponseData;
    }

    public void setEurekaForbesDemandReqModel(List<EurekaForbesDemandReqModel> eurekaForbesDemandReqModel) {
        this.eurekaForbesDemandReqModel = eurekaForbesDemandReqModel;
    }

    public void setFingpayTxnId(String fingpayTxnId) {
        this.fingpayTxnId = fingpayTxnId;
    }

    public void setGenericQrDenominations(GenericQrDenominations genericQrDenominations) {
        this.genericQrDenominations = genericQrDenominations;
    }

    public void setIsCustomer(Integer isCustomer) {
        this.isCustomer = isCustomer;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    /**
     * Replaces any previous demand response and leaves the other partner payloads unchanged, so
     * several payloads can be set at once.
     */
    public void setTataCapDemandResponse(TataCapDemandResponse tataCapDemandResponse) {
        this.tataCapDemandResponse = tataCapDemandResponse;
    }
}
