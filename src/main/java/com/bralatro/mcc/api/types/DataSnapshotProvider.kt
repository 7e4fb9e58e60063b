/*
 * Gathers a one-off, blocking snapshot of location, cell, network and Wi-Fi scan state from a
 * shared NetworkStateRepository, and limits how often background Wi-Fi scans run. A process-wide
 * instance holds the application context. getSnapshot posts the repository's start calls to the
 * main looper and blocks the caller on RxJava observables with timeouts until the sources have
 * emitted. It then builds a DataCollection and stops the location, cell and network sources.
 * Background scan times are kept as a string set in shared preferences, which isWifiScanAllowed
 * reads and recordWiFiScan rewrites. isLocationAvailable runs the same GPS-then-network-location
 * sequence on its own.
 */
package com.bralatro.mcc.api.types

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.R
import com.bralatro.mcc.api.locationupdates.PassiveGpsHeartbeatJob
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.workers.getDataCollection
import com.bralatro.mcc.api.workers.getJsonServiceObject
import com.bralatro.timesyncapi.BralatroTime
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from getInstance(context), which keeps the
 * application context rather than the context the caller passed.
 */
class DataSnapshotProvider private constructor(val mContext: Context) {
    companion object {
        @Volatile
        private var INSTANCE: DataSnapshotProvider? = null
        private val LOCK = Any()

        /**
         * Returns the instance if one was already created with a context, otherwise null; it never
         * creates one.
         */
        fun getInstance(): DataSnapshotProvider? {
            INSTANCE?.let { return INSTANCE}

            synchronized(LOCK) {
                return INSTANCE
            }
        }

        fun getInstance(context: Context): DataSnapshotProvider? {
            INSTANCE ?: synchronized(LOCK) {
                INSTANCE ?: DataSnapshotProvider(context.applicationContext).also { INSTANCE = it }
            }

            return INSTANCE
        }
    }

    /**
     * Upper bounds for each blocking wait below; a timed-out wait is swallowed and the snapshot
     * goes on with whatever arrived. With location on, getSnapshot can block about 30 s for GPS,
     * 30 s more for the network fallback, 5 s for scan results and 0.2 s for a callback restart.
     */
    private val wifiObservableTimeout = 5_000L // 5 sec
    private val locationObservableTimeout = 30_000L // 30 sec
    private val nonLocationObservableTimeout = 200L // 0.2 sec

