package com.bralatro.mcc.api.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bralatro.mcc.api.http.MccServiceHttpThread
import com.bralatro.mcc.api.tools.BralatroTools
import java.util.concurrent.TimeUnit

/**
 * Runs one upload pass of MccServiceHttpThread and waits for its result. Periodic runs carry no
 * input and count as scheduled; OneTimeDataFlushingWork passes scheduled_work=false.
 */
class DataFlushingWorker(appContext: Context, workerParams: WorkerParameters) : Worker(
    appContext,
    workerParams
) {
    private val timeoutInMillis: Long = 60 * 1000 // 1 minute

    override fun doWork(): Result {
        val scheduled = inputData.getBoolean("scheduled_work", true)

        // The data-flush subject does not replay, so the wait is subscribed before the pass starts.
        val flushResult = MccServiceHttpThread.getDataFlushObservable()
            .timeout(timeoutInMillis, TimeUnit.MILLISECONDS)
            .first(false)
            .cache()
        flushResult.subscribe({}, {})
        MccServiceHttpThread(applicationContext, false, scheduled).start()

        val success = try {
            flushResult.blockingGet()
        } catch (e: Exception) {
            false
        }
        BralatroTools.log(TAG, "Data flush finished, successful: $success")
        return Result.success()
    }

    companion object {
        private const val TAG = "DataFlushingWorker"
    }
}
