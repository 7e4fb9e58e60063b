/*
 * Robolectric tests for three data sources that are started and stopped by hand.
 * DeviceStatusSource must keep the battery state from a sticky ACTION_BATTERY_CHANGED after an
 * unrelated broadcast. NetworkLocationSource must pick up locations from a network provider
 * enabled only after its start. CellDataSource's polling must end after a single stop, even when
 * it was started twice. Each test pushes host state through shadows, idles the main looper so
 * queued receivers run, and reads the source's observable.
 */
package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class DataSourcesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun screenBroadcastKeepsTheBatteryState() {
        // The broadcast is sticky, so the receiver that monitorBatteryChanges registers afterwards
        // still receives this level of 40 of 100 and temperature of 250.
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 250))
        val source = DeviceStatusSource(app)
        source.monitorBatteryChanges()

        // An unrelated broadcast that the source may also receive; the battery values it published
        // must survive it.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // Robolectric's paused main looper holds broadcasts until it is idled.
        shadowOf(Looper.getMainLooper()).idle()

        // The !! fails the test if no battery value was ever published.
        assertEquals(40 to 250, source.batteryObservable.value!!.let { it.level to it.temperature })
        source.stopMonitoringBatteryChanges()
    }

    @Test
    fun networkProviderSwitchedOnAfterTheStartDeliversFixes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // The provider is off when the source starts, so any location can only arrive if the
        // source notices it being switched on later.
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val source = NetworkLocationSource(app)
        source.startRefreshingLocation()

        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locationManager.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        shadowOf(Looper.getMainLooper()).idle()

        // networkEnabled must also read true, matching the provider's state after the switch.
        assertEquals(51.5 to true, source.networkLocationObservable.value?.let { it.latitude to it.networkEnabled })
        source.stopRefreshingLocation()
    }

    @Test
    fun stopAfterTwoStartsEndsAllCellPolling() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val source = CellDataSource(app)
        val snapshots = AtomicInteger()
        // Counts every snapshot the observable emits, from whichever thread emits it.
        source.cellDataObservable.subscribe { snapshots.incrementAndGet() }

        source.startListeners()
        // A second start before any stop; a single stop below must still end all polling.
        source.startListeners()
        Thread.sleep(300)
        source.stopListeners()
        // These are real-time waits: 300 ms to emit, then 300 ms for any emission already under
        // way to land before the count is taken.
        Thread.sleep(300)
        val atStop = snapshots.get()
        // Another 1.5 s with an unchanged count shows that no polling loop outlived the stop.
        Thread.sleep(1500)

        assertEquals(atStop, snapshots.get())
    }
}
