/*
 * Holds the outcome every result shares: an error code, where only 0 means no error, and a
 * separate timeout flag. A new result counts as no error. TestTask.fail sets both fields for code
 * 3.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks;

/** Common part of every result; errorCode indexes TestTask.ERROR_CODES. */
public class TestResult {
    private int errorCode;
    private boolean timedOut;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isError() {
        return errorCode != 0;
    }

    public boolean hasTimedOut() {
        return timedOut;
    }

    public void setTimedOut(boolean timedOut) {
        this.timedOut = timedOut;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [errorCode=" + errorCode + ", timedOut=" + timedOut + "]";
    }
}
