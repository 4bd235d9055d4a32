/*
 * Four public entry points differ only in HTTP method, body and the header values they hand to one
 * private request routine. That routine sends the call, buffers a 2xx body fully in memory and
 * disconnects before returning. The Context arguments are accepted but not read by any method
 * here.
 */
package com.selbetix.ubercms_bc_sdk.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls to the corporate service. Each returns the response body, or null with a message left in
 * Globals.lastErrMsg when the service can't be reached or answers with an error. The device id and
 * the super merchant id travel as request headers.
 */
public class HttpRequest {
    /**
     * Used for both the connect and the read timeout, so each phase may wait up to 30 seconds
     * before the exception path returns null.
     */
    private static final int TIMEOUT_MS = 30000;

    public static InputStream postData(String url, String json, Context context) {
        // String.valueOf turns the int into header text, for example 1234 into "1234". With no
        // corporate picked, it sends "0".
        return request("POST", url, json, Globals.imei, String.valueOf(Globals.selectedCorporate));
    }

    public static InputStream postDataWithCustomSuperMerchatId(String url, String json, Context context, String superMerchantId) {
        return request("POST", url, json, Globals.imei, superMerchantId);
    }

    /**
     * Unlike the POST calls, the GET call takes the device id from its caller rather than from
     * Globals.
     */
    public static InputStream getInputStreamFromUrl(String url, Context context, String imei, String superMerchantId) {
        return request("GET", url, null, imei, superMerchantId);
    }

    public static InputStream postDataPayByCash(String url, String json, Context context) {
        // A null superMerchantId makes request send no superMerchantId header.
        return request("POST", url, json, Globals.imei, null);
    }

    private static InputStream request(String method, String url, String json, String imei, String superMerchantId) {
        HttpURLConnection connection = null;
        try {
            Utils.logD(method + " " + url + (json != null ? " " + json : ""));
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            if (imei != null) {
                connection.setRequestProperty("deviceIMEI", imei);
            }
            if (superMerchantId != null) {
                connection.setRequestProperty("superMerchantId", superMerchantId);
            }
            // A body is written only when json is non-null. setDoOutput must come before
            // getOutputStream, and the body must be written before getResponseCode triggers the
            // exchange.
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(json.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            // Any status outside 200 to 299, for example 404, sets "Server error 404" and returns
            // null without reading the error body.
            if (code < 200 || code >= 300) {
                Globals.lastErrMsg = "Server error " + code;
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads 4096-byte chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
            in.close();
            // Copies the bytes into memory so the caller can still read them after the finally
            // block disconnects the connection.
            return new ByteArrayInputStream(body.toByteArray());
        } catch (Exception e) {
            // Covers a malformed URL, a timeout or an I/O failure alike with one generic message.
            Utils.logE(e);
            Globals.lastErrMsg = "Unable to reach the server, please try again";
            return null;
        } finally {
            // connection stays null only when building the URL or opening the connection threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
