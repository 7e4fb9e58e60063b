/*
 * Collects a snapshot of the device's cellular and Wi-Fi state into a NetworkDataModel and
 * publishes changes on Rx subjects. getNetworkInfoSnapshot reads telephony, connectivity, DNS,
 * APN, hotspot and Wi-Fi scan data on demand. It checks each permission first and returns a partly
 * filled model when one is missing. startNetworkDataSourceCallbacks registers connectivity
 * callbacks, a service-state listener and a scan receiver; their cached values (mobileConnected,
 * wifiConnected, mServiceState, mDuplexMode, mNrState) are the snapshot's fallbacks, and
 * stopNetworkDataSourceCallbacks unregisters them and clears those values. startListeners polls
 * the snapshot every second and publishes it to networkDataObservable until stopListeners.
 */
package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.SystemClock
import android.provider.Telephony
import android.telephony.AccessNetworkConstants
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.NetworkRegistrationInfo
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.bralatro.datacollectorlib.BralatroLogger
import com.bralatro.datacollectorlib.BralatroTools
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.model.NetworkDataModel
import com.bralatro.datacollectorlib.model.WifiScan
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The given context is kept in mContext for the object's whole life. It is used for permission
 * checks and system services, and it is the context the scan receiver is registered on and later
 * unregistered from.
 */
class NetworkDataSource(context: Context) {

    /**
     * Replays the latest snapshot to new subscribers. It is fed only at the end of
     * getNetworkInfoSnapshot, and only while isListeningActive is true.
     */
    val networkDataObservable= BehaviorSubject.create<NetworkDataModel>()
    /**
     * Receives a service-state string from the PhoneStateListener each time the mapped value is
     * non-null.
     */
    val serviceObservable= BehaviorSubject.create<String>()
    /**
     * Emits true for fresh scan results and false for stale ones. As a PublishSubject it gives
     * late subscribers no earlier events.
     */
    val wifiScanSuccessObservable = PublishSubject.create<Boolean>()
    /**
     * Fed by the cellular NetworkCallback. The callback reads this property at each event, so a
     * replaced subject receives the events that follow.
     */
    var cellularDataConnectedObservable: PublishSubject<Boolean> =
        PublishSubject.create<Boolean>()
    /**
     * Fed by the Wi-Fi NetworkCallback in the same way as the cellular subject.
     */
    var wifiDataConnectedObservable: PublishSubject<Boolean> =
        PublishSubject.create<Boolean>()

    private val telephonyManager = BralatroTelephonyManager.getInstance(context)
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Every permission check and system-service lookup in this class goes through this context.
     */
    private val mContext: Context = context
    private var myPhoneStateListener: PhoneStateListener? = null

    /**
     * Indexed by the integer network type from TelephonyManager, so NETWORK_TYPE_LTE (13) maps to
     * "LTE". getNetworkTypeString turns an index outside 0..20 into "Unknown".
     */
    private val networkTypes = arrayOf(
        "Unknown", "GPRS", "EDGE", "UMTS",
        "CDMA", "EVDO rev. 0", "EVDO rev. A", "1xRTT",
        "HSDPA", "HSUPA", "HSPA", "iDen",
        "EVDO rev. B", "LTE", "eHRPD", "HSPAP", "GSM", "TD_SCDMA", "IWLAN",
        "LTE_CA", "NR"
    )

    /**
     * Keeps startNetworkDataSourceCallbacks from registering twice. Only
     * stopNetworkDataSourceCallbacks resets it.
     */
    var areCallbacksRunning = false
    /**
     * Tri-state: null before any callback event or after stop. Readers compare with == true, so
     * null counts as not connected.
     */
    private var wifiConnected: Boolean? = null
    private var mobileConnected: Boolean? = null

    private var networkCallbackWifi: ConnectivityManager.NetworkCallback? = null
    private var networkCallbackCellular: ConnectivityManager.NetworkCallback? = null

    /**
     * Last values seen by the PhoneStateListener. The snapshot uses them when it cannot query the
     * service state directly.
     */
    private var mServiceState: String? = null
    private var mDuplexMode: String? = null
    private var mNrState: String? = null

    /**
     * Set by startListeners and cleared by stopListeners. It gates whether a snapshot is pushed to
     * networkDataObservable.
     */
    private var isListeningActive = false
    private var job: Job?=null

