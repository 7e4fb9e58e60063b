package com.bralatro.mcc.api.scriptprocessor.tasks;

/**
 * A task calls taskStarted once, taskProgressUpdated any number of times, then exactly one of
 * taskComplete (result may be null), taskError or taskTimedOut, from any thread, and nothing after
 * it was cancelled.
 */
public interface TestTaskListener {
    void taskComplete(TestTask task, TestResult result);

    void taskError(TestTask task, Exception e, TestResult result);

    void taskProgressUpdated(TestTask task, TestResult result);

    void taskStarted(TestTask task);

    void taskTimedOut(TestTask task, TestResult result);
}
