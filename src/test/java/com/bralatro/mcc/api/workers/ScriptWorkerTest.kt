/*
 * Runs scheduled scripts through ScriptWorker from start to finish under Robolectric. Each script
 * reaches the SDK as the scheduled_test_script remote setting, wrapped by settings(). It is then
 * either scheduled through WorkScheduler and released with the test driver, or started directly
 * with ScriptProcessorManager. Browser tests fetch pages from LocalEndpoints, and its recorded
 * paths show which tests actually ran and in what order. Completion is detected through the
 * script-completed key in the timestamps preferences. host.runUntil waits up to the given number
 * of milliseconds for a condition and reports whether it held. setUp initializes WorkManager
 * first, then the host, the local server and the registration flags.
 */
package com.bralatro.mcc.api.workers

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatro.mcc.api.HostFeed
import com.bralatro.mcc.api.R
import com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettings
import com.bralatro.mcc.api.scriptprocessor.LocalEndpoints
import com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManager
import com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManagerTest.Companion.queuedEventTypes
import com.bralatro.mcc.api.scriptprocessor.ScriptRecorder
import com.bralatro.mcc.api.workers.ScriptProcessorSchedulerTest.Companion.window
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class ScriptWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: HostFeed
    private lateinit var web: LocalEndpoints
    /**
     * Both of these are getters, so every access looks up the test WorkManager anew. A property
     * initialized at construction would run before setUp had initialized WorkManager.
     */
    private val workManager get() = WorkManager.getInstance(app)
    private val driver get() = WorkManagerTestInitHelper.getTestDriver(app)!!

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        host = HostFeed(app)
        web = LocalEndpoints()
        register()
    }

    @After
    fun tearDown() = web.stop()

    @Test
    fun scheduledScriptInsideItsWindowRunsThroughScriptWorker() {
        // The window from -120 to +120 minutes contains the current time. The period of 900 000 ms
        // equals WorkManager's minimum.
        settings(window(-120, 120, periodicity = 900_000, page = web.url("/a.html")))

        WorkScheduler(app).scheduleScriptWork()
        val work = scriptWork().single()
        driver.setInitialDelayMet(work.id)

        assertTrue(host.runUntil(60_000) { completedAt() != 0L })
        // queuedEventTypes comes from ScriptProcessorManagerTest. The queue must hold exactly one
        // (5, 18) pair, and /a.html must have been fetched once.
        assertEquals(listOf(5 to 18), queuedEventTypes(app))
        assertEquals(listOf("/a.html"), web.paths)
    }

    @Test
    fun aConnectionThatComesUpDuringTheNetworkWaitLetsTheScriptRun() {
        settings(window(-120, 120, periodicity = 900_000, page = web.url("/a.html")))
        // No capabilities yet; the host then reports the network available
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is left without capabilities when the work is scheduled. The
        // assertions below then require the run to complete anyway, rather than be dropped.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)

        WorkScheduler(app).scheduleScriptWork()
        driver.setInitialDelayMet(scriptWork().single().id)

        assertTrue(host.runUntil(60_000) { completedAt() != 0L })
        assertEquals(listOf("/a.html"), web.paths)
    }

    @Test
    fun waitUntilSchedulesTheNextRunAndTheResumedRunContinuesAfterIt() {
        // The target time is two hours ahead, formatted in the default zone rather than UTC.
        // Truncating to whole minutes puts the real distance between 7 140 000 and 7 200 000 ms.
        val later = SimpleDateFormat("HH:mm").format(System.currentTimeMillis() + 2 * 3_600_000L)
        settings(
            "<Script><BrowserGroupTest duration=\"1000\"><Page url=\"${web.url("/a.html")}\"/></BrowserGroupTest>" +
                    "<WaitUntil time=\"$later\"/>" +
                    "<BrowserGroupTest duration=\"1000\"><Page url=\"${web.url("/b.html")}\"/></BrowserGroupTest></Script>"
        )
        val prefs = app.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)

        ScriptProcessorManager(app, true).start(true, null)
        // The run is expected to stop at WaitUntil and enqueue a one-time ScriptWorker,
        // recognizable by periodicityInfo being null.
        assertTrue(host.runUntil(60_000) { scriptWork().any { it.periodicityInfo == null } })
        // Index 2 is the third element, the second BrowserGroupTest, where the resumed run should
        // continue.
        assertEquals(2, prefs.getInt("scriptprocessor_test_index", -1))
        val next = scriptWork().single()
        // The delay must lie within the two-hour span. The range allows for minute truncation and
        // for time spent reaching this point.
        assertTrue(next.initialDelayMillis in 7_000_000L..7_200_000L)

        driver.setInitialDelayMet(next.id)
        assertTrue(host.runUntil(60_000) { completedAt() != 0L })
        assertEquals(listOf("/a.html", "/b.html"), web.paths)
        // The one-time entry must finish as SUCCEEDED instead of being re-enqueued.
        assertTrue(host.runUntil(10_000) { scriptWork().single().state == WorkInfo.State.SUCCEEDED })
    }

    @Test
    fun aFailedProbabilityDrawRunsNoTests() {
        // With probability "0" the draw always fails. The listener must hear only the start and
        // the completion, and no page may be fetched.
        settings(window(-120, 120, periodicity = 900_000, probability = "0", page = web.url("/a.html")))
        val listener = ScriptRecorder()
        val manager = ScriptProcessorManager(app, true)
        manager.setListener(listener)

        manager.start(true, null)

        assertTrue(host.runUntil(10_000) { listener.scriptComplete })
        assertEquals(listOf("script started", "script complete"), listener.heard)
        assertTrue(web.paths.isEmpty())
    }

    /**
     * A value of 0, the default, means no script has completed yet.
     */
    private fun completedAt(): Long =
        app.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS", Context.MODE_PRIVATE)
            .getLong(app.getString(R.string.SHARED_PREF_KEY_TEST_SCRIPT_COMPLETED_TIMESTAMP), 0L)

    private fun scriptWork(): List<WorkInfo> =
        workManager.getWorkInfosForUniqueWork("com.bralatro.mcc.api.workers.ScriptWorker").get()

    private fun settings(script: String) {
        MccServiceRemoteSettings.getInstance(app).parseSettingsXml(
            app, "<settings><setting name=\"scheduled_test_script\"><![CDATA[$script]]></setting></settings>"
        )
    }

    /** The state a successful registration leaves: ScriptWorker runs scripts on registered devices only. */
    private fun register() {
        app.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE).edit()
            .putBoolean("registered", true).putString("registration_id", "r1").commit()
    }
}
