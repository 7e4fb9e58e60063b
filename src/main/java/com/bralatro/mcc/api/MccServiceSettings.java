/*
 * Holds the SDK's configuration as static state shared by the whole process. updateSettings reads
 * the MccService component's manifest meta-data into meta, then resolves each cached field through
 * get, which prefers the remote-settings preferences, then meta, then a default. The plain getters
 * return what the last updateSettings call stored, so they give their initial values until it
 * runs; the getters that take a Context resolve their key again on every call. getBoolean,
 * getNumber and getLong parse the text that get returns, so every source is compared as a string.
 * The MSISDN and registration timestamp live in the separate PREFS file, not among the remote
 * settings.
 */
package com.bralatro.mcc.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;
import com.bralatro.datacollectorlib.telephony.TelephonyHelper;
import com.bralatro.mcc.api.tools.BralatroTools;
import com.bralatro.mcc.api.tools.SdCardTools;
import com.bralatro.timesyncapi.BralatroTime;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The SDK's settings. Each one is looked up by its key, first among the remote settings that
 * MccServiceRemoteSettings stored, then in MccService's manifest meta-data, then a default.
 * Intervals and ages are in milliseconds, distances and accuracies in metres.
 */
public class MccServiceSettings {
    /**
     * RegistrationManager declares the same name, so both classes read and write one preferences
     * file; SETTINGS_PREFS appends "settings" to it, which keeps the remote settings in a distinct
     * file.
     */
    static final String PREFS = "com.bralatro.mcc.sdk.SHARED_PREFERNCES";
    /** The remote settings, as text, under their XML names. */
    public static final String SETTINGS_PREFS = PREFS + "settings";

    /**
     * Public and mutable; each updateSettings call resets it from the debug_mode setting, and
     * logRequest does nothing while it is false.
     */
    public static boolean DEBUG_MODE_ENABLED = false;
    /** Settings XML that replaces the downloaded one in debug mode (aptus/debug_settings.xml). */
    public static String DEBUG_SETTINGS = "";

    /**
     * Starts as an empty bundle so get works before updateSettings; it is replaced only when the
     * service lookup succeeds, so a failed lookup keeps the previous bundle.
     */
    private static Bundle meta = new Bundle();
    private static boolean bigData = false;
    private static boolean performSilentRegistration = false;
    private static boolean silentRegistrationRequiresMsisdn = false;
    private static String appOperator = "";
    private static String appType = "";
    private static String dataCollectionUrl = "";
    private static String remoteSettingsUrl = "";
    private static String remoteSettingsDevUrl = "";
    private static String registrationUrl = "";
    private static String headerEnrichmentUrl = "";
    /**
     * Null rather than "" by default, so callers can tell an unset pii_data setting from an empty
     * one.
     */
    private static String piiData = null;
    private static List<String> externalSettingsKeys = new ArrayList<>();

