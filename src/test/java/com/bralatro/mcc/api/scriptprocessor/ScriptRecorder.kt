/*
 * Records every ScriptProcessorManagerListener callback as one line in heard, naming the task by
 * its class's simple name, so tests can assert on the sequence. The callbacks come from threads
 * other than the test's, so heard is a synchronized list and scriptComplete and testCount are
 * volatile fields the test polls while runUntil drives the host.
 */
package com.bralatro.mcc.api.scriptprocessor

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask
import java.util.Collections

/** A ScriptProcessorManagerListener that writes down what it hears, e.g. "complete EmailTestTask". */
class ScriptRecorder : ScriptProcessorManagerListener {
    val heard: MutableList<String> = Collections.synchronizedList(ArrayList())
    @Volatile
    var scriptComplete = false
    @Volatile
    var testCount = -1

    override fun onScriptStarted(tests: ArrayList<BaseTest>?) {
        // A null list counts as zero tests.
        testCount = tests?.size ?: 0
        heard += "script started"
    }

    override fun onScriptComplete(results: ArrayList<TestResult>?) {
        heard += "script complete"
        scriptComplete = true
    }

    override fun onTaskStarted(index: Int, task: TestTask?) {
        // A null task is written as "started null".
        heard += "started ${task?.javaClass?.simpleName}"
    }

    override fun onTaskProgressUpdated(index: Int, task: TestTask?, result: TestResult?) {
        heard += "progress ${task?.javaClass?.simpleName}"
    }

    override fun onTaskComplete(index: Int, task: TestTask?, result: TestResult?) {
        heard += "complete ${task?.javaClass?.simpleName}"
    }

    override fun onTaskError(index: Int, task: TestTask?, e: Exception?, result: TestResult?) {
        heard += "error ${task?.javaClass?.simpleName}"
    }

    override fun onTaskTimedOut(index: Int, task: TestTask?, result: TestResult?) {
        heard += "timed out ${task?.javaClass?.simpleName}"
    }
}
