/*
 * Builds absolute endpoint addresses for the corporate cash-collection service by joining a base
 * address and a relative path tag with plain string concatenation. Every base constant is the same
 * value, HOST plus the shared service prefix, and only two getters (for merchant eKYC details and
 * merchant onboarding) skip them to join HOST with a different prefix. The getters keep no state
 * of their own, so calls may come in any order. Several tags hold identical paths, so differently
 * named getters can return the same address.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class FingPayUtils {
    /**
     * The service's host. The system property "ubercms.service.host" (such as
     * "http://127.0.0.1:8080/") points every address at another host; unset, the given one stays.
     */
    private static final String HOST = System.getProperty("ubercms.service.host", "https://corp.payments.example/");

    /**
     * These constants are computed once, when the class is first initialized, so the host system
     * property must be set before any member of this class is first touched; setting it later
     * changes none of the addresses. All eight base constants hold the same string, so which one a
     * getter uses makes no difference to its result.
     */
    public static final String baseUrlEureka = HOST + "fpcorporateservice/";
    public static final String baseTataUrl = HOST + "fpcorporateservice/";
    public static final String baseBajajUrl = HOST + "fpcorporateservice/";
    public static final String baseUrlBajajAgent = HOST + "fpcorporateservice/";
    public static final String bajajAgentBaseUrl = HOST + "fpcorporateservice/";
    public static final String baseCmsUrl = HOST + "fpcorporateservice/";
    public static final String baseCmsuatUrl = HOST + "fpcorporateservice/";
    public static final String baseUrl = HOST + "fpcorporateservice/";

    /**
     * Tags carry no leading slash because each base ends with "/", so joining by concatenation
     * yields exactly one separator; adding a leading slash to a tag would produce a double slash
     * in the address.
     */
    public static final String updatesUrlTag = "api/apk/version/data/";
    public static final String devRegUrlTag = "api/posdevice/saveDeviceInfo";
    public static final String deviceUrlRegTag = "api/uber/cms/device/registration";
    public static final String historyUrlTag = "api/uber/cms/bc/history";
    public static final String webFlagTag = "api/services/corporates/v3";
    public static final String refUrlTag = "api/uber/cms/validate/request";
    public static final String appSessionCheckerTag = "auth/authenticate/sessionCheck";
    public static final String icicQrUrlTag = "api/uber/cms/bcCashDeposition/cashDeposit";
    public static final String tatacapitalDemandFetchURL = "api/cms/tatacapitals/demand/fetch";

    public static final String bajajAvenueDemandFetch = "api/cms/fetchBill";
    public static final String bajajPostPaymentUrlTag = "api/cms/genericapis/postpayment";

    /**
     * Shared by four initiate-payment getters, and tataAgentInitPaymentUrlTag holds the same path,
     * so all of them resolve to one address; changing this string moves every one of those getters
     * together.
     */
    public static final String paymentCInitiateUrlTag = "api/cms/genericapis/initiate/payment";
    public static final String amulReqUrlTag = "api/uber/cms/agent/request/v2";
    public static final String adaniReqUrlTag = "api/uber/cms/adaniGasPayment/getBillDetails";
    /**
     * This tag and the next one hold the same path, so getMuthootReqUrl, getMidlandReqUrl and
     * getAdaniReqUrlNew all return one address.
     */
    public static final String muthootReqUrlTag = "api/uber/cms/agent/request/v3";
    public static final String midlandReqUrlTag = "api/uber/cms/agent/request/v3";
    public static final String bcReqUrlTag = "api/uber/cms/collectCash/bcRequest/v2";
    public static final String tataCapitalInitPaymentTag = "api/cms/collectCash/qrscan/initiate";
    public static final String loginUrlTag = "auth/authenticate/login/cms/uber";

    public static final String amulPaymentUrlTag = "api/uber/cms/postPayment/initiate/v2";
    public static final String muthootPaymentUrlTag = "api/uber/cms/postPayment/initiate/v2";
    public static final String adaniDetailsUrlTag = "api/uber/cms/adaniGasPayment/billPayment";
    public static final String adaniotpUrlTag = "api/uber/cms/adaniGasPayment/billPaymentOtp";
    public static final String amulPostPaymentUrlTag = "api/uber/cms/postPayment/v3";
    public static final String muthootPostPaymentUrlTag = "api/uber/cms/postPayment/v3";
    public static final String detailsUrlTag = "api/uber/cms/postPayment";
    public static final String resendOtpUrlCmsTag = "api/uber/cms/cmsResendOtp";
    public static final String amountUrlTag = "api/uber/cms/collectCash/amountDropped";
    public static final String tataAgentInitPaymentUrlTag = "api/cms/genericapis/initiate/payment";
    public static final String tataAgentPostPaymentUrlTag = "api/cms/genericapis/postpayment";
    public static final String sendMahindraUrlTag = "api/uber/cms/bajaj/sendOtp";
    public static final String sendOtpUrlTag = "api/uber/cms/bajaj/postPayment/initiate";
    public static final String bajajCustReqUrlTag = "api/uber/cms/bajaj/customerRequest";
    public static final String bajajCorpAgentRequestUrlTag = "api/uber/cms/bajaj/agentRequest";
    public static final String bajajCorpPostPaymentUrlTag = "api/uber/cms/bajaj/postPayment/v2";
    public static final String svatantraPostPaymentUrlTag = "api/uber/cms/svatantra/postPayment/v2";
    public static final String svatPostpayamnetNewUrlTag = "api/uber/cms/svatantra/postPayment/v3";
    public static final String iciciOtpUrlTag = "api/uber/cms/dropCash/Icici/ConfirmQR";
    public static final String iciciQrConfirmUrlTag = "api/uber/cms/dropCash/Icici/ConfirmQR";
    public static final String tataCapitalScanUrlTag = "api/cms/collectCash/qrscan";
    public static final String tataCapitalPostPaymentUrlTag = "api/cms/collectCash/qrscan/postpayment";

    public static final String pendingreqUrlTag = "api/uber/cms//bc/pending/requests";
    public static final String eurekaForbesDemandFetchUrlTag = "api/cms/eureka/forbes/demand/fetch";
    public static final String locatorUrlTag = "api/locator/getBc";
    public static final String checkAvailabilityUrl = "api/cms/checkPaymentAvailability";
    public static final String payworldCorporateDemandFetchUrlTag = "api/cms/payworld/partner/demand/fetch";
    public static final String payworldCorporateDataUrlTag = "api/cms/get/corporate/data";
    public static final String samastaPaymentUrlTag = "api/uber/cms/customer/cashdrop/initiate/payment";
    public static final String samastaPostPaymentUrlTag = "api/uber/cms/customer/cashdrop/postPayment";
    public static final String iciciQrPostUrlTag = "api/uber/cms/dropCash/Icici";
    public static final String iciciPostImagesUrlTag = "api/uber/cms/dropCash/Icici/images";
    public static final String confirmUrlTag = "api/uber/cms/bc/confirmation";
    /**
     * Not final, unlike most tags: the matching getter reads the field on each call, so assigning
     * a new path at runtime changes what that getter returns from then on. The same holds for the
     * other non-final tags in this class.
     */
    public static String svatantraGrpUrlTag = "api/uber/cms/svatantra/customerRequest";
    public static String svatantraGrpNewUrlTag = "api/uber/cms/svatantra/demand/fetch";
    /**
     * Ends with "/" so getCmsHistoryUrl can append its first path segment directly without
     * inserting a separator.
     */
    public static final String cmsHistoryUrlTag = "api/uber/cms/collectCashV2/date/";
    public static final String corpMasterUrlTag = "api/uber/cms/corporates";
    public static final String samastaDemandDataUrlTag = "api/uber/cms/samasta/demand/data/";
    public static final String denominationsUrlTag = "api/uber/cms/add/denominations";
    public static final String samastaCustUrltag = "api/services/agent/request/v3";
    public static final String samastaPostPaymentNewUrlTag = "api/cms/customer/postPayment";
    public static final String samastaPaymentNewUrlTag = "api/cms/customer/initiate/payment";
    public static String svatantraAgentUrlTag = "api/services/svatantra/demand/fetch/v1";
    public static final String mahindraReqUrlTag = "api/uber/cms/mahindra/request";
    public static final String tatacapitalInitiatePayment = "api/cms/withdenomination/customer/initiate";
    public static final String mahindraPaymentUrlTag = "api/uber/cms/mahindra/postPayment";

    /**
     * The trailing "/" lets getBajajAgentData append the request id straight after it;
     * payworldCorporateDataUrlTag has the same path without that slash, which is why
     * getpayworldCorporateUrl inserts one.
     */
    public static final String bajajAgentData = "api/cms/get/corporate/data/";
    public static String svatantraAgentPaymentInitUrlTag = "api/cms/agent/payment/initiate";

    /**
     * The id is appended raw, without URL encoding: "R1" gives HOST +
     * "fpcorporateservice/api/cms/get/corporate/data/R1", and a null id gives a path ending in
     * "null".
     */
    public static String getBajajAgentData(String requestId) {
        return baseBajajUrl + bajajAgentData + requestId;
    }

    /**
     * Joins three raw path segments with "/": ("E1", "m1", "c1") gives baseUrl +
     * "api/uber/cms/collectCashV2/date/E1/m1/c1". A null argument becomes the text "null", and a
     * "/" inside an argument adds an extra segment.
     */
    public static String getCmsHistoryUrl(String empId, String mobile, String companyId) {
        return baseUrl + cmsHistoryUrlTag + empId + "/" + mobile + "/" + companyId;
    }

    public static String getSvatantraGrpUrl() {
        return baseUrl + svatantraGrpUrlTag;
    }

    public static String getSvatantraGrpNewUrl() {
        return baseUrl + svatantraGrpNewUrlTag;
    }

    public static String getSvatantraAgentUrl() {
        return baseUrl + svatantraAgentUrlTag;
    }

    public static String getSvatantraAgentPaymentInitUrl() {
        return baseUrl + svatantraAgentPaymentInitUrlTag;
    }

    public static String svatantraPaymentUrlTag = "api/uber/cms/svatantra/initiate/payment";
    public static String getSvatantraPaymentUrl() {
        return baseUrl + svatantraPaymentUrlTag;
    }

    public static String svatantraPaymentNewUrlTag = "api/uber/cms/svatantra/initiate/payment/v2";
    public static String getSvatantraPaymentNewUrl() {
        return baseUrl + svatantraPaymentNewUrlTag;
    }

    public static String getSamastaDemandDataUrl(String empId) {
        return baseUrl + samastaDemandDataUrlTag + empId;
    }

    /**
     * The tag lacks a trailing slash, so one is inserted before the id: 12 gives baseUrl +
     * "api/cms/get/corporate/data/12", and a negative id keeps its minus sign in the path.
     */
    public static String getpayworldCorporateUrl(int corpMasterId) {
        return baseUrl + payworldCorporateDataUrlTag + "/" + corpMasterId;
    }

    public static String getAdaniDetailsUrl() {
        return baseUrl + adaniDetailsUrlTag;
    }

    public static String getAdaniInitPaymentUrl() {
        return baseUrl + paymentCInitiateUrlTag;
    }

    public static String getAdaniOtpUrl() {
        return baseUrl + adaniotpUrlTag;
    }

    /**
     * Reuses the generic post-payment tag, so this returns the same address as
     * getBajajPostPaymentUrl, getBajajAvenuePostPaymentUrl and getEurekaPostPaymentUrl.
     */
    public static String getAdaniPostPaymentUrl() {
        return baseUrl + bajajPostPaymentUrlTag;
    }

    public static String getAdaniReqUrl() {
        return baseUrl + adaniReqUrlTag;
    }

    /**
     * Built from midlandReqUrlTag, not adaniReqUrlTag, so its address is the agent request v3 path
     * rather than the bill-details path that getAdaniReqUrl returns.
     */
    public static String getAdaniReqUrlNew() {
        return baseUrl + midlandReqUrlTag;
    }

    public static String getAmountUrl() {
        return baseUrl + amountUrlTag;
    }

    public static String getAmulPaymentUrl() {
        return baseUrl + amulPaymentUrlTag;
    }

    public static String getAmulPostPaymentUrl() {
        return baseUrl + amulPostPaymentUrlTag;
    }

    public static String getAmulReqUrl() {
        return baseUrl + amulReqUrlTag;
    }

    public static String getBajaCustReqUrl() {
        return baseUrl + bajajCustReqUrlTag;
    }

    public static String getBajajAvenueDemandFetch() {
        return baseUrl + bajajAvenueDemandFetch;
    }

    public static String getBajajAvenueInitiatePayment() {
        return baseUrl + paymentCInitiateUrlTag;
    }

    public static String getBajajAvenuePostPaymentUrl() {
        return baseUrl + bajajPostPaymentUrlTag;
    }

    public static String getBajajCorpAgentReqUrl() {
        return baseUrl + bajajCorpAgentRequestUrlTag;
    }

    public static String getBajajPostPaymentUrl() {
        return baseUrl + bajajPostPaymentUrlTag;
    }

    public static String getBcReqUrl() {
        return baseUrl + bcReqUrlTag;
    }

    public static String getCheckAvailabilityUrl() {
        return baseUrl + checkAvailabilityUrl;
    }

    public static String getConfirmUrl() {
        return baseUrl + confirmUrlTag;
    }

    public static String getCorpMasterUrl() {
        return baseUrl + corpMasterUrlTag;
    }

    public static String getDenominationsUrl() {
        return baseUrl + denominationsUrlTag;
    }

    public static String getDetailsUrl() {
        return baseUrl + detailsUrlTag;
    }

    public static String getDeviceRegUrl() {
        return baseUrl + devRegUrlTag;
    }

    public static String getdevUrl() {
        return baseUrl + deviceUrlRegTag;
    }

    // Served by the separate pay-by-cash service, not the common base URL
    public static String getEkycDetailsUrl() {
        // Built from HOST directly, so the host system property moves this address too, while any
        // change to the base constants leaves it untouched.
        return HOST + "fpcorporateservice_pbc/api/cms/payby/cash/get/merchant/ekyc/details";
    }

    /**
     * Uses baseUrlEureka, whose value currently equals baseUrl, so this resolves under the common
     * service prefix like the other getters.
     */
    public static String getEurekaForbesDemandFetchUrl() {
        return baseUrlEureka + eurekaForbesDemandFetchUrlTag;
    }

    public static String getEurekaInitPaymentUrl() {
        return baseUrlEureka + paymentCInitiateUrlTag;
    }

    public static String getEurekaPostPaymentUrl() {
        return baseUrlEureka + bajajPostPaymentUrlTag;
    }

    public static String getHistoryUrl() {
        return baseUrl + historyUrlTag;
    }

    public static String getInitiatePaymentUrl() {
        return baseUrl + paymentCInitiateUrlTag;
    }

    /**
     * iciciOtpUrlTag and iciciQrConfirmUrlTag hold the same path, so this and getIciciQrConfirmUrl
     * return one address.
     */
    public static String getIciciOtpUrl() {
        return baseUrl + iciciOtpUrlTag;
    }

    public static String getIciciPostImagesUrl() {
        return baseUrl + iciciPostImagesUrlTag;
    }

    public static String getIciciQrConfirmUrl() {
        return baseUrl + iciciQrConfirmUrlTag;
    }

    public static String getIciciQrPostUrl() {
        return baseUrl + iciciQrPostUrlTag;
    }

    /**
     * Despite the getter's name, its tag is the cash-deposit path, not one of the dropCash paths
     * used by the neighbouring getters.
     */
    public static String getIciciQrTestUrl() {
        return baseUrl + icicQrUrlTag;
    }

    public static String getLocatorUrl() {
        return baseUrl + locatorUrlTag;
    }

    public static String getLoginUrl() {
        return baseUrl + loginUrlTag;
    }

    public static String getMahindraReqUrl() {
        return baseUrl + mahindraReqUrlTag;
    }

    public static String getMahindraPaymentUrl() {
        return baseUrl + mahindraPaymentUrlTag;
    }

    public static String getMidlandReqUrl() {
        return baseUrl + midlandReqUrlTag;
    }

    public static String getMuthootPaymentUrl() {
        return baseUrl + muthootPaymentUrlTag;
    }

    public static String getMuthootPostPaymentUrl() {
        return baseUrl + muthootPostPaymentUrlTag;
    }

    public static String getMuthootReqUrl() {
        return baseUrl + muthootReqUrlTag;
    }

    // Served by the separate pay-by-cash service, not the common base URL
    public static String getPayByCashOnBoardUrl() {
        // Shares the pay-by-cash prefix with getEkycDetailsUrl; both depend only on HOST, so a
        // change to that prefix must be made in both literals.
        return HOST + "fpcorporateservice_pbc/api/cms/payby/cash/save/merchant/details";
    }

    public static String getPendingUrl() {
        return baseUrl + pendingreqUrlTag;
    }

    /**
     * Returns the same address as getReSendOtpCmsCustUrl, since both read resendOtpUrlCmsTag.
     */
    public static String getReSendOtpCmsAgentUrl() {
        return baseUrl + resendOtpUrlCmsTag;
    }

    public static String getReSendOtpCmsCustUrl() {
        return baseUrl + resendOtpUrlCmsTag;
    }

    public static String getRefUrl() {
        return baseUrl + refUrlTag;
    }

    public static String getSamastaCustUrl() {
        return baseUrl + samastaCustUrltag;
    }

    public static String getSamastaPaymentNewUrl() {
        return baseUrl + samastaPaymentNewUrlTag;
    }

    public static String getSamastaPaymentUrl() {
        return baseUrl + samastaPaymentUrlTag;
    }

    public static String getSamastaPostPaymentNewUrl() {
        return baseUrl + samastaPostPaymentNewUrlTag;
    }

    public static String getSamastaPostPaymentUrl() {
        return baseUrl + samastaPostPaymentUrlTag;
    }

    public static String getSendMahindraUrl() {
        return baseUrl + sendMahindraUrlTag;
    }

    /**
     * The tag behind this getter is the post-payment initiate path, not a path containing
     * "sendOtp"; that path is what getSendMahindraUrl returns.
     */
    public static String getSendOtpUrl() {
        return baseUrl + sendOtpUrlTag;
    }

    public static String getSessionCheckUrl() {
        return baseUrl + appSessionCheckerTag;
    }

    public static String getSvatantraPostPaymentNewUrl() {
        return baseUrl + svatPostpayamnetNewUrlTag;
    }

    public static String getSvatantraPostPaymentUrl() {
        return baseUrl + svatantraPostPaymentUrlTag;
    }

    public static String getTataAgentInitPaymentUrl() {
        return baseUrl + tataAgentInitPaymentUrlTag;
    }

    public static String getTataAgentPostPaymentUrl() {
        return baseUrl + tataAgentPostPaymentUrlTag;
    }

    public static String getTataCapitalInitPaymentUrl() {
        return baseUrl + tataCapitalInitPaymentTag;
    }

    public static String getTataCapitalPostPaymentUrl() {
        return baseUrl + tataCapitalPostPaymentUrlTag;
    }

    public static String getTataCapitalScanUrl() {
        return baseUrl + tataCapitalScanUrlTag;
    }

    public static String getTatacapitalDemandFetchURL() {
        return baseUrl + tatacapitalDemandFetchURL;
    }

    public static String getTatacapitalInitiatePayment() {
        return baseUrl + tatacapitalInitiatePayment;
    }

    public static String getWebFlagUrl() {
        return baseUrl + webFlagTag;
    }

    /**
     * Like the other getters, the result is recomputed on every call but cannot change at runtime,
     * because both parts are final constants.
     */
    public static String getpayworldCorporateDemandFetchUrl() {
        return baseUrl + payworldCorporateDemandFetchUrlTag;
    }
}
