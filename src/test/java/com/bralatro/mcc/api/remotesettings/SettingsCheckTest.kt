/*
 * Exercises the remote settings check against a MockWebServer whose dispatcher answers
 * registration calls with a fixed registered reply and records every other request in
 * settingsRequests before returning settingsAnswer. WorkManager is set up with a synchronous
 * executor, so work started through OneTimeSettingsCheckWork runs on the test thread. Tests either
 * go through that work or call check(), which subscribes to the settings thread's result,
 * refreshes settings from metadata, runs one check and returns what was published. The cases cover
 * the registered POST, big data mode without registration, skips for missing registration, roaming
 * and Wi-Fi-only mode, and the one-day pause after a 403.
 */
package com.bralatro.mcc.api.remotesettings

import android.Manifest
import android.os.Build
import android.telephony.TelephonyManager
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatro.datacollectorlib.telephony.TelephonyHelper
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.onetimejobs.OneTimeSettingsCheckWork
import com.bralatro.mcc.api.registration.RegistrationManager
import com.bralatro.mcc.api.setServiceMetaData
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import java.util.Collections
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Synchronized because MockWebServer dispatches on its own threads while the test reads the
     * list.
     */
    private val settingsRequests = Collections.synchronizedList(mutableListOf<RecordedRequest>())
    // The worker subscribes to the result only after starting the check's thread: the backend takes
    // a moment to answer, as a real one would, so that the result does not come before it.
    private var settingsAnswer = MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS).setBody(
        "<settings><setting name=\"heartbeat_interval\">7200000</setting>" +
                "<setting name=\"scheduled_test_script\"><![CDATA[<Script><WaitTest duration=\"1000\"/></Script>]]></setting>" +
                "<setting name=\"request_cell_info_blocklist\">tester one, tester two</setting>" +
                "<setting name=\"snr_config\">{\"snrStrategies\":[{\"os\":\"${Build.VERSION.RELEASE}\"," +
                "\"primaryMethod\":\"listener_10\",\"secondaryMethod\":\"ignore\"}]}</setting></settings>"
    )

    @Before
    fun setUp() {
        // SynchronousExecutor makes WorkManager run enqueued work inline, so the assertions after
        // runOnceNow see its finished effects.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE)
        server.dispatcher = object : Dispatcher() {
            // Routes by path prefix; registration calls are answered but not recorded, so
            // settingsRequests counts settings calls only.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/registration")) {
                    MockResponse().setBody("{\"registered\":true,\"registration_id\":\"1042\"}")
                } else {
                    settingsRequests.add(request)
                    // The same response object is returned on every settings call; a test changes
                    // the answer by assigning settingsAnswer.
                    settingsAnswer
                }
        }
        server.start()
        // The URLs are taken from the server after it has started, so they carry its real port.
        setServiceMetaData(
            app, "remote_settings_url" to server.url("/settings").toString(),
            "registration_url" to server.url("/registration").toString()
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Registering stores the id "1042", which the settings request then carries as registrationid.
     */
    private fun register() = RegistrationManager.getInstance(app).performRegistrationCheck(app)

    /** One check as the settings thread runs it; returns the result it published. */
    private fun check(): Boolean? {
        var result: Boolean? = null
        // Subscribing before the check lets the published value be captured; result stays null if
        // nothing is published.
        val subscription = MccServiceRemoteSettingsHttpThread.getSettingResultObservable().subscribe { result = it }
        // Re-reads the settings so metadata the test has just changed, such as
        // send_data_on_wifi_only, is in force for this check.
        MccServiceSettings.updateSettings(app)
        // Runs the check on the test thread; its result has to be published before this returns,
        // since the subscription is disposed right after.
        MccServiceRemoteSettingsHttpThread.performSettingsCheck(app, false)
        subscription.dispose()
        return result
    }

    @Test
    fun settingsCheckFetchesAndAppliesTheSettings() {
        register()
        OneTimeSettingsCheckWork.runOnceNow(app)

        // single() fails if the work sent no settings request or more than one.
        val request = settingsRequests.single()
        assertEquals("POST", request.method)
        assertEquals("1", request.requestUrl!!.queryParameter("operatorid"))
        assertEquals("1042", request.requestUrl!!.queryParameter("registrationid"))
        assertTrue(request.body.readUtf8().contains("<settings_request>"))
        // 7200000 ms, two hours, is the heartbeat_interval from the answer, so this proves the
        // answer was applied.
        assertEquals(7_200_000L, MccServiceSettings.getHeartbeatInterval(app))
        // The CDATA section is stored as the raw script text, without the CDATA wrapper.
        assertEquals("<Script><WaitTest duration=\"1000\"/></Script>", MccServiceSettings.getScheduledTestScript(app))
        // The snr_config strategy names this device's OS release, so it matches and its primary
        // method is taken.
        assertEquals("listener_10", TelephonyHelper.snrPrimaryMethod)
        // The comma-separated blocklist is split and trimmed: "tester two" is found although it
        // follows a space.
        assertTrue(
            app.getSharedPreferences(TelephonyHelper.SHARED_PREFERENCES_NAME, 0)
                .getStringSet("remote_request_cell_info_blocklist_models", null)!!.contains("tester two")
        )
    }

    @Test
    fun bigDataModeGetsTheSettingsWithoutRegistration() {
        // In big data mode no registration is made, yet the check still runs, as a GET with no
        // query string.
        setServiceMetaData(app, "big_data" to "true")

        OneTimeSettingsCheckWork.runOnceNow(app)

        val request = settingsRequests.single()
        assertEquals("GET", request.method)
        assertNull(request.requestUrl!!.query)
        assertEquals(7_200_000L, MccServiceSettings.getHeartbeatInterval(app))
    }

    @Test
    fun checkIsSkippedUnregisteredRoamingOffWifiAndWifiOnlyOffWifi() {
        // Not registered yet, so the work sends nothing.
        OneTimeSettingsCheckWork.runOnceNow(app)
        assertTrue(settingsRequests.isEmpty())

        register()
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        // While roaming, the check reports false and sends nothing.
        telephony.setIsNetworkRoaming(true)
        assertFalse(check()!!)
        telephony.setIsNetworkRoaming(false)
        // Wi-Fi-only mode while not on Wi-Fi is refused the same way.
        setServiceMetaData(app, "send_data_on_wifi_only" to "true")
        assertFalse(check()!!)

        // Neither refused check reached the server.
        assertTrue(settingsRequests.isEmpty())
        setServiceMetaData(app, "send_data_on_wifi_only" to "false")
        // With Wi-Fi-only off again, the check runs, reports true and sends exactly one request.
        assertTrue(check()!!)
        assertEquals(1, settingsRequests.size)
    }

    @Test
    fun a403PausesTheChecksForADay() {
        register()
        val answer = settingsAnswer
        // A 403 answer still makes the check report true.
        settingsAnswer = MockResponse().setResponseCode(403)
        assertTrue(check()!!)
        settingsAnswer = answer

        // The next check within the pause reports false and sends nothing, so the count stays at
        // one.
        assertFalse(check()!!)
        assertEquals(1, settingsRequests.size)

        // The preferences name is spelled exactly as the SDK stores it; a corrected spelling would
        // open an empty file.
        val prefs = app.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", 0)
        val forbidden = prefs.getLong("last_forbidden_request_time", 0)
        // Moves the stored 403 time back 25 hours, past the one-day pause; commit writes it
        // synchronously so the next check sees it.
        prefs.edit().putLong("last_forbidden_request_time", forbidden - TimeUnit.HOURS.toMillis(25)).commit()
        assertTrue(check()!!)
        assertEquals(2, settingsRequests.size)
        // The normal answer was restored, so this request succeeds and its heartbeat interval is
        // applied.
        assertEquals(7_200_000L, MccServiceSettings.getHeartbeatInterval(app))
    }
}
