package com.bralatro.mcc.api

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import com.bralatro.mcc.api.types.DataSnapshotProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.SignalStrengthBuilder
import java.util.concurrent.TimeUnit

/**
 * Plays the Android host for tests and examples: the permissions a user grants, a GPS fix, an LTE
 * cell in service and a validated Wi-Fi network, delivered through Robolectric's shadows, and the
 * main looper turned while the SDK's threads wait for them.
 */
class HostFeed(private val app: Application) {
    /** Accuracy (m) and age (ms) of the fixes the host delivers. */
    var fixAccuracy = 5f
    var fixAge = 0L

    private val locationManager = app.getSystemService(LocationManager::class.java)
    private val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
    private val telephonyManager = app.getSystemService(TelephonyManager::class.java)
    private val signalStrength = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
        listOf(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).setRsrq(-10).setRssnr(50).build())
    ).build()
    val wifiManager: WifiManager = app.getSystemService(WifiManager::class.java)!!

    init {
        // DataSnapshotProvider keeps the first application it was given; each test has its own.
        DataSnapshotProvider::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        shadowOf(app).grantPermissions(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WAKE_LOCK
        )
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)

        val serviceState = ServiceState()
        serviceState.state = ServiceState.STATE_IN_SERVICE
        shadowOf(telephonyManager).setServiceState(serviceState)
        shadowOf(telephonyManager).setSimState(TelephonyManager.SIM_STATE_READY)
        shadowOf(telephonyManager).setNetworkOperator("00101")
        shadowOf(telephonyManager).setSimOperator("00101")
        shadowOf(telephonyManager).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE)

        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(
            NetworkCapabilities.NET_CAPABILITY_INTERNET,
            NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
            NetworkCapabilities.NET_CAPABILITY_FOREGROUND
        ).forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED
            )
        )
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        @Suppress("DEPRECATION")
        wifiManager.isWifiEnabled = true
    }

    /** One turn of the host: a fresh fix, the signal, a Wi-Fi scan's end, the network callbacks, then the main looper's due work. */
    fun turn() {
        // The telephony shadow is not thread-safe: a listener that a snapshot removes on its own
        // thread meanwhile ends this delivery, and the next turn delivers again.
        try {
            shadowOf(telephonyManager).setSignalStrength(signalStrength)
        } catch (e: RuntimeException) {
        }
        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.latitude = 51.5007
        fix.longitude = -0.1246
        fix.accuracy = fixAccuracy
        fix.time = System.currentTimeMillis() - fixAge
        fix.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        shadowOf(locationManager).simulateLocation(fix)
        val scanDone = Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)
        if (shadowOf(app).hasReceiverForIntent(scanDone)) app.sendBroadcast(scanDone)
        val network = connectivityManager.activeNetwork
        if (network != null) {
            shadowOf(connectivityManager).networkCallbacks.toList().forEach { it.onAvailable(network) }
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Turns the host until done() holds or timeoutMs of real time has passed; returns done(). */
    fun runUntil(timeoutMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            turn()
            Thread.sleep(10)
        }
        return true
    }
}
