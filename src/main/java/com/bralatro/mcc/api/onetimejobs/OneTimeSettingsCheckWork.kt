/*
 * Enqueues one immediate SettingsCheckWorker run with no input data.
 */
package com.bralatro.mcc.api.onetimejobs

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bralatro.mcc.api.workers.SettingsCheckWorker

/**
 * Provide a quick interface to call when you want to execute the settings check immediately
 */
class OneTimeSettingsCheckWork {
    companion object {
        @JvmStatic
        fun runOnceNow(context: Context) {
            val workRequest: OneTimeWorkRequest = OneTimeWorkRequest
                .Builder(SettingsCheckWorker::class.java)
                .build()
            val workManager: WorkManager = WorkManager.getInstance(context)
            // With REPLACE, calling this while an earlier check is pending or running cancels that
            // check in favour of the new one.
            workManager.enqueueUniqueWork(
                "one_time_settingscheck",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
