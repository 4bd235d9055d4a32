/*
 * Keeps SDK-wide state in public static fields. These cover the device id and chosen corporate
 * that HttpRequest sends as headers, the last error message HttpRequest writes, per-flow request,
 * response and payment models, and the Eureka Forbes list state. Each field keeps its last
 * assigned value for the life of the process and is shared by every class that touches it. A
 * screen must therefore store a value before another screen reads it.
 */
package com.selbetix.ubercms_bc_sdk.utils;

import com.selbetix.ubercms_bc_sdk.cmsdata.BajajAgentResponseDataModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.BajajPaymentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.CheckAvailabilityDecryptedResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.CorporateMasterModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaDemandFetchResponseData;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraPaymentRequestFromDeviceDataModel;
import com.selbetix.ubercms_bc_sdk.data.HeroPaymentReqModel;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.data.LAndTMicroFinanceDemandData;
import com.selbetix.ubercms_bc_sdk.data.PayworldBajajCustomerResponseResultModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldCorporates;
import com.selbetix.ubercms_bc_sdk.data.PayworldLAndTResponseDataModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldLAndTResponseResultModel;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.data.TataCapitalResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * State shared by the SDK's screens for one session: the picked corporate, the models each flow
 * hands to the OTP and result screens, and the last error message a screen shows.
 */
public class Globals {
    /**
     * Starts as an empty string, not null. HttpRequest.request overwrites it with "Server error
     * <code>" on a non-2xx status, or with the reach-failure text on an exception. A successful
     * call does not clear it, so it is meaningful only right after a call returned null.
     */
    public static String lastErrMsg = "";
    /**
     * Null until assigned. The postData variants pass it to request, which leaves out the
     * deviceIMEI header while it is null.
     */
    public static String imei;

    /**
     * Defaults to 0. postData sends it as the superMerchantId header via String.valueOf, so before
     * any pick the header carries "0".
     */
    public static int selectedCorporate;
    public static CorporateMasterModel selectedCorporateModel;

    public static String fingpayTransactionId;
    public static InitialPaymentGeneralResponse initiatePaymentResponseModel;
    public static PaymentResponse paymentResponse;

    /**
     * Several slots share the PaymentReqModel type so each flow keeps its own request. Assigning
     * one object to two slots makes them share it, and every slot is null until stored.
     */
    public static PaymentReqModel paymentReqModel;
    public static PaymentReqModel otpModel;
    public static PaymentReqModel samastaPaymentReqModel;
    public static PaymentReqModel mahindraPaymentReqModel;
    public static PaymentReqModel muthootPaymentReqModel;
    public static PaymentReqModel svatantraPaymentReqModel;
    public static BajajPaymentReqModel bajajPaymentReqModel;
    public static HeroPaymentReqModel heroPaymentReqModel;
    public static SvatantraPaymentRequestFromDeviceDataModel svatantraPaymentRequestFromDeviceDataModel;
    public static TataCapitalResponse svatantraInitiateResnewModel;
    public static InitiatePaymentRequestModel requestModel;

    /**
     * Seven slots of one type, each null until its flow stores a model. Reading a slot another
     * flow filled returns that flow's data.
     */
    public static ScanQrInitiatePaymentModel scanQrInitiatePaymentModel;
    public static ScanQrInitiatePaymentModel scanQrInitiatePaymentModelBajajAvenue;
    public static ScanQrInitiatePaymentModel initiatePaymentModelLNTFinance;
    public static ScanQrInitiatePaymentModel paymentModelLNTMicroFinance;
    public static ScanQrInitiatePaymentModel paymentModelBajajAutoFinance;
    public static ScanQrInitiatePaymentModel paymentModelBajajCustomer;
    public static ScanQrInitiatePaymentModel paymentModelBajajAgent;

    public static CheckAvailabilityDecryptedResponse checkAvailabilityDecryptedResponse;
    public static BajajAgentResponseDataModel bajajAgentResponseDataModel;

    public static PayworldCorporates bajajFinanceAgentPayworldCorporateData;
    public static PayworldCorporates bajajFinanceCustomerPayworldCorporateData;
    public static PayworldCorporates lntPayworldCorporateData;
    public static PayworldCorporates lntMicroFinancePayworldCorporateData;
    public static PayworldBajajCustomerResponseResultModel payworldBajajCustomerResponseResultModel;
    public static PayworldLAndTResponseDataModel payworldLAndTResponseDataModel;
    public static PayworldLAndTResponseResultModel payworldLAndTResponseResultModel;
    public static LAndTMicroFinanceDemandData lAndTMicroFinanceDemandData;

    public static String allotmentValue;
    public static String codeValueofBajajCustomer;
    public static String codeForBajajAutoFinance;
    public static String corporateIdentifierOfBajajAutoFinance;
    public static String corporateIdentifierOfLAndTMicroFinance;

    /**
     * These lists and the map are created when the class loads, so they start empty rather than
     * null. None is final, so code may replace them as well as change their contents.
     */
    public static List<EurekaDemandFetchResponseData> eurekaDemandFetchResponseData = new ArrayList<>();
    public static List<EurekaDemandFetchResponseData> eurekaDemandFetchResponseDataFirstInstance = new ArrayList<>();
    public static List<EurekaForbesDemandReqModel> eurekaForbesDemandReqModelList = new ArrayList<>();
    /**
     * A HashMap keyed by Integer, so it accepts a null key and null values, and a put under an
     * existing key replaces the earlier list.
     */
    public static HashMap<Integer, List<EurekaDemandFetchResponseData>> mapForPrev = new HashMap<>();
    public static List<Boolean> checkBoxList = new ArrayList<>();
    public static List<Integer> totalAmountList = new ArrayList<>();
    /**
     * totalAmount and click start at 0 and ErrCompleted starts false.
     */
    public static int totalAmount;
    public static int click;
    public static boolean ErrCompleted;
}
