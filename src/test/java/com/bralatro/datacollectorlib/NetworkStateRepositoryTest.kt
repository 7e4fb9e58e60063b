/*
 * A Robolectric test that fakes the device's telephony, connectivity, Wi-Fi and GPS state, starts
 * the repository's cell, network and location sources, and checks what their snapshots report.
 * Host state is set before the start calls, and the signal strength and location fix are pushed
 * afterwards. The main looper is then idled, so that queued callbacks have run before any
 * assertion reads a snapshot.
 */
package com.bralatro.datacollectorlib

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CellIdentityLteBuilder
import org.robolectric.shadows.CellInfoLteBuilder
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.ServiceStateBuilder
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.SignalStrengthBuilder

@RunWith(RobolectricTestRunner::class)
class NetworkStateRepositoryTest {

    /**
     * Builds an LTE cell with a fixed MCC of "234", MNC of "15", TAC of 1200 and RSRQ of -10. The
     * later assertions show that the registered flag decides whether the repository reports the
     * cell as "serving" or "neighbour".
     */
    private fun lteCell(registered: Boolean, ci: Int, pci: Int, rsrp: Int) = CellInfoLteBuilder.newBuilder()
        .setRegistered(registered)
        .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("234").setMnc("15").setCi(ci).setPci(pci).setTac(1200).build())
        .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).setRsrq(-10).build())
        .build()

    @Test
    fun startedRepositoryReportsWhatTheHostHas() {
        val app = RuntimeEnvironment.getApplication()
        // These grants cover location, phone state, network state and Wi-Fi state, and they are
        // made before any source is started.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE
        )

        // The modem: in service on LTE, camped on one cell and hearing another
        val tm = shadowOf(app.getSystemService(TelephonyManager::class.java))
        tm.setServiceState(ServiceStateBuilder.newBuilder().setVoiceRegState(ServiceState.STATE_IN_SERVICE).build())
        // CI 25600257 is 100001 × 256 + 1, so the expected eNodeB id is 100001. Its RSRP of -95 is
        // what both the serving cell's dbm and the backup signal must show.
        val serving = lteCell(true, 25600257, 101, -95)
        // The unregistered cell with PCI 202 is the only one expected in the neighbour snapshot.
        tm.setCallbackCellInfos(listOf(serving, lteCell(false, 25600258, 202, -110)))

        // Wi-Fi: connected to "Home", which the scan lists beside "Cafe"
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The active network gets the Wi-Fi transport and the internet, not-suspended, foreground
        // and validated capabilities; networkConnected and wifiConnected are then expected to be
        // true.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_FOREGROUND, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .forEach { shadowOf(this).addCapability(it) }
        })
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().apply {
            shadowOf(this).setSSID("Home")
            shadowOf(this).setBSSID("00:11:22:33:44:55")
            shadowOf(this).setRssi(-50)
            shadowOf(this).setFrequency(5180)
        })
        // The "Home" entry shares its BSSID with the connection info and is expected as connected
        // with security "rsn". "Cafe" carries only [ESS] and is expected as "open", and listed
        // first.
        wifi.setScanResults(listOf(
            ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[RSN-PSK-CCMP][ESS]", -50, 5180),
            ShadowScanResult.newInstance("Cafe", "66:77:88:99:aa:bb", "[ESS]", -70, 2412)
        ))

        // Enabling GPS here is what the later gpsEnabled check on the location snapshot expects.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val repository = NetworkStateRepository.getInstance(app)
        repository.startCellDataSourceCallbacks()
        repository.startNetworkDataSourceCallbacks()
        // All three sources start before any callback data is pushed.
        repository.startLocationRefresh()

        // What Android delivers once the listeners are registered
        tm.setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(listOf(serving.cellSignalStrength)).build())
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; accuracy = 5f; time = System.currentTimeMillis() }
        )
        // The signal strength and the simulated fix reach the listeners only once the main looper
        // runs its queued work.
        shadowOf(Looper.getMainLooper()).idle()

        // STATE_IN_SERVICE is expected to be reported as the lowercase string "in_service".
        assertEquals("in_service", repository.networkDataSource.serviceObservable.value)
        assertEquals(-95, repository.cellInfoSource.backupSignalObservable.value)

        val cell = repository.getServingCellSnapshot()!!
        // The string MCC "234" comes back as the Int 234, and the CI comes back as the Long
        // 25600257.
        assertEquals(listOf("serving", "lte", 234, 15, 25600257L, 100001L, 101, -95),
            listOf(cell.type, cell.technology, cell.mcc, cell.mnc, cell.cid, cell.enodeb, cell.pci, cell.dbm))
        assertEquals(listOf("neighbour" to 202), repository.cellInfoSource.getNeighbouringCellsSnapshot()!!.map { it.type to it.pci })

        // 10 is the same hotspot count that getDataCollection asks for after a successful scan.
        val network = repository.networkDataSource.getNetworkInfoSnapshot(10)
        assertEquals(true, network.networkConnected)
        assertEquals(true, network.wifiConnected)
        assertEquals("in_service", network.serviceState)
        assertEquals(
            listOf(Triple("Cafe", false, "open"), Triple("Home", true, "rsn")),
            network.wifiScans.map { Triple(it.ssid, it.connected, it.security) }
        )

        // The latitude is the one from the simulated GPS fix, 51.5.
        assertEquals(51.5, repository.locationSnapshot?.latitude)
        assertEquals(true, repository.locationSnapshot?.gpsEnabled)
        // A stopped refresh keeps no fix for the next one
        repository.stopLocationRefresh()
        // After stopLocationRefresh, the snapshot is null even though a fix arrived during the
        // run.
        assertNull(repository.locationSnapshot)

        // This stops the other two sources that were started above.
        repository.stopCellDataSourceCallbacks()
        repository.stopNetworkDataSourceCallbacks()
    }
}
