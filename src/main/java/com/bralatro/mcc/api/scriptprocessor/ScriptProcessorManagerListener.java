package com.bralatro.mcc.api.scriptprocessor;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;

import java.util.ArrayList;

/** Script progress as the manager reports it on the main thread; index is the test's position. */
public interface ScriptProcessorManagerListener {
    void onScriptComplete(ArrayList<TestResult> results);

    void onScriptStarted(ArrayList<BaseTest> tests);

    void onTaskComplete(int index, TestTask task, TestResult result);

    void onTaskError(int index, TestTask task, Exception e, TestResult result);

    void onTaskProgressUpdated(int index, TestTask task, TestResult result);

    void onTaskStarted(int index, TestTask task);

    void onTaskTimedOut(int index, TestTask task, TestResult result);
}
