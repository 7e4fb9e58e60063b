/*
 * Runs the script processor end to end under Robolectric against local HTTP endpoints, a GreenMail
 * SMTP server on a free port, and a HostFeed that the tests drive with runUntil and whose location
 * fix they adjust. WorkManager gets a synchronous executor before each test, and the HTTP and SMTP
 * servers are stopped after it. On-demand runs are watched through ScriptRecorder and the
 * manager's result observable; their effects are checked in the event queue, read back as (type,
 * subtype) pairs by queuedEventTypes. Other tests cover the wake lock, refusing empty or test-free
 * scripts, and refusing a scheduled script that has neither WaitUntil nor a randomizer.
 */
package com.bralatro.mcc.api.scriptprocessor

import android.Manifest
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatro.mcc.api.HostFeed
import com.bralatro.mcc.api.queue.EventQueue
import com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettings
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScriptProcessorManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: HostFeed
    private lateinit var web: LocalEndpoints
    private lateinit var smtp: GreenMail

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        host = HostFeed(app)
        web = LocalEndpoints()
        // ServerSocket(0) gets a free port from the OS and is closed by use, so GreenMail can then
        // bind that port.
        smtp = GreenMail(ServerSetup(ServerSocket(0).use { it.localPort }, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
        smtp.start()
    }

    @After
    fun tearDown() {
        web.stop()
        smtp.stop()
    }

    @Test
    fun onDemandRunRunsEveryTestTypeAndQueuesEachResult() {
        // One script holding every test type; PingTest, DownloadTest and UploadTest sit inside
        // SpeedTest, where the parser expects them.
        val script = """
            <Script>
              <SpeedTest duration="20000">
                <PingTest url="${web.url("/ping")}" duration="3000"/>
                <DownloadTest url="${web.url("/file")}" duration="3000" size="1048576"/>
                <UploadTest url="${web.url("/upload")}" duration="3000" size="262144"/>
              </SpeedTest>
              <DataExperienceTest duration="20000"
                  downloadUrl="${web.url("/file")}" downloadDurationTime="3000" maxDownloadSize="1048576"
                  uploadUrl="${web.url("/upload")}" uploadDurationTime="3000" maxUploadSize="262144"
                  pingUrl="${web.url("/ping")}" pingDurationTime="2000"/>
              <VideoDownloadTest url="${web.url("/video.mp4")}" duration="5000" resolution="240" bitrate="400000"/>
              <EmailTest host="127.0.0.1" port="${smtp.smtp.port}" secure="false" from="probe@localhost"
                  to="inbox@localhost" size="10240" duration="10000"/>
              <BrowserGroupTest duration="10000"><Page url="${web.url("/index.html")}"/></BrowserGroupTest>
              <WaitTest duration="1000"/>
              <WifiOffTest/>
              <WifiRestoreTest/>
            </Script>""".trimIndent()
        val listener = ScriptRecorder()
        val manager = ScriptProcessorManager(app, false)
        manager.setListener(listener)
        var wifiSeenOff = false

        manager.start(false, script)
        // runUntil polls the condition for up to 180 s; Wi-Fi is sampled on every poll because the
        // Wi-Fi restore test turns it back on before the end.
        host.runUntil(180_000) {
            @Suppress("DEPRECATION")
            if (!host.wifiManager.isWifiEnabled) wifiSeenOff = true
            // Waits for completion and for at least five queued events, the number of distinct
            // pairs asserted below.
            listener.scriptComplete && queuedEventTypes(app).size >= 5
        }

        // The heard list is the assertion message, so a failure shows the callback sequence.
        assertTrue(listener.heard.toString(), listener.scriptComplete)
        // Eight top-level tests: speed, data experience, video, email, browser, wait, Wi-Fi off
        // and Wi-Fi restore.
        assertEquals(8, listener.testCount)
        // The two Wi-Fi tests are not in this list; their effect is checked through the Wi-Fi
        // state instead.
        for (task in listOf("SpeedTestTask", "DataExperienceTestTask", "VideoDownloadTestTask",
            "EmailTestTask", "BrowserGroupTestTask", "WaitTestTask")) {
            assertTrue(listener.heard.toString(), "started $task" in listener.heard)
            assertTrue(listener.heard.toString(), "complete $task" in listener.heard)
        }
        assertTrue(listener.heard.toString(), "progress SpeedTestTask" in listener.heard)
        // Compared as a set, so order and duplicates are ignored; (5, 18) is the browser result,
        // as the location test shows.
        assertEquals(
            setOf(5 to 10, 20 to 0, 14 to 0, 12 to 0, 5 to 18), queuedEventTypes(app).toSet()
        )
        // The email test must have delivered exactly one message to GreenMail.
        assertEquals(1, smtp.receivedMessages.size)
        assertTrue(wifiSeenOff)
        @Suppress("DEPRECATION")
        assertTrue(host.wifiManager.isWifiEnabled)
    }

    @Test
    fun onDemandRunEndsOnlyAfterTheLastTestsResultAndEndsItsResultsThread() {
        // Counts live threads named "HandlerThread"; the before and after counts show whether the
        // manager's result thread ended.
        val resultThreads = { Thread.getAllStackTraces().keys.count { it.name == "HandlerThread" } }
        val threadsBefore = resultThreads()
        val manager = ScriptProcessorManager(app, false)
        var queuedAtEnd = -1
        // Records the queue size at the moment the script result is published.
        manager.getScriptResultObservable().subscribe { queuedAtEnd = queuedEventTypes(app).size }

        manager.start(false, """<Script>
            <BrowserGroupTest duration="1000"><Page url="${web.url("/a.html")}"/></BrowserGroupTest>
            <BrowserGroupTest duration="1000"><Page url="${web.url("/b.html")}"/></BrowserGroupTest>
            </Script>""")

        assertTrue(host.runUntil(60_000) { queuedAtEnd >= 0 })
        // Two queued events means both browser results were queued before the script result came
        // out.
        assertEquals(2, queuedAtEnd)
        // The thread count has to fall back to its starting value within 5 s.
        assertTrue(host.runUntil(5_000) { resultThreads() == threadsBefore })
    }

    @Test
    fun wakeLockIsHeldWhenTheScheduledScriptSetsNoDuration() {
        // WAKE_LOCK is granted first; the manager has no scheduled script, so obtainWakeLock gets
        // no duration from one.
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK)
        ScriptProcessorManager(app, false).obtainWakeLock()
        // Idling the main looper for a second runs any release posted there, so the lock must
        // still be held afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun resultsWithAnInvalidLocationAreNotQueued() {
        // Sets limits of 50 for fix accuracy and 60000 ms for fix age.
        settings("""<setting name="datatest_location_accuracy_threshold">50</setting>
            <setting name="datatest_location_age_threshold">60000</setting>""")
        val script = """<Script><BrowserGroupTest duration="1000"><Page url="${web.url("/a.html")}"/></BrowserGroupTest></Script>"""

        // Accuracy 500 is over the limit of 50, so this run queues nothing.
        host.fixAccuracy = 500f
        runOnDemand(script)
        host.fixAccuracy = 5f
        // Accuracy 5 passes, but an age of 600000 ms is over the 60000 limit, so this run queues
        // nothing either.
        host.fixAge = 600_000L
        runOnDemand(script)
        assertEquals(0, queuedEventTypes(app).size)

        host.fixAge = 0L
        // A fresh and accurate fix lets the single browser result through as (5, 18).
        runOnDemand(script)
        assertEquals(listOf(5 to 18), queuedEventTypes(app))
    }

    @Test
    fun emptyScriptAndScriptWithoutTestsAreRefused() {
        val prefs = app.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)
        // Seeds a stale stored script and index so the test can see the refusal clear them.
        prefs.edit().putString("scriptprocessor_test_script", "old").putInt("scriptprocessor_test_index", 2).commit()
        val listener = ScriptRecorder()
        val scheduled = ScriptProcessorManager(app, true)
        scheduled.setListener(listener)
        // An empty scheduled script; runUntil with a condition that is never met just runs the
        // host for one second.
        scheduled.start(true, "")
        host.runUntil(1_000) { false }
        assertFalse(prefs.contains("scriptprocessor_test_script"))
        assertFalse(prefs.contains("scriptprocessor_test_index"))
        assertTrue(listener.heard.isEmpty())

        val noTests = ScriptProcessorManager(app, false)
        noTests.setListener(listener)
        // RxJava's test() observer records every value the manager publishes.
        val result = noTests.getScriptResultObservable().test()
        noTests.start(false, "<Script></Script>")
        // A script without tests publishes exactly one value, false, and no listener callback is
        // made.
        result.assertValue(false)
        assertTrue(listener.heard.isEmpty())
    }

    @Test
    fun scheduledScriptWithoutWaitUntilOrRandomizerIsRefused() {
        val prefs = app.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)
        prefs.edit().putString("scriptprocessor_test_script", "old").commit()
        // The scheduled script holds only a WaitTest: no WaitUntil and no randomizer attributes.
        settings("<setting name=\"scheduled_test_script\"><![CDATA[<Script><WaitTest duration=\"1000\"/></Script>]]></setting>")
        val listener = ScriptRecorder()
        val manager = ScriptProcessorManager(app, true)
        manager.setListener(listener)
        val result = manager.getScriptResultObservable().test()

        // No script is passed, so the one from the settings is the one that gets refused.
        manager.start(true, null)

        result.assertValue(false)
        // The refusal also clears the stored script.
        assertNull(prefs.getString("scriptprocessor_test_script", null))
        assertTrue(listener.heard.isEmpty())
    }

    private fun runOnDemand(script: String) {
        val listener = ScriptRecorder()
        val manager = ScriptProcessorManager(app, false)
        manager.setListener(listener)
        val result = manager.getScriptResultObservable().test()
        manager.start(false, script)
        // Fails the test unless both completion and a published result arrive within 60 s.
        assertTrue(host.runUntil(60_000) { listener.scriptComplete && result.valueCount() > 0 })
    }

    private fun settings(settings: String) {
        // Wraps the fragment in a settings root and parses it as the settings check would parse a
        // backend answer.
        MccServiceRemoteSettings.getInstance(app).parseSettingsXml(app, "<settings>$settings</settings>")
    }

    companion object {
        /** (event type, subtype) of every queued event, in queue order. */
        fun queuedEventTypes(context: Context): List<Pair<Int, Int>> {
            // Reads at most 500 events; a null batch means an empty queue.
            val batch = EventQueue.getInstance(context).toJsonEventQueueString(500) ?: return emptyList()
            val events = JSONObject(batch.string).getJSONArray("events")
            return (0 until events.length()).map {
                // optInt returns 0 for a missing field, so an event without a subtype shows as
                // (type, 0).
                events.getJSONObject(it).optInt("event_type") to events.getJSONObject(it).optInt("event_subtype")
            }
        }
    }
}
