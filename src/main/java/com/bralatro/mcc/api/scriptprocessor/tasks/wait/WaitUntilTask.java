package com.bralatro.mcc.api.scriptprocessor.tasks.wait;

import com.bralatro.mcc.api.scriptprocessor.parser.WaitUntil;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;

/**
 * Never started: the manager holds it as the current task while a one-time work request waits for
 * the WaitUntil's time, so nothing else is started meanwhile.
 */
public class WaitUntilTask extends TestTask {
    public WaitUntilTask(WaitUntil test) {
        super(test, null);
    }

    @Override
    protected void doTask() {
    }

    @Override
    protected void cancelTask() {
    }
}
