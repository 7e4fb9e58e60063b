/*
 * Enqueues one immediate DataFlushingWorker run with the input flag scheduled_work set to false.
 */
package com.bralatro.mcc.api.onetimejobs

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bralatro.mcc.api.workers.DataFlushingWorker

/**
 * Provide a quick interface to call when you want to execute a files upload immediately
 */
class OneTimeDataFlushingWork {
    companion object {
        @JvmStatic
        fun runOnceNow(context: Context) {
            val data: Data.Builder = Data.Builder()
            data.putBoolean("scheduled_work", false)
            val workRequest: OneTimeWorkRequest = OneTimeWorkRequest
                .Builder(DataFlushingWorker::class.java)
                .setInputData(data.build())
                .build()
            val workManager: WorkManager = WorkManager.getInstance(context)
            // REPLACE cancels any pending or running job named "one_time_dataflushing", so
            // repeated calls leave only the latest request.
            workManager.enqueueUniqueWork(
                "one_time_dataflushing",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
