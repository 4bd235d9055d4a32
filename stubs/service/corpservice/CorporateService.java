// A stand-in for the corporate service the SDK calls (fpcorporateservice and
// fpcorporateservice_pbc), for runs and tests on this machine. It serves only the endpoints the
// SDK's screens call, speaks JSON only, and computes every answer from the request, the data file
// stubs/service/corp-service-data.json and what earlier requests left (logins, transactions,
// collected Eureka Forbes demands).
package corpservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static java.net.HttpURLConnection.HTTP_BAD_METHOD;
import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_OK;

/**
 * Every answer is the envelope {status, message, statusCode, data}. statusCode is 10000 on every
 * successful answer (the code the SDK reads as success) and 200 on business refusals (status
 * false), except 10006 (the merchant has since logged in from another device) and protocol
 * errors, which carry their HTTP status (400, 404, 405).
 */
public final class CorporateService {
    private static final String CORP = "/fpcorporateservice/", PBC = "/fpcorporateservice_pbc/";
    private static final String LOGIN = "auth/authenticate/login/cms/uber", CORPORATES = "api/uber/cms/corporates",
            FORM = "api/cms/get/corporate/data/", DEMAND_FETCH = "api/cms/payworld/partner/demand/fetch",
            INITIATE = "api/cms/genericapis/initiate/payment", POST_PAYMENT = "api/cms/genericapis/postpayment",
            RESEND_OTP = "api/uber/cms/cmsResendOtp", EUREKA_DEMANDS = "api/cms/eureka/forbes/demand/fetch",
            EKYC = "pbc/api/cms/payby/cash/get/merchant/ekyc/details", SAVE_MERCHANT = "pbc/api/cms/payby/cash/save/merchant/details";
    private static final Set<String> ENDPOINTS = Set.of(LOGIN, CORPORATES, FORM, DEMAND_FETCH, INITIATE, POST_PAYMENT,
            RESEND_OTP, EUREKA_DEMANDS, EKYC, SAVE_MERCHANT);
    private static final int OK = 200, SUCCESS = 10000, LOGGED_IN_ELSEWHERE = 10006;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int[] NOTES = {2000, 1000, 500, 200, 100, 50, 20, 10, 5, 2, 1};
    private static CorporateService shared;

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, String> latestDevice = new HashMap<>();   // merchant login id -> device
    private final Map<String, String> deviceMerchant = new HashMap<>(); // device -> merchant login id
    private final Map<String, Txn> txns = new HashMap<>();
    private final Map<String, JsonObject> onboarded = new HashMap<>();
    private final Set<String> collected = new HashSet<>(); // Eureka Forbes demands whose cash drop has posted
    private final SecureRandom random = new SecureRandom();
    private volatile String lastOtp;
    private int seq;

    /** One initiated payment; needsOtp is false for the Eureka Forbes cash drop. */
    private static final class Txn {
        String id, mobile, otp, merchantTxnId;
        double amount;
        boolean needsOtp;
        List<String> demands = new ArrayList<>(); // the Eureka Forbes demands the cash drop collects
    }

