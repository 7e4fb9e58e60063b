/*
 * Builds the settings request sent to the backend and stores the backend's answer in the shared
 * preferences named by MccServiceSettings.SETTINGS_PREFS. parseSettingsXml writes every setting
 * and commits. It then hands the stored blocklist and SNR config to TelephonyHelper and lets
 * MccServiceSettings reload last. One instance is shared through getInstance.
 */
package com.bralatro.mcc.api.remotesettings

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import com.bralatro.datacollectorlib.telephony.TelephonyHelper
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.tools.BralatroTools
import org.w3c.dom.Element
import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory

/**
 * The settings request and the parsing of the backend's answer:
 * `<settings><setting name="heartbeat_interval">3600000</setting>…</settings>`. Each setting is
 * stored under its name for MccServiceSettings; `scheduled_test_script` holds the script XML (as
 * CDATA), `request_cell_info_blocklist` a comma list of models and `snr_config` the SNR-strategy
 * JSON, both handed on to TelephonyHelper.
 */
class MccServiceRemoteSettings private constructor(private var context: Context) {

    /**
     * Each entry is sent as its own key element inside external_settings_keys, so set this before
     * calling xmlRequestString.
     */
    var externalSettingsKeys: List<String> = ArrayList()

    fun xmlRequestString(): String {
        // A failing lookup, like a null result below, sends an empty sim_operator element rather
        // than failing the request.
        val simOperator = try {
            BralatroTelephonyManager.getInstance(context).getSimOperator(context)
        } catch (e: Exception) {
            ""
        }
        // Every value is HTML-escaped so device strings can't break the XML; a model of A&B is
        // sent as A&amp;B.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><settings_request>" +
                "<app_package>${TextUtils.htmlEncode(context.packageName)}</app_package>" +
                "<os_version>${TextUtils.htmlEncode(Build.VERSION.RELEASE)}</os_version>" +
                "<manufacturer>${TextUtils.htmlEncode(Build.MANUFACTURER)}</manufacturer>" +
                "<model>${TextUtils.htmlEncode(Build.MODEL)}</model>" +
                "<sim_operator>${TextUtils.htmlEncode(simOperator ?: "")}</sim_operator>" +
                "<external_settings_keys>" +
                externalSettingsKeys.joinToString("") { "<key>${TextUtils.htmlEncode(it)}</key>" } +
                "</external_settings_keys></settings_request>"
    }

    /**
     * Returns false, storing nothing, when the text is not settings XML with at least one setting.
     * Settings absent from the answer keep their stored values.
     */
    fun parseSettingsXml(context: Context, xml: String): Boolean {
        // getElementsByTagName matches setting elements at any depth, not only under the root. A
        // parse error is logged and returns before the preferences are touched.
        val settings = try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(InputSource(StringReader(xml))).getElementsByTagName("setting")
        } catch (e: Exception) {
            BralatroTools.logException(TAG, e)
            return false
        }
        if (settings.length == 0) {
            return false
        }
        val prefs = context.getSharedPreferences(MccServiceSettings.SETTINGS_PREFS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        for (i in 0 until settings.length) {
            val setting = settings.item(i) as Element
            // Values are stored as trimmed strings, numbers included. When a name repeats, the
            // later element wins because both go into the same editor.
            editor.putString(setting.getAttribute("name"), setting.textContent.trim())
        }
        // commit writes synchronously, so the reads below and updateSettings already see the new
        // values.
        editor.commit()

        // Read back from the preferences rather than the answer, so a blocklist stored earlier is
        // applied again. " A, B,,C" gives [A, B, C].
        val blocklist = prefs.getString("request_cell_info_blocklist", null)
            ?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        TelephonyHelper.updateRequestCellInfoBlocklist(blocklist?.let { ArrayList(it) }, context)
        TelephonyHelper.updateSnrConfig(prefs.getString("snr_config", null), context)
        MccServiceSettings.updateSettings(context)
        return true
    }

    override fun toString(): String {
        return context.getSharedPreferences(MccServiceSettings.SETTINGS_PREFS, Context.MODE_PRIVATE).all.toString()
    }

    companion object {
        private const val TAG = "MccServiceRemoteSettings"
        private var instance: MccServiceRemoteSettings? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MccServiceRemoteSettings {
            val settings = instance ?: MccServiceRemoteSettings(context.applicationContext)
            // Only the application context is kept, and it replaces the one held before.
            settings.context = context.applicationContext
            instance = settings
            return settings
        }
    }
}
