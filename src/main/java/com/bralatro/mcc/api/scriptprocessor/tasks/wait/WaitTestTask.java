/*
 * Waits out a duration on a private lock, so cancelTask can cut the wait short by notifying it.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.wait;

import com.bralatro.mcc.api.scriptprocessor.parser.WaitTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;

/** Completes, with no result, once the test's duration has passed. */
public class WaitTestTask extends TestTask {
    private final Object lock = new Object();

    public WaitTestTask(WaitTest test, TestTaskListener listener) {
        super(test, listener);
    }

    @Override
    protected void doTask() {
        long end = now() + getTest().getDuration();
        synchronized (lock) {
            // left is recomputed after every wake, so an early wake waits again unless the task is
            // cancelled; a duration of 0 or less completes at once.
            for (long left = end - now(); left > 0 && !isCancelled(); left = end - now()) {
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    // An interrupt ends the task without calling complete.
                    return;
                }
            }
        }
        complete(null);
    }

    @Override
    protected void cancelTask() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