    /** A refusal: answered as status false with this message. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http, code;

        Refusal(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    private CorporateService(int port) throws IOException {
        Path file = Path.of(System.getProperty("corpservice.data", "stubs/service/corp-service-data.json"));
        if (!Files.isRegularFile(file)) {
            throw new IOException("corporate service data file not found: " + file.toAbsolutePath());
        }
        data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service once per JVM on a free port and points the SDK at it. */
    public static synchronized CorporateService shared() {
        if (shared == null) {
            try {
                shared = new CorporateService(0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the corporate service", e);
            }
            System.setProperty("ubercms.service.host", "http://127.0.0.1:" + shared.port() + "/");
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        CorporateService service = new CorporateService(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String host = "http://127.0.0.1:" + service.port() + "/";
        System.out.println("Corporate service running at " + host);
        System.out.println("Point the SDK at it with -Dubercms.service.host=" + host);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The OTP most recently sent, or null before the first one. */
    public String lastOtp() {
        return lastOtp;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        JsonObject reply;
        int http = HTTP_OK;
        try {
            reply = route(path, method, ex.getRequestHeaders(), body(ex));
        } catch (Refusal r) {
            reply = envelope(false, r.getMessage(), r.code, null);
            http = r.http;
        } catch (RuntimeException e) {
            reply = envelope(false, "Bad request: " + e, HTTP_BAD_REQUEST, null);
            http = HTTP_BAD_REQUEST;
        }
        System.out.println("[corp-service] " + method + " " + path + " -> " + reply.get("status") + " " + reply.get("message"));
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(http, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Refusal(HTTP_BAD_REQUEST, HTTP_BAD_REQUEST, "The body is not valid JSON");
        }
        if (!json.isJsonObject()) {
            throw new Refusal(HTTP_BAD_REQUEST, HTTP_BAD_REQUEST, "The body must be a JSON object");
        }
        return json.getAsJsonObject();
    }

    private JsonObject route(String path, String method, Headers headers, JsonObject body) {
        String endpoint = path.startsWith(PBC) ? "pbc/" + path.substring(PBC.length())
                : path.startsWith(CORP) ? path.substring(CORP.length()) : path;
        String formCode = endpoint.startsWith(FORM) ? endpoint.substring(FORM.length()) : null;
        if (formCode != null) {
            endpoint = FORM;
        }
        if (!ENDPOINTS.contains(endpoint)) {
            throw new Refusal(HTTP_NOT_FOUND, HTTP_NOT_FOUND, "No endpoint at " + path);
        }
        boolean get = method.equals("GET") && (endpoint.equals(FORM) || endpoint.equals(CORPORATES));
        if (!get && !(method.equals("POST") && !endpoint.equals(FORM))) {
            throw new Refusal(HTTP_BAD_METHOD, HTTP_BAD_METHOD, method + " is not allowed at " + path);
        }
        if (endpoint.equals(LOGIN)) {
            return login(body, headers.getFirst("deviceIMEI"));
        }
        checkDevice(headers.getFirst("deviceIMEI"));
        switch (endpoint) {
            case CORPORATES:
                return ok("Corporates fetched", data.get("corporates"));
            case FORM:
                return ok("Corporate data fetched", partner(formCode).get("form"));
            case DEMAND_FETCH:
                return demandFetch(body);
            case INITIATE:
                return initiate(body);
            case POST_PAYMENT:
                return postPayment(body);
            case RESEND_OTP:
                return resendOtp(body);
            case EUREKA_DEMANDS:
                return eurekaDemands(body);
            case EKYC:
                return ekycDetails(body);
            default: // SAVE_MERCHANT
                return saveMerchant(body);
        }
    }

    // ---------------------------------------------------------------- login and devices

    private JsonObject login(JsonObject body, String device) {
        String id = str(body, "merchantId"), superMerchant = str(body, "superMerchantId");
        if (blank(id)) {
            throw refuse("merchantId is required");
        }
        JsonObject merchant = null;
        for (JsonElement e : data.getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            boolean sameId = id.equalsIgnoreCase(str(m, "loginId")) || id.equals(str(m, "merchantId"));
            if (sameId && (blank(superMerchant) || superMerchant.equals(str(m, "superMerchantId")))) {
                merchant = m;
            }
        }
        if (merchant == null) {
            throw refuse("Unknown merchant " + id);
        }
        if (!str(merchant, "superMerchantSkey").equals(str(body, "superMerchantSkey"))) {
            throw refuse("Invalid secret key");
        }
        if (!blank(device)) {
            latestDevice.put(str(merchant, "loginId"), device);
            deviceMerchant.put(device, str(merchant, "loginId"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("merchantId", merchant.get("merchantId").getAsInt());
        d.addProperty("serviceEnabled", str(merchant, "serviceEnabled"));
        return ok("Login successful", d);
    }

    /** A device whose merchant has since logged in from another device is logged out (10006). */
    private void checkDevice(String device) {
        String merchant = device == null ? null : deviceMerchant.get(device);
        if (merchant != null && !device.equals(latestDevice.get(merchant))) {
            throw new Refusal(HTTP_OK, LOGGED_IN_ELSEWHERE, "You have logged in from another device. Please log in again.");
        }
    }

    // ---------------------------------------------------------------- partner demand fetch

    private JsonObject demandFetch(JsonObject body) {
        String code = str(body, "partnerCode");
        JsonObject partner = partner(code);
        JsonArray attributes = arr(body, "payworldAttributeDataList");
        if (attributes.size() == 0) {
            throw refuse("Enter the customer details");
        }
        Map<String, String> given = new HashMap<>();
        for (JsonElement e : attributes) {
            String key = str(e.getAsJsonObject(), "key"), value = str(e.getAsJsonObject(), "value");
            JsonObject field = null;
            for (JsonElement s : partner.getAsJsonObject("form").getAsJsonObject("attributes").getAsJsonArray("subscriberType")) {
                if (s.getAsJsonObject().get("key").getAsString().equals(key)) {
                    field = s.getAsJsonObject();
                }
            }
            if (field == null) {
                throw refuse("Unknown field " + key + " for partner " + code);
            }
            String regEx = str(field, "regEx");
            if (blank(value) || (!blank(regEx) && !value.matches(regEx))) {
                throw refuse("Enter valid " + str(field, "inputCaption"));
            }
            given.put(key, value);
        }
        String mobile = mobile(body);
        JsonObject account = null, otherMobile = null;
        for (JsonElement e : partner.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            boolean all = true;
            for (Map.Entry<String, String> g : given.entrySet()) {
                all &= g.getValue().equalsIgnoreCase(str(a.getAsJsonObject("fields"), g.getKey()));
            }
            if (all && mobile.equals(str(a, "mobileNumber"))) {
                account = a;
            } else if (all) {
                otherMobile = a;
            }
        }
        if (account == null) {
            throw refuse(otherMobile != null ? "The mobile number is not registered for this account" : "No account found for the details given");
        }
        switch (code) {
            case "391":
                return ok("Loan details fetched", bajajCustomerResult(partner, account, str(body, "paymentType")));
            case "373":
                return ok("Loan details fetched", bajajAgentResult(account));
            case "275":
                return ok("Employee details fetched", lntMicroResult(account, attributes, mobile));
            default:
                return ok("Loan details fetched", lntResult(code, account));
        }
    }

    /** Shape of PayworldBajajCustomerResponseResultModel (capitalised keys) with billInfo in DirectData. */
    private JsonObject bajajCustomerResult(JsonObject partner, JsonObject account, String paymentType) {
        String type = paymentType(partner, paymentType);
        double[] range = bajajRange(account, type);
        JsonObject bill = new JsonObject();
        bill.addProperty("agreementNumber", accountId(account));
        bill.addProperty("customerID", str(account, "customerID"));
        bill.addProperty("customerName", str(account, "customerName"));
        bill.addProperty("product", str(account, "product"));
        bill.addProperty("prodDesc", str(account, "prodDesc"));
        bill.addProperty("flexiFlag", str(account, "flexiFlag"));
        bill.addProperty("EMI", fmt(num(account, "emi")));
        bill.addProperty("totalOverdue", fmt(num(account, "totalOverdue")));
        bill.addProperty("principalOutstanding", fmt(num(account, "principalOutstanding")));
        bill.addProperty("minValue", fmt(range[0]));
        bill.addProperty("maxValue", fmt(range[1]));
        bill.addProperty("transactionAllowed", "Y");
        bill.addProperty("paymentType", type);
        JsonObject direct = new JsonObject();
        direct.add("billInfo", bill);
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Customer Name", str(account, "customerName"));
        consumer.addProperty("Loan Number", accountId(account));
        consumer.addProperty("Product", str(account, "prodDesc"));
        consumer.addProperty("EMI Amount(Rs.)", fmt(num(account, "emi")));
        consumer.addProperty("Total Overdue(Rs.)", fmt(num(account, "totalOverdue")));
        consumer.addProperty("Principal Outstanding(Rs.)", fmt(num(account, "principalOutstanding")));
        consumer.addProperty("Payable Amount(Rs.)", fmt(range[0]) + " - " + fmt(range[1]));
        JsonObject r = new JsonObject();
        r.add("ConsumerData", consumer);
        r.addProperty("ConvenienceCharge", "0");
        r.add("DirectData", direct);
        r.addProperty("ErrorCode", 0);
        r.addProperty("ErrorMessage", "");
        r.addProperty("Valid", "Y");
        r.addProperty("minAmt", range[0]);
        r.addProperty("maxAmt", range[1]);
        r.addProperty("paymentType", type);
        r.addProperty("providerId", "391");
        return r;
    }

    /** Shape of PayworldLAndTResponseDataModel: responseCode, responseMessage, result. */
    private JsonObject bajajAgentResult(JsonObject account) {
        JsonObject consumer = new JsonObject();
        consumer.addProperty("allotmentID", account.get("allotmentID").getAsLong());
        consumer.addProperty("agreementNo", accountId(account));
        consumer.addProperty("customerName", str(account, "customerName"));
        consumer.addProperty("emi", account.get("emi").getAsLong());
        consumer.addProperty("recommendedAmtToPay", num(account, "recommendedAmount"));
        JsonObject result = new JsonObject();
        result.addProperty("providerId", "373");
        result.addProperty("valid", "Y");
        result.addProperty("errorCode", 0);
        result.addProperty("errorMessage", "");
        result.add("consumerData", consumer);
        result.addProperty("convenienceCharge", "0");
        JsonObject r = new JsonObject();
        r.addProperty("responseCode", OK);
        r.addProperty("responseMessage", "Success");
        r.add("result", result);
        return r;
    }

    /** Shape of PayworldLAndTResponseResultModel: consumerData is the table LntScreen shows. */
    private JsonObject lntResult(String code, JsonObject account) {
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Customer Name", str(account, "customerName"));
        consumer.addProperty("Agreement No", accountId(account));
        consumer.addProperty("EMI Amount(Rs.)", fmt(num(account, "emi")));
        consumer.addProperty("Recommended Amt To Pay(Rs.)", fmt(num(account, "recommendedAmount")));
        JsonObject r = new JsonObject();
        r.addProperty("providerId", code);
        r.addProperty("valid", "Y");
        r.addProperty("errorCode", 0);
        r.addProperty("errorMessage", "");
        r.add("consumerData", consumer);
        r.addProperty("convenienceCharge", "0");
        return r;
    }

    /** Shape of LAndTMicroFinanceDemandData (inputs, mobileNumber) plus the consumer table. */
    private JsonObject lntMicroResult(JsonObject account, JsonArray inputs, String mobile) {
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Employee Code", accountId(account));
        consumer.addProperty("Employee Name", str(account, "customerName"));
        consumer.addProperty("Branch", str(account, "branch"));
        consumer.addProperty("Recommended Amt To Pay(Rs.)", fmt(num(account, "recommendedAmount")));
        JsonObject r = new JsonObject();
        r.add("inputs", inputs);
        r.addProperty("mobileNumber", mobile);
        r.addProperty("providerId", "275");
        r.addProperty("valid", "Y");
        r.add("consumerData", consumer);
        return r;
    }

    /** "Part Payment" -> "partpayment"; it must be one of the partner's payment types. */
    private String paymentType(JsonObject partner, String requested) {
        String type = requested == null ? "" : requested.toLowerCase().replaceAll("[^a-z]", "");
        JsonArray allowed = partner.getAsJsonObject("form").getAsJsonObject("attributes").getAsJsonArray("paymentTypeValue");
        for (JsonElement e : allowed) {
            if (!type.isEmpty() && e.getAsString().toLowerCase().replaceAll("[^a-z]", "").equals(type)) {
                return type;
            }
        }
        throw refuse(blank(requested) ? "Select a payment type" : "Unknown payment type " + requested);
    }

    /** The amounts a Bajaj Finance customer may pay for one payment type: {min, max}. */
    private double[] bajajRange(JsonObject account, String type) {
        double emi = num(account, "emi"), overdue = num(account, "totalOverdue"), principal = num(account, "principalOutstanding");
        switch (type) {
            case "overdue":
                if (overdue <= 0) {
                    throw refuse("There is no overdue amount on this loan");
                }
                return new double[]{1, overdue};
            case "partpayment":
                return new double[]{emi, principal};
            case "advanceemi":
                return new double[]{emi, 5 * emi};
            default: // foreclosure
                return new double[]{principal + overdue, principal + overdue};
        }
    }

    // ---------------------------------------------------------------- payments

    private JsonObject initiate(JsonObject body) {
        String eurekaId = data.getAsJsonObject("eureka").get("superMerchantId").getAsString();
        if (body.has("eurekaDemandFetchResponseData") || body.has("eurekaForbesDemandReqModel")
                || (blank(str(body, "partnerCode")) && eurekaId.equals(str(body, "corporateSuperMerchantId")))) {
            return eurekaInitiate(body);
        }
        String code = str(body, "partnerCode");
        if (blank(code)) {
            throw refuse("partnerCode is required");
        }
        JsonObject partner = partner(code);
        String superMerchant = str(body, "corporateSuperMerchantId");
        for (JsonElement e : data.getAsJsonArray("corporates")) {
            JsonObject c = e.getAsJsonObject();
            if (code.equals(str(c, "partnerCode")) && superMerchant != null && !superMerchant.equals(str(c, "superMerchantId"))) {
                throw refuse("Partner " + code + " does not belong to super merchant " + superMerchant);
            }
        }
        Double amount = num(body, "dropAmount");
        if (amount == null || amount <= 0) {
            throw refuse("Enter a valid amount");
        }
        String mobile = mobile(body);
        JsonObject account = paymentAccount(partner, body, mobile);
        double[] range;
        if (code.equals("391")) {
            JsonObject fetched = obj(body, "bajajCustomerResponse");
            String type = paymentType(partner, str(fetched, "paymentType"));
            range = bajajRange(account, type);
            Double months = num(fetched, "emiNo");
            if (type.equals("advanceemi") && months != null
                    && (months < 1 || months > 5 || Math.abs(amount - months * num(account, "emi")) > 0.005)) {
                throw refuse("Advance EMI must be 1 to 5 EMIs of " + fmt(num(account, "emi")));
            }
        } else {
            range = new double[]{1, Math.ceil(num(account, "recommendedAmount"))};
        }
        if (amount < range[0] || amount > range[1]) {
            throw refuse("Amount should be between " + fmt(range[0]) + " and " + fmt(range[1]));
        }
        Txn t = newTxn(amount, mobile, true);
        body.addProperty("fingpayTxnId", t.id);
        body.addProperty("dropAmount", amount);
        body.addProperty("mobileNumber", mobile);
        return ok("OTP sent to the registered mobile number", body);
    }

    /**
     * Finds the account a payment is for from what the screens send: the fetched Bajaj bill or
     * consumer table, the L&T consumer table, the L&T micro inputs, or corporateIdentifier.
     */
    private JsonObject paymentAccount(JsonObject partner, JsonObject body, String mobile) {
        Set<String> refs = new HashSet<>();
        JsonObject bajaj = obj(body, "bajajCustomerResponse");
        refs.add(str(obj(obj(bajaj, "DirectData"), "billInfo"), "agreementNumber"));
        refs.add(str(obj(bajaj, "ConsumerData"), "Loan Number"));
        refs.add(str(obj(obj(body, "lAndTResponse"), "consumerData"), "Agreement No"));
        for (JsonElement e : arr(obj(body, "lAndtTMicroFinance"), "inputs")) {
            refs.add(str(e.getAsJsonObject(), "value"));
        }
        refs.add(str(body, "corporateIdentifier"));
        refs.remove(null);
        boolean otherMobile = false;
        for (JsonElement e : partner.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> f : a.getAsJsonObject("fields").entrySet()) {
                if (refs.contains(f.getValue().getAsString())) {
                    if (mobile.equals(str(a, "mobileNumber"))) {
                        return a;
                    }
                    otherMobile = true;
                }
            }
        }
        throw refuse(otherMobile ? "The mobile number is not registered for this account" : "No account found for this payment; fetch the details first");
    }

    /** Eureka Forbes cash drop: ticked demands and note denominations; settles without an OTP. */
    private JsonObject eurekaInitiate(JsonObject body) {
        Double amount = num(body, "dropAmount");
        if (amount == null || amount <= 0) {
            throw refuse("Enter a valid amount");
        }
        JsonArray rows = arr(body, "eurekaDemandFetchResponseData"), sheets = arr(body, "eurekaForbesDemandReqModel");
        if (rows.size() + sheets.size() == 0) {
            throw refuse("Select at least one demand");
        }
        double sum = 0;
        Set<String> employees = new HashSet<>();
        List<String> demands = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            String[] found = eurekaDemand(str(row, "josOrder"), str(row, "collectionID"));
            if (found == null) {
                throw refuse("Unknown demand " + str(row, "josOrder"));
            }
            employees.add(found[0]);
            demands.add(demandKey(row));
            double due = Double.parseDouble(found[1]);
            Double paid = num(row, "paidAmount") != null ? num(row, "paidAmount") : num(row, "collectionAmount");
            if (paid == null || paid <= 0 || paid > due) {
                throw refuse("Amount for demand " + str(row, "josOrder") + " should be between 1 and " + fmt(due));
            }
            sum += paid;
        }
        if (employees.size() > 1) {
            throw refuse("All demands must belong to one employee");
        }
        for (JsonElement e : sheets) {
            JsonObject s = e.getAsJsonObject();
            String jos = str(s, "josNo"), ba = str(s, "baCode"), cust = str(s, "custCode");
            Double paid = num(s, "amount");
            if (jos == null || jos.length() < 2 || jos.length() > 11 || ba == null || ba.length() != 4
                    || cust == null || cust.length() != 10 || paid == null || paid <= 0) {
                throw refuse("Sheet " + jos + " needs a JOS number of 2-11, a BA code of 4 and a customer code of 10 characters, and an amount");
            }
            sum += paid;
        }
        if (Math.abs(sum - amount) > 0.005) {
            throw refuse("The demands add up to " + fmt(sum) + ", not " + fmt(amount));
        }
        JsonObject notes = obj(body, "genericQrDenominations");
        if (notes == null) {
            throw refuse("Enter the note denominations");
        }
        double cash = 0;
        for (int note : NOTES) {
            Double count = num(notes, "denominations" + note);
            if (count != null && (count < 0 || count != Math.floor(count))) {
                throw refuse("Invalid count of " + note + " notes");
            }
            cash += note * (count == null ? 0 : count);
        }
        Double total = num(notes, "totalAmount");
        if (Math.abs(cash - amount) > 0.005 || (total != null && total != 0 && Math.abs(total - amount) > 0.005)) {
            throw refuse("The denominations add up to " + fmt(cash) + ", not " + fmt(amount));
        }
        Txn t = newTxn(amount, str(body, "mobileNumber"), false);
        t.demands = demands;
        body.addProperty("fingpayTxnId", t.id);
        body.addProperty("dropAmount", amount);
        return ok("Cash drop initiated", body);
    }

    private JsonObject postPayment(JsonObject body) {
        Txn t = txn(body);
        if (t.needsOtp) {
            String otp = str(body, "otp");
            if (blank(otp)) {
                throw refuse("Enter the OTP");
            }
            if (!otp.equals(t.otp)) {
                throw refuse("Invalid OTP");
            }
        }
        Double amount = num(body, "dropAmount") != null ? num(body, "dropAmount") : num(body, "amount");
        if (amount != null && Math.abs(amount - t.amount) > 0.005) {
            throw refuse("The amount does not match the transaction");
        }
        t.merchantTxnId = "MTX" + t.id.substring(3);
        collected.addAll(t.demands);
        String settledAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject d = new JsonObject();
        d.addProperty("merchantTxnId", t.merchantTxnId);
        d.addProperty("transactionTimestamp", settledAt);
        d.addProperty("fingpayTxnId", t.id);
        d.addProperty("dropAmount", t.amount);
        d.addProperty("mobileNumber", t.mobile);
        return ok("Payment successful", d);
    }

    private JsonObject resendOtp(JsonObject body) {
        Txn t = txn(body);
        if (!t.needsOtp) {
            throw refuse("This transaction needs no OTP");
        }
        sendOtp(t);
        JsonObject d = new JsonObject();
        d.addProperty("fingpayTxnId", t.id);
        d.addProperty("mobileNumber", t.mobile);
        return ok("OTP resent to the registered mobile number", d);
    }

    /** The pending transaction named by fingpayTxnId (or fingpayTransactionId). */
    private Txn txn(JsonObject body) {
        String id = str(body, "fingpayTxnId") != null ? str(body, "fingpayTxnId") : str(body, "fingpayTransactionId");
        if (blank(id)) {
            throw refuse("fingpayTxnId is required");
        }
        Txn t = txns.get(id);
        if (t == null) {
            throw refuse("Unknown transaction " + id);
        }
        if (t.merchantTxnId != null) {
            throw refuse("Transaction " + id + " is already completed");
        }
        return t;
    }

    private Txn newTxn(double amount, String mobile, boolean needsOtp) {
        Txn t = new Txn();
        t.id = String.format("FPC%d%03d", System.currentTimeMillis(), ++seq % 1000);
        t.amount = amount;
        t.mobile = mobile;
        t.needsOtp = needsOtp;
        txns.put(t.id, t);
        if (needsOtp) {
            sendOtp(t);
        }
        return t;
    }

    private void sendOtp(Txn t) {
        t.otp = String.format("%06d", random.nextInt(1_000_000));
        lastOtp = t.otp;
        System.out.println("[corp-service] OTP " + t.otp + " sent to " + t.mobile + " for transaction " + t.id);
    }

    // ---------------------------------------------------------------- Eureka Forbes demands

    private JsonObject eurekaDemands(JsonObject body) {
        String empCode = str(body, "empCode"), type = str(body, "paymentType"), lastSO = str(body, "lastSO");
        if (blank(empCode)) {
            throw refuse("Enter a valid employee id");
        }
        JsonObject employee = null;
        for (JsonElement e : data.getAsJsonObject("eureka").getAsJsonArray("employees")) {
            if (empCode.equals(str(e.getAsJsonObject(), "empCode"))) {
                employee = e.getAsJsonObject();
            }
        }
        if (employee == null) {
            throw refuse("No demands found for employee " + empCode);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : employee.getAsJsonArray("demands")) {
            boolean pending = !collected.contains(demandKey(e.getAsJsonObject()));
            if (pending && (blank(type) || type.equalsIgnoreCase(str(e.getAsJsonObject(), "paymentType")))) {
                rows.add(e.getAsJsonObject());
            }
        }
        int start = 0;
        if (!blank(lastSO)) {
            while (start < rows.size() && !lastSO.equals(str(rows.get(start), "josOrder"))) {
                start++;
            }
            if (start == rows.size()) {
                throw refuse("Unknown lastSO " + lastSO);
            }
            start++;
        }
        if (start >= rows.size()) {
            throw refuse(rows.isEmpty() ? "No pending demands for employee " + empCode : "No more demands for employee " + empCode);
        }
        int end = Math.min(start + 10, rows.size());
        JsonArray page = new JsonArray();
        for (JsonObject demand : rows.subList(start, end)) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"empCode", "empName", "contactNo", "empSalesOffice"}) {
                row.add(k, employee.get(k));
            }
            for (Map.Entry<String, JsonElement> f : demand.entrySet()) {
                row.add(f.getKey(), f.getValue());
            }
            page.add(row);
        }
        JsonObject d = new JsonObject();
        d.addProperty("IsSuccess", true);
        d.addProperty("Errormsg", "");
        d.addProperty("Message", "Demands " + (start + 1) + " to " + end + " of " + rows.size());
        d.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        d.add("data", page);
        return ok("Demands fetched", d);
    }

    private static String demandKey(JsonObject demand) {
        return str(demand, "josOrder") + "/" + str(demand, "collectionID");
    }

    /** {empCode, collectionAmount} of the demand with this JOS order (and collection id if given). */
    private String[] eurekaDemand(String josOrder, String collectionId) {
        for (JsonElement e : data.getAsJsonObject("eureka").getAsJsonArray("employees")) {
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("demands")) {
                JsonObject demand = d.getAsJsonObject();
                if (str(demand, "josOrder").equals(josOrder) && (collectionId == null || collectionId.equals(str(demand, "collectionID")))) {
                    return new String[]{str(e.getAsJsonObject(), "empCode"), str(demand, "collectionAmount")};
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- pay by cash

    private JsonObject ekycDetails(JsonObject body) {
        JsonObject bc = bc(body);
        JsonObject ekyc = obj(bc, "ekyc");
        if (ekyc == null) {
            throw refuse("No eKYC details for BC " + str(body, "bcLoginId"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("merchantName", str(ekyc, "merchantName"));
        d.addProperty("mobileNumber", str(ekyc, "mobileNumber"));
        return ok("eKYC details fetched", d);
    }

    private JsonObject saveMerchant(JsonObject body) {
        bc(body);
        Double lat = num(body, "latitude"), lon = num(body, "longitude");
        if (lat == null || lon == null || (lat == 0 && lon == 0) || Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            throw refuse("A valid location is required");
        }
        for (String field : new String[]{"merchantName", "merchantMobileNumber", "shopName", "address", "shopNumber", "street",
                "landmark", "city", "district", "state", "shopCategory", "shopOpenDays", "shopTimings", "imagePath"}) {
            if (blank(str(body, field))) {
                throw refuse(field + " is required");
            }
        }
        String mobile = str(body, "merchantMobileNumber");
        if (!mobile.matches("[6-9][0-9]{9}")) {
            throw refuse("Enter a valid merchant mobile number");
        }
        if (str(body, "pincode") == null || !str(body, "pincode").matches("[1-9][0-9]{5}")) {
            throw refuse("Enter a valid pincode");
        }
        try {
            Base64.getDecoder().decode(str(body, "imagePath").replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            throw refuse("imagePath is not Base64 image data");
        }
        String id = "PBC" + String.format("%05d", onboarded.size() + 1);
        onboarded.put(id, body);
        JsonObject d = new JsonObject();
        d.addProperty("referenceId", id);
        return ok("Merchant details saved", d);
    }

    /** The BC named by bcLoginId and bcSuperMerchantId. */
    private JsonObject bc(JsonObject body) {
        String login = str(body, "bcLoginId"), superMerchant = str(body, "bcSuperMerchantId");
        if (blank(login) || blank(superMerchant)) {
            throw refuse("bcLoginId and bcSuperMerchantId are required");
        }
        for (JsonElement e : data.getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (login.equalsIgnoreCase(str(m, "loginId")) && superMerchant.equals(str(m, "superMerchantId"))) {
                return m;
            }
        }
        throw refuse("Unknown BC " + login + " of super merchant " + superMerchant);
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject partner(String code) {
        JsonObject partners = data.getAsJsonObject("partners");
        if (blank(code) || !partners.has(code)) {
            throw refuse("Unknown partner " + code);
        }
        return partners.getAsJsonObject(code);
    }

    /** The account's first form field value: loan, agreement or employee number. */
    private static String accountId(JsonObject account) {
        return account.getAsJsonObject("fields").entrySet().iterator().next().getValue().getAsString();
    }

    private static String mobile(JsonObject body) {
        String mobile = str(body, "mobileNumber");
        if (mobile == null || !mobile.matches("[6-9][0-9]{9}")) {
            throw refuse("Enter a valid mobile number");
        }
        return mobile;
    }

    private static JsonObject ok(String message, JsonElement d) {
        return envelope(true, message, SUCCESS, d);
    }

    private static JsonObject envelope(boolean status, String message, int code, JsonElement d) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        r.addProperty("statusCode", code);
        r.add("data", d);
        return r;
    }

    private static Refusal refuse(String message) {
        return new Refusal(HTTP_OK, OK, message);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static Double num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** 2450 -> "2450", 8200.5 -> "8200.50". */
    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.2f", d);
    }
}
