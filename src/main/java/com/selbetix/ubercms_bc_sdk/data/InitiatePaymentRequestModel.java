/*
 * Gathers the input for starting a payment: amount, contact details, location, identifiers and
 * flags, plus several nested reply objects, each in its own field. The class has only a
 * no-argument constructor, and every field is a reference type, so whatever a caller does not set
 * stays null. Two accessor pairs each share one field with another pair, so a write through either
 * name is seen by both. toString covers all 26 fields in an order different from the declarations,
 * and it prints the nested objects through their own toString.
 */
package com.selbetix.ubercms_bc_sdk.data;

import com.selbetix.ubercms_bc_sdk.cmsdata.BajajAgentResponseDataModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.CheckAvailabilityDecryptedResponse;

public class InitiatePaymentRequestModel {

  /**
   * An Integer rather than a boolean, so it can be null, and unboxing it before it is set throws.
   */
  private Integer isCustomer;
  /**
   * A Double that is null until set, so callers must check it before doing arithmetic.
   */
  private Double dropAmount;
  private String mobileNumber;
  /**
   * The field and its accessors share this exact spelling, so the bean property is named emialId.
   */
  private String emialId;
  private String corporateIdentifier;
  /**
   * An Integer here, so unlike the int field of the same name in HeroPaymentReqModel, it can be
   * null.
   */
  private Integer corporateSuperMerchantId;
  private String bcLoginId;
  private Double bcLatitude;
  private Double bcLongitude;
  private GenericQrDenominations genericQrDenominations;
  private String fingpayTxnId;
  private String reductionType;
  private String source;
  private String partnerCode;
  private String billerName;
  private Integer cmsPartnerFlag;
  /**
   * Its accessors are getlAndtTMicroFinance and setlAndtTMicroFinance, with a lowercase l after
   * get and set.
   */
  private LAndTMicroFinanceDemandData lAndtTMicroFinance;
  /**
   * Reachable through two accessor pairs: getlAndTResponse and setlAndTResponse, and
   * getPayworldLAndTResponseResultModel and setPayworldLAndTResponseResultModel.
   */
  private PayworldLAndTResponseResultModel lAndTResponse;
  private PayworldBajajAutoFinanceResponseResultModel bajajAutofinanceResponse;
  private PayworldBajajCustomerResponseResultModel bajajCustomerResponse;
  private CheckAvailabilityDecryptedResponse checkAvailabilityDecryptedResponse;
  private TataCapDemandResponse tataCapDemandResponse;
  private String emiChangeFlag;
  /**
   * Typed BbpsFetchBillResModelM, so despite the similar name it is a separate field from
   * bajajAgentResponseDataModel.
   */
  private BbpsFetchBillResModelM bajajAgentResponse;
  private String flexiType;
  /**
   * Reachable through two accessor pairs, the DataModel-named pair and the Model-named pair.
   */
  private BajajAgentResponseDataModel bajajAgentResponseDataModel;

  public InitiatePaymentRequestModel() {
  }

  /**
   * Fields appear in a different order from the declarations, and each nested object is printed
   * with its own toString.
   */
  @Override
  public String toString() {
    return "InitiatePaymentRequestModel{" +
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
            ", reductionType='" + reductionType + '\'' +
            ", source='" + source + '\'' +
            ", partnerCode='" + partnerCode + '\'' +
            ", billerName='" + billerName + '\'' +
            ", cmsPartnerFlag=" + cmsPartnerFlag +
            ", emiChangeFlag='" + emiChangeFlag + '\'' +
            ", flexiType='" + flexiType + '\'' +
            ", tataCapDemandResponse=" + tataCapDemandResponse +
            ", checkAvailabilityDecryptedResponse=" + checkAvailabilityDecryptedResponse +
            ", bajajAgentResponseDataModel=" + bajajAgentResponseDataModel +
            ", lAndTResponse=" + lAndTResponse +
            ", bajajAgentResponse=" + bajajAgentResponse +
            ", lAndtTMicroFinance=" + lAndtTMicroFinance +
            ", bajajAutofinanceResponse=" + bajajAutofinanceResponse +
            ", bajajCustomerResponse=" + bajajCustomerResponse +
            '}';
  }

  /**
   * Returns the BbpsFetchBillResModelM field, not the BajajAgentResponseDataModel field.
   */
  public BbpsFetchBillResModelM getBajajAgentResponse() {
    return bajajAgentResponse;
  }

