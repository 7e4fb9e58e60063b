/*
 * Tests the video download task against a mock server that serves a throttled video body. The run
 * helper parses a 360p script with the given bitrate, starts the task and waits up to 30 s for it
 * to finish. The video helper queues a body of the given size and speed and returns its URL. The
 * tests check the quality entry's play and buffer figures, rebuffering when the bitrate is higher
 * than the download speed, and how errors map onto the task's codes.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.videodownload

import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.scriptprocessor.parser.VideoDownloadTest
import com.bralatro.mcc.api.scriptprocessor.tasks.TaskRecorder
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VideoDownloadTestTaskTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * The script's bitrate is in bits per second and sets how fast the downloaded bytes are
     * consumed as playback.
     */
    private fun run(url: String, bitrate: Long): TaskRecorder {
        val test = ScriptProcessorXmlParser().parse(
            """<Script><VideoDownloadTest url="$url" duration="20000" resolution="360" bitrate="$bitrate"/></Script>"""
        ).first()
        val recorder = TaskRecorder()
        VideoDownloadTestTask(test as VideoDownloadTest, recorder, RuntimeEnvironment.getApplication()).start()
        // Waits for up to 30 s, which covers the slowest throttled body used here.
        assertTrue(recorder.await(30))
        return recorder
    }

    /** size KB at bytesPer100Ms. */
    private fun video(size: Int = 512, bytesPer100Ms: Long = 65536): String {
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(size shl 10))).throttleBody(bytesPer100Ms, 100, TimeUnit.MILLISECONDS))
        return server.url("/video.mp4").toString()
    }

    @Test
    fun downloadsTheVideoAndFillsItsQualityEntry() {
        val recorder = run(video(), 400_000)

        assertEquals(listOf("started", "complete VideoDownloadTestResult"), recorder.heard)
        val result = recorder.results.single() as VideoDownloadTestResult
        assertEquals(512L shl 10, result.size)
        assertTrue(result.pingTime >= 0 && result.minSpeed in 1..result.maxSpeed && result.hasSpeedSamples())
        val quality = result.testResultsAsJsonArray.getJSONObject(0)
        assertEquals(360, quality.getInt("resolution"))
        // 512 KB at 400 kbit/s is 10.5 s of video; the 2 s buffer is 100,000 bytes
        assertEquals(10485L, quality.getLong("play_time"))
        // 2 s × 400000 bit/s = 800000 bits, or 100000 bytes.
        assertEquals(100_000L, quality.getLong("buffer_size"))
        assertTrue(quality.getLong("buffer_time") in 0..result.duration)
        // The default body downloads far faster than 400 kbit/s, so playback never catches up and
        // no rebuffering is expected.
        assertEquals(0, quality.getInt("rebuffer_count"))
    }

    @Test
    fun videoWithAHigherBitrateThanTheDownloadRebuffers() {
        // 1.5 MB at 1.3 Mbit/s played at 2.6 Mbit/s: the 2 s buffer is in after 4 s and runs dry
        // after 8 s, before the download ends (a stall needs a download of 4 buffer lengths at least)
        val result = run(video(1536, 16384), 2_624_000).results.single() as VideoDownloadTestResult

        val quality = result.testResultsAsJsonArray.getJSONObject(0)
        assertTrue(quality.toString(), quality.getInt("rebuffer_count") > 0 && quality.getLong("rebuffer_time") > 0)
    }

    @Test
    fun errorsUseTheVideoEventsFiveCodes() {
        server.enqueue(MockResponse().setResponseCode(404))
        // A 404 for the video is expected to map to FILE_NOT_FOUND.
        assertEquals("FILE_NOT_FOUND", errorOf(server.url("/video.mp4").toString()))
        // an unknown host (DNS_QUERY_ERROR elsewhere) has no video code and counts as a network error
        assertEquals("NETWORK_ERROR", errorOf("http://video.invalid/video.mp4"))
    }

    /**
     * Expects exactly a started event and then an error event, and returns the name of that
     * error's code.
     */
    private fun errorOf(url: String): String {
        val recorder = run(url, 400_000)
        assertEquals(listOf("started", "error VideoDownloadTestResult"), recorder.heard)
        return TestTask.ERROR_CODES[recorder.results.single()!!.errorCode]
    }
}
