/*
 * Runs one timed download for the data-experience test and records when each byte threshold was
 * reached. run checks the network, may time DNS and executes a single GET. When the response
 * headers arrive it starts a one-shot timer for downloadDuration, then reads the body in 8 KB
 * chunks until the body ends, the size cap is reached or the thread is cancelled. At most one of
 * the timer (through enforceDuration) and run reports to testTask.downloadThreadCompleted; the
 * cancelled flag, checked under this object's lock, decides which.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import android.content.Context
import android.os.SystemClock
import com.bralatro.mcc.api.tools.BralatroTools
import java.io.FileNotFoundException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class DataExperienceDownloadThread(private val url: String, private val downloadDuration: Long, private val downloadMaxSize: Long, private val testTask: DataExperienceTestTask, private val context: Context): Thread() {
    private val logTag = "DataExperienceDownloadThread"

    private lateinit var call: Call

    /**
     * Set once, by cancel. Both reporting paths check it under the lock to decide which of them
     * reports.
     */
    private var cancelled = false
    /**
     * One thread that holds only the duration timer; cancel shuts it down.
     */
    private val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private var startTime: Long = -1
    private var setupTime: Long = -1
    private var downloadDnsTime: Long = -1

    // Byte counts whose arrival times are reported: 50 KB, 100 KB, 250 KB, 500 KB, 1, 2, 4, 8 and 16 MB
    private val thresholds = longArrayOf(51200, 102400, 256000, 512000, 1048576, 2097152, 4194304, 8388608, 16777216)
    /**
     * -1 marks a threshold not yet reached. Each slot is written once, at the first read that
     * reaches its threshold.
     */
    private val thresholdTimes = LongArray(thresholds.size) { -1L }

    /**
     * Builds a result from whatever times have been recorded, so an expired duration reports the
     * thresholds reached so far and -1 for the rest.
     */
    private fun timesResult(): DataExperienceTestResult {
        val testResult = DataExperienceTestResult()
        testResult.downloadSetupTime = setupTime
        testResult.download50KbTime = thresholdTimes[0]
        testResult.download100KbTime = thresholdTimes[1]
        testResult.download250KbTime = thresholdTimes[2]
        testResult.download500KbTime = thresholdTimes[3]
        testResult.download1MbTime = thresholdTimes[4]
        testResult.download2MbTime = thresholdTimes[5]
        testResult.download4MbTime = thresholdTimes[6]
        testResult.download8MbTime = thresholdTimes[7]
        testResult.download16MbTime = thresholdTimes[8]
        testResult.downloadDnsTime = downloadDnsTime
        return testResult
    }

    /** Reports the thresholds reached so far; cancel sets the flag so run does not report again. */
    private fun enforceDuration() {
        // The check and the cancel are one step, so the timer and run never both report.
        synchronized(this) {
            if (cancelled) return
            cancel()
        }
        BralatroTools.log(logTag, "Download Thread duration expired")
        testTask.downloadThreadCompleted(timesResult())
    }

    /** Times count from the response headers, so DNS and connection setup (the setup time) are not in them. */
    private fun processResponse(length: Long) {
        for (i in thresholds.indices) {
            // With a running total of 300000 bytes, the slots for 51200, 102400 and 256000 get a
            // time if they are still unset, and 512000 and above stay -1.
            if (length >= thresholds[i] && thresholdTimes[i] == -1L) {
                thresholdTimes[i] = SystemClock.elapsedRealtime() - startTime
            }
        }
    }

    fun cancel() {
        // Calls after the first do nothing.
        if (cancelled) return
        cancelled = true

        try {
            // call is lateinit and is unset if cancel runs before the request is built. The
            // exception this raises is swallowed along with any from cancel itself.
            call.cancel()
        } catch (e: Exception){
            //NOP
        }

        // shutdown lets a running timer task finish. If the executor has not terminated within 500
        // ms, or the wait is interrupted, shutdownNow stops what is left.
        scheduler.shutdown()
        try {
            if (!scheduler.awaitTermination(500, TimeUnit.MILLISECONDS)) {
                scheduler.shutdownNow()
            }
        } catch (e: InterruptedException) {
            scheduler.shutdownNow()
        }
    }

    override fun run() {
        super.run()

        val networkInfo = networkSnapshot(context)

        // Error code 6 marks no network. No request is made, and the result goes straight to the
        // report at the end of run.
        val testResult = if (networkInfo.networkConnected != true){
            val res = DataExperienceTestResult()
            res.downloadErrorCode = 6
            res
        } else {

            val dnsResult = dnsTime(context, url, networkInfo)
            // A null result (no server known, or the lookup threw) lets the download go on with a
            // DNS time of -1. An error code ends the thread with that code as the download error.
            if (dnsResult != null) {
                if (dnsResult.errorCode > 0) {
                    val res = DataExperienceTestResult()
                    res.downloadErrorCode = dnsResult.errorCode
                    testTask.downloadThreadCompleted(res)
                    return
                }
                downloadDnsTime = dnsResult.time
            }

            BralatroTools.log(logTag, "DataExperienceDownloadThread started")
            var responseLength = 0L
            var isFailed = false
            // Overwritten by transferErrorCode whenever isFailed is set, so this starting value is
            // never reported.
            var errCode = 2
            try {
                val downloadRequest = Request.Builder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .url(url)
                    .build()

                val httpClient = OkHttpClient.Builder()
                    .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                    .readTimeout(5000L, TimeUnit.MILLISECONDS)
                    .build()

                call = httpClient.newCall(downloadRequest)

                // Taken before execute, so the setup time covers connecting and the wait for the
                // response headers.
                val callStart = SystemClock.elapsedRealtime()
                call.execute().use { response ->
                    if (!response.isSuccessful) throw FileNotFoundException()

                    startTime = SystemClock.elapsedRealtime()
                    setupTime = startTime - callStart
                    // The timer starts only once the headers have arrived, so setup never uses up
                    // part of downloadDuration.
                    scheduler.schedule({ enforceDuration() }, downloadDuration, TimeUnit.MILLISECONDS)

                    // Only the measured sizes are accepted, as in the upload thread; anything else
                    // falls back to the largest, 16 MB.
                    val normalizedMaxSize = if (downloadMaxSize in thresholds) downloadMaxSize else thresholds.last()
                    val source = response.body!!.source()
                    val buf = ByteArray(8192)
                    // Reading stops at whichever comes first: cancel (including an expired
                    // duration), end of body, or the cap. With a 1048576-byte cap it stops after
                    // the first chunk that brings the total to 1 MB or more.
                    while (!cancelled && responseLength < normalizedMaxSize) {
                        val read = source.read(buf)
                        if (read == -1) break
                        responseLength += read
                        processResponse(responseLength)
                    }
                }

                BralatroTools.log(logTag, "Finished the DataExperience Download Thread in " + (SystemClock.elapsedRealtime() - startTime) + " ms and downloaded " + responseLength + " bytes")
            } catch (e: Exception) {
                isFailed = true
                errCode = transferErrorCode(e)
                // Exceptions after a cancel come from the cancelled call and are not logged.
                if (!cancelled) BralatroTools.logError(logTag, e.toString())
            }

            // A cancelled run reports nothing here; after a duration expiry, enforceDuration has
            // already reported the partial times.
            synchronized(this) {
                if (cancelled) return
                // Cancelling here stops the timer, so the timer cannot report after run does.
                cancel()
            }

            // A finished download reports every threshold time. A failed one reports only its
            // error code and drops any times reached before the failure.
            if (!isFailed) {
                timesResult()
            } else {
                val res = DataExperienceTestResult()
                res.downloadErrorCode = errCode
                res
            }
        }

        testTask.downloadThreadCompleted(testResult)
    }
}
