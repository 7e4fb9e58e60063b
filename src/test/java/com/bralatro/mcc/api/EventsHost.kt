package com.bralatro.mcc.api

import android.app.ActivityManager
import android.app.Application
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.telephony.CellInfo
import android.telephony.CellSignalStrengthLte
import android.telephony.TelephonyManager
import com.bralatro.mcc.api.queue.EventQueue
import com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettings
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CellIdentityLteBuilder
import org.robolectric.shadows.CellInfoLteBuilder
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager

/**
 * The host side of the event tests: HostFeed's device plus a serving LTE cell, a neighbour and two
 * Wi-Fi hotspots, the app in the background, and helpers to run SDK calls that wait on the main
 * looper from another thread.
 */
class EventsHost(val app: Application) {
    val feed = HostFeed(app)
    private val telephonyManager = app.getSystemService(TelephonyManager::class.java)

    init {
        val serving = CellInfoLteBuilder.newBuilder().setRegistered(true)
            .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("001").setMnc("01")
                .setCi(1234567).setPci(101).setTac(4321).setEarfcn(1300).build())
            .setCellSignalStrength(lte(-95)).build()
        val neighbour = CellInfoLteBuilder.newBuilder().setRegistered(false)
            .setCellIdentity(CellIdentityLteBuilder.newBuilder().setPci(202).setEarfcn(1300).build())
            .setCellSignalStrength(lte(-110)).build()
        val cells = listOf<CellInfo>(serving, neighbour)
        shadowOf(telephonyManager).setAllCellInfo(cells)
        shadowOf(telephonyManager).setCallbackCellInfos(cells)

        val wifi = shadowOf(feed.wifiManager)
        wifi.setScanResults(listOf(
            ShadowScanResult.newInstance("\"lab\"", "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
            ShadowScanResult.newInstance("\"cafe\"", "02:00:00:00:00:02", "[ESS]", -70, 5180)
        ))
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("lab")
        shadowOf(info).setBSSID("02:00:00:00:00:01")
        shadowOf(info).setRssi(-50)
        shadowOf(info).setFrequency(2437)
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        wifi.setConnectionInfo(info)

        val process = ActivityManager.RunningAppProcessInfo()
        process.pid = android.os.Process.myPid()
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
    }

    private fun lte(rsrp: Int): CellSignalStrengthLte =
        CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).setRsrq(-10).setRssnr(50).build()

    fun settings(settings: String) {
        MccServiceRemoteSettings.getInstance(app).parseSettingsXml(app, "<settings>$settings</settings>")
    }

    /**
     * Runs block on a worker thread while the host turns the main looper and reports the signal
     * strength again each turn, as the modem does; returns the block's result.
     */
    fun <T> offMain(timeoutMs: Long = 90_000, block: () -> T): T {
        var result: Result<T>? = null
        val thread = Thread { result = runCatching(block) }
        thread.start()
        feed.runUntil(timeoutMs) { !thread.isAlive }
        thread.join(1)
        return result!!.getOrThrow()
    }

    /** The queued events, oldest first. */
    fun queued(): List<JSONObject> {
        val batch = EventQueue.getInstance(app).toJsonEventQueueString(500) ?: return emptyList()
        val events = JSONObject(batch.string).getJSONArray("events")
        return (0 until events.length()).map { events.getJSONObject(it) }
    }
}

/**
 * Robolectric's startScan broadcasts the scan's end at once and without EXTRA_RESULTS_UPDATED,
 * which reads as a failed scan; here the scan only starts, and HostFeed's turn reports its end.
 */
@Implements(WifiManager::class)
class ScanningWifiManager : ShadowWifiManager() {
    @Implementation
    override fun startScan(): Boolean = true
}