  public BajajAgentResponseDataModel getBajajAgentResponseDataModel() {
    return bajajAgentResponseDataModel;
  }

  /**
   * Reads the same field as getBajajAgentResponseDataModel.
   */
  public BajajAgentResponseDataModel getBajajAgentResponseModel() {
    return bajajAgentResponseDataModel;
  }

  public PayworldBajajAutoFinanceResponseResultModel getBajajAutofinanceResponse() {
    return bajajAutofinanceResponse;
  }

  public PayworldBajajCustomerResponseResultModel getBajajCustomerResponse() {
    return bajajCustomerResponse;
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

  public CheckAvailabilityDecryptedResponse getCheckAvailabilityDecryptedResponse() {
    return checkAvailabilityDecryptedResponse;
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

  public String getEmiChangeFlag() {
    return emiChangeFlag;
  }

  public String getEmialId() {
    return emialId;
  }

  public String getFingpayTxnId() {
    return fingpayTxnId;
  }

  public String getFlexiType() {
    return flexiType;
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
   * Reads the same lAndTResponse field as getlAndTResponse.
   */
  public PayworldLAndTResponseResultModel getPayworldLAndTResponseResultModel() {
    return lAndTResponse;
  }

  public String getReductionType() {
    return reductionType;
  }

  public String getSource() {
    return source;
  }

  public TataCapDemandResponse getTataCapDemandResponse() {
    return tataCapDemandResponse;
  }

  public PayworldLAndTResponseResultModel getlAndTResponse() {
    return lAndTResponse;
  }

  public LAndTMicroFinanceDemandData getlAndtTMicroFinance() {
    return lAndtTMicroFinance;
  }

  public void setBajajAgentResponse(BbpsFetchBillResModelM bajajAgentResponse) {
    this.bajajAgentResponse = bajajAgentResponse;
  }

  public void setBajajAgentResponseDataModel(BajajAgentResponseDataModel bajajAgentResponseDataModel) {
    this.bajajAgentResponseDataModel = bajajAgentResponseDataModel;
  }

  /**
   * Writes the same field as setBajajAgentResponseDataModel, so whichever of the two is called
   * last wins.
   */
  public void setBajajAgentResponseModel(BajajAgentResponseDataModel bajajAgentResponseModel) {
    this.bajajAgentResponseDataModel = bajajAgentResponseModel;
  }

  public void setBajajAutofinanceResponse(PayworldBajajAutoFinanceResponseResultModel bajajAutofinanceResponse) {
    this.bajajAutofinanceResponse = bajajAutofinanceResponse;
  }

  public void setBajajCustomerResponse(PayworldBajajCustomerResponseResultModel bajajCustomerResponse) {
    this.bajajCustomerResponse = bajajCustomerResponse;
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

  public void setCheckAvailabilityDecryptedResponse(CheckAvailabilityDecryptedResponse checkAvailabilityDecryptedResponse) {
    this.checkAvailabilityDecryptedResponse = checkAvailabilityDecryptedResponse;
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

  public void setEmiChangeFlag(String emiChangeFlag) {
    this.emiChangeFlag = emiChangeFlag;
  }

  public void setEmialId(String emialId) {
    this.emialId = emialId;
  }

  public void setFingpayTxnId(String fingpayTxnId) {
    this.fingpayTxnId = fingpayTxnId;
  }

  public void setFlexiType(String flexiType) {
    this.flexiType = flexiType;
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
   * Writes the same lAndTResponse field as setlAndTResponse, so whichever of the two is called
   * last wins.
   */
  public void setPayworldLAndTResponseResultModel(PayworldLAndTResponseResultModel lAndTResponse) {
    this.lAndTResponse = lAndTResponse;
  }

  public void setReductionType(String reductionType) {
    this.reductionType = reductionType;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void setTataCapDemandResponse(TataCapDemandResponse tataCapDemandResponse) {
    this.tataCapDemandResponse = tataCapDemandResponse;
  }

  public void setlAndTResponse(PayworldLAndTResponseResultModel lAndTResponse) {
    this.lAndTResponse = lAndTResponse;
  }

  public void setlAndtTMicroFinance(LAndTMicroFinanceDemandData lAndtTMicroFinance) {
    this.lAndtTMicroFinance = lAndtTMicroFinance;
  }
}
