/*
 * Reads operator and collection settings from the host app's service metadata and restores
 * persisted state into this singleton's fields. updateSettings must run first: it fills the
 * operator MCC/MNCs used by isOperatorSim, loads the remote cell-info blocklist on Android 10 and
 * the SNR methods, and switches logging on or off. isRequestCellInfoAllowed checks the device
 * against built-in manufacturer and model lists, or against a merged list that
 * updateRequestCellInfoBlocklist replaces and persists. updateSnrConfig picks the SNR methods from
 * a JSON strategy list by OS release, manufacturer and model, and persists them in the same
 * preferences file.
 */
package com.bralatro.datacollectorlib.telephony

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.bralatro.datacollectorlib.BralatroLogger
import com.bralatro.datacollectorlib.dataSources.SNR_COLLECTION_TYPES
import com.bralatro.datacollectorlib.model.SnrStrategies
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object TelephonyHelper {

    /**
     * Holds one zero MNC until updateSettings parses the metadata; isOperatorSim pairs each entry
     * with operatorMcc.
     */
    private var operatorMncs = intArrayOf(0)
    private var operatorMcc = 0
    /**
     * One preferences file stores both the remote blocklist and the two SNR method keys, so
     * updates and loads must use this same name.
     */
    const val SHARED_PREFERENCES_NAME = "com.bralatro.mcc.sdk.SHARED_PREFERNCES"
    private const val SHARED_PREF_KEY_REMOTE_REQUEST_CELL_INFO_BLOCKLIST_MODELS = "remote_request_cell_info_blocklist_models"
    private const val SHARED_PREF_KEY_SNR_PRIMARY_METHOD = "snr_primary_method"
    private const val SHARED_PREF_KEY_SNR_SECONDARY_METHOD = "snr_secondary_method"

    //Request Cell Info blocklist
    private val REQUEST_CELL_INFO_BLACKLIST_MODELS = arrayOf(
            "5007u", "5007a", "5007g", "5007u_eea", "5007u_tr", "5007u_ru",
            "5024a", "5024d", "5024d_eea", "5024_ru", "5024f", "5024f_eea", "5024i", "5024j",
            "5028D", "5028D_EEA", "5028D_RU", "5028D_TR", "5028Y", "5028Y_EEA", "5028Y_RU",
            "5029D", "5029D_EEA", "5029D_RU", "5029D_TR", "5029F", "5029Y", "5029Y_EEA", "5029Y_RU",
            "5034D", "5034D_EEA", "5034D_RU",
            "5039D", "5039D_EEA", "5039D_RU", "5039U", "5039Y_RU",
            "a-1087", "a3s", "a3x", "A3_Pro", "a6000", "a6003", "a6010", "a6013", "a7", "a7pro",
            "a80", "a80plus", "a80pro", "a80s", "a9 pro",
            "armor 7", "armor 7e", "armor 8", "armor x5", "armor x5 pro", "armor x7", "armor x7 pro", "armor x8",
            "artel air", "artel quadro", "artel quadro pro", "artel tesla", "artel tomchi", "as155",
            "b2021", "BISON Pro", "BISON", "BISON GT",
            "bl160",
            "BMM441A", "BMM441B", "BMM441D", "BMM441S", "BMM441W",
            "bq-5045l", "bq-6045l", "bq-6430l", "bqru-6430l",
            "bv4900", "bv4900pro", "bv5900", "bv6300", "bv6300pro", "bv6600", "bv9900e",
            "e10", "elite",
            "f2",
            "g450", "g90pro",
            "h8216", "h8266", "h8296", "h8314", "h8324",
            "htc desire 20 pro",
            "i3113", "i3123", "i3213", "i3223",
            "i4", "i4113", "i4193", "i4213", "i4293",
            "j8110", "j8210", "j9110", "j9210",
            "joy 3", "joy 3+",
            "mi9t", "moto g(7) plus", "moto g(8) power lite",
            "nokia 1", "nokia 1.3", "nokia 1 plus", "nokia 2.1", "nokia 2.2", "nokia 2.3", "nokia 2.4",
            "nokia 3.1", "nokia 3.1 plus",
            "nokia 5.1", "nokia 5.1 plus", "nokia 5.3",
            "nokia 6.1", "nokia 6.1 plus", "nokia 6.2",
            "nokia 7.1", "nokia 7.2", "nokia 7 plus",
            "nokia 8.1",
            "nokia 9",
            "note 9p", "note_11_pro", "nx629j", "oneplus a6000", "oneplus a6003", "oneplus a6010", "oneplus a6013",
            "power 3", "power_3", "redmi note 8 pro",
            "s42", "s52", "s5pro", "s5 silk", "t770h", "t780h", "t799h", "ta-1082", "ta-1094",
            "ta-1205", "ta-1216", "ta-1223", "ta-1227", "ta-1229", "ta-1234",
            "wildfire", "wildfire e2", "wildfire e3", "wildfire e lite",
            "xq-au51", "xq-au52", "xt2055-2",
            "zb602kl",
            "eft_h3",
            "mia 2", "mia 2 lite", "mia 3"
    )
    /**
     * Compared with Build.MANUFACTURER lowercased, by whole-string equality only.
     */
    private val REQUEST_CELL_INFO_BLACKLIST_MANUFACTURERS = arrayOf(
            "hafury", "cubot", "oukitel", "doogee", "infinix mobility limited", "realme"
    )

    //Remote blocklist supplements baked in blacklist
    private var requestCellInfoBlacklistModelsMerged = HashSet<String>()

    // SNR collection method and its backup
    var snrPrimaryMethod: String? = null
    /**
     * Filled from preferences or from version defaults by loadSnrConfig, and replaced only by
     * updateSnrConfig when its pair passes validation.
     */
    var snrSecondaryMethod: String? = null

    /**
     * Every failure is swallowed. If the service component is not declared, getServiceInfo throws
     * before any later step, so the blocklist, the SNR methods and the logger setup are all
     * skipped.
     */
    @JvmStatic
    fun updateSettings(context: Context) {
        try {
            val componentName = ComponentName(context, "com.bralatro.mcc.api.MccService")
            val meta = context.packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA).metaData
            if (meta != null) {
                dataSimCollectionOnly = readBundleBoolean(meta, "data_sim_collection_only", false)
                allowCompetitorSim = readBundleBoolean(meta, "allow_competitor_sim", true)
                operatorMcc = readBundleInt(meta, "operator_mcc", 0)
                try {
                    // Stays empty when neither MNC key is present; the empty string then fails to
                    // parse, the inner catch ends the loop and operatorMncs is left as one zero.
                    var mncs :String? = ""
                    if (meta.containsKey("operator_mnc")) {
                        mncs = readBundleString(meta, "operator_mnc", null )
                    } else if (meta.containsKey("operator_mncs")) {
                        mncs = readBundleString(meta, "operator_mncs", null )
                    }
                    // "01, 260" splits on commas with surrounding whitespace to ["01","260"] and
                    // becomes [1, 260]. If a value fails to parse, that value and every later slot
                    // keep 0.
                    operatorMncs = IntArray(mncs!!.split("\\s*,\\s*".toRegex()).size)
                    for ((counter, value) in mncs.split("\\s*,\\s*".toRegex()).iterator().withIndex()) {
                        operatorMncs[counter] = Integer.parseInt(value)
                    }
                } catch (ignore: Exception) {
                }
            }

            //Only on android 10 a block list of models for requestCellInfoUpdate is kept.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                // Restores the merged list that isRequestCellInfoAllowed consults; on other
                // versions it stays empty and is never checked.
                loadRemoteRequestCellInfoBlocklist(context)
            }

            //Load the SNR strategy
            loadSnrConfig(context);

            //Log to console and file only when the debugger app is installed
            try {
                // For the listed package nothing is looked up, so logging is switched on directly.
                when (context.applicationInfo.packageName) {
                    "com.bralatro.aptusdemodev" -> {
                        //leave it
                    }
                    else -> {
                        // Used only for its exception: if the package is absent,
                        // NameNotFoundException skips the enabling below and turns logging off.
                        context.packageManager.getPackageInfo("com.bralatro.debugger", PackageManager.GET_ACTIVITIES)
                    }
                }

                val logger = BralatroLogger.getInstance()
                //Reset a missing, empty or "BralatroLogger" log directory
                if (logger.logDirectory != null) {
                    // The directory is reset when it is null, empty or starts with
                    // "BralatroLogger". Any other value is kept.
                    if(!logger.logDirectory.startsWith("BralatroLogger") ) {
                        if (logger.logDirectory.isEmpty()){
                            logger.logDirectory = "datacollectorlib"
                        }
                    } else {
                        logger.logDirectory = "datacollectorlib"

                    }
                } else {
                    logger.logDirectory = "datacollectorlib"
                }

                // Applied after the directory is settled, so file output goes to the reset
                // directory when a reset happened.
                logger.setLogToConsole(true)
                logger.setLogToFile(true)
                logger.setContext(context)

            } catch (e: PackageManager.NameNotFoundException) {
                // Both outputs are switched off when the package lookup fails.
                val logger = BralatroLogger.getInstance()
                logger.setLogToConsole(false)
                logger.setLogToFile(false)
            } catch (e: NullPointerException) {
            }

        } catch (ignore: Exception) {
        }

    }

    @JvmStatic
    fun isOperatorSim(mccmnc: String?) : Boolean {
        // A null code never matches, even when operatorMncs is at its zero default.
        if (mccmnc == null) {
            return false
        } else {
            for (operatorMnc in operatorMncs) {
                var mnc = operatorMnc.toString()
                // MNCs are stored as ints, so leading zeros are lost; one-digit values get one
                // zero back: MNC 1 becomes "01".
                if (mnc.length < 2) {
                    mnc = "0$mnc"
                }
                // With operatorMcc 310, MNC 1 compares against "31001" and MNC 260 against
                // "310260". Only exact string equality counts.
                val comparisonMccmnc = operatorMcc.toString() + mnc
                BralatroLogger.getInstance().log("isOperatorSim","Comparing $mccmnc with $comparisonMccmnc")
                if (mccmnc == comparisonMccmnc) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    var dataSimCollectionOnly = false
        private set

    @JvmStatic
    var allowCompetitorSim = true
        private set

    /**
     * Accepts a real Boolean, or any value whose text is true/1/yes or false/0/no with case
     * ignored. Missing keys and unrecognised text such as "maybe" return defaultValue.
     */
    private fun readBundleBoolean(b: Bundle?, key: String?, defaultValue: Boolean): Boolean {
        try {
            if (b != null && key != null && b.containsKey(key)) {
                val value:Any? = b[key]
                if (value is Boolean) {
                    return value
                } else {
                    // An Int 1 stored in metadata becomes "1" here and reads as true.
                    val str = value.toString()
                    when {
                        str.equals("true", ignoreCase = true) || str.equals("1", ignoreCase = true)|| str.equals("yes", ignoreCase = true) -> return true
                        str.equals("false", ignoreCase = true) || str.equals("0", ignoreCase = true) || str.equals("no", ignoreCase = true)-> return false
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return defaultValue
    }

    /**
     * Uses an Int as is and otherwise parses the value's text; a value that does not parse falls
     * into the catch and returns defaultValue.
     */
    private fun readBundleInt(b: Bundle?, key: String?, defaultValue: Int): Int {
        try {
            if (b != null && key != null && b.containsKey(key)) {
                val value = b.get(key)
                return if (value is Int) {
                    value
                } else {
                    value.toString().toInt()
                }
            }
        } catch (ignored: Exception) {
        }
        return defaultValue
    }

    /**
     * Converts any stored value to text, so a numeric MNC such as 260 comes back as "260".
     */
    private fun readBundleString(b: Bundle?, key: String?, defaultValue: String?): String? {
        try {
            if (b != null && key != null && b.containsKey(key)) {
                val value = b.get(key)
                // A key that is present but maps to null gives the text "null", not defaultValue.
                return value.toString()
            }
        } catch (ignored: Exception) {
        }
        return defaultValue
    }

    // Fails open: any error allows the request
    @JvmStatic
    val isRequestCellInfoAllowed: Boolean
        get() {
            //Only on android 10 a block list of models for requestCellInfoUpdate is kept.
            try {
                // Only API 29 is checked; every other version is always allowed.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    if (REQUEST_CELL_INFO_BLACKLIST_MANUFACTURERS.contains(Build.MANUFACTURER.lowercase(Locale.US))) return false
                    val model = Build.MODEL.lowercase(Locale.US)
                    // A non-empty merged set already contains the built-in models, so it replaces
                    // the built-in list. An empty set falls back to the built-in models alone.
                    if (requestCellInfoBlacklistModelsMerged.isNotEmpty()) {
                        if (requestCellInfoBlacklistModelsMerged.any { it.lowercase(Locale.US) == model }) return false
                    } else if (REQUEST_CELL_INFO_BLACKLIST_MODELS.any { it.lowercase(Locale.US) == model }) return false
                }
            } catch (ignored: Exception) {
            }
            return true
        }

    /**
     * A null or empty list clears and persists the remote part only. isRequestCellInfoAllowed then
     * falls back to the built-in models, so they still apply.
     */
    @JvmStatic
    fun updateRequestCellInfoBlocklist(blocklist: ArrayList<String>?, context: Context) {
        requestCellInfoBlacklistModelsMerged =
                if (blocklist.isNullOrEmpty()) {
                    //clear store of remote blocklist
                    HashSet()
                } else {
                    // Joins the built-in models with the remote ones and drops exact duplicates;
                    // entries differing only by case are all kept and later compared lowercased.
                    HashSet(REQUEST_CELL_INFO_BLACKLIST_MODELS.plus(blocklist).distinct())
                }
        // The set is written even when empty, so a cleared list is also what
        // loadRemoteRequestCellInfoBlocklist restores later.
        val prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putStringSet(SHARED_PREF_KEY_REMOTE_REQUEST_CELL_INFO_BLOCKLIST_MODELS,requestCellInfoBlacklistModelsMerged)
        editor.apply()
    }

    /**
     * A null or blank config leaves both methods null; if they are stored, the next loadSnrConfig
     * finds nothing and uses the version defaults.
     */
    @JvmStatic
    fun updateSnrConfig(snrConfig: String?, context: Context) {
        try {
            // Pick the SNR collection method depending on manufacturer, model and android version
            var strategy : Pair<String?, String?>? = null
            if (!snrConfig.isNullOrBlank()) {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val os = Build.VERSION.RELEASE
                // A JSON decode error goes to the catch, leaving the current methods and stored
                // values unchanged.
                val snrConfigObject = Json.decodeFromString<SnrStrategies>(snrConfig)
                // Tiers run from exact OS+manufacturer+model down to OS-only. On an Android "10"
                // device, an entry with os "10", the same manufacturer and null model matches the
                // second tier and wins over any manufacturer-only or OS-only entries.
                val strategyMatchers = listOf(
                    //most specific then least, find first strategy that matches
                    snrConfigObject.snrStrategies.filter { os == it.os && manufacturer == it.manufacturer && model == it.model },
                    snrConfigObject.snrStrategies.filter { os == it.os && manufacturer == it.manufacturer && it.model == null },
                    snrConfigObject.snrStrategies.filter { it.os == null && manufacturer == it.manufacturer && model == it.model },
                    snrConfigObject.snrStrategies.filter { it.os == null && manufacturer == it.manufacturer && it.model == null },
                    snrConfigObject.snrStrategies.filter { os == it.os && it.manufacturer == null && it.model == null }
                )
                // The first non-empty tier wins and only its first entry is used; if no tier
                // matches, both methods stay null.
                val strategyMatcher = strategyMatchers.filter { strategyMatch -> strategyMatch.isNotEmpty() }.firstOrNull()
                if (strategyMatcher != null ) {
                    strategy = Pair(strategyMatcher.first().primaryMethod, strategyMatcher.first().secondaryMethod)
                }
            }
            val primaryMethod = strategy?.first
            val secondaryMethod = strategy?.second

            //persist it.
            val prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            // Both methods must be known collection types, or both null. A pair with one null or
            // an unknown name changes neither the fields nor the stored values.
            if ((SNR_COLLECTION_TYPES.contains(primaryMethod) &&
                        SNR_COLLECTION_TYPES.contains(secondaryMethod)) ||
                (primaryMethod == null && secondaryMethod == null)) {
                snrPrimaryMethod = primaryMethod
                snrSecondaryMethod = secondaryMethod
                editor.putString(SHARED_PREF_KEY_SNR_PRIMARY_METHOD, primaryMethod)
                editor.putString(SHARED_PREF_KEY_SNR_SECONDARY_METHOD, secondaryMethod)
                BralatroLogger.getInstance().log(editor::class.java.simpleName, "Updating SnrConfig to: primaryMethod: $primaryMethod, secondaryMethod $secondaryMethod")
            }
            // Called on every path, and commits nothing when validation rejected the pair.
            editor.apply()
        } catch (e: Exception) {
            BralatroLogger.getInstance().logException(TelephonyHelper::class.java.simpleName, e)
        }
    }

    /**
     * Reads the set persisted by updateRequestCellInfoBlocklist; if none is stored, the empty
     * default makes isRequestCellInfoAllowed use the built-in models.
     */
    private fun loadRemoteRequestCellInfoBlocklist(context: Context) {
        // persisted blocked models
        val prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        requestCellInfoBlacklistModelsMerged = prefs.getStringSet(SHARED_PREF_KEY_REMOTE_REQUEST_CELL_INFO_BLOCKLIST_MODELS, LinkedHashSet()) as HashSet<String>
    }

    /**
     * A stored pair, including one with only one side set, is used as is; defaults apply only when
     * both values are absent.
     */
    private fun loadSnrConfig(context: Context) {
        // persisted SNR strategy
        val prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        snrPrimaryMethod = prefs.getString(SHARED_PREF_KEY_SNR_PRIMARY_METHOD, null)
        snrSecondaryMethod = prefs.getString(SHARED_PREF_KEY_SNR_SECONDARY_METHOD, null)
        if (snrPrimaryMethod == null && snrSecondaryMethod == null) {
            val manufacturer = Build.MANUFACTURER
            // Below API 26, huawei devices use "listener_10" and others "listener", with secondary
            // "ignore". API 26 to 29 use "snapshot_10" first, falling back to the listener chosen
            // the same way.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (manufacturer.equals(other = "huawei", ignoreCase = true)) {
                    snrPrimaryMethod = "listener_10"
                } else {
                    snrPrimaryMethod = "listener"
                }
                snrSecondaryMethod = "ignore"
            } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                snrPrimaryMethod = "snapshot_10"
                if (manufacturer.equals(other = "huawei", ignoreCase = true)) {
                    snrSecondaryMethod = "listener_10"
                } else {
                    snrSecondaryMethod = "listener"
                }
            } else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                snrPrimaryMethod = "snapshot_10"
                if (manufacturer.equals(other = "huawei", ignoreCase = true)) {
                    snrSecondaryMethod = "listener_10"
                } else {
                    snrSecondaryMethod = "listener"
                }
            } else {
                // Above API 29, every manufacturer gets "snapshot_10" with "listener_10" as
                // backup.
                snrPrimaryMethod = "snapshot_10"
                snrSecondaryMethod = "listener_10"
            }
        }
    }

}