    public static void updateSettings(Context context) {
        try {
            // Looked up by class name; if the service is not declared the exception is caught here
            // on its own, so the block below still resolves settings from remote preferences and
            // defaults.
            Bundle m = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, "com.bralatro.mcc.api.MccService"),
                    PackageManager.GET_META_DATA).metaData;
            // metaData is null when the service declares no meta-data entries; the empty bundle
            // keeps the containsKey checks in get and getMsisdn working.
            meta = m != null ? m : new Bundle();
        } catch (Exception e) {
            BralatroTools.logException("MccServiceSettings", e);
        }
        try {
            // Runs first in the same try block, so if it throws, none of the fields below are
            // updated and all keep their previous values.
            TelephonyHelper.updateSettings(context);
            bigData = getBoolean(context, "big_data", false);
            performSilentRegistration = getBoolean(context, "perform_silent_registration", false);
            silentRegistrationRequiresMsisdn = getBoolean(context, "silent_registration_requires_msisdn", false);
            appOperator = get(context, "operator_id", "");
            appType = get(context, "app_type", "");
            dataCollectionUrl = get(context, "data_collection_url", "");
            remoteSettingsUrl = get(context, "remote_settings_url", "");
            remoteSettingsDevUrl = get(context, "remote_settings_dev_url", "");
            registrationUrl = get(context, "registration_url", "");
            headerEnrichmentUrl = get(context, "header_enrichment_url", "");
            piiData = get(context, "pii_data", null);
            String keys = get(context, "external_settings_keys", "");
            // An empty string needs its own branch because split would return one empty element;
            // otherwise "a, b ,c," becomes [a, b, c], since the commas absorb the spaces around
            // them and trailing empty pieces are dropped.
            externalSettingsKeys = keys.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(keys.split("\\s*,\\s*")));
            DEBUG_MODE_ENABLED = getBoolean(context, "debug_mode", false);
            // Cleared before the read so that turning debug mode off or removing the file drops a
            // previously loaded XML; if the read below throws, the field stays empty.
            DEBUG_SETTINGS = "";
            File debugSettings = new File(Environment.getExternalStorageDirectory(), "aptus/debug_settings.xml");
            if (DEBUG_MODE_ENABLED && debugSettings.isFile()) {
                DEBUG_SETTINGS = new String(Files.readAllBytes(debugSettings.toPath()), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            BralatroTools.logException("MccServiceSettings", e);
        }
    }

    static String get(Context context, String key, String defaultValue) {
        String value = context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).getString(key, null);
        if (value == null && meta.containsKey(key)) {
            // Manifest meta-data arrives typed, so String.valueOf turns a Boolean true into "true"
            // and an Integer 3600000 into "3600000" for the parsers below.
            value = String.valueOf(meta.get(key));
        }
        // The default applies only when neither source has the key; a remote value, even an empty
        // string, wins over meta-data.
        return value != null ? value : defaultValue;
    }

    private static boolean getBoolean(Context context, String key, boolean defaultValue) {
        String value = get(context, key, String.valueOf(defaultValue));
        // Only "true" and "yes" in any case, and "1", count as true; anything else, such as "
        // true", "on" or a remote empty string, gives false even when the default was true.
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes");
    }

    private static double getNumber(Context context, String key, double defaultValue) {
        try {
            // The default passes through String.valueOf, for example "3600000.0", which parses
            // back unchanged; unparsable text such as "abc" or "" returns the default.
            return Double.parseDouble(get(context, key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static long getLong(Context context, String key, long defaultValue) {
        // The cast truncates toward zero, so "1.9" gives 1; "NaN" parses and becomes 0, and values
        // beyond the long range saturate at Long.MIN_VALUE or Long.MAX_VALUE.
        return (long) getNumber(context, key, defaultValue);
    }

    public static boolean isBigData() {
        return bigData;
    }

    public static boolean getPerformSilentRegistration() {
        return performSilentRegistration;
    }

    public static boolean getSilentRegistrationRequiresMsisdn() {
        return silentRegistrationRequiresMsisdn;
    }

    public static String getAppOperator() {
        return appOperator;
    }

    public static String getAppType() {
        return appType;
    }

    public static String jsonDataCollectionUrl() {
        return dataCollectionUrl;
    }

    public static String getRemoteSettingsUrl() {
        return remoteSettingsUrl;
    }

    public static String getRemoteSettingsDevUrl() {
        return remoteSettingsDevUrl;
    }

    public static String getRegistrationUrl() {
        return registrationUrl;
    }

    public static String getHeaderEnrichmentUrl() {
        return headerEnrichmentUrl;
    }

    public static String getPiiDataSetting() {
        return piiData;
    }

    public static List<String> getExternalSettingsKeys() {
        return externalSettingsKeys;
    }

    public static String getScheduledTestScript(Context context) {
        return get(context, "scheduled_test_script", null);
    }

    public static long getDataSendingIntervalDefault(Context context) {
        // The default of 3600000 ms is one hour; the settings check below defaults to 86400000 ms,
        // which is 24 hours.
        return getLong(context, "data_sending_interval", 3600000L);
    }

    public static long getSettingsCheckDefault(Context context) {
        return getLong(context, "settings_check_interval", 86400000L);
    }

    public static boolean getSendDataOnWifiOnly(Context context) {
        return getBoolean(context, "send_data_on_wifi_only", false);
    }

    public static boolean getHeartbeatSchedulerEnabled(Context context) {
        return getBoolean(context, "heartbeat_scheduler_enabled", true);
    }

    public static long getHeartbeatInterval(Context context) {
        return getLong(context, "heartbeat_interval", 3600000L);
    }

    public static boolean getHeartbeatPassiveGpsEnabled(Context context) {
        return getBoolean(context, "heartbeat_passive_gps_enabled", false);
    }

    public static long getPassiveGpsInterval(Context context) {
        // The default of 900000 ms is 15 minutes.
        return getLong(context, "passive_gps_interval", 900000L);
    }

    public static Float getPassiveGpsMinimumDistanceM(Context context) {
        return (float) getNumber(context, "passive_gps_minimum_distance_m", 100);
    }

    public static int getPassiveGpsAccuracyThreshold(Context context) {
        // The long result is narrowed to int, so a configured value above Integer.MAX_VALUE wraps
        // around.
        return (int) getLong(context, "passive_gps_accuracy_threshold", 50);
    }

    public static boolean getCollectWifiHotspots(Context context) {
        return getBoolean(context, "collect_wifi_hotspots", true);
    }

    public static int getDatTestLocationAccuracyThreshold(Context context) {
        return (int) getLong(context, "datatest_location_accuracy_threshold", 0);
    }

    public static long getDataTestLocationAgeThreshold(Context context) {
        return getLong(context, "datatest_location_age_threshold", 0);
    }

    public static boolean isUserRoaming(Context context) {
        try {
            // Any exception from the telephony layer, including a missing permission, is reported
            // as not roaming.
            return BralatroTelephonyManager.getInstance(context).isNetworkRoaming();
        } catch (Exception e) {
            return false;
        }
    }

    /** Set by the host app in the meta-data, or found by header enrichment. */
    public static String getMsisdn(Context context) {
        // A value stored by setMsisdn, for example one found by header enrichment, takes
        // precedence over the manifest; the result is null when neither exists, and remote
        // settings cannot supply it because this reads PREFS.
        String msisdn = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("msisdn", null);
        return msisdn != null ? msisdn : (meta.containsKey("msisdn") ? String.valueOf(meta.get("msisdn")) : null);
    }

    public static void setMsisdn(Context context, String msisdn) {
        // apply writes to disk in the background, but getMsisdn sees the new value at once;
        // passing null removes the key, so getMsisdn falls back to the meta-data.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("msisdn", msisdn).apply();
    }

    public static void setLastRegistrationTimestamp(Context context, long timestamp) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong("last_registration_timestamp", timestamp).apply();
    }

    /** In debug mode, appends the request and its answer to aptus/requests/fileName. */
    public static void logRequest(Context context, String fileName, String url, String requestBody, String response) {
        if (!DEBUG_MODE_ENABLED) {
            return;
        }
        try {
            // Each entry ends with a blank line, so successive appends to the same file stay
            // separated.
            String text = BralatroTools.utcToTimestamp(BralatroTime.currentTimeMillis()) + "\nURL: " + url
                    + "\nRequest: " + requestBody + "\nResponse: " + response + "\n\n";
            String path = SdCardTools.appendBytesToFile("aptus/requests", fileName, text.getBytes(StandardCharsets.UTF_8));
            // The returned path is handed to SdCardTools.registerFile only when a context is
            // given; any failure in logging is swallowed so it never reaches the caller's request
            // path.
            if (context != null) {
                SdCardTools.registerFile(context, path);
            }
        } catch (Exception ignored) {
        }
    }
}
