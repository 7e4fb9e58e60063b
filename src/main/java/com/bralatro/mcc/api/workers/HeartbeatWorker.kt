package com.bralatro.mcc.api.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.R
import com.bralatro.mcc.api.queue.EventQueue
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.types.DataSnapshotProvider
import com.bralatro.timesyncapi.BralatroTime

/**
 * Queues one snapshot as a heartbeat event (type 1; subtype 1 for a passive GPS heartbeat, 0
 * otherwise). The periodic run skips while the heartbeat interval has not passed; one-time and
 * passive runs set skip_timestamp_check.
 */
class HeartbeatWorker(appContext: Context, workerParams: WorkerParameters) : Worker(
    appContext,
    workerParams
) {
    override fun doWork(): Result {
        val context = applicationContext
        MccServiceSettings.updateSettings(context)

        if (!inputData.getBoolean("skip_timestamp_check", false) &&
            !TimeStampChecker().hasEnoughTimePassed(context, "heartbeat", MccServiceSettings.getHeartbeatInterval(context))) {
            return Result.success()
        }

        // A passive run starts no location refresh: the fix it was triggered by is the last known
        // GPS location, which the snapshot falls back to.
        val passive = inputData.getBoolean("passive_gps_event", false)
        val dc = DataSnapshotProvider.getInstance(context)?.getSnapshot(!passive, true)
        if (dc == null) {
            BralatroTools.log(TAG, "No snapshot (location permission or providers missing)")
            return Result.success()
        }
        dc.setEventType(HEARTBEAT_EVENT_TYPE, if (passive) 1 else 0)

        val queue = EventQueue.getInstance(context)
        queue.add(context, dc)
        queue.saveQueue(context)

        context.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS", Context.MODE_PRIVATE)
            .edit()
            .putLong(context.getString(R.string.SHARED_PREF_KEY_HEARTBEAT_COMPLETED_TIMESTAMP), BralatroTime.currentTimeMillis())
            .commit()
        return Result.success()
    }

    companion object {
        private const val TAG = "HeartbeatWorker"
        private const val HEARTBEAT_EVENT_TYPE = 1
    }
}
