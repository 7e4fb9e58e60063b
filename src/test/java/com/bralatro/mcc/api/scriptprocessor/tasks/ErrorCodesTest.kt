/*
 * Checks TestTask's error code table: it lists the Avro enum names in enum order, errorCodeFor
 * maps each exception type to an index into it, and a ping that gets a 404 ends in an error
 * carrying a code. The ping runs against a MockWebServer, with TaskRecorder waiting for the
 * terminal callback.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks

import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.scriptprocessor.parser.SpeedTest
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestTask
import com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.FileNotFoundException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class ErrorCodesTest {
    @Test
    fun codesAreTheAvroEnumSymbolsInOrder() {
        // Because the lists match in order, an index into ERROR_CODES equals the ordinal of the
        // enum constant with that name.
        assertEquals(EventSpeedtestErrorCodeEnum.values().map { it.name }, TestTask.ERROR_CODES.toList())
    }

    @Test
    fun exceptionsMapToTheirCodes() {
        // Each exception is mapped to an index, and the index is turned into its name, to compare
        // with the expected list in the same order.
        val codes = listOf(
            FileNotFoundException(), ConnectException(), SocketTimeoutException(), IllegalStateException(),
            MalformedURLException(), UnknownHostException()
        ).map { TestTask.ERROR_CODES[TestTask.errorCodeFor(it)] }

        assertEquals(
            listOf("FILE_NOT_FOUND", "NETWORK_ERROR", "NETWORK_TIMEOUT", "INTERNAL_ERROR", "UNKNOWN_URL", "DNS_QUERY_ERROR"),
            codes
        )
    }

    @Test
    fun httpErrorStatusEndsInFileNotFound() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        // Parses a speed test whose only part is a ping and takes that part.
        val test = (ScriptProcessorXmlParser().parse(
            """<Script><SpeedTest><PingTest url="${server.url("/ping")}"/></SpeedTest></Script>"""
        ).first() as SpeedTest).pingTest!!
        val recorder = TaskRecorder()

        // The ping task runs alone, with the recorder as its listener.
        PingTestTask(test, recorder, RuntimeEnvironment.getApplication()).start()

        // Waits up to the default 20 s for the terminal callback.
        assertTrue(recorder.await())
        assertEquals(listOf("started", "error PingTestResult"), recorder.heard)
        // The 404 shows up in the result as error code 1.
        assertEquals(1, recorder.results.single()!!.errorCode)
        server.shutdown()
    }
}
