/*
 * Runs a scheduled test script as a WorkManager coroutine worker, gated by a minimum gap since the
 * last attempt, network readiness, location permission and providers, and registration. doWork
 * checks these in order and records an attempt timestamp before the network check. It then starts
 * a ScriptProcessorManager and blocks on its result observable for a timeout derived by
 * calculateTimeout from the script's total duration. isNetworkReady may briefly start and stop
 * network callbacks on the main thread while the worker thread waits. Timestamps go to a shared
 * preferences file that SettingsCheckWorker also writes, and debug lines go to a file through
 * SdCardTools.
 */
package com.bralatro.mcc.api.workers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.R
import com.bralatro.mcc.api.registration.RegistrationManager
import com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManager
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.tools.SdCardTools
import com.bralatro.timesyncapi.BralatroTime
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class ScriptWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(
        appContext,
        workerParams
    ) {
    /**
     * Application context supplied by WorkManager, used for settings, preferences, system services
     * and logging.
     */
    val context: Context

    init {
        this.context = appContext
    }


    /**
     * Parses the stored scheduled test script again on each call and returns its total duration
     * plus 20%, so 300000 ms gives 360000. It returns 0 when the duration is 0, when it is null
     * (the !! throws and the catch leaves 0), or when reading or parsing fails. doWork treats 0 as
     * no wait.
     */
    private fun calculateTimeout(): Long {
        var timeoutInMillis: Long = 0
        try {
            val script = MccServiceSettings.getScheduledTestScript(context)
            val parser = ScriptProcessorXmlParser()
            parser.parse(script)

            if (parser.getTotalDuration() == null || parser.getTotalDuration()!! != 0L) {
                // We allow an extra 20% for the test to run
                timeoutInMillis = (parser.getTotalDuration()!! * 1.2).toLong()
            }
        } catch (ignored: Exception) {
        }

        return timeoutInMillis
    }

    /**
     * Called only from the main-thread post in isNetworkReady.
     */
    private fun startNetworkCallbacks(networkStateRepository: NetworkStateRepository) {
        networkStateRepository.startNetworkDataSourceCallbacks()
    }

    /**
     * On API levels below 23, this always returns true. An exception, idle mode, a missing
     * permission or no connection within the wait returns false, which makes doWork request a
     * retry.
     */
    private fun isNetworkReady(): Boolean {
        // Checks whether the device is fully awake and the network can be used
        // When false is returned, the work should be rescheduled and retried
        var networkReady = true

        try {
            // Only need the check on API >= 23
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // isDeviceIdleMode is true while the device is in Doze, when app network access is
                // deferred, so that state counts as not ready.
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val idleMode = powerManager.isDeviceIdleMode

                val networkStateAccess = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_NETWORK_STATE
                ) == PackageManager.PERMISSION_GRANTED
                val wifiAccess = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_WIFI_STATE
                ) == PackageManager.PERMISSION_GRANTED

                if (idleMode || !networkStateAccess || !wifiAccess) {
                    // Device is in idle mode or permissions not granted, assume no access
                    networkReady = false
                } else {
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    // A non-null result means an active network exists, so readiness stays true
                    // without any wait. Only a missing active network leads into the observable
                    // wait below.
                    val networkCapabilities =
                        cm.getNetworkCapabilities(cm.getActiveNetwork())

                    if (networkCapabilities == null) {
                        val networkStateRepository =
                            NetworkStateRepository.getInstance(context)

                        // Wait to see if broadcast is triggered either cellular or network changes
                        val cellular: Observable<Boolean> =
                            networkStateRepository.networkDataSource.cellularDataConnectedObservable
                        val wifi: Observable<Boolean> =
                            networkStateRepository.networkDataSource.wifiDataConnectedObservable

                        // Either source can end the wait, and the first value emitted, true or
                        // false, becomes the answer.
                        val hasNetwork: Observable<Boolean> = wifi.mergeWith(cellular)


                        // Network data source callbacks are started on the main thread
                        Handler(Looper.getMainLooper()).post(Runnable {
                            startNetworkCallbacks(
                                networkStateRepository
                            )
                        })

                        var networkTriggered = false
                        // This blocks the worker thread, not the main thread, so the posted start
                        // can run meanwhile. No emission within 200 ms throws a TimeoutException,
                        // caught here, and networkTriggered stays false.
                        try {
                            // Short timeout of 200 ms
                            networkTriggered = hasNetwork.timeout(200, TimeUnit.MILLISECONDS)
                                .blockingFirst()
                        } catch (toe: Exception) {
                        }

                        // Ready only when a connection came up within the wait
                        networkReady = networkTriggered
                        try {
                            // Posted after the start, so the callbacks are never left registered
                            Handler(Looper.getMainLooper()).post {
                                networkStateRepository.stopNetworkDataSourceCallbacks()
                            }
                        } catch (e: Exception) {
                            BralatroTools.logException(TAG, e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            networkReady = false
            BralatroTools.logException(TAG, e)
        }

        return networkReady
    }

    /**
     * Every path returns success except a network that is not ready, which returns retry so
     * WorkManager runs the work again after the request's backoff. A finished script returns
     * success whether or not the test succeeded; only the completed timestamp depends on that.
     */
    override suspend fun doWork(): Result {
        var result = Result.success()

        // Update the settings just to ensure we have the latest
        MccServiceSettings.updateSettings(context)

        val updateTimestampCheck = TimeStampChecker()
        // The gap is 840000 ms (14 minutes), checked under the key "datatest_attempt". When too
        // little time has passed, the run ends as success, so no retry is requested.
        val enoughTimePassed = updateTimestampCheck.hasEnoughTimePassed(
            context,
            "datatest_attempt", (60 * 1000 * 14).toLong()
        )

        if (!enoughTimePassed) {
            val msg = "Less than 14 minutes since last attempt. Not enough time passed, abandoning job"
            result = Result.success()
            logToFile(msg)
        } else {
            logToFile("Starting Script Worker")
            // The attempt timestamp is written before the network check, so a run that ends in
            // retry still counts as an attempt.
            saveTimestamp(false)

            if (isNetworkReady()) {
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val msg =
                        "Finished Script Worker - ACCESS_FINE_LOCATION not granted, not launching ScriptProcessorManager"
                    result = Result.success()
                    logToFile(msg)
                } else if (!BralatroTools.isAnyLocationProviderEnabled(context)) {
                    val msg =
                        "Finished Script Worker - Location providers are disabled"
                    result = Result.success()
                    logToFile(msg)
                } else {
                    // Big-data mode skips the registration check and always goes on to run the
                    // script.
                    var userIsRegistered = true
                    if (!MccServiceSettings.isBigData()) {
                        userIsRegistered =
                            RegistrationManager.getInstance(context)!!.registrationDetails.isRegistered
                    }

                    if (userIsRegistered) {
                        var testSucceeded = false

                        val scriptProcessorManager = ScriptProcessorManager(context, true)
                        scriptProcessorManager.start(true, null)

                        // No timeout value - no need to hang around forever
                        if (calculateTimeout() != 0L) {
                            // Waits the script timeout plus 70000 ms for the first result; a
                            // 600000 ms script gives 720000 + 70000 = 790000 ms. calculateTimeout
                            // parses the script again here. A timeout or error leaves
                            // testSucceeded false.
                            try {
                                testSucceeded =
                                    scriptProcessorManager.getScriptResultObservable().timeout(
                                        calculateTimeout() + 70000,
                                        TimeUnit.MILLISECONDS
                                    ).blockingFirst()
                            } catch (ignored: Exception) {
                            }
                        }
                        if (testSucceeded) {
                            saveTimestamp(true)
                            result = Result.success()
                        }
                        logToFile("Finished Script Worker, completed: $testSucceeded")
                    } else {
                        val msg = "Finished Script Worker, user not registered"
                        result = Result.success()
                        logToFile(msg)
                    }
                }
            } else {
                val msg = "Device not fully awake, rescheduling to ensure network access"
                // Rescheduling
                result = Result.retry()
                logToFile(msg)
            }
        }

        return result
    }

    /**
     * Active only with DEBUG_MODE_ENABLED. Each call appends one timestamped line to
     * ScriptWorker.txt in aptus/workers and registers the returned path. DateFormat.format accepts
     * the Long as epoch milliseconds, and file errors are ignored.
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
                    "ScriptWorker.txt", logBytes
                )
                SdCardTools.registerFile(context, path)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Success writes the completed-timestamp key, otherwise the attempt key, both using
     * BralatroTime's clock. commit writes synchronously on the worker thread, and its boolean
     * result is not checked.
     */
    private fun saveTimestamp(success: Boolean) {
        val sp = context.getSharedPreferences(
            "com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS",
            Context.MODE_PRIVATE
        )
        val editor = sp.edit()

        if (success) {
            editor.putLong(
                context.getString(R.string.SHARED_PREF_KEY_TEST_SCRIPT_COMPLETED_TIMESTAMP),
                BralatroTime.currentTimeMillis()
            )
        } else {
            editor.putLong(
                context.getString(R.string.SHARED_PREF_KEY_TEST_SCRIPT_ATTEMPT_TIMESTAMP),
                BralatroTime.currentTimeMillis()
            )
        }
        editor.commit()
    }

    companion object {
        private const val TAG = "ScriptWorker"
    }
}
