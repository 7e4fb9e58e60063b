/*
 * Tests the single download task by building each download test from a speed test script. It
 * checks the failure path against a server that has already been shut down, and a throttled
 * download that must stop at its configured duration and still complete with the bytes that
 * arrived.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.download

import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.scriptprocessor.parser.SpeedTest
import com.bralatro.mcc.api.scriptprocessor.tasks.TaskRecorder
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadTestTaskTest {
    /**
     * Wraps the download element in a speed test script, because the download test is reached
     * through the parsed speed test's downloadTest property.
     */
    private fun downloadTest(url: String, attributes: String) = (ScriptProcessorXmlParser().parse(
        """<Script><SpeedTest><DownloadTest url="$url" $attributes/></SpeedTest></Script>"""
    ).first() as SpeedTest).downloadTest!!

    @Test
    fun unreachableUrlEndsInNetworkError() {
        val server = MockWebServer()
        server.start()
        val url = server.url("/file").toString()
        // The server is shut down before the task starts, so the URL points at a port where
        // nothing listens.
        server.shutdown()
        val recorder = TaskRecorder()

        DownloadTestTask(downloadTest(url, ""), recorder, RuntimeEnvironment.getApplication()).start()

        assertTrue(recorder.await())
        assertEquals(listOf("started", "error DownloadTestResult"), recorder.heard)
        // The result's error code indexes ERROR_CODES, and a refused connection is expected to map
        // to NETWORK_ERROR.
        assertEquals("NETWORK_ERROR", TestTask.ERROR_CODES[recorder.results.single()!!.errorCode])
    }

    @Test
    fun downloadStopsAtItsDurationAndCompletesWithWhatArrived() {
        val server = MockWebServer()
        // 64 KB every 100 ms: the 4 MB body would take over 6 s
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(4 shl 20))).throttleBody(65536, 100, TimeUnit.MILLISECONDS))
        server.start()
        val recorder = TaskRecorder()
        // The 1000 ms duration is far shorter than the roughly 6 s the throttled body needs, so
        // the task has to stop on time.
        val task = DownloadTestTask(downloadTest(server.url("/file").toString(), """duration="1000""""), recorder,
            RuntimeEnvironment.getApplication())

        task.start()

        assertTrue(recorder.await())
        assertEquals(listOf("started", "complete DownloadTestResult"), recorder.heard)
        val result = recorder.results.single() as DownloadTestResult
        // A measured duration of 1000 to 2000 ms allows for the time the task takes to stop after
        // its limit.
        assertTrue(result.duration in 1000..2000)
        // Some bytes arrived but fewer than the full 4 MB body, which shows the task cut the
        // download short.
        assertTrue(result.size in 1..(4 shl 20) - 1)
        assertTrue(result.hasSpeedSamples())
        server.shutdown()
    }
}
