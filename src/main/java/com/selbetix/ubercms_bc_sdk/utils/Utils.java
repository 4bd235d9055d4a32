package com.selbetix.ubercms_bc_sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.InputType;
import android.util.Log;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers the screens share: logging, checks, formatting, dialogs, response parsing and the
 * once-a-day cache stamps.
 */
public class Utils {
    private static final String TAG = "ubercms_bc_sdk";
    /** Length allowed in a field whose regex sets no bound, or that has no regex. */
    private static final int DEFAULT_MAX_LENGTH = 50;
    private static final Pattern PART = Pattern.compile("(\\[[^\\]]*\\]|\\\\.|[^\\^$()|?])(\\{(\\d+)(,(\\d*))?\\})?");

    private static ProgressDialog progressDialog;

    public static void logD(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logE(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static boolean isValidString(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean isValidArrayList(ArrayList list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isValidNumber(String s) {
        try {
            double d = Double.parseDouble(s);
            return !Double.isNaN(d) && !Double.isInfinite(d);
        } catch (Exception e) {
            return false;
        }
    }

    /** A JOS order number: letters and digits only. */
    public static boolean isJosValid(String josNo) {
        return isValidString(josNo) && josNo.trim().matches("[A-Za-z0-9]+");
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            logE(e);
            return null;
        }
    }

    /**
     * Formats with the pattern's grouping: the last group's size, then the one before it for
     * every further group, so "#,##,##,##0" gives India's 12,34,567 for 1234567.
     */
    public static String getFormattedPrice(double value, String pattern) {
        String[] groups = pattern.split("\\.")[0].split(",");
        String plain = new DecimalFormat(pattern.replace(",", "")).format(value);
        if (groups.length < 2) {
            return plain;
        }
        int primary = groups[groups.length - 1].length();
        int secondary = groups[groups.length - 2].length();
        String sign = plain.startsWith("-") ? "-" : "";
        String digits = plain.substring(sign.length());
        int dot = digits.indexOf('.');
        String whole = dot < 0 ? digits : digits.substring(0, dot);
        String fraction = dot < 0 ? "" : digits.substring(dot);
        StringBuilder out = new StringBuilder();
        int end = whole.length();
        int size = primary;
        while (end > size) {
            out.insert(0, "," + whole.substring(end - size, end));
            end -= size;
            size = secondary;
        }
        out.insert(0, whole.substring(0, end));
        return sign + out + fraction;
    }

    public static void showSimpleAlert(Activity activity, String msg) {
        new AlertDialog.Builder(activity).setMessage(msg).setPositiveButton("OK", null).show();
    }

    /** Shows a progress dialog, closing the one shown before. */
    public static ProgressDialog getProgressDialog(Context context) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            logE(e);
        }
        progressDialog = null;
    }

    /** The response parsed with Gson, or null when it can't be read or parsed. */
    public static <T> T parseResponse(InputStream inputStream, Class<T> type) {
        try {
            InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
            try {
                return new Gson().fromJson(reader, type);
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            logE(e);
            return null;
        }
    }

    public static <T> T parseResponse(InputStream inputStream, Class<T> type, Context context) {
        return parseResponse(inputStream, type);
    }

    /** Digits only for a regex that admits nothing but digits; text otherwise. */
    public static int identifyInputType(String regex) {
        if (isValidString(regex)) {
            String body = regex.replaceAll("\\{[\\d,]*\\}", "").replaceAll("[\\^$()+*?]", "");
            if (body.replace("[0-9]", "").replace("\\d", "").isEmpty()) {
                return InputType.TYPE_CLASS_NUMBER;
            }
        }
        return InputType.TYPE_CLASS_TEXT;
    }

    /**
     * The length of the longest entry the regex admits: each part counts its upper bound, or one
     * when it has no bound; the default when a part is unbounded or the regex is empty.
     */
    public static int identifyMaxLength(String regex) {
        if (!isValidString(regex) || regex.matches(".*[+*].*")) {
            return DEFAULT_MAX_LENGTH;
        }
        int length = 0;
        Matcher m = PART.matcher(regex);
        while (m.find()) {
            if (m.group(4) != null && m.group(5).isEmpty()) {
                return DEFAULT_MAX_LENGTH;
            }
            length += m.group(2) == null ? 1 : Integer.parseInt(m.group(5) != null ? m.group(5) : m.group(3));
        }
        return length > 0 ? length : DEFAULT_MAX_LENGTH;
    }

    /** True when {@link #updateTimeStamp} ran for this key today. */
    public static boolean checkIfCalledToday(Context context, String key) {
        return today().equals(prefs(context).getString(key, null));
    }

    public static void updateTimeStamp(Context context, String key) {
        prefs(context).edit().putString(key, today()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(DataSource.PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static void playAudioList(Context context, int audioId) {
        MediaPlayer player = MediaPlayer.create(context, audioId);
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }
}
