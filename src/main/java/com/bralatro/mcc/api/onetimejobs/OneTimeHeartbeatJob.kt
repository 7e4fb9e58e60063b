/*
 * Enqueues one immediate HeartbeatWorker run with skip_timestamp_check set to true.
 */
package com.bralatro.mcc.api.onetimejobs

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bralatro.mcc.api.workers.HeartbeatWorker

/**
 * Provide a quick interface to call when you want to execute a heartbeat immediately
 */
class OneTimeHeartbeatJob {
    companion object {
        @JvmStatic
        fun runOnceNow(context: Context) {
            val data: Data = Data.Builder()
                .putBoolean("skip_timestamp_check", true)
                .build()
            val workRequest: OneTimeWorkRequest = OneTimeWorkRequest
                .Builder(HeartbeatWorker::class.java)
                .setInputData(data)
                .build()
            val workManager: WorkManager = WorkManager.getInstance(context)
            // This unique name differs from "passive_location_heartbeat", so this request and the
            // passive one never replace each other. REPLACE cancels only an earlier one-time
            // heartbeat.
            workManager.enqueueUniqueWork(
                "one_time_heartbeat",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
