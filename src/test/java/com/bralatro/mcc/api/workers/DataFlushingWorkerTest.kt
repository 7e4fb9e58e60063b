/*
 * Tests the one-time data flushing work against a mock backend that serves the registration,
 * header enrichment and collection URLs set in setUp. WorkManager runs on a synchronous executor,
 * so each runOnceNow call finishes its work before it returns, and every request the backend
 * received can then be drained from a queue in arrival order. The tests check silent registration
 * with and without a stored MSISDN, JSON and Avro uploads, that events stay queued when the upload
 * fails, and that nothing is sent off Wi-Fi when only Wi-Fi is allowed or the device is roaming.
 */
package com.bralatro.mcc.api.workers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatro.mcc.api.EventsHost
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.onetimejobs.OneTimeDataFlushingWork
import com.bralatro.mcc.api.queue.EventQueue
import com.bralatro.mcc.api.types.DataCollection
import com.bralatro.mcc.avroevent.EventEmailTestRecord
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class DataFlushingWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: EventsHost
    private val backend = MockWebServer()
    /**
     * The backend's threads add to this blocking queue while the test thread drains it.
     */
    private val requests = LinkedBlockingQueue<RecordedRequest>()
    /**
     * The status code for the collection path, which a test can set to make the upload fail.
     */
    private var collectAnswer = 200

    @Before
    fun setUp() {
        // Has to run before any work is scheduled, so WorkManager uses the synchronous test
        // executor.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        host = EventsHost(app)
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // Routes on the path without its query string, because the collect request carries
                // its IDs as query parameters.
                return when (request.path!!.substringBefore('?')) {
                    "/register" -> MockResponse().setBody("{\"registered\":true,\"registration_id\":\"42\"}")
                    "/he" -> MockResponse().setBody("447700900124")
                    else -> MockResponse().setResponseCode(collectAnswer).setBody("OK")
                }
            }
        }
        backend.start()
        // Points every backend URL at the mock server and turns on silent registration.
        host.settings("""<setting name="operator_id">7</setting>
            <setting name="data_collection_url">${backend.url("/collect")}</setting>
            <setting name="registration_url">${backend.url("/register")}</setting>
            <setting name="header_enrichment_url">${backend.url("/he")}</setting>
            <setting name="perform_silent_registration">true</setting>""")
    }

    @After
    fun tearDown() {
        backend.shutdown()
    }

    /**
     * Adds an event of the given type and subtype, lets the caller fill in its fields, and saves
     * the queue so the worker finds the event.
     */
    private fun queue(type: Int, subtype: Int, fill: (DataCollection) -> Unit = {}) {
        val dc = DataCollection()
        dc.setEventType(type, subtype)
        fill(dc)
        EventQueue.getInstance(app).add(app, dc)
        EventQueue.getInstance(app).saveQueue(app)
    }

    /** The file part of the multipart body HttpTools sends. */
    private fun filePart(request: RecordedRequest): ByteArray {
        val body = request.body.readByteArray()
        val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
        val text = String(body, Charsets.ISO_8859_1)
        val start = text.indexOf("\r\n\r\n") + 4
        val end = text.indexOf("\r\n--$boundary", start)
        return body.copyOfRange(start, end)
    }

    /**
     * Drains the queue until poll returns null, so each call sees only the requests made since the
     * last call.
     */
    private fun paths() = generateSequence { requests.poll() }.toList()

    @Test
    fun flushRegistersSilentlyAndUploadsTheQueueAsJson() {
        MccServiceSettings.setMsisdn(app, "447700900123")
        queue(1, 0)
        queue(12, 0) { it.putString("json_email_test_host_name", "127.0.0.1") }

        OneTimeDataFlushingWork.runOnceNow(app)

        val seen = paths()
        // With an MSISDN already stored, the work registers first and then uploads, with no header
        // enrichment request.
        assertEquals(listOf("/register", "/collect"), seen.map { it.path!!.substringBefore('?') })
        assertTrue(seen[0].body.readUtf8().contains("447700900123"))
        // The collect URL carries the operator ID from the settings and the registration ID from
        // the register reply.
        assertEquals("/collect?operatorid=7&registrationid=42", seen[1].path)
        val events = JSONObject(String(filePart(seen[1]))).getJSONArray("events")
        // Events are uploaded in the order they were queued.
        assertEquals(listOf(1, 12), (0 until events.length()).map { events.getJSONObject(it).getInt("event_type") })
        assertTrue(EventQueue.getInstance(app).isEmpty())
    }

    @Test
    fun withoutMsisdnTheDeviceRegistersThroughHeaderEnrichment() {
        queue(1, 0)

        OneTimeDataFlushingWork.runOnceNow(app)

        val seen = paths()
        // Without a stored MSISDN, the number comes from the header enrichment reply, and that
        // number is then sent in the registration body.
        assertEquals(listOf("/he", "/register", "/collect"), seen.map { it.path!!.substringBefore('?') })
        assertTrue(seen[1].body.readUtf8().contains("447700900124"))
        assertTrue(EventQueue.getInstance(app).isEmpty())
    }

    @Test
    fun eventsStayQueuedWhenTheUploadFails() {
        MccServiceSettings.setMsisdn(app, "447700900123")
        queue(1, 0)
        collectAnswer = 500

        OneTimeDataFlushingWork.runOnceNow(app)

        // Both requests are still made; only the 500 reply from collect keeps the event in the
        // queue.
        assertEquals(listOf("/register", "/collect"), paths().map { it.path!!.substringBefore('?') })
        assertEquals(1, EventQueue.getInstance(app).size())
    }

    @Test
    fun bigDataModeUploadsTheAvroStream() {
        // Applied on top of setUp's settings; in this mode the only request expected is the
        // upload, and the file part is read as an Avro record.
        host.settings("<setting name=\"big_data\">true</setting>")
        queue(1, 0)
        queue(12, 0) { it.putInt("json_email_test_host_port", 2525) }

        OneTimeDataFlushingWork.runOnceNow(app)

        val seen = paths()
        assertEquals(listOf("/collect"), seen.map { it.path })
        val record = EventEmailTestRecord.fromByteBuffer(ByteBuffer.wrap(filePart(seen[0])))
        // The Avro record keeps the port that was put on the queued email test event.
        assertEquals(2525, record.port)
        assertTrue(EventQueue.getInstance(app).isEmpty())
    }

    @Test
    fun offWifiNothingIsSentWhenWifiOnlyOrRoaming() {
        queue(1, 0)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Makes the active network a connected mobile network whose capabilities list only a
        // cellular transport.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, cellular)

        host.settings("<setting name=\"send_data_on_wifi_only\">true</setting>")
        // The first flush runs with send-on-Wi-Fi-only turned on.
        OneTimeDataFlushingWork.runOnceNow(app)
        host.settings("<setting name=\"send_data_on_wifi_only\">false</setting>")
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setIsNetworkRoaming(true)
        // The second flush has Wi-Fi-only turned off but the device roaming.
        OneTimeDataFlushingWork.runOnceNow(app)

        // Neither flush sent any request, and the event is still queued.
        assertEquals(emptyList<String>(), paths().map { it.path })
        assertEquals(1, EventQueue.getInstance(app).size())
    }
}
