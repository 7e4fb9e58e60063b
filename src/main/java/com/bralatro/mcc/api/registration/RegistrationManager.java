/*
 * Keeps this installation's registration state in the SDK preferences and refreshes it from the
 * backend. getRegistrationDetails reads the state and creates the installation id on first use.
 * performRegistrationCheck posts a device description to the registration URL from
 * MccServiceSettings and stores the answer. performHeaderEnrichementCheck fetches an MSISDN and
 * passes it to MccServiceSettings.setMsisdn, which makes it the value the next registration check
 * sends. Both network methods return early while their URL setting is empty, so
 * MccServiceSettings.updateSettings must have run for them to do anything.
 */
package com.bralatro.mcc.api.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bralatro.mcc.api.MccService;
import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.tools.HttpResponseException;
import com.bralatro.mcc.api.tools.HttpTools;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Registration of this installation with the backend. The details are kept in the SDK's
 * preferences; only performRegistrationCheck and performHeaderEnrichementCheck go to the network.
 */
public class RegistrationManager {
    /**
     * The same name as MccServiceSettings.PREFS, so the registration state and the stored MSISDN
     * share one preferences file.
     */
    private static final String PREFS = "com.bralatro.mcc.sdk.SHARED_PREFERNCES";
    private static RegistrationManager instance;
    private Context context;

    private RegistrationManager(Context context) {
        this.context = context;
    }

    /**
     * The first call needs a non-null context, because getApplicationContext is called on it.
     * Later calls may pass null to keep the current context; a non-null context replaces it.
     */
    public static synchronized RegistrationManager getInstance(Context context) {
        if (instance == null) {
            instance = new RegistrationManager(context.getApplicationContext());
        } else if (context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public RegistrationDetails getRegistrationDetails() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String installationId = prefs.getString("installation_id", null);
        if (installationId == null) {
            // Generated once and then reused for every later call; apply persists it in the
            // background, but it is readable at once in this process.
            installationId = UUID.randomUUID().toString();
            prefs.edit().putString("installation_id", installationId).apply();
        }
        return new RegistrationDetails(prefs.getBoolean("registered", false),
                prefs.getString("registration_id", null), installationId,
                prefs.getString("registered_msisdn", null));
    }

    /**
     * Posts this installation to the registration URL; the answer ({"registered":…,
     * "registration_id":…}) replaces the stored details. An HTTP error answer means not registered;
     * a network failure throws and leaves the details as they were.
     */
    public RegistrationDetails performRegistrationCheck(Context context) throws IOException, JSONException {
        String url = MccServiceSettings.getRegistrationUrl();
        RegistrationDetails details = getRegistrationDetails();
        // With no URL configured, no request is made and the stored details are returned,
        // including a newly created installation id.
        if (url.isEmpty()) {
            return details;
        }
        String msisdn = MccServiceSettings.getMsisdn(context);
        String simId = MccService.getSimId(context);
        JSONObject request = new JSONObject()
                .put("installation_id", details.getInstallationId())
                .put("operator_id", MccServiceSettings.getAppOperator())
                .put("app_type", MccServiceSettings.getAppType())
                .put("msisdn", msisdn)
                .put("sim_id", simId)
                .put("model", Build.MODEL)
                .put("os_version", Build.VERSION.RELEASE);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        try {
            JSONObject answer = new JSONObject(HttpTools.postData(context, url,
                    request.toString().getBytes(StandardCharsets.UTF_8), "application/json", false));
            // A missing "registered" reads as false. registration_id is stored only when
            // registered; putString with null removes the key. The MSISDN and SIM id are recorded
            // as they were sent, even when null.
            boolean registered = answer.optBoolean("registered");
            editor.putBoolean("registered", registered)
                    .putString("registration_id", registered ? answer.optString("registration_id") : null)
                    .putString("registered_msisdn", msisdn)
                    .putString("registered_sim_id", simId);
        } catch (HttpResponseException e) {
            editor.putBoolean("registered", false).remove("registration_id");
        }
        editor.apply();
        // Re-read from preferences, which reflect apply's changes in memory immediately.
        return getRegistrationDetails();
    }

    /**
     * Asks the header-enrichment URL for the MSISDN that the operator's network adds to the
     * request; a non-empty answer is stored as the SDK's MSISDN.
     */
    public boolean performHeaderEnrichementCheck(Context context) throws IOException {
        String url = MccServiceSettings.getHeaderEnrichmentUrl();
        if (url.isEmpty()) {
            return false;
        }
        String msisdn = HttpTools.getData(context,
                url + "?operatorid=" + URLEncoder.encode(MccServiceSettings.getAppOperator(), "UTF-8")).trim();
        if (msisdn.isEmpty()) {
            return false;
        }
        // A stored MSISDN takes precedence over the manifest value in
        // MccServiceSettings.getMsisdn.
        MccServiceSettings.setMsisdn(context, msisdn);
        return true;
    }
}
