/*
 * Routes log lines to logcat, to an appended log.txt, to both or to neither, through one shared
 * object that getInstance creates on first use. Its setters decide where output goes. Both log and
 * logError pass every line to writeToFile, which writes only when file logging is on and a context
 * is set, so setContext must come before any file output. Each file line carries a local
 * timestamp, a level letter (D or E) and the tag.
 */
package com.bralatro.datacollectorlib;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to logcat and/or to a file in the app's files folder, under logDirectory. Both are off
 * until TelephonyHelper switches them on.
 */
public class BralatroLogger {

    /**
     * Created lazily by the synchronized getInstance, so every caller shares one configuration.
     */
    private static BralatroLogger instance;

    private String logDirectory;
    private boolean logToConsole = false;
    private boolean logToFile = false;
    private Context context;

    public static synchronized BralatroLogger getInstance() {
        if (instance == null) {
            instance = new BralatroLogger();
        }
        return instance;
    }

    public String getLogDirectory() {
        return logDirectory;
    }

    public void setLogDirectory(String logDirectory) {
        this.logDirectory = logDirectory;
    }

    public void setLogToConsole(boolean logToConsole) {
        this.logToConsole = logToConsole;
    }

    public void setLogToFile(boolean logToFile) {
        this.logToFile = logToFile;
    }

    public void setContext(Context context) {
        // Only the application context is kept, so the logger does not hold on to the caller's
        // activity or service; passing null here throws.
        this.context = context.getApplicationContext();
    }

    public void log(String tag, String message) {
        if (logToConsole) {
            // String.valueOf turns a null message into the text null, because Log.d would throw on
            // a null message.
            Log.d(tag, String.valueOf(message));
        }
        writeToFile("D", tag, message);
    }

    public void logError(String tag, String message) {
        if (logToConsole) {
            Log.e(tag, String.valueOf(message));
        }
        writeToFile("E", tag, message);
    }

    public void logException(String tag, Throwable t) {
        logError(tag, Log.getStackTraceString(t));
    }

    /**
     * Synchronized so that lines from concurrent callers are appended one whole line at a time.
     * With no log directory the file sits directly in getFilesDir. The writer opens in append
     * mode, so the file keeps growing across runs.
     */
    private synchronized void writeToFile(String level, String tag, String message) {
        if (!logToFile || context == null) {
            return;
        }
        try {
            File dir = new File(context.getFilesDir(), logDirectory == null ? "" : logDirectory);
            // The result of mkdirs is ignored; if the folder cannot be made, the FileWriter throws
            // and the catch drops that line.
            dir.mkdirs();
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            try (FileWriter writer = new FileWriter(new File(dir, "log.txt"), true)) {
                writer.write(time + " " + level + "/" + tag + ": " + message + "\n");
            }
        } catch (Exception ignored) {
            // Logging never throws
        }
    }
}
