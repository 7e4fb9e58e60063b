/*
 * Measures latency, jitter and packet loss for the data-experience test. run checks connectivity
 * and may time DNS, as the download thread does, then sends count requests paced one interval
 * apart and keeps the time to headers of each one that succeeds. It reports one result to
 * testTask.pingThreadCompleted unless cancel was called.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import android.content.Context
import android.os.SystemClock
import com.bralatro.mcc.api.tools.BralatroTools
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.math.abs

/**
 * Pings the URL with small HTTP GETs on one kept-alive connection, one a second for the test's
 * duration (at least one). The round trip is the time to the response headers.
 */
class DataExperiencePingThread(private val url: String, private val pingDuration: Long, private val testTask: DataExperienceTestTask, private val context: Context): Thread() {
    private val logTag = "DataExperiencePingThread"
    private val pingInterval = 1000L

    private var call: Call? = null
    private var cancelled = false

    fun cancel() {
        if (cancelled) return
        cancelled = true
        call?.cancel()
        // The interrupt wakes the pacing sleep, so the loop sees the flag without waiting out the
        // interval.
        interrupt()
    }

    override fun run() {
        super.run()

        val networkInfo = networkSnapshot(context)

        val testResult = DataExperienceTestResult()
        if (networkInfo.networkConnected != true){
            testResult.pingErrorCode = 6
            testTask.pingThreadCompleted(testResult)
            return
        }

        val dnsResult = dnsTime(context, url, networkInfo)
        if (dnsResult != null) {
            if (dnsResult.errorCode > 0) {
                testResult.pingErrorCode = dnsResult.errorCode
                testTask.pingThreadCompleted(testResult)
                return
            }
            testResult.pingDnsTime = dnsResult.time
        }

        BralatroTools.log(logTag, "DataExperiencePingThread started")
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(5000L, TimeUnit.MILLISECONDS)
            .readTimeout(5000L, TimeUnit.MILLISECONDS)
            .build()
        // Whole seconds of the duration, at least 1: 5500 ms gives 5 pings, and 500 ms gives 1.
        val count = maxOf(1L, pingDuration / pingInterval)
        val roundTrips = ArrayList<Long>()
        var sent = 0
        // Each failed ping overwrites it, so the code of the last failure is the one reported.
        var errCode = 0
        while (!cancelled && sent < count) {
            sent++
            val pingStart = SystemClock.elapsedRealtime()
            try {
                val request = Request.Builder().cacheControl(CacheControl.FORCE_NETWORK).url(url).build()
                call = httpClient.newCall(request)
                call!!.execute().use { response ->
                    if (!response.isSuccessful) throw FileNotFoundException()
                    roundTrips.add(SystemClock.elapsedRealtime() - pingStart)
                    // The body is read after the time is taken, so reading it does not add to the
                    // round trip, and it is drained so the connection can serve the next ping.
                    response.body?.bytes()
                }
            } catch (e: SocketTimeoutException) {
                // Caught before IOException, its superclass, so that timeouts get their own code.
                errCode = 3
            } catch (e: FileNotFoundException) {
                errCode = 1
            } catch (e: IOException) {
                errCode = 2
            } catch (e: Exception) {
                errCode = 4
            }

            if (sent < count) {
                try {
                    // Sleeps for what is left of the interval: a 300 ms ping sleeps 700 ms, and a
                    // ping slower than 1000 ms sleeps 0. No sleep follows the last ping.
                    sleep(maxOf(0L, pingInterval - (SystemClock.elapsedRealtime() - pingStart)))
                } catch (e: InterruptedException) {
                    //NOP
                }
            }
        }
        // A cancelled thread reports nothing.
        if (cancelled) return

        // Lost pings count in the packet loss; the error code is reported only when none came back.
        testResult.pingPacketLoss = (sent - roundTrips.size) * 100 / sent
        if (roundTrips.isEmpty()) {
            testResult.pingErrorCode = errCode
        } else {
            // Integer mean, truncated: round trips of 40, 60 and 50 give 50.
            testResult.pingLatency = roundTrips.sum() / roundTrips.size
            // Mean absolute difference between consecutive round trips: 40, 60 and 50 give (20 +
            // 10) / 2 = 15.
            testResult.pingJitter = if (roundTrips.size < 2) 0 else
                roundTrips.zipWithNext { a, b -> abs(b - a) }.sum() / (roundTrips.size - 1)
        }
        BralatroTools.log(logTag, "Finished the DataExperience Ping Thread: $testResult")
        testTask.pingThreadCompleted(testResult)
    }
}
