/*
 * Turns a TelephonyManager network type code into a display name by indexing a fixed table. For
 * example, 20 gives NR, while a negative or too-large code gives Unknown.
 */
package com.bralatro.mcc.api;

public class DataCollectorStrings {
    // indexed by TelephonyManager.NETWORK_TYPE_*, as NetworkDataSource's table
    private static final String[] NETWORK_TYPES = {"Unknown", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO rev. 0",
            "EVDO rev. A", "1xRTT", "HSDPA", "HSUPA", "HSPA", "iDen", "EVDO rev. B", "LTE", "eHRPD", "HSPAP",
            "GSM", "TD_SCDMA", "IWLAN", "LTE_CA", "NR"};

    public static String getNetworkTypeString(int networkType) {
        return networkType >= 0 && networkType < NETWORK_TYPES.length ? NETWORK_TYPES[networkType] : "Unknown";
    }
}
