/*
 * Decides whether a passive GPS fix should produce a heartbeat and, if so, enqueues a
 * HeartbeatWorker run. triggerPassiveLocationHeartbeat first stamps the attempt time and refreshes
 * settings. It then drops the fix if it is too inaccurate, identical to the last stored point, or
 * closer to it than the minimum distance. An accepted fix becomes the new baseline through
 * saveLastRecordedLocation before the work is enqueued. The in-memory coordinates are reloaded
 * from shared preferences on every call, so the persisted pair is what carries the baseline across
 * process restarts.
 */
package com.bralatro.mcc.api.locationupdates

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.R
import com.bralatro.mcc.api.extensionfunctions.getDouble
import com.bralatro.mcc.api.extensionfunctions.putDouble
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.workers.HeartbeatWorker
import com.bralatro.timesyncapi.BralatroTime

object PassiveGpsHeartbeatJob {
    /**
     * Working copy of the last accepted point; it is overwritten from preferences before each
     * comparison.
     */
    private var lastRecordedLat = 0.0
    private var lastRecordedLon = 0.0

    /**
     * Writes the pair only when both values are non-null, so latitude and longitude are never
     * stored out of step. The keys must match the getDouble reads in
     * triggerPassiveLocationHeartbeat.
     */
    fun saveLastRecordedLocation(
        lastRecordedLat: Double?,
        lastRecordedLon: Double?,
        prefs: SharedPreferences
    ) {

        if (lastRecordedLat != null && lastRecordedLon != null) {
            val editor = prefs.edit()
            editor.putDouble("last_recorded_location_lat", lastRecordedLat)
            editor.putDouble("last_recorded_location_lon", lastRecordedLon)
            // commit writes synchronously, so the next trigger reads the new baseline even if it
            // follows immediately.
            editor.commit()
        }
    }

    private fun recordAttemptTimestamp(context: Context) {
        // This preferences file is separate from the one that holds the last recorded location.
        val sharedPreferences = context.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The timestamp is written before any filtering, so it records every attempt, including
        // fixes that are later skipped.
        editor.putLong(context.getString(R.string.SHARED_PREF_KEY_PASSIVE_GPS_HB_ATTEMPT_TIMESTAMP), BralatroTime.currentTimeMillis())
        editor.apply()
    }

    fun triggerPassiveLocationHeartbeat(context: Context, loc: Location) {
        recordAttemptTimestamp(context)
        // Settings are refreshed first so that both thresholds below come from the current
        // configuration.
        MccServiceSettings.updateSettings(context)
        val accuracyThreshold = MccServiceSettings.getPassiveGpsAccuracyThreshold(context)
        val distThreshold = MccServiceSettings.getPassiveGpsMinimumDistanceM(context)
        // A threshold of 0 or less disables the accuracy check. For example, with a threshold of
        // 50 m, a fix with 80 m accuracy is skipped and one with 30 m passes.
        if (accuracyThreshold > 0 && loc.accuracy > accuracyThreshold) {
            BralatroTools.logWarning(
                "PassiveGpsHeartbeatJob", "Heartbeat location inaccurate (" +
                        loc.accuracy + " > " + accuracyThreshold + ") , skipping signal point"
            )
            return
        }
        // The same preferences instance is passed to saveLastRecordedLocation, so reads and writes
        // use one file.
        val sharedPreferences = context.getSharedPreferences(
            "com.bralatro.mcc.sdk.SHARED_PREFERNCES",
            Context.MODE_PRIVATE
        )
        lastRecordedLat = sharedPreferences.getDouble(
            "last_recorded_location_lat",
            0.0
        )
        lastRecordedLon = sharedPreferences.getDouble(
            "last_recorded_location_lon",
            0.0
        )
        BralatroTools.log(
            "PassiveGpsHeartbeatJob", "LOADING SAVED LAT AND LON " +
                    lastRecordedLat + " / " + lastRecordedLon
        )
        // A saved latitude of 0.0 means no location has been recorded yet
        if (lastRecordedLat != 0.0) {
            // Exact double equality catches the same fix being delivered again.
            if (lastRecordedLat == loc.latitude && lastRecordedLon == loc.longitude) {
                BralatroTools.log(
                    "PassiveGpsHeartbeatJob",
                    "The passive GPS event contains exactly the same location as the last saved event, skipping"
                )
                return
            }
            // distanceBetween writes the distance in metres into results[0]; a one-element array
            // is enough for that.
            val results = FloatArray(1)
            Location.distanceBetween(
                lastRecordedLat,
                lastRecordedLon,
                loc.latitude,
                loc.longitude,
                results
            )
            val distDecimalStr = String.format("%.2f", results[0])
            BralatroTools.log(
                "PassiveGpsHeartbeatJob", "provider: " + loc.provider + " " +
                        "dist from last point(lat " + lastRecordedLat + " lon " + lastRecordedLon +
                        "): " + distDecimalStr + " meters accuracy: " +
                        loc.accuracy + "  lat: " + loc.latitude + " lon: " + loc.longitude
            )
            // With a 100 m minimum, a move of 40.5 m is skipped, while a move of exactly 100 m
            // passes because the comparison is strict.
            if (distThreshold > results[0]) {
                BralatroTools.logWarning(
                    "PassiveGpsHeartbeatJob", "minimum distance not reached: " +
                            results[0] + " - required " + distThreshold + ", skipping signal point"
                )
                return
            }
        }
        // The baseline moves only when a fix is accepted. Small steps therefore add up against the
        // old point until their total exceeds the minimum distance.
        lastRecordedLat = loc.latitude
        lastRecordedLon = loc.longitude
        saveLastRecordedLocation(lastRecordedLat, lastRecordedLon, sharedPreferences)
        // This counter exists only in memory and starts again from 0 when the process restarts; it
        // is used only in the log line.
        heartbeatCount++
        BralatroTools.log(
            "PassiveGpsHeartbeatJob", "recording new heartbeat from " +
                    " the passive GPS event($heartbeatCount): lat $lastRecordedLat lon: $lastRecordedLon"
        )
        // These boolean flags become the worker's input data; the key strings must stay in step
        // with whatever reads them.
        val data: Data = Data.Builder()
            .putBoolean("passive_gps_event", true)
            .putBoolean("skip_timestamp_check", true)
            .build()
        val workRequest = OneTimeWorkRequest
            .Builder(HeartbeatWorker::class.java)
            .setInputData(data)
            .build()
        val workManager = WorkManager.getInstance(context)
        // With KEEP, a new request is dropped while one with this name is still pending or
        // running. The location has already been saved as the baseline by this point.
        workManager.enqueueUniqueWork(
            "passive_location_heartbeat",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    private var heartbeatCount = 0
}
