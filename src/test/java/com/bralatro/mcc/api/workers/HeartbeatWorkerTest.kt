/*
 * Checks the heartbeat path under Robolectric with a test WorkManager that runs work
 * synchronously. A one-time heartbeat run should queue exactly one event and record a completion
 * time. The periodic HeartbeatWorker should queue nothing until the configured interval has passed
 * since that recorded time. Results are read from two places: the queue that EventsHost exposes,
 * and a timestamps preferences file. The tests write to that same file to set the last completion
 * time. setUp must initialize the test WorkManager before anything schedules work.
 */
package com.bralatro.mcc.api.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatro.mcc.api.EventsHost
import com.bralatro.mcc.api.R
import com.bralatro.mcc.api.ScanningWifiManager
import com.bralatro.mcc.api.onetimejobs.OneTimeHeartbeatJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Robolectric installs the ScanningWifiManager class as a shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScanningWifiManager::class])
class HeartbeatWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: EventsHost
    private val timestamps by lazy {
        app.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS", Context.MODE_PRIVATE)
    }
    /**
     * This key is shared by both tests: the first checks that it gets written, and the second
     * writes it to fake an earlier run.
     */
    private val heartbeatKey by lazy { app.getString(R.string.SHARED_PREF_KEY_HEARTBEAT_COMPLETED_TIMESTAMP) }

    @Before
    fun setUp() {
        // With SynchronousExecutor, work runs on the calling thread. Its effects are therefore
        // visible as soon as the driver call returns, so no waiting is needed before the
        // assertions.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        host = EventsHost(app)
    }

    @Test
    fun oneTimeHeartbeatQueuesOneSnapshotEvent() {
        host.offMain { OneTimeHeartbeatJob.runOnceNow(app) }

        val events = host.queued()
        assertEquals(1, events.size)
        // The single event must carry type 1 and subtype 0. The latitude is compared within 1e-6.
        // The timestamp must have moved off its default of 0, which shows the run recorded its
        // completion.
        assertEquals(1, events[0].getInt("event_type"))
        assertEquals(0, events[0].getInt("event_subtype"))
        assertEquals(51.5007, events[0].getDouble("latitude"), 1e-6)
        assertTrue(timestamps.getLong(heartbeatKey, 0) > 0)
    }

    @Test
    fun periodicHeartbeatSkipsWhileTheIntervalHasNotPassed() {
        // The interval is 3 600 000 ms (one hour). The last completion is placed 1 800 000 ms ago,
        // so 30 minutes remain when the first run comes due.
        host.settings("<setting name=\"heartbeat_interval\">3600000</setting>")
        timestamps.edit().putLong(heartbeatKey, System.currentTimeMillis() - 1_800_000L).commit()
        WorkScheduler(app).scheduleHeartbeatWork(true)
        // single() fails unless exactly one entry exists under the unique name, which proves that
        // scheduling enqueued one worker.
        val id = WorkManager.getInstance(app)
            .getWorkInfosForUniqueWork("com.bralatro.mcc.api.workers.HeartbeatWorker").get().single().id
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!

        // The driver makes the first run due at once, whatever delay was set. That run should find
        // the interval unmet and queue nothing.
        host.offMain { driver.setInitialDelayMet(id) }
        assertEquals(0, host.queued().size)

        // The completion time is moved back a full interval, so the elapsed time is now at least 3
        // 600 000 ms. The next period run must then queue exactly one type-1 event.
        timestamps.edit().putLong(heartbeatKey, System.currentTimeMillis() - 3_600_000L).commit()
        host.offMain { driver.setPeriodDelayMet(id) }
        assertEquals(listOf(1), host.queued().map { it.getInt("event_type") })
    }
}
