/*
 * Records TestTaskListener callbacks in heard and results, and opens a one-count latch on the
 * terminal callback so a test can block in await. Progress updates are ignored. For a
 * SpeedTestTask, the results of its parts arrive through the same callbacks and are recorded, but
 * only its own SpeedTestResult opens the latch.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks

import com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestTask
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A TestTaskListener that writes down what it hears and lets a test wait for the terminal call. */
class TaskRecorder : TestTaskListener {
    val heard: MutableList<String> = Collections.synchronizedList(ArrayList())
    val results: MutableList<TestResult?> = Collections.synchronizedList(ArrayList())
    /**
     * A count of one, so the first call that ends the task releases await and later calls change
     * nothing.
     */
    private val ended = CountDownLatch(1)

    override fun taskStarted(task: TestTask) {
        heard += "started"
    }

    override fun taskProgressUpdated(task: TestTask, result: TestResult) {}

    override fun taskComplete(task: TestTask?, result: TestResult?) {
        end("complete", task, result)
    }

    override fun taskError(task: TestTask, e: Exception, result: TestResult) {
        end("error", task, result)
    }

    override fun taskTimedOut(task: TestTask, result: TestResult) {
        end("timed out", task, result)
    }

    private fun end(what: String, task: TestTask?, result: TestResult?) {
        // Names the result's class, or "null" when no result is given.
        heard += "$what ${result?.javaClass?.simpleName}"
        results += result
        // a speed test passes its parts' results on before its own
        if (task !is SpeedTestTask || result is SpeedTestResult) ended.countDown()
    }

    /**
     * Returns false if no terminal callback arrives within the given seconds, 20 by default.
     */
    fun await(seconds: Long = 20): Boolean = ended.await(seconds, TimeUnit.SECONDS)
}
