/*
 * Tests the data snapshot provider against the location, network, cell and Wi-Fi data that
 * EventsHost reports, with ScanningWifiManager installed as a Robolectric shadow. The tests read
 * snapshots and their JSON, check that denying fine location leaves no snapshot, and use stored
 * scan timestamps in shared preferences to check the limit of four background Wi-Fi scans per
 * hour.
 */
package com.bralatro.mcc.api.types

import android.Manifest
import android.content.Context
import com.bralatro.mcc.api.EventsHost
import com.bralatro.mcc.api.R
import com.bralatro.mcc.api.ScanningWifiManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScanningWifiManager::class])
class DataSnapshotProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: EventsHost

    @Before
    fun setUp() {
        // A fresh host is made before each test.
        host = EventsHost(app)
    }

    @Test
    fun snapshotCarriesWhatTheHostReports() {
        val provider = DataSnapshotProvider.getInstance(app)!!

        // The snapshot is taken through offMain, so the provider is called off the main thread.
        val dc = host.offMain { provider.getSnapshot() }!!
        val json = dc.toJson()

        assertEquals(51.5007, dc.bestLocation!!.latitude, 1e-6)
        assertEquals(51.5007, json.getDouble("latitude"), 1e-6)
        assertEquals("WIFI", json.getString("network_type"))
        assertEquals("lte", json.getJSONObject("serving_cell").getString("technology"))
        assertTrue(json.toString(), json.getJSONArray("neighbour_cells").length() >= 1)
        val ssids = (0 until json.getJSONArray("wifi_hotspots").length())
            .map { json.getJSONArray("wifi_hotspots").getJSONObject(it).optString("ssid") }
        assertTrue(ssids.toString(), ssids.containsAll(listOf("lab", "cafe")))
        assertTrue(host.offMain { provider.isLocationAvailable() })
        assertTrue(provider.getServicePoint().has("serving_cell"))
    }

    @Test
    fun withoutLocationPermissionThereIsNoSnapshot() {
        // Fine location is denied before the provider is fetched, so it sees the denied state from
        // the start.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val provider = DataSnapshotProvider.getInstance(app)!!

        assertNull(host.offMain { provider.getSnapshot() })
        // With no permission the service point is an empty JSON object, and no location is
        // reported as available.
        assertEquals(0, provider.getServicePoint().length())
        assertFalse(host.offMain { provider.isLocationAvailable() })
    }

    @Test
    fun backgroundWifiScansAreLimitedToFourAnHour() {
        val prefs = app.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS", Context.MODE_PRIVATE)
        val key = app.getString(R.string.SHARED_PREF_KEY_WIFI_SCAN_TIMESTAMPS)
        val now = System.currentTimeMillis()
        // Seeds four scan timestamps between one and four minutes old, filling the hourly limit.
        val recent = (1..4).map { (now - it * 60_000L).toString() }.toSet()
        prefs.edit().putStringSet(key, recent).commit()
        val provider = DataSnapshotProvider.getInstance(app)!!

        val refused = host.offMain { provider.getSnapshot(false, true) }!!
        // The stored set is unchanged, which shows the limited call did not start or record a
        // scan.
        assertEquals(recent, prefs.getStringSet(key, null))
        // Without a scan only the connected network is recorded.
        assertEquals(1, refused.toJson().getJSONArray("wifi_hotspots").length())

        // Moving each timestamp back an hour puts them all between 61 and 64 minutes old, outside
        // the hourly window.
        val old = recent.map { (it.toLong() - 3_600_000L).toString() }.toSet()
        prefs.edit().putStringSet(key, old).commit()
        val scanned = host.offMain { provider.getSnapshot(false, true) }!!
        val after = prefs.getStringSet(key, null)!!
        // After the scan the set still holds four entries, the new scan included.
        assertEquals(4, after.size)
        // The oldest entry, 64 minutes old, was dropped to make room for the new one.
        assertFalse(after.contains(old.minOf { it.toLong() }.toString()))
        // With the scan, a second hotspot is recorded next to the connected network.
        assertEquals(2, scanned.toJson().getJSONArray("wifi_hotspots").length())
        assertNotNull(scanned.bestLocation)
    }
}