    /**
     * Handles SCAN_RESULTS_AVAILABLE_ACTION broadcasts once startNetworkDataSourceCallbacks has
     * registered it.
     */
    private val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            var success = true
            try {
                // Before M the broadcast carries no EXTRA_RESULTS_UPDATED, so success stays true
                // and every broadcast counts as a fresh scan.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    success = intent.getBooleanExtra(
                        WifiManager.EXTRA_RESULTS_UPDATED,
                        false
                    )
                }
                if (success) {
                    wifiScanSuccessObservable.onNext(true)
                    BralatroLogger.getInstance()
                        .log(javaClass.simpleName, "W-Fi scan update received")
                } else {
                    wifiScanSuccessObservable.onNext(false)
                    BralatroLogger.getInstance()
                        .log(javaClass.simpleName, "W-Fi scan update received but it's not up-to-date")
                }

            } catch (e: Exception) {
                BralatroTools.logError(
                    javaClass.name,
                    "wifiScanReceiver: " + e.toString()
                )
            }

        }
    }



    /**
     * numberOfWifiHotspots controls scan collection. A value of 0 or less records no scans, and 1
     * records only the connected network without reading scan results. Larger values cap the list
     * of recorded networks, the connected one included.
     */
    fun getNetworkInfoSnapshot(numberOfWifiHotspots: Int =10): NetworkDataModel {

        val networkDataModel = NetworkDataModel()

        // Any throwable in the collection steps ends the method with the partly filled model, and
        // that model is not published.
        try {
            val tm = BralatroTelephonyManager.getInstance(mContext)
            val connectedWifiScan = WifiScan()

            //Generic network properties
            run {
                // These two fields are filled before any permission check, so every returned model
                // has them unless the calls throw.
                networkDataModel.roaming = telephonyManager.isNetworkRoaming
                networkDataModel.wifiCallingActive = BralatroTools.isWifiCallingActive(tm)

            }

            //Telephony features
            run {
                val applicationTargetSdkVersion = mContext.applicationContext.applicationInfo.targetSdkVersion

                val readPhoneStatePermission = ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.READ_PHONE_STATE
                )

                // The call state is read when READ_PHONE_STATE is granted, or when the device or
                // the app's target SDK is below S. Otherwise it is read only on S+ with carrier
                // privileges, and callState stays unset in every other case.
                if (readPhoneStatePermission == PackageManager.PERMISSION_GRANTED
                    || ( Build.VERSION.SDK_INT < Build.VERSION_CODES.S || applicationTargetSdkVersion < Build.VERSION_CODES.S )) {

                    networkDataModel.callState = BralatroTools.getCallStateString(telephonyManager.callState)
                }

                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && telephonyManager.hasCarrierPrivileges())
                        networkDataModel.callState = BralatroTools.getCallStateString(telephonyManager.callState)
                }

                // The direct service-state and duplex-mode reads need both READ_PHONE_STATE and
                // ACCESS_FINE_LOCATION.
                if (readPhoneStatePermission == PackageManager.PERMISSION_GRANTED) {

                    val fineLocationPermission = ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    if (fineLocationPermission == PackageManager.PERMISSION_GRANTED) {

                        // Get service state from telephony manger
                        networkDataModel.serviceState=BralatroTelephonyManager.getInstance(mContext).serviceState?.state?.let {
                            BralatroTools.getServiceStateString(it)
                        }

                        // getDuplexModeString maps a null serviceState to "unknown". Once this P+
                        // branch runs, duplexMode is non-null and the listener fallback below is
                        // not used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            networkDataModel.duplexMode = getDuplexModeString(
                                BralatroTelephonyManager.getInstance(mContext).serviceState?.duplexMode)
                        }

                    }
                }

                //If it is not possible to collect this info from the API, we use the one collected from the PhoneStateListener.
                if (networkDataModel.serviceState==null){
                    // For example, without fine location the service state comes from the last
                    // PhoneStateListener event. It is null if callbacks were never started.
                    networkDataModel.serviceState=mServiceState
                }
                if (networkDataModel.duplexMode==null){
                    networkDataModel.duplexMode=mDuplexMode
                }

                //NR state comes from the PhoneStateListener.
                networkDataModel.nrState=mNrState

            }

            //Mobile Data Enabled
            run {
                // From O the public isDataEnabled is used; earlier releases fall back to
                // reflection on ConnectivityManager.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    networkDataModel.isMobileEnabled=(telephonyManager.isDataEnabled())
                }
                else{
                    readMobileDataEnabled(mContext, networkDataModel)
                }
            }

            //Mobile and Wi-Fi data
            run {
                //If we don't ACCESS_NETWORK_STATE permission we can't continue
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.ACCESS_NETWORK_STATE
                    ) != PackageManager.PERMISSION_GRANTED
                )
                    // Returning here also skips the DNS, APN, hotspot, Wi-Fi and publish steps
                    // below, so the model is not sent to networkDataObservable.
                    return networkDataModel

                //if we don't have ACCESS_WIFI_STATE permission we can't continue
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.ACCESS_WIFI_STATE
                    ) != PackageManager.PERMISSION_GRANTED
                )
                    return networkDataModel


                //get Data connection status of mobile
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    var activeNetwork: Network? = null
                    if (connectivityManager != null)
                        activeNetwork = connectivityManager.activeNetwork

                    val nc = connectivityManager.getNetworkCapabilities(activeNetwork)

                    if (nc != null) {
                        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ) {
                            networkDataModel.mobileConnected=(true)
                            networkDataModel.mobileLinkDownstreamBandwidthKbps=(nc.linkDownstreamBandwidthKbps)
                            networkDataModel.mobileLinkUpstreamBandwidthKbps=(nc.linkUpstreamBandwidthKbps)
                        }
                        else {
                            networkDataModel.mobileConnected=(false)
                        }

                        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ) {
                            networkDataModel.wifiConnected=(true)

                            // These values sit on connectedWifiScan and reach the model only when
                            // recordWiFiNetworks appends that entry, which needs wifiConnected and
                            // a scan step that is not skipped.
                            connectedWifiScan.setWifiLinkDownstreamBandwidthKbps(
                                nc.linkDownstreamBandwidthKbps
                            )
                            connectedWifiScan.setWifiLinkUpstreamBandwidthKbps(
                                nc.linkUpstreamBandwidthKbps
                            )
                        }
                        else {
                            networkDataModel.wifiConnected = (false)
                        }

                        // VPN status
                        networkDataModel.vpnEnabled = (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN))

                    } else {
                        // With no capabilities for the active network, the flags come from the
                        // NetworkCallback fields, which are false unless callbacks are running.
                        networkDataModel.mobileConnected = (mobileConnected==true)
                        networkDataModel.wifiConnected = (wifiConnected==true)
                        networkDataModel.vpnEnabled=(false)

                    }
                } else {
                    try {
                        // Before P the per-type NetworkInfo is used. If that throws, M+ retries
                        // through the active network's capabilities with a looser check that needs
                        // only INTERNET and VALIDATED.
                        val wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                        val connected = wifiNetworkInfo?.isConnected ?: false
                        networkDataModel.wifiConnected=(connected)

                    } catch (e: Exception) {
                        networkDataModel.wifiConnected=(false)

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            var activeNetwork: Network? = null
                            if (connectivityManager != null)
                                activeNetwork = connectivityManager.activeNetwork
                            val nc =connectivityManager.getNetworkCapabilities(activeNetwork)

                            if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && nc.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                                networkDataModel.wifiConnected=(true)
                        }
                    }

                    try {
                        // The mobile flag is read in the same way as the Wi-Fi flag above,
                        // including the M+ retry after an exception.
                        val mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

                        val connected = mobileNetworkInfo?.isConnected ?: false
                        networkDataModel.mobileConnected=(connected)
                    }
                    catch (e: Exception) {
                        networkDataModel.mobileConnected=(false)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            var activeNetwork: Network? = null
                            if (connectivityManager != null)
                                activeNetwork = connectivityManager.activeNetwork
                            val nc = connectivityManager.getNetworkCapabilities(activeNetwork)

                            if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            )
                                networkDataModel.mobileConnected=(true)
                        }
                    }

                }

                // DNS, APN and hotspot state are gathered after both permission checks have
                // passed; each helper swallows its own failures.
                getDnsAddress(networkDataModel)
                networkDataModel.mobileApn = getMobileApn(mContext)
                networkDataModel.wifiApEnabled=isWifiApEnabled(mContext)

                // Wi-Fi enabled
                run {
                    // wifiEnabled is left unset when no WifiManager is available.
                    val wifiMgr = mContext.applicationContext
                        .getSystemService(Context.WIFI_SERVICE) as WifiManager?
                    if (wifiMgr != null) {
                        networkDataModel.wifiEnabled=(wifiMgr.isWifiEnabled)
                    }

                }

                //Mobile technology&Network Connected
                run {
                    // The technology is looked up only when the callback field mobileConnected is
                    // true, not the model's flag. Without running callbacks it stays
                    // NETWORK_TYPE_UNKNOWN, and the string becomes "Unknown".
                    var mobileTech = TelephonyManager.NETWORK_TYPE_UNKNOWN

                    if (mobileConnected==true){
                        mobileTech = getNetworkType(telephonyManager, mContext)
                    }
                    networkDataModel.mobileTechnologyInt=(mobileTech)
                    networkDataModel.mobileTechnology=(getNetworkTypeString(mobileTech))
                    // The device counts as connected if either transport flag in the model is
                    // true.
                    val networkConnected=networkDataModel.mobileConnected==true || networkDataModel.wifiConnected==true
                    networkDataModel.isNetworkConnected=(networkConnected)
                }

                //Wi-Fi scans
                run {

                    // Without fine location, or with numberOfWifiHotspots at 0 or less, the model
                    // has no wifiScans.
                    val permissionAccessFineLocation =
                        ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )

                    //We need the ACCESS_FINE_LOCATION permission otherwise there are no Wi-Fi scans
                    if (permissionAccessFineLocation != PackageManager.PERMISSION_GRANTED) {
                        return@run;
                    }
                    //if user doesn't want to collect Wi-Fi scans
                    if(numberOfWifiHotspots<=0){
                        return@run;
                    }



                    val wifiManager = mContext.applicationContext
                        .getSystemService(Context.WIFI_SERVICE) as WifiManager

                    // A null list makes recordWiFiNetworks record only the connected network, and
                    // only if wifiConnected is true.
                    val scanResults: List<ScanResult>? = if (numberOfWifiHotspots == 1) {
                        //Only the connected Wi-Fi is recorded in this case
                        BralatroLogger.getInstance().log(
                            javaClass.simpleName,
                            "Only getting the information about the connected Wi-Fi due to Wi-Fi scan throttling or unsuccessful/timed out Wi-Fi scan"
                        )
                        null
                    } else {
                        val results = wifiManager.scanResults
                        if (results.isNotEmpty()) {
                            //timestamp is in microseconds since boot
                            val scanAge =
                                (SystemClock.elapsedRealtime() * 1000 - results[0].timestamp) / 1000
                            BralatroLogger.getInstance().log(
                                javaClass.simpleName,
                                "getting Wi-Fi scans: scan #0, age: "
                                        + scanAge + " ms (" + scanAge / 1000 + "s) (" + scanAge / 60000 + "min)"
                            )
                        }
                        results
                    }
                    // The current connection info supplies the connected network's SSID, BSSID,
                    // RSSI and link speeds.
                    val wi = wifiManager.connectionInfo

                    //Add the Wi-Fi scan records to the model
                    recordWiFiNetworks(wi, scanResults, networkDataModel, connectedWifiScan, numberOfWifiHotspots)
                }

            }



        } catch (e: Throwable) {
            // Failures are logged and the partial model is returned, with no publish.
            BralatroLogger.getInstance()
                 .logException(javaClass.simpleName, e);
            return networkDataModel
        }

        try {
            // Publishing happens only while startListeners is in effect. Direct calls made at
            // other times just return the model.
            if (isListeningActive) {
                networkDataObservable.onNext(networkDataModel)
            }
        } catch (e: Throwable) {
            BralatroLogger.getInstance()
                .logException(javaClass.simpleName, e);
        }

        return networkDataModel
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun startListeners() {
        // The flag is set before the loop starts, so the first polled snapshot is already
        // published. The loop uses the default of 10 hotspots and does not start the network
        // callbacks.
        isListeningActive = true
        // Polls one snapshot per second until cancelled. Exceptions are swallowed so the loop
        // continues. delay is the cancellation point that stopListeners relies on. A loop from an
        // earlier start is cancelled first, so only one polls.
        job?.cancel()
        job= GlobalScope.launch { 
            while (isActive){
                try {
                    getNetworkInfoSnapshot()
                }
                catch (e: Throwable){

                }
                delay(1000)
            }
            
        }

    }

    /**
     * The flag is cleared before cancelling. A snapshot already in progress that reaches its
     * publish check after this point emits nothing.
     */
    fun stopListeners() {
        isListeningActive = false
        job?.cancel()
    }

    /**
     * Picks the cellular technology as a TelephonyManager NETWORK_TYPE value. With
     * READ_PHONE_STATE, or below Q when tm.isCorrectSimCollected, it uses tm.networkType.
     * Otherwise it maps the serving-cell snapshot's technology, and failing that the first
     * registered cell in getAllCellInfo. Any exception leaves the result at UNKNOWN.
     */
    fun getNetworkType(tm: BralatroTelephonyManager, context: Context): Int {
        var returnType = TelephonyManager.NETWORK_TYPE_UNKNOWN

        try {
            val readPhoneStatePermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            )
            if (readPhoneStatePermission == PackageManager.PERMISSION_GRANTED
                || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && tm.isCorrectSimCollected)) {
                val networkType = tm.networkType
                //On IWLAN the voice network type is reported instead
                if (networkType == TelephonyManager.NETWORK_TYPE_IWLAN
                    && ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val voiceNetworkType = BralatroTools.callMethodThroughReflection(
                        tm, "getVoiceNetworkType",
                        TelephonyManager.NETWORK_TYPE_UNKNOWN, 100
                    )
                    // Int.MAX_VALUE is treated as a failed reflective call, so returnType stays
                    // UNKNOWN.
                    if (voiceNetworkType != Int.MAX_VALUE) {
                        returnType = voiceNetworkType
                    }
                } else {
                    returnType = networkType
                }
            }
            else{
                val servingCell = NetworkStateRepository.getInstance(context).getServingCellSnapshot()

                if (servingCell != null){
                    // "gsm" maps to EDGE. Any other technology string falls through and the method
                    // returns UNKNOWN.
                    when (servingCell.technology){
                        "lte" -> {
                            return TelephonyManager.NETWORK_TYPE_LTE
                        }
                        "umts" -> {
                            return TelephonyManager.NETWORK_TYPE_UMTS
                        }
                        "gsm" -> {
                            return TelephonyManager.NETWORK_TYPE_EDGE
                        }
                        "nr" -> {
                            return TelephonyManager.NETWORK_TYPE_NR
                        }
                    }
                }
                else{
                    val cellList = tm.allCellInfo

                    if (cellList == null || cellList.isEmpty()) {
                        return TelephonyManager.NETWORK_TYPE_UNKNOWN
                    }

                    // The first registered cell of a listed type decides the result in list order.
                    // A registered CDMA cell, for example, is skipped.
                    for (currentCell in cellList) {
                        if (currentCell.isRegistered) {

                            if (currentCell is CellInfoLte) {
                                return TelephonyManager.NETWORK_TYPE_LTE
                            }

                            if (currentCell is CellInfoWcdma) {
                                return TelephonyManager.NETWORK_TYPE_UMTS
                            }

                            if (currentCell is CellInfoGsm) {
                                return TelephonyManager.NETWORK_TYPE_EDGE
                            }

                            if (currentCell is CellInfoNr) {
                                return TelephonyManager.NETWORK_TYPE_NR
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }

        return returnType
    }

    private fun getNetworkTypeString(networkType: Int): String {
        // An index outside the table throws, and the catch turns that into "Unknown". For example,
        // 20 gives "NR" and 21 gives "Unknown".
        return try {
            networkTypes[networkType]
        } catch (ignored: Exception) {
            "Unknown"
        }

    }

    /**
     * Builds networkDataModel.wifiScans from scan results plus the connected network's entry. The
     * count ensures no more than numberOfWifiHotspots entries are stored in total, with a slot
     * kept for the connected entry, which is always added last. Any exception is swallowed and
     * leaves wifiScans as it was.
     */
    private fun recordWiFiNetworks(
        wi: WifiInfo?,
        scanResults: List<ScanResult>?,
        networkDataModel: NetworkDataModel,
        connectedWifiScan: WifiScan,
        numberOfWifiHotspots: Int
    ) {
        // Without connection info, nothing is recorded, even if scan results exist.
        if (wi == null) {
            return
        }

        try {
            val wifiNetworksToAdd = arrayListOf<WifiScan>()
            var connectedInScan = false
            // Get all details from what is currently connected
            if ((scanResults != null && !scanResults.isEmpty()) || networkDataModel.wifiConnected==true) {
                if( networkDataModel.wifiConnected==true) {
                    var ssid = wi.ssid
                    // "<unknown ssid>" becomes "unknown ssid". A quoted SSID such as "\"Home\"" is
                    // stripped to Home.
                    if (ssid.equals("<unknown ssid>")) {
                        ssid = "unknown ssid"
                    }
                    if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                        ssid = ssid.substring(1, ssid.length - 1)
                    }

                    // A link speed of -1 is skipped, leaving the field unset.
                    if (wi.linkSpeed!=-1){
                        connectedWifiScan.setWifiLinkSpeed(wi.linkSpeed)
                    }

                    connectedWifiScan.setSsid(ssid)
                    connectedWifiScan.setBssid(wi.bssid)

                    connectedWifiScan.setSignal(wi.rssi)
                    connectedWifiScan.setConnected(true)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        connectedWifiScan.setFrequency(wi.frequency)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        if (wi.txLinkSpeedMbps!=-1){
                            connectedWifiScan.setWifiTxLinkSpeed(wi.txLinkSpeedMbps)
                        }

                        if (wi.rxLinkSpeedMbps!=-1){
                            connectedWifiScan.setWifiRxLinkSpeed(wi.rxLinkSpeedMbps)
                        }
                    }
                }

                var count=0
                if(scanResults!=null) {
                    for (result in scanResults) {

                        // A scan row whose BSSID matches the connected one only enriches
                        // connectedWifiScan; it is not added as a separate entry. It still counts
                        // toward the limit.
                        if (networkDataModel.wifiConnected==true && result.BSSID!=null && result.BSSID.equals(wi.bssid)
                        ) {
                            //we have the connected Wi-Fi here
                            connectedInScan=true

                            // Frequency comes from the scan only if connection info did not
                            // already set it, which happens before Lollipop.
                            if(connectedWifiScan.getFrequency()==null) {
                                connectedWifiScan.setFrequency(result.frequency)
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                connectedWifiScan.setOperatorFriendlyName(result.operatorFriendlyName as String?)
                            }

                            connectedWifiScan.setCapabilities(result.capabilities)

                            if (result.capabilities!=null) {
                                val capsLowerCase = result.capabilities.toLowerCase()

                                // The first match wins. "[WPA2-PSK-CCMP][RSN-PSK-CCMP][ESS]" gives
                                // "wpa" because "wpa" is tested first, exactly "[ESS]" gives
                                // "open", and "[IBSS]" gives "other".
                                val wifiScanDetailsSecurity = when {
                                    capsLowerCase.contains("wpa") -> "wpa"
                                    capsLowerCase.contains("wep") -> "wep"
                                    capsLowerCase.contains("rsn") -> "rsn"
                                    capsLowerCase == "[ess]" -> "open"
                                    else -> "other"
                                }

                                connectedWifiScan.setSecurity(wifiScanDetailsSecurity)
                            }
                            count++
                            if (count>=numberOfWifiHotspots){
                                break
                            }
                            continue
                        }


                        val wifiScanDetails = WifiScan()

                        wifiScanDetails.setSsid(BralatroTools.removeDoubleQuotes(result.SSID))
                        wifiScanDetails.setBssid(result.BSSID)
                        wifiScanDetails.setSignal(result.level)
                        wifiScanDetails.setFrequency(result.frequency)

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            wifiScanDetails.setOperatorFriendlyName(result.operatorFriendlyName as String?)
                        }

                        wifiScanDetails.setCapabilities(result.capabilities)

                        if (result.capabilities!=null) {
                            val capsLowerCase = result.capabilities.toLowerCase()

                            val wifiScanDetailsSecurity = when {
                                capsLowerCase.contains("wpa") -> "wpa"
                                capsLowerCase.contains("wep") -> "wep"
                                capsLowerCase.contains("rsn") -> "rsn"
                                capsLowerCase == "[ess]" -> "open"
                                else -> "other"
                            }

                            wifiScanDetails.setSecurity(wifiScanDetailsSecurity)
                        }


                        wifiScanDetails.setConnected(false)

                        // With a limit of 3 and Wi-Fi connected, rows A, B, C, D where C is the
                        // connected network add A and B, then break at C. The connected entry is
                        // appended after, for three in total. If the connected network is absent
                        // from the scan, count must stay below the limit, which reserves its slot.
                        // When not connected, count may reach the limit.
                        count++

                        if (networkDataModel.wifiConnected==true && !connectedInScan) {
                            if (count<numberOfWifiHotspots) {
                                wifiNetworksToAdd.add(wifiScanDetails)
                            }
                        }
                        else if (count<=numberOfWifiHotspots)
                        {
                            wifiNetworksToAdd.add(wifiScanDetails)
                        }

                        // The loop stops early only once the connected network has been seen.
                        // Otherwise it runs through all results, adding nothing once the limit is
                        // reached.
                        if (count>=numberOfWifiHotspots && connectedInScan){
                            break
                        }

                    }
                }
                if (networkDataModel.wifiConnected==true) {
                    // The connected entry goes in whenever wifiConnected is true, even when it
                    // never appeared in the scan results.
                    wifiNetworksToAdd.add(connectedWifiScan)
                }
                // An empty list leaves wifiScans unchanged instead of storing an empty list.
                if (wifiNetworksToAdd.isNotEmpty())
                    networkDataModel.wifiScans = wifiNetworksToAdd
            }
        }
        catch (e:Exception){

        }
    }

    /**
     * The network callbacks are registered only on N+ with ACCESS_NETWORK_STATE, and exceptions
     * there are ignored. areCallbacksRunning is set before registering, so it stays true even if
     * registration fails. Later calls then return early until stopNetworkDataSourceCallbacks runs.
     */
    fun startNetworkDataSourceCallbacks() {
        if (areCallbacksRunning) return
        areCallbacksRunning = true
        // Network state callbacks
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                val permission = ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_NETWORK_STATE
                )

                if (permission == PackageManager.PERMISSION_GRANTED) {
                    // Each event overwrites mobileConnected with the latest availability seen for
                    // any cellular network and emits it on cellularDataConnectedObservable.
                    networkCallbackCellular = object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            mobileConnected = true
                            cellularDataConnectedObservable.onNext(true)
                        }

                        override fun onLost(network: Network) {
                            mobileConnected = false
                            cellularDataConnectedObservable.onNext(false)
                        }

                        override fun onUnavailable() {
                            super.onUnavailable()
                            mobileConnected = false
                            cellularDataConnectedObservable.onNext(false)
                        }
                    }
                    // The Wi-Fi callback mirrors the cellular one, writing wifiConnected and
                    // wifiDataConnectedObservable.
                    networkCallbackWifi = object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            wifiConnected = true
                            wifiDataConnectedObservable.onNext(true)
                        }

                        override fun onLost(network: Network) {
                            wifiConnected = false
                            wifiDataConnectedObservable.onNext(false)
                        }

                        override fun onUnavailable() {
                            super.onUnavailable()
                            wifiConnected = false
                            wifiDataConnectedObservable.onNext(false)
                        }
                    }

                    // Each request filters on one transport, so each callback hears only about
                    // networks of that transport.
                    val cm = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    cm?.registerNetworkCallback(
                        NetworkRequest
                            .Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                            .build(), networkCallbackCellular!!
                    )
                    cm?.registerNetworkCallback(
                        NetworkRequest
                            .Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .build(), networkCallbackWifi!!
                    )
                }


            }
        } catch (ignored: Exception) {

        }


        try {
            // Stores and emits the service state. On P+ it also caches the duplex mode and the NR
            // state, and the NR state becomes null when serviceState is null.
            myPhoneStateListener = object : PhoneStateListener() {
                @TargetApi(Build.VERSION_CODES.Q)
                override fun onServiceStateChanged(serviceState: ServiceState?) {
                    super.onServiceStateChanged(serviceState)

                    if (serviceState != null){
                        mServiceState = BralatroTools.getServiceStateString(serviceState.state)
                        if (mServiceState != null){
                            serviceObservable.onNext(mServiceState!!)
                        }

                    }


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                        if (serviceState != null) {
                            mDuplexMode = getDuplexModeString(serviceState.duplexMode)
                        }

                        mNrState = getNrState(serviceState)
                    }
                }


            }
            val tm = BralatroTelephonyManager.getInstance(mContext)
            // After this, service-state changes reach the listener; the snapshot reads the cached
            // values.
            tm.listen(myPhoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE)

            val filter = IntentFilter()
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            // The receiver is registered on mContext, the same context
            // stopNetworkDataSourceCallbacks unregisters it from.
            mContext.registerReceiver(wifiScanReceiver, filter)

        } catch (e: Exception) {
            BralatroTools.logError(
                javaClass.simpleName,
                "startNetworkDataSourceCallbacks $e"
            )
        }

    }

    /**
     * Undoes startNetworkDataSourceCallbacks and clears every cached value, so later snapshots
     * fall back to null or false.
     */
    fun stopNetworkDataSourceCallbacks()
    {
        try
        {
            if (myPhoneStateListener != null)
            {
                val tm = BralatroTelephonyManager.getInstance(mContext)
                tm.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE)
            }

            // This shares a try with the listener removal. If unregisterReceiver throws, for
            // example because the receiver was never registered, the exception is ignored.
            mContext.unregisterReceiver(wifiScanReceiver)
        }
        catch (ignored: Exception)
        {
        }

        // Any callbacks will no longer be active
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // The null checks skip callbacks that were never created, for example below N or
                // without ACCESS_NETWORK_STATE. Each unregister has its own try, so a failure on
                // one does not stop the other.
                if (connectivityManager != null) {
                    if (networkCallbackCellular != null) {
                        connectivityManager.unregisterNetworkCallback(networkCallbackCellular!!)
                    }
                }
            } catch (ignored: Exception) {
            }

            try {
                if (connectivityManager != null) {
                    if (networkCallbackWifi != null) {
                        connectivityManager.unregisterNetworkCallback(networkCallbackWifi!!)
                    }
                }
            } catch (ignored: Exception) {
            }

        }

        // The flag is cleared even if unregistering failed, which allows a later start to register
        // again.
        areCallbacksRunning = false

        //service state
        mServiceState=null
        mDuplexMode=null
        mNrState=null

        // Returning these to null makes the snapshot's nc-null fallback report both transports as
        // not connected.
        mobileConnected=null
        wifiConnected=null

    }

    /**
     * Used before O. It invokes the hidden getMobileDataEnabled by reflection, and any failure
     * leaves isMobileEnabled unset.
     */
    private fun readMobileDataEnabled(context: Context, networkDataModel: NetworkDataModel) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        try {
            val cmClass = Class.forName(connectivityManager.javaClass.name)
            val method = cmClass.getDeclaredMethod("getMobileDataEnabled")
            if (method != null) {
                method.isAccessible = true // Make the method callable
                // get the setting for "mobile data"
                networkDataModel.isMobileEnabled=(method.invoke(connectivityManager) as Boolean)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Returns the APN column of the first row of the preferred-APN query. A missing cursor, an
     * empty result, an exception or an empty string all give null, and the cursor is closed in
     * every case.
     */
    private fun getMobileApn(context: Context): String? {

        var mobileContentCursor: Cursor?=null

        var apn: String?
        try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    mobileContentCursor= context.contentResolver
                        .query(
                            Uri.withAppendedPath(
                                Telephony.Carriers.CONTENT_URI,
                                "preferapn"
                            ),
                            arrayOf(Telephony.Carriers.APN),
                            null,
                            null,
                            null
                        )
                } else {

                    val contentUri: Uri = Uri.parse("content://telephony/carriers/preferapn")
                    mobileContentCursor = context.contentResolver
                        .query(
                            contentUri,
                            arrayOf("apn"),
                            "current=1",
                            null,
                            null
                        )
                }
            apn = if (mobileContentCursor != null && mobileContentCursor.moveToFirst()) {
                mobileContentCursor.getString(0)

            } else {
                null
            }

        } catch (ex: Exception) {
            apn = null
        }
        finally {
            mobileContentCursor?.close()
        }


        if (apn != null) {
            if (apn.isEmpty()) {
                apn = null
            }
        }

        return apn

    }

    /**
     * Calls isWifiApEnabled reflectively on WifiManager. Any failure, including the method not
     * existing, gives false.
     */
    private fun isWifiApEnabled(c: Context): Boolean {
        return try {
            val wManager = c.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager

            val method = wManager.javaClass.getMethod("isWifiApEnabled")
            method.invoke(wManager) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun getDuplexModeString(mode: Int?): String{

        // A null or unrecognised mode, for example when serviceState itself was null, maps to
        // "unknown".
        return when (mode){
            ServiceState.DUPLEX_MODE_FDD -> "fdd"
            ServiceState.DUPLEX_MODE_TDD -> "tdd"
            else -> "unknown"
        }
    }


    /**
     * Above R it parses ServiceState.toString(). On P through R it reflectively calls
     * getNetworkRegistrationInfo for the packet-switched domain over WWAN and parses that object's
     * string. A null argument, a missing method or any exception gives null.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun getNrState(serviceState: ServiceState?): String? {
        if (serviceState != null){
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    val serviceStateString = serviceState.toString()
                    return extractNrState(serviceStateString)
                }
                else{
                    for (m in Class.forName(serviceState.javaClass.name).declaredMethods) {
                        if (m.name == "getNetworkRegistrationInfo") {
                            m.isAccessible = true
                            val registrationInfo = m.invoke(serviceState, NetworkRegistrationInfo.DOMAIN_PS, AccessNetworkConstants.TRANSPORT_TYPE_WWAN)

                            // A null registration info moves on to the next declared method
                            // instead of returning.
                            val nrStateDump = registrationInfo?.toString() ?: continue

                            return extractNrState(nrStateDump)
                        }
                    }
                }
            }
            catch (e: Exception) {

            }
        }
        return null
    }

    /**
     * Checks run in priority order over the dumped text. Above R, a "isDcNrRestricted = true"
     * match gives "UNAVAILABLE" ahead of "isNrAvailable = true", which gives "AVAILABLE".
     * Otherwise nrState=NONE or RESTRICTED gives "UNAVAILABLE", CONNECTED gives "CONNECTED", and
     * NOT_RESTRICTED gives "AVAILABLE". No match returns null.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun extractNrState(serviceStateString: String): String? {

        var nrState: String? = null

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {

            val regexDcNrRestrictedString = Regex("isDcNrRestricted = true", RegexOption.IGNORE_CASE)
            val regexIsNrAvailableString = Regex("isNrAvailable = true", RegexOption.IGNORE_CASE)

            val patternMatchRestrictedString = regexDcNrRestrictedString.find(serviceStateString)
            val patternMatchAvailableString = regexIsNrAvailableString.find(serviceStateString)

            if (patternMatchRestrictedString != null) {
                nrState = "UNAVAILABLE"
            } else if (patternMatchAvailableString != null) {
                nrState = "AVAILABLE"
            }
        }
        else {
            val regexNoneString = Regex("nrState=NONE", RegexOption.IGNORE_CASE)
            val regexConnectedString = Regex("nrState=CONNECTED", RegexOption.IGNORE_CASE)
            val regexRestrictedString = Regex("nrState=RESTRICTED", RegexOption.IGNORE_CASE)
            // NOT_RESTRICTED also contains "RESTRICTED", but a separate "nrState=NOT_RESTRICTED"
            // string never matches "nrState=RESTRICTED", so the order does not mix them up.
            val regexNotRestrictedString = Regex("nrState=NOT_RESTRICTED", RegexOption.IGNORE_CASE)

            val patternMatchNoneString = regexNoneString.find(serviceStateString)
            val patternMatchConnectedString = regexConnectedString.find(serviceStateString)
            val patternMatchRestrictedString = regexRestrictedString.find(serviceStateString)
            val patternMatchNotRestrictedString =
                regexNotRestrictedString.find(serviceStateString)

            if (patternMatchNoneString != null) {
                nrState = "UNAVAILABLE"
            } else if (patternMatchConnectedString != null) {
                nrState = "CONNECTED"
            } else if (patternMatchRestrictedString != null) {
                nrState = "UNAVAILABLE"
            } else if (patternMatchNotRestrictedString != null) {
                nrState = "AVAILABLE"
            }
        }

        return nrState

    }

    /**
     * On M+ it takes the first two DNS servers of the active network's link properties; before M
     * it reads system properties. Any exception leaves both fields unset.
     */
    private fun getDnsAddress(networkDataModel: NetworkDataModel)
    {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                val linkProperties = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
                linkProperties?.let {
                    val dnsServersList = it.dnsServers
                    // Only index 0 and index 1 are stored; any further servers are ignored.
                    for ((index, inetAddress) in dnsServersList.withIndex()) {
                        if (index == 0) {
                            networkDataModel.primaryDns=(inetAddress.hostAddress)
                        } else if (index == 1) {
                            networkDataModel.secondaryDns=(inetAddress.hostAddress)
                        }
                    }
                }
            }
            else
            {
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java)
                val dns1 = get.invoke(null, "net.dns1") as String
                val dns2 = get.invoke(null, "net.dns2") as String
                // Empty property values are not copied, so the fields stay unset.
                if (dns1.isNotEmpty()) {
                    networkDataModel.primaryDns=(dns1)
                }
                if (dns2.isNotEmpty()) {
                    networkDataModel.secondaryDns=(dns2)
                }
            }
        }
        catch (ex: Exception)
        {

        }

    }

}
