/*
 * Sends test email through a local SMTP server that is started before each test and stopped after
 * it. The run helper parses an email test script aimed at that server, starts the task and waits
 * for it to finish. The tests check the message that was delivered and the result's timings, and
 * that a rejected login ends the task as an internal error.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.emailtest

import com.bralatro.mcc.api.scriptprocessor.parser.EmailTest
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.scriptprocessor.tasks.TaskRecorder
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.ServerSocket

/**
 * Runs under plain JUnit without Robolectric, so it needs no Android context, and the task is
 * created without one.
 */
class EmailTestTaskTest {
    /**
     * Opening and closing a ServerSocket on port 0 finds a free port, and GreenMail then binds
     * SMTP to that port on 127.0.0.1.
     */
    private val smtp = GreenMail(ServerSetup(ServerSocket(0).use { it.localPort }, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
        .apply { start() }

    @After
    fun tearDown() = smtp.stop()

    private fun run(attributes: String): TaskRecorder {
        val test = ScriptProcessorXmlParser().parse(
            """<Script><EmailTest host="127.0.0.1" port="${smtp.smtp.port}" secure="false" from="probe@localhost"
                to="inbox@localhost" size="10000" duration="10000" $attributes/></Script>"""
        ).first() as EmailTest
        val recorder = TaskRecorder()
        EmailTestTask(test, recorder).start()
        assertTrue(recorder.await())
        return recorder
    }

    @Test
    fun sendsOneMessageOfTheTestsSizeThatArrives() {
        val recorder = run("")

        assertEquals(listOf("started", "complete EmailTestResult"), recorder.heard)
        val message = smtp.receivedMessages.single()
        assertEquals("inbox@localhost", message.allRecipients.single().toString())
        // The body may be up to two characters longer than the requested 10000, which the range
        // allows for.
        assertTrue((message.content as String).length in 10000..10002)
        val result = recorder.results.single() as EmailTestResult
        // The ping time must not be negative and the total time must cover it.
        assertTrue(result.toString(), result.pingTime >= 0 && result.totalTime >= result.pingTime && result.errorCode == 0)
    }

    @Test
    fun loginWithTheTestsUserAndARefusedStepEndsInInternalError() {
        // Once the user is registered, the first run logs in with the right password and is
        // expected to complete.
        smtp.setUser("probe@localhost", "probe", "secret")
        assertEquals("complete EmailTestResult", run("""user="probe" password="secret"""").heard.last())

        // The same user with a wrong password is expected to fail when the login is refused.
        val refused = run("""user="probe" password="wrong"""")

        assertEquals("error EmailTestResult", refused.heard.last())
        assertEquals("INTERNAL_ERROR", TestTask.ERROR_CODES[refused.results.single()!!.errorCode])
        // Only the message from the successful run was delivered, so the refused run sent nothing.
        assertEquals(1, smtp.receivedMessages.size)
    }
}
