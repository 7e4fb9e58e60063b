/*
 * Checks that locations delivered to LocationUpdatesBroadcastReceiver become passive-GPS heartbeat
 * events in the EventQueue only when they are accurate and far enough from the last recorded
 * point. setUp installs a synchronous test WorkManager and EventsHost. It also stores settings for
 * a 100 m minimum distance and an accuracy threshold of 50, with Wi-Fi hotspot collection turned
 * off. Each delivery broadcasts the location and then idles the main looper, so the receiver and
 * its worker finish before the queue is read.
 */
package com.bralatro.mcc.api.locationupdates

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatro.mcc.api.EventsHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PassiveGpsHeartbeatTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: EventsHost

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        host = EventsHost(app)
        // The synchronous test executor runs the worker inside onReceive on the main thread, where
        // a Wi-Fi scan result could not arrive; the filter does not depend on it.
        host.settings("""<setting name="passive_gps_minimum_distance_m">100</setting>
            <setting name="passive_gps_accuracy_threshold">50</setting>
            <setting name="collect_wifi_hotspots">false</setting>""")
    }

    /** Delivers a fix the way the passive provider's PendingIntent does (see WorkScheduler). */
    private fun deliver(latitude: Double, longitude: Double, accuracy: Float) {
        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.latitude = latitude
        fix.longitude = longitude
        fix.accuracy = accuracy
        fix.time = System.currentTimeMillis()
        // The same location is also set as the last known one, so a reader of either the intent
        // extra or the last known location sees the same values.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        app.sendBroadcast(
            Intent(app, LocationUpdatesBroadcastReceiver::class.java)
                .setAction("com.bralatro.aptus.locationupdatespendingintent.action.PROCESS_UPDATES")
                .putExtra(LocationManager.KEY_LOCATION_CHANGED, fix)
        )
        // Runs the queued broadcast, and with it the worker, before returning.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun deliveredLocationQueuesPassiveHeartbeat() {
        deliver(51.5007, -0.1246, 10f)

        val events = host.queued()
        assertEquals(1, events.size)
        // Type 1 with subtype 1 is the expected passive heartbeat.
        assertEquals(1, events[0].getInt("event_type"))
        assertEquals(1, events[0].getInt("event_subtype"))
        assertEquals(51.5007, events[0].getDouble("latitude"), 1e-6)
    }

    @Test
    fun onlyAccurateFixesFarEnoughFromTheLastOneAreRecorded() {
        deliver(51.5007, -0.1246, 10f)
        deliver(51.5008, -0.1246, 10f) // about 11 m away
        deliver(51.5107, -0.1246, 80f) // about 1.1 km away but inaccurate
        deliver(51.5007, -0.1246, 10f) // the recorded point itself
        // Each of the three later locations is either under 100 m away or less accurate than 50,
        // so only the first was recorded.
        assertEquals(1, host.queued().size)

        deliver(51.5107, -0.1246, 10f)
        // About 1.1 km from the recorded point with accuracy 10, so this one is recorded, after
        // the first in queue order.
        assertEquals(listOf(51.5007, 51.5107), host.queued().map { it.getDouble("latitude") })
    }
}
