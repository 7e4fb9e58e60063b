// Stands in for the maker's time-sync library com.bralatro.timesyncapi (not available here):
// the device clock, with no offset.
package com.bralatro.timesyncapi;

import android.content.Context;

public class BralatroTime {
    private static final BralatroTime instance = new BralatroTime();

    public static BralatroTime getInstance() {
        return instance;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The stand-in has no time server: there is nothing to refresh. */
    public boolean refreshTimeOffset(Context context, int attempts) {
        return false;
    }
}
