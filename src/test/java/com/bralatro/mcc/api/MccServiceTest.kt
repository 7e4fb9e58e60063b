/*
 * Drives MccService through Robolectric's service controller against a test WorkManager and checks
 * the unique work it schedules. setUp installs WorkManager before HostFeed grants permissions and
 * sets device state. Each test starts the service, and tearDown destroys it. Work is looked up by
 * the unique name com.bralatro.mcc.api.workers.<Worker>, skipping cancelled entries, so a replaced
 * request shows up with a new id.
 */
package com.bralatro.mcc.api

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MccServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the instance that setUp installed.
     */
    private val workManager get() = WorkManager.getInstance(app)
    private val service = Robolectric.buildService(MccService::class.java)

    @Before
    fun setUp() {
        // Must come before the service is created so its scheduling goes to this test WorkManager;
        // SynchronousExecutor runs work inline.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // Built only for its constructor's side effects on permissions and device state.
        HostFeed(app)
    }

    @After
    fun tearDown() {
        service.destroy()
    }

    @Test
    fun startSchedulesTheSdksWork() {
        service.create().startCommand(0, 1)

        for (worker in listOf("SettingsCheckWorker", "HeartbeatWorker", "DataFlushingWorker")) {
            assertEquals(worker, WorkInfo.State.ENQUEUED, work(worker)?.state)
        }
    }

    @Test
    fun reinitialiseBroadcastReschedulesWorkWhoseSettingsChanged() {
        service.create().startCommand(0, 1)
        val heartbeat = work("HeartbeatWorker")!!
        val flushing = work("DataFlushingWorker")!!
        // A two-hour (7,200,000 ms) heartbeat and a scheduled test script, embedded as CDATA.
        MccServiceRemoteSettings.getInstance(app).parseSettingsXml(
            app, "<settings><setting name=\"heartbeat_interval\">7200000</setting>" +
                    "<setting name=\"scheduled_test_script\"><![CDATA[<Script periodicity=\"3600000\" probability=\"1\" " +
                    "startTime=\"00:00\" endTime=\"23:59\"><WaitTest duration=\"1000\"/></Script>]]></setting></settings>"
        )

        // Sent through LocalBroadcastManager; idling the main looper delivers it.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.bralatro.mcc.api.REINITIALISE_SERVICE_ACTION"))
        ShadowLooper.idleMainLooper()

        val newHeartbeat = work("HeartbeatWorker")!!
        // A new id means the heartbeat request was replaced, not kept.
        assertNotEquals(heartbeat.id, newHeartbeat.id)
        assertEquals(7_200_000L, newHeartbeat.periodicityInfo!!.repeatIntervalMillis)
        // The flushing settings did not change, so its request keeps its id.
        assertEquals(flushing.id, work("DataFlushingWorker")!!.id)
        // The script worker exists only once the stored settings carry a script.
        assertEquals(WorkInfo.State.ENQUEUED, work("ScriptWorker")?.state)
    }

    /**
     * Replaced requests stay in the history as CANCELLED, so only the live one is returned.
     */
    private fun work(worker: String): WorkInfo? =
        workManager.getWorkInfosForUniqueWork("com.bralatro.mcc.api.workers.$worker").get()
            .firstOrNull { it.state != WorkInfo.State.CANCELLED }
}
