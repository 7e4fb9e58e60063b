/*
 * Runs a browser group test over two pages served by a local mock server, where the first page
 * returns 404 and the second returns a short HTML body. It checks that the task emits one started
 * event and one completion, and that its result still lists an entry for each page after the
 * failure.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.browsergrouptest

import com.bralatro.mcc.api.scriptprocessor.parser.BrowserGroupTest
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.scriptprocessor.tasks.TaskRecorder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrowserGroupTestTaskTest {
    @Test
    fun loadsEachPageAndReportsOneEntryPerPageGoingOnAfterAFailure() {
        val server = MockWebServer()
        // The server hands out queued responses in order, so this 404 goes to whichever page is
        // requested first; the assertions below rely on the task loading pages in the order they
        // appear in the script.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setBody("<html><body>news</body></html>"))
        server.start()
        val missing = server.url("/missing.html").toString()
        val page = server.url("/index.html").toString()
        val test = ScriptProcessorXmlParser().parse(
            """<Script><BrowserGroupTest duration="10000"><Page url="$missing"/><Page url="$page"/></BrowserGroupTest></Script>"""
        ).first() as BrowserGroupTest
        val recorder = TaskRecorder()

        BrowserGroupTestTask(test, recorder, RuntimeEnvironment.getApplication()).start()

        assertTrue(recorder.await())
        // A failed page does not turn the whole task into an error: only one completion event
        // follows the start.
        assertEquals(listOf("started", "complete BrowserGroupTestResult"), recorder.heard)
        val pages = (recorder.results.single() as BrowserGroupTestResult).toJsonArray()
        assertEquals(2, pages.length())
        // The missing page is expected to report error code 1 and a size of 0 bytes.
        assertEquals(listOf(missing, 1, 0L), pages.getJSONObject(0).let { listOf(it.getString("url"), it.getInt("error_code"), it.getLong("size")) })
        // The size is the byte length of the body queued above, which is 30 ASCII characters, and
        // the error code is 0.
        assertEquals(listOf(page, 0, 30L), pages.getJSONObject(1).let { listOf(it.getString("url"), it.getInt("error_code"), it.getLong("size")) })
        assertTrue(pages.getJSONObject(1).getLong("load_time") >= 0)
        server.shutdown()
    }
}
