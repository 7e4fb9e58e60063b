package com.bralatro.mcc.api.tools;

import android.util.Log;

/**
 * Console logger of the SDK (the data sources have their own, com.bralatro.datacollectorlib.BralatroLogger).
 */
public class BralatroLogger {
    private static final BralatroLogger instance = new BralatroLogger();

    public static BralatroLogger getInstance() {
        return instance;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
