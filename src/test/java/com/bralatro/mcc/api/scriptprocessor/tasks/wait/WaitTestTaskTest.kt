/*
 * Runs a 700 ms wait test and checks that it completes with no result object once its duration has
 * passed.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.wait

import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.scriptprocessor.parser.WaitTest
import com.bralatro.mcc.api.scriptprocessor.tasks.TaskRecorder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WaitTestTaskTest {
    @Test
    fun waitTestCompletesWithNoResultAfterItsDuration() {
        val test = ScriptProcessorXmlParser().parse("""<Script><WaitTest duration="700"/></Script>""").first() as WaitTest
        val recorder = TaskRecorder()
        val task = WaitTestTask(test, recorder)

        task.start()

        assertTrue(recorder.await())
        // A wait test reports its completion with a null result, which the recorder prints as
        // "null".
        assertEquals(listOf("started", "complete null"), recorder.heard)
        // The task's measured duration must be at least the 700 ms in the script.
        assertTrue(task.duration >= 700)
    }
}