    /**
     * Without fine location permission returns an empty JSONObject rather than null, so callers
     * always get an object.
     */
    fun getServicePoint(): JSONObject {
        return if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            getJsonServiceObject(mContext)
        } else {
            JSONObject()
        }
    }

    private fun isWifiScanAllowed(context: Context): Boolean {
        // Wi-Fi scan is only permitted under 2 conditions:
        // 1. If the app is in foreground
        // 2. If the app hasn't performed 4 scans in the past 1 hour

        if (BralatroTools.isApplicationInForeground(context)) {
            return true
        }

        val prefs: SharedPreferences =
            context.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS", Context.MODE_PRIVATE)
        val wifiScanTimestamps =
            prefs.getStringSet(context.getString(R.string.SHARED_PREF_KEY_WIFI_SCAN_TIMESTAMPS), LinkedHashSet())

        // Copy the stored timestamps, the set returned by the preferences must not be modified
        val rawSet = HashSet<String>().apply { addAll(wifiScanTimestamps!!) }
        // Fewer than four stored scans always allows another. With four, the set is sorted as
        // strings, not numbers; for millisecond stamps with the same digit count that still puts
        // the oldest first. Example: oldest at 1,000,000 and now 4,000,000 gives 3,000,000 ms,
        // within the hour, so the scan is refused; at 4,700,000 it would be allowed.
        if (rawSet.size >= 4) {
            val sortedSet = rawSet.toSortedSet() // Values of timestamps are Strings so we need to convert them to Long before using them
            // The same clock that recordWiFiScan stamps the scans with
            val currentTime = BralatroTime.currentTimeMillis()
            val firstInstance = sortedSet.first()
            val timeSinceFirstScan = currentTime - firstInstance.toLong()
            if (timeSinceFirstScan <= 3600000L) { // time in ms
                return false
            }
        }
        return true
    }

    private fun recordWiFiScan(context: Context) {
        // Only background scans are recorded, at most the 4 latest timestamps are kept
        if (BralatroTools.isApplicationInForeground(context)) return

        val currentTime = BralatroTime.currentTimeMillis()
        val prefs: SharedPreferences =
            context.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS", Context.MODE_PRIVATE)
        var wifiScanTimestamps = prefs.getStringSet(
            context.getString(R.string.SHARED_PREF_KEY_WIFI_SCAN_TIMESTAMPS),
            LinkedHashSet()
        )

        wifiScanTimestamps = HashSet<String>().apply { addAll(wifiScanTimestamps!!) }
        // Below four stamps the new one is added; otherwise the first in string order (the oldest,
        // for equal-length stamps) is dropped first, so the set stays at four and
        // isWifiScanAllowed measures the hour from the oldest remaining scan. Two scans in the
        // same millisecond give equal strings and collapse into one entry.
        if (wifiScanTimestamps.size < 4) {
            wifiScanTimestamps.add(currentTime.toString())
        } else {
            wifiScanTimestamps = wifiScanTimestamps.toSortedSet()
            wifiScanTimestamps.remove(wifiScanTimestamps.first()) // remove the oldest scan
            wifiScanTimestamps.add(currentTime.toString())
        }

        val editor = prefs.edit()
        editor.putStringSet(context.getString(R.string.SHARED_PREF_KEY_WIFI_SCAN_TIMESTAMPS), wifiScanTimestamps)
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit()
    }

    /**
     * Same as getSnapshot(true, true); Kotlin callers writing getSnapshot() get this overload
     * rather than the defaulted one.
     */
    fun getSnapshot(): DataCollection? {
        return getSnapshot(true, true)
    }

    /**
     * Blocks the calling thread, so it must not run on the main thread: the start calls are posted
     * to the main looper and would not run until this method returned, leaving every wait to time
     * out. Returns null only when location permission is insufficient or no location provider is
     * enabled.
     */
    fun getSnapshot(getLocation: Boolean = true, attemptToGetWiFiList: Boolean = true): DataCollection? {
        if (!BralatroTools.isSufficientLocPermGranted(mContext) || !BralatroTools.isAnyLocationProviderEnabled(mContext)) return null

        // Preparations
        BralatroTelephonyManager.getInstance(mContext).setupBralatroTelephonyManager(mContext)
        val handler = Handler(Looper.getMainLooper())
        val networkStateRepository = NetworkStateRepository.getInstance(mContext)

        // Starting callbacks
        handler.post {
            if (getLocation) {
                networkStateRepository.startLocationRefresh()
            }
            networkStateRepository.startCellDataSourceCallbacks()
            networkStateRepository.startNetworkDataSourceCallbacks()
        }

        // Capturing data available from the beginning
        val initialDataSourcesObservable = networkStateRepository.networkDataSource.wifiDataConnectedObservable
            .mergeWith(networkStateRepository.networkDataSource.cellularDataConnectedObservable)
        val serviceObservable = networkStateRepository.networkDataSource.serviceObservable
        val locationObservable = networkStateRepository.locationSource.locationObservable
        val backupSignalObservable = networkStateRepository.cellInfoSource.backupSignalObservable
        // zip emits only after each source has emitted at least once, so blockingFirst returns
        // once service, location, backup signal and a Wi-Fi or cellular connection state have all
        // reported. The values are discarded; only the wait matters here.
        val mergeSourcesObservable = Observable.zip(
            serviceObservable,
            locationObservable,
            backupSignalObservable,
            initialDataSourcesObservable
        ) { _, _, _, _ -> }
        // The same wait without location, used when getLocation is false and again when both
        // callback groups are restarted.
        val mergeSourcesWithoutLocationObservable = Observable.zip(
            serviceObservable,
            backupSignalObservable,
            initialDataSourcesObservable
        ) { _, _, _ -> }
        // A timeout or error is swallowed, so a slow source only leaves the data incomplete and
        // never aborts the snapshot.
        try {
            if (getLocation) {
                mergeSourcesObservable
                    .timeout(locationObservableTimeout, TimeUnit.MILLISECONDS)
                    .blockingFirst()
            } else {
                mergeSourcesWithoutLocationObservable
                    .timeout(nonLocationObservableTimeout, TimeUnit.MILLISECONDS)
                    .blockingFirst()
            }
        } catch (e: Exception) {
            // Could time out
        }

        // If GPS didn't return a location, fall back to a network location estimate when a Wi-Fi scan is allowed
        if (getLocation) {
            if (networkStateRepository.locationSnapshot == null) {
                // GPS provider didn't return a location snapshot
                if (isWifiScanAllowed(mContext)) {
                    handler.post {
                        networkStateRepository.startNetworkLocationRefresh()
                    }
                    try {
                        networkStateRepository.networkLocationSource.networkLocationObservable
                            .timeout(locationObservableTimeout, TimeUnit.MILLISECONDS)
                            .blockingFirst()
                    } catch (e: Exception) {
                        // Could time out
                    }
                    // The scan is counted against the hourly limit only when the network estimate
                    // arrived, so a failed fallback does not use up a slot.
                    if (networkStateRepository.networkLocationSnapshot != null) {
                        // Location estimate successful
                        recordWiFiScan(mContext)
                    }
                }
            } // Successful GPS snapshot, don't try to retrieve a Wi-Fi Geolocation estimate

            if (networkStateRepository.locationSnapshot != null) {
                // Only set the last known location if it is a real GPS location
                PassiveGpsHeartbeatJob.saveLastRecordedLocation(
                    networkStateRepository.locationSnapshot?.latitude,
                    networkStateRepository.locationSnapshot?.longitude,
                    mContext.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)
                )
            }
        }

        // Get available Wi-Fi connections
        var wasWifiScanSuccessful = false
        // Both the service setting and the caller's flag must allow the scan. The hourly check
        // here sees any scan already recorded by the location fallback above, so one call can use
        // two slots.
        if (MccServiceSettings.getCollectWifiHotspots(mContext) && attemptToGetWiFiList) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (isWifiScanAllowed(mContext)) {
                    val wifiManager = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    @Suppress("DEPRECATION")
                    if (wifiManager.startScan()) {
                        BralatroTools.log("DataSnapshotProvider", "Recording successful Wi-Fi scan")
                        recordWiFiScan(mContext)

                        wasWifiScanSuccessful = try {
                            networkStateRepository.networkDataSource.wifiScanSuccessObservable
                                .timeout(wifiObservableTimeout, TimeUnit.MILLISECONDS)
                                .blockingFirst()
                        } catch (e: Exception) { false } // Could time out
                    } else {
                        BralatroTools.log("DataSnapshotProvider", "Wi-Fi scan hasn't been successful, most likely throttled")
                    }
                } else {
                    BralatroTools.log("DataSnapshotProvider", "Wi-Fi scan not allowed, hourly limit reached")
                }
            } else {
                BralatroTools.log("DataSnapshotProvider", "CHANGE_WIFI_STATE permission not granted, skipping Wi-Fi scan")
            }
        }

        // Re-starting data collection callbacks in case they are not running
        val networkDataSourceCallbackState = networkStateRepository.networkDataSource.areCallbacksRunning
        val cellInfoSourceCallbackState = networkStateRepository.cellInfoSource.areCallbacksRunning
        if (!networkDataSourceCallbackState || !cellInfoSourceCallbackState) {
            try {
                when {
                    !networkDataSourceCallbackState && !cellInfoSourceCallbackState -> {
                        handler.post {
                            networkStateRepository.startCellDataSourceCallbacks()
                            networkStateRepository.startNetworkDataSourceCallbacks()
                        }
                        mergeSourcesWithoutLocationObservable
                            .timeout(nonLocationObservableTimeout, TimeUnit.MILLISECONDS)
                            .blockingFirst()
                    }
                    // Only network callbacks are down: waits on service and connection state
                    // without the backup signal.
                    !networkDataSourceCallbackState -> {
                        val networkSnapshotObservable = Observable.zip(
                            serviceObservable,
                            initialDataSourcesObservable
                        ) { _, _ -> }
                        handler.post {
                            networkStateRepository.startNetworkDataSourceCallbacks()
                        }
                        networkSnapshotObservable
                            .timeout(nonLocationObservableTimeout, TimeUnit.MILLISECONDS)
                            .blockingFirst()
                    }
                    else -> {
                        // Only cell callbacks are down, since this when is reached only when at
                        // least one group is down.
                        handler.post {
                            networkStateRepository.startCellDataSourceCallbacks()
                        }
                        backupSignalObservable
                            .timeout(nonLocationObservableTimeout, TimeUnit.MILLISECONDS)
                            .blockingFirst()
                    }
                }
            } catch (e: Exception) { } // Could time out
        } // else no need to restart either callback

        // Built before the sources are stopped, with whether Wi-Fi scan results arrived in time.
        val dc = networkStateRepository.getDataCollection(mContext, wasWifiScanSuccessful)

        // Location sources are stopped only when this call started location refresh;
        // network-location refresh is stopped as well, even if the fallback never started it.
        if (getLocation) {
            networkStateRepository.stopLocationRefresh()
            networkStateRepository.stopNetworkLocationRefresh()
        }
        networkStateRepository.stopCellDataSourceCallbacks()
        networkStateRepository.stopNetworkDataSourceCallbacks()

        return dc
    }

    /**
     * Runs the same GPS-then-network-location sequence as getSnapshot, without the hourly Wi-Fi
     * check or scan recording. It can block for about 60 s, so it must also run off the main
     * thread. It needs only fine location and does not check whether providers are enabled.
     */
    fun isLocationAvailable(): Boolean {
        var isLocationAvailable = false
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            // Preparations
            val handler = Handler(Looper.getMainLooper())
            val networkStateRepository = NetworkStateRepository.getInstance(mContext)

            // Starting callbacks
            handler.post {
                networkStateRepository.startLocationRefresh()
            }

            // Capturing data available from the beginning
            val locationSource = networkStateRepository.locationSource
            try {
                locationSource.locationObservable
                    .timeout(locationObservableTimeout, TimeUnit.MILLISECONDS)
                    .blockingFirst()
            } catch (e: Exception) {
                // Could time out
            }

            if (networkStateRepository.locationSnapshot == null) {
                handler.post {
                    networkStateRepository.startNetworkLocationRefresh()
                }
                try {
                    networkStateRepository.networkLocationSource.networkLocationObservable
                        .timeout(locationObservableTimeout, TimeUnit.MILLISECONDS)
                        .blockingFirst()
                } catch (e: Exception) { } // Could time out
            } else {
                // Only set the last known location if it is a real GPS location
                PassiveGpsHeartbeatJob.saveLastRecordedLocation(
                    networkStateRepository.locationSnapshot?.latitude,
                    networkStateRepository.locationSnapshot?.longitude,
                    mContext.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)
                )
            }

            // True if either GPS or the network estimate produced a location.
            isLocationAvailable = networkStateRepository.locationSnapshot != null ||
                    networkStateRepository.networkLocationSnapshot != null
            networkStateRepository.stopLocationRefresh()
            networkStateRepository.stopNetworkLocationRefresh()
        }

        return isLocationAvailable
    }
}
