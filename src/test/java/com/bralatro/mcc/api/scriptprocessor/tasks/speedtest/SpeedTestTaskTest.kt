/*
 * Runs a speed test whose ping, download and upload parts all target one mock server, which routes
 * requests by path. The test checks that the parts run one after another, each reporting its own
 * completion before the speed test's combined result, and that the server saw the requests in that
 * order with the expected sizes.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.speedtest

import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.scriptprocessor.parser.SpeedTest
import com.bralatro.mcc.api.scriptprocessor.tasks.TaskRecorder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpeedTestTaskTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // The ping gets a short body and the file path gets a 1 MB body; any other path, here
            // the upload, gets a reply echoing the size of the request body.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/ping" -> MockResponse().setBody("pong")
                "/file" -> MockResponse().setBody(Buffer().write(ByteArray(1 shl 20)))
                else -> MockResponse().setBody("got ${request.bodySize}")
            }
        }
        start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun speedTestMeasuresPingDownloadAndUploadInTurn() {
        val test = ScriptProcessorXmlParser().parse(
            """<Script><SpeedTest>
                 <PingTest url="${server.url("/ping")}" count="3"/>
                 <DownloadTest url="${server.url("/file")}" size="1048576"/>
                 <UploadTest url="${server.url("/upload")}" size="262144"/>
               </SpeedTest></Script>"""
        ).first() as SpeedTest
        val recorder = TaskRecorder()

        SpeedTestTask(test, recorder, RuntimeEnvironment.getApplication()).start()

        assertTrue(recorder.await())
        assertEquals(
            listOf("started", "complete PingTestResult", "complete DownloadTestResult",
                "complete UploadTestResult", "complete SpeedTestResult"),
            recorder.heard
        )
        val result = recorder.results.last() as SpeedTestResult
        // takeRequest returns the recorded requests in the order they arrived, and requestCount
        // says how many there are to drain.
        val requests = List(server.requestCount) { server.takeRequest() }
        // Three pings, from count="3", come before the single download and upload, which confirms
        // the parts ran in turn.
        assertEquals(listOf("/ping", "/ping", "/ping", "/file", "/upload"), requests.map { it.path })
        // The upload sends exactly the size given in the script.
        assertEquals(262144L, requests.last().bodySize)
        assertFalse(result.pingTestResult!!.isError())
        // The download reports the full 1 MB body it received.
        assertEquals(1048576L, result.downloadTestResult!!.size)
        assertTrue(result.downloadTestResult!!.avgSpeed > 0)
        // The script does not ask for several threads, so the download is expected to run on one.
        assertFalse(result.downloadTestResult!!.multithreaded)
        assertEquals(262144L, result.uploadTestResult!!.size)
        assertTrue(result.uploadTestResult!!.avgSpeed > 0)
    }
}
