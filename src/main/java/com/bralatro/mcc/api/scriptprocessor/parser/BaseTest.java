package com.bralatro.mcc.api.scriptprocessor.parser;

/**
 * One test of a script. Tests sort by their position in the script, so two distinct tests never
 * compare equal and a re-parse of the same text gives the same order.
 */
public abstract class BaseTest implements Comparable<BaseTest> {
    int index;
    long duration;

    /** The test's time slot in ms (0 when the script gives none). */
    public long getDuration() {
        return duration;
    }

    @Override
    public int compareTo(BaseTest o) {
        return Integer.compare(index, o.index);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [duration=" + duration + "]";
    }
}
