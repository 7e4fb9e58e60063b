/*
 * Drives the data experience task against a mock server that records each request path and serves
 * a download, a ping and an upload endpoint. The shared run helper parses a script with the given
 * download duration, starts the task and waits until two events have been heard. The three tests
 * then check the request order, the milestone times reached, and how a failed or cut-short
 * download is reported.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import com.bralatro.mcc.api.HostFeed
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.scriptprocessor.tasks.TaskRecorder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DataExperienceTestTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = HostFeed(app)
    /**
     * Synchronized because the dispatcher adds to it on the server's threads while the test thread
     * reads it.
     */
    private val paths: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * Default download body is exactly 1 MB; a test can replace this before calling run to change
     * or throttle the response.
     */
    private var download: () -> MockResponse = { MockResponse().setBody(Buffer().write(ByteArray(1 shl 20))) }
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Each path is recorded as it arrives, which lets a test assert the order of the
                // download, ping and upload phases.
                paths += request.path!!
                return if (request.path == "/file") download() else MockResponse().setBody("ok")
            }
        }
        start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * maxDownloadSize is set to 1048576, equal to the default body, so a full download can reach
     * the 1 MB mark but never the 2 MB one.
     */
    private fun run(downloadDurationTime: Long): DataExperienceTestResult {
        val test = ScriptProcessorXmlParser().parse(
            """<Script><DataExperienceTest duration="30000"
                downloadUrl="${server.url("/file")}" downloadDurationTime="$downloadDurationTime" maxDownloadSize="1048576"
                uploadUrl="${server.url("/upload")}" uploadDurationTime="5000" maxUploadSize="256000"
                pingUrl="${server.url("/ping")}" pingDurationTime="1000"/></Script>"""
        ).first()
        val recorder = TaskRecorder()

        DataExperienceTestTask(test, recorder, app).start()

        // Polls through the host for up to 30 s until both the started and the completion events
        // are in, so the assertions below see the final state.
        assertTrue(host.runUntil(30_000) { recorder.heard.size == 2 })
        assertEquals(listOf("started", "complete DataExperienceTestResult"), recorder.heard)
        return recorder.results.single() as DataExperienceTestResult
    }

    @Test
    fun reportsDownloadPingAndUploadTimesInThatOrderAndCompletes() {
        val result = run(5000)

        assertEquals(listOf("/file", "/ping", "/upload"), paths)
        assertEquals(listOf(0, 0, 0), listOf(result.downloadErrorCode, result.pingErrorCode, result.uploadErrorCode))
        assertTrue(result.toString(), result.downloadSetupTime >= 0 && result.download1MbTime >= result.download50KbTime)
        // With a 1 MB body the 2 MB mark is never reached, and an unreached milestone is expected
        // as -1.
        assertEquals(-1L, result.download2MbTime)
        assertTrue(result.toString(), result.pingLatency >= 0 && result.pingPacketLoss == 0)
        assertTrue(result.toString(), result.upload250KbTime >= result.upload50KbTime && result.upload50KbTime >= 0)
        assertEquals(server.url("/ping").toString(), result.pingUrl)
    }

    @Test
    fun downloadEndingAtItsDurationReportsTheTimesReachedSoFar() {
        // 64 KB every 200 ms: 1 MB would take over 3 s
        download = { MockResponse().setBody(Buffer().write(ByteArray(1 shl 20))).throttleBody(65536, 200, TimeUnit.MILLISECONDS) }

        // At 64 KB per 200 ms, one second delivers about 320 KB, so the 50 KB mark is reached and
        // the 1 MB mark is not.
        val result = run(1000)

        assertEquals(0, result.downloadErrorCode)
        assertTrue(result.toString(), result.download50KbTime >= 0)
        assertEquals(-1L, result.download1MbTime)
        // Cutting the download short still lets the ping and upload phases run in the same order.
        assertEquals(listOf("/file", "/ping", "/upload"), paths)
    }

    @Test
    fun failedDownloadReportsOnlyItsErrorCodeAndTheOtherPartsStillRun() {
        download = { MockResponse().setResponseCode(404) }

        val result = run(5000)

        // The 404 yields download error code 1 and leaves the setup time unset at -1, while the
        // ping and upload phases still report 0.
        assertEquals(1, result.downloadErrorCode)
        assertEquals(-1L, result.downloadSetupTime)
        assertEquals(0, result.pingErrorCode)
        assertEquals(0, result.uploadErrorCode)
    }
}
