// Stands in for the maker's time-sync library com.bralatro.timesyncapi (not available here):
// the device clock plus an offset that stays 0.
package com.bralatro.timesyncapi;

import android.content.Context;

public class BralatroTime {
    private static final BralatroTime instance = new BralatroTime();
    private static long offset = 0;

    public static BralatroTime getInstance() {
        return instance;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + offset;
    }

    /** The stand-in has no time server: the offset stays as it is. */
    public boolean refreshTimeOffset(Context context, int attempts) {
        return false;
    }
}
