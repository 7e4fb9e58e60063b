package com.bralatro.mcc.api.scriptprocessor.parser;

import java.util.Calendar;

/** Waits until a local time of day, "HH:mm". */
public class WaitUntil extends BaseTest {
    String time;

    public String getTime() {
        return time;
    }

    /**
     * Ms from now until the next occurrence of the time of day (tomorrow when it has passed
     * today), or -1 when the test has no valid time.
     */
    public long getWaitUntilDuration() {
        if (time == null) return -1;
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
        next.set(Calendar.MINUTE, Integer.parseInt(time.substring(3, 5)));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) next.add(Calendar.DAY_OF_MONTH, 1);
        return next.getTimeInMillis() - now.getTimeInMillis();
    }

    @Override
    public String toString() {
        return "WaitUntil [time=" + time + "]";
    }
}
