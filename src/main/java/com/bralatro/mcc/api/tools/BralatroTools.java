/*
 * Static helpers for logging, time formatting and device-state checks. log and logInfo both write
 * at info level through BralatroLogger, logError goes through its error method, and logWarning and
 * logException call android.util.Log directly. The location-provider and foreground checks answer
 * false when a system call throws.
 */
package com.bralatro.mcc.api.tools;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BralatroTools {

    public static void log(String tag, String msg) {
        BralatroLogger.getInstance().log(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        BralatroLogger.getInstance().log(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        BralatroLogger.e(tag, msg);
    }

    public static void logException(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }

    /** Logcat cuts lines at about 4000 characters, so long texts go out in pieces. */
    public static void logLonger(String tag, String msg) {
        // The loop steps by 4000 characters: a 9000-character message goes out as pieces 0–4000,
        // 4000–8000 and 8000–9000, and an empty message logs nothing.
        for (int i = 0; i < msg.length(); i += 4000) {
            log(tag, msg.substring(i, Math.min(msg.length(), i + 4000)));
        }
    }

    /**
     * A new formatter is built on each call and uses the device's default time zone, which z names
     * in the output; Locale.US keeps the digits ASCII.
     */
    public static String utcToTimestamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z", Locale.US).format(new Date(millis));
    }

    /**
     * Hours do not wrap at a day: 90061000 ms gives s = 90061, so 25 hours, 1501 % 60 = 1 minute
     * and 1 second, which prints as "25:01:01".
     */
    public static String ageToDigitString(long millis) {
        long s = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
    }

    /**
     * A null LocationManager throws inside the try, and so does a refused provider query; either
     * case counts as no provider enabled.
     */
    public static boolean isAnyLocationProviderEnabled(Context context) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only fine location counts, so an app that holds coarse location alone gets false.
     */
    public static boolean isSufficientLocPermGranted(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The method finds this process by its pid, and only an exact IMPORTANCE_FOREGROUND counts. A
     * null process list, no matching entry or a thrown exception all give false.
     */
    public static boolean isApplicationInForeground(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo p : processes) {
                    if (p.pid == android.os.Process.myPid()) {
                        return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
