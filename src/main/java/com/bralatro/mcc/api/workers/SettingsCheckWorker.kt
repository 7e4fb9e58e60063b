/*
 * Refreshes remote settings as a synchronous WorkManager worker. After reloading local settings
 * and, unless in big-data mode, checking registration, it starts a
 * MccServiceRemoteSettingsHttpThread and blocks on that thread's shared result observable. Attempt
 * and completion times go under the settings-check keys in the same shared preferences file that
 * ScriptWorker uses, and debug lines go to SettingsCheckWorker.txt.
 */
package com.bralatro.mcc.api.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.R
import com.bralatro.mcc.api.registration.RegistrationManager
import com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettingsHttpThread
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.tools.SdCardTools
import com.bralatro.timesyncapi.BralatroTime
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class SettingsCheckWorker(appContext: Context, workerParams: WorkerParameters) : Worker(
    appContext,
    workerParams
) {
    val context: Context

    private val timeoutInMillis: Long = 60 * 1000 // 1 minute
    init {
        this.context = appContext
    }

    /**
     * Always returns success, including when the user is unregistered or the request times out or
     * fails. Only the completed timestamp records a successful check, so the result never asks
     * WorkManager for a retry.
     */
    override fun doWork(): Result {
        var result = Result.success()
        // Update the settings just to ensure we have the latest
        MccServiceSettings.updateSettings(getApplicationContext())

        logToFile("Starting Settings Worker")

        var userIsRegistered = true
        if (!MccServiceSettings.isBigData()) {
            userIsRegistered =
                RegistrationManager.getInstance(getApplicationContext())!!.getRegistrationDetails()
                    .isRegistered()
        }

        if (userIsRegistered) {
            var settingsSuccess = false

            // When a settings thread is already running, no new one is started and nothing is
            // awaited, and the run logs successful: false.
            if (!MccServiceRemoteSettingsHttpThread.isRunning()) {
                // The attempt timestamp is written only when a new request is actually started.
                saveTimestamp(false)

                val settingsThread =
                    MccServiceRemoteSettingsHttpThread(getApplicationContext(), false)
                settingsThread.start()

                // Waits up to timeoutInMillis (60000 ms) for the first result. A timeout throws
                // and is swallowed, leaving settingsSuccess false.
                try {
                    settingsSuccess =
                        MccServiceRemoteSettingsHttpThread.getSettingResultObservable().timeout(
                            timeoutInMillis,
                            TimeUnit.MILLISECONDS
                        ).blockingFirst()
                } catch (ignored: Exception) {
                }

                if (settingsSuccess) {
                    saveTimestamp(true)
                    result = Result.success()
                }
            }
            logToFile("Finished Settings Worker, successful: $settingsSuccess")
        } else {
            val msg = "Finished Settings Worker - user not registered"
            result = Result.success()
            logToFile(msg)
        }

        return result
    }

    /**
     * Same line format as ScriptWorker's logger, written only when DEBUG_MODE_ENABLED, with file
     * errors ignored.
     */
    private fun logToFile(msg: String) {
        if (MccServiceSettings.DEBUG_MODE_ENABLED) {
            BralatroTools.log(TAG, msg)
            val now = BralatroTime.currentTimeMillis()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z")

            val msgWithNewline = sdf.format(now) + " : " + msg + " \n"
            try {
                val logBytes = msgWithNewline.toByteArray()
                val path = SdCardTools.appendBytesToFile(
                    "aptus/workers",
                    "SettingsCheckWorker.txt", logBytes
                )
                SdCardTools.registerFile(this.context, path)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Success writes the settings-check completed key and otherwise the attempt key. commit writes
     * synchronously on the background thread a Worker runs on.
     */
    private fun saveTimestamp(success: Boolean) {
        val sp = this.context.getSharedPreferences(
            "com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS",
            Context.MODE_PRIVATE
        )
        val editor = sp.edit()

        if (success) {
            editor.putLong(
                context.getString(R.string.SHARED_PREF_KEY_SETTINGS_CHECK_COMPLETED_TIMESTAMP),
                BralatroTime.currentTimeMillis()
            )
        } else {
            editor.putLong(
                context.getString(R.string.SHARED_PREF_KEY_SETTINGS_CHECK_ATTEMPT_TIMESTAMP),
                BralatroTime.currentTimeMillis()
            )
        }
        editor.commit()
    }

    companion object {
        private const val TAG = "SettingsCheckWorker"
    }
}
