package com.bralatro.mcc.api.workers

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.locationupdates.LocationUpdatesBroadcastReceiver
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.tools.BralatroTools
import java.util.concurrent.TimeUnit

class WorkScheduler(
    private val context: Context
) {

    /**
     * Every call passes false so that calling this on each start keeps work already queued, with
     * its period and next run time, instead of resetting it.
     */
    fun scheduleAllWork(){
        this.scheduleSettingsCheckWork(false)
        this.scheduleHeartbeatWork(false)
        this.scheduleScriptWork(false)
        this.scheduleDataFlushingWork(false)
        this.schedulePassiveGpsMonitoring()
    }

    fun scheduleDataFlushingWork() {
        scheduleDataFlushingWork(true)
    }

    fun scheduleDataFlushingWork(reschedule: Boolean) {
        // REPLACE cancels the queued unique work and enqueues this request with its new interval
        // and constraints. KEEP discards this request when work of this name already exists.
        val workPolicy: ExistingPeriodicWorkPolicy =
            if (reschedule) ExistingPeriodicWorkPolicy.REPLACE
            else ExistingPeriodicWorkPolicy.KEEP

        var dataSendingInterval = MccServiceSettings.getDataSendingIntervalDefault(context)
        // must be at least 15mins (for PeriodicRequests)
        if (dataSendingInterval < AlarmManager.INTERVAL_FIFTEEN_MINUTES) {
            dataSendingInterval = AlarmManager.INTERVAL_FIFTEEN_MINUTES
        }

        val wifiOnly = MccServiceSettings.getSendDataOnWifiOnly(context)
        // Wi-Fi only maps to UNMETERED, so flushing waits while only a metered network is
        // available.
        val networkType: NetworkType = if(wifiOnly) {
            NetworkType.UNMETERED
        } else {
            NetworkType.CONNECTED
        }

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(networkType)
            .build()

        BralatroTools.log(
            "WorkScheduler",
            "scheduleDataFlushingWork " +
                    ", interval: ${dataSendingInterval}" +
                    " sendDataOverWifiOnly: ${MccServiceSettings.getSendDataOnWifiOnly(context)}"
        )
        val dataFlushingPeriodicWorkRequest = PeriodicWorkRequest.Builder(
            DataFlushingWorker::class.java,
            dataSendingInterval,
            TimeUnit.MILLISECONDS
        )
            .setInitialDelay(6, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "com.bralatro.mcc.api.workers.DataFlushingWorker",
            workPolicy,
            dataFlushingPeriodicWorkRequest
        )
    }

    fun scheduleHeartbeatWork() {
        scheduleHeartbeatWork(true)
    }

    fun scheduleHeartbeatWork(reschedule: Boolean, isAppLaunchedRun: Boolean = false) {
        // When disabled, any queued heartbeat work is cancelled rather than left running on its
        // old schedule.
        if (MccServiceSettings.getHeartbeatSchedulerEnabled(context)) { // ensure that it is enabled
            var interval = MccServiceSettings.getHeartbeatInterval(context)
            // must be at least 15mins (for PeriodicRequests)
            if (interval < AlarmManager.INTERVAL_FIFTEEN_MINUTES) {
                interval = AlarmManager.INTERVAL_FIFTEEN_MINUTES
            }

            BralatroTools.log(
                "WorkScheduler",
                "scheduleHeartbeatWork" +
                        ", interval: $interval ms"
            )
            val workPolicy: ExistingPeriodicWorkPolicy =
                if (reschedule) ExistingPeriodicWorkPolicy.REPLACE
                else ExistingPeriodicWorkPolicy.KEEP

            // A run started by app launch sends its first heartbeat after 5 s. Any other call
            // waits 2 minutes.
            val initialDelay: Long = if(isAppLaunchedRun) 5000L else  120000L

            val heartbeatPeriodicWorkRequest = PeriodicWorkRequest.Builder(
                    HeartbeatWorker::class.java,
                    interval,
                    TimeUnit.MILLISECONDS
                )
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .build()

            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "com.bralatro.mcc.api.workers.HeartbeatWorker",
                workPolicy,
                heartbeatPeriodicWorkRequest
            )
        } else {
            BralatroTools.log("WorkScheduler", "turning heartbeats off (disabled)")
            WorkManager.getInstance(context).cancelUniqueWork("com.bralatro.mcc.api.workers.HeartbeatWorker")
        }
    }

    @SuppressLint("MissingPermission")
    fun schedulePassiveGpsMonitoring() {
        try {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val locationReceiver = Intent(
                context,
                LocationUpdatesBroadcastReceiver::class.java
            )
            locationReceiver.action = "com.bralatro.aptus.locationupdatespendingintent.action.PROCESS_UPDATES"
            // The same request code, action and receiver give the same PendingIntent on every
            // call. That lets removeUpdates below cancel an earlier registration. Android 12 and
            // later require an explicit mutability flag, and mutable lets the location results be
            // added to the intent.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                locationReceiver,
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
            if (MccServiceSettings.getHeartbeatPassiveGpsEnabled(context)) { // ensure that it is enabled
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val passiveGpsInterval: Long =
                        MccServiceSettings.getPassiveGpsInterval(context)
                    val passiveGpsMinimumDistanceM: Float =
                        MccServiceSettings.getPassiveGpsMinimumDistanceM(context)!!
                    BralatroTools.log(
                        javaClass.simpleName,
                        "Starting passive GPS updates" +
                                "| interval: $passiveGpsInterval" +
                                " minimumDistanceM: $passiveGpsMinimumDistanceM"
                    )
                    // The passive provider requests no fixes itself and only delivers fixes other
                    // apps obtain. Registering the same PendingIntent again replaces its earlier
                    // interval and distance.
                    locationManager.requestLocationUpdates(
                        LocationManager.PASSIVE_PROVIDER,
                        passiveGpsInterval,
                        passiveGpsMinimumDistanceM,
                        pendingIntent
                    )
                } else {
                    // Location permission not granted, remove the listener
                    locationManager.removeUpdates(pendingIntent)
                    BralatroTools.log(
                        javaClass.simpleName,
                        "ACCESS_FINE_LOCATION not granted, not registering Passive GPS Monitoring"
                    )
                }
            } else {
                locationManager.removeUpdates(pendingIntent)
                BralatroTools.log(
                    javaClass.simpleName,
                    "Removing passive GPS updates: getHeartbeatPassiveGpsEnabled = false"
                )
            }
        } catch (t: Exception) {
            BralatroTools.logError("WorkScheduler", "schedulePassiveGpsMonitoring() $t")
        }
    }

    fun scheduleScriptWork() {
        scheduleScriptWork(true)
    }
    fun scheduleScriptWork(reschedule: Boolean) {
        BralatroTools.log("WorkScheduler", "scheduleScriptWork")

        val scheduledScript = MccServiceSettings.getScheduledTestScript(context)

        // The script is stored before the empty check, so a null or empty script is written too.
        val settingsPrefs = context.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCESsettings", Context.MODE_PRIVATE)
        val editor = settingsPrefs.edit()
        editor.putString("currentXmlScript", scheduledScript)
        editor.apply()

        if(!scheduledScript.isNullOrEmpty()) {
            val parser = ScriptProcessorXmlParser()
            // The scheduler is still called after a parse failure, with the same parser.
            try {
                parser.parse(scheduledScript)
            } catch (t:Exception) {
                // parse errors are ignored
            }
            ScriptProcessorScheduler(context).isScheduledWithRandomizerToRunNow(parser, reschedule)

        } else {
            WorkManager.getInstance(context).cancelUniqueWork("com.bralatro.mcc.api.workers.ScriptWorker")
        }
    }

    fun scheduleSettingsCheckWork() {
        scheduleSettingsCheckWork(true)
    }

    fun scheduleSettingsCheckWork(reschedule: Boolean) {
        val workPolicy: ExistingPeriodicWorkPolicy =
            if (reschedule) ExistingPeriodicWorkPolicy.REPLACE
            else ExistingPeriodicWorkPolicy.KEEP

        var interval = MccServiceSettings.getSettingsCheckDefault(context)
        // must be at least 15mins (for PeriodicRequests)
        if (interval < AlarmManager.INTERVAL_FIFTEEN_MINUTES) {
            interval = AlarmManager.INTERVAL_FIFTEEN_MINUTES
        }

        // Settings checks follow the same Wi-Fi-only setting as data sending.
        val wifiOnly = MccServiceSettings.getSendDataOnWifiOnly(context)
        val networkType: NetworkType = if(wifiOnly) {
            NetworkType.UNMETERED
        } else {
            NetworkType.CONNECTED
        }

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(networkType)
            .build()


        // A reschedule holds the first run back by a full interval. The KEEP path starts after 30
        // s, but under KEEP that delay only applies when no work of this name is queued.
        val initialDelay: Long = if (reschedule) interval else 30000L
        BralatroTools.log(
            "WorkScheduler",
            "scheduleSettingsCheckWork" +
                    ", interval: $interval ms"
        )
        val settingsCheckPeriodicWorkRequest =
            PeriodicWorkRequest.Builder(
                SettingsCheckWorker::class.java,
                interval,
                TimeUnit.MILLISECONDS
            )
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "com.bralatro.mcc.api.workers.SettingsCheckWorker",
            workPolicy,
            settingsCheckPeriodicWorkRequest
        )
    }

    companion object {

        fun cancelAllWork(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag("com.bralatro.mcc.api.workers.ScriptWorker")
            WorkManager.getInstance(context).cancelAllWorkByTag("com.bralatro.mcc.api.workers.DataFlushingWorker")
            WorkManager.getInstance(context).cancelAllWorkByTag("com.bralatro.mcc.api.workers.HeartbeatWorker")
            WorkManager.getInstance(context).cancelAllWorkByTag("com.bralatro.mcc.api.workers.SettingsCheckWorker")
        }

    }


}
