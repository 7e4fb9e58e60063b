/*
 * Uploads random bytes in an HTTP POST through OkHttp, records how long the transfer took to reach
 * each size mark from 50 KB to 4 MB, and then reports to
 * DataExperienceTestTask.uploadThreadCompleted. run first checks connectivity and DNS, then
 * streams the body from writeTo. Each written chunk goes to processResponse, which stamps the
 * times and raises the socket buffer size. A timer started in writeTo calls enforceDuration after
 * uploadDuration milliseconds. That timer and the end of run both test the cancelled flag under
 * the same lock, so only one of them reports. cancel is the only place the flag is set, and it
 * stops the call and the scheduler.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import android.content.Context
import android.os.SystemClock
import com.bralatro.mcc.api.tools.BralatroTools
import java.io.FileNotFoundException
import java.util.Random
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink

class DataExperienceUploadThread(private val url: String, private val uploadDuration: Long, private val uploadMaxSize: Long, private val testTask: DataExperienceTestTask, private val context: Context): Thread() {
    private val logTag = "DataExperienceUploadThread"

    private var mediaType: MediaType? = null
    private var httpClient: OkHttpClient? = null
    private lateinit var call: Call

    private var cancelled = false
    private val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    /**
     * initBufferSize reads the factory's currentBufferSize once at construction and later serves
     * as the upper cap in updateBufferSize.
     */
    private val restrictedSocketFactory = RestrictedSocketFactory(51200)
    private val initBufferSize = restrictedSocketFactory.currentBufferSize
    /**
     * -1 marks a time not yet measured; processResponse fills each mark only once, and any mark
     * that was never reached is reported as -1.
     */
    private var startTime: Long = -1
    private var upload50KbTime: Long = -1
    private var upload250KbTime: Long = -1
    private var upload500KbTime: Long = -1
    private var upload1MbTime: Long = -1
    private var upload2MbTime: Long = -1
    private var upload4MbTime: Long = -1
    private var uploadDnsTime: Long = -1

    // Only the measured sizes are accepted; anything else falls back to 500 KB
    private fun getNormalizedUploadSize(uploadMaxSize: Long): Long {
        when (uploadMaxSize) {
            51200L -> return uploadMaxSize
            256000L -> return uploadMaxSize
            512000L -> return uploadMaxSize
            1048576L -> return uploadMaxSize
            2097152L -> return uploadMaxSize
            4194304L -> return uploadMaxSize
        }

        return 512000L
    }

    private fun enforceDuration() {
        // The check and the cancel are one step, so the timer and run never both report.
        synchronized(this) {
            if (cancelled) return
            cancel()
        }
        BralatroTools.log(logTag, "Upload Thread duration expired")

        // This report holds only the times stamped before the deadline, so any mark not yet
        // reached stays -1.
        val testResult = DataExperienceTestResult()
        testResult.upload50KbTime = upload50KbTime
        testResult.upload250KbTime = upload250KbTime
        testResult.upload500KbTime = upload500KbTime
        testResult.upload1MbTime = upload1MbTime
        testResult.upload2MbTime = upload2MbTime
        testResult.upload4MbTime = upload4MbTime
        testResult.uploadDnsTime = uploadDnsTime
        testTask.uploadThreadCompleted(testResult)
    }

    /**
     * Sets the socket buffer to the smaller of the request and initBufferSize; for example, with
     * initBufferSize 51200 a request for 204800 gives 51200, while with 1048576 it gives 204800.
     */
    private fun updateBufferSize(newBufferSize: Int) {
        if (initBufferSize > newBufferSize)
            restrictedSocketFactory.updateBufferSize(newBufferSize)
        else
            restrictedSocketFactory.updateBufferSize(initBufferSize)
    }

    /**
     * Each call records at most one mark, the smallest unrecorded one that length has passed, and
     * asks for a larger buffer for the next stage. With 51200-byte chunks, the first call at 51200
     * bytes stamps the 50 KB time and asks for 204800, and the fifth call at 256000 bytes stamps
     * the 250 KB time. 1048576 is first passed on the 21st chunk, at 1075200 bytes. If one chunk
     * jumps past several marks, the remaining marks are stamped on the following calls.
     */
    private fun processResponse(length: Long) {
        var newBufferSize = 0
        when {
            length >= 51200L && upload50KbTime == -1L -> {
                upload50KbTime = SystemClock.elapsedRealtime() - startTime
                newBufferSize = 204800
            }
            length >= 256000L && upload250KbTime == -1L -> {
                upload250KbTime = SystemClock.elapsedRealtime() - startTime
                newBufferSize = 256000
            }
            length >= 512000L && upload500KbTime == -1L -> {
                upload500KbTime = SystemClock.elapsedRealtime() - startTime
                newBufferSize = 512000
            }
            length >= 1048576L && upload1MbTime == -1L -> {
                upload1MbTime = SystemClock.elapsedRealtime() - startTime
                newBufferSize = 1048576
            }
            length >= 2097152L && upload2MbTime == -1L -> {
                upload2MbTime = SystemClock.elapsedRealtime() - startTime
                newBufferSize = 2097152
            }
            length >= 4194304L && upload4MbTime == -1L -> {
                upload4MbTime = SystemClock.elapsedRealtime() - startTime
                // The 4 MB mark is the last one, so the buffer is left at its current size.
                return
            }
            else -> return
        }

        updateBufferSize(newBufferSize)
    }

    fun cancel() {
        // Repeat calls return here, so the call and the scheduler are shut down only once.
        if (cancelled) return
        cancelled = true

        try {
            // Swallowed because call is lateinit and is still unset if cancel runs before run
            // reaches newCall.
            call.cancel()
        } catch (e: Exception){
            //NOP
        }

        scheduler.shutdown()
        try {
            // Waits up to 500 ms for a running timer task to finish before forcing the pool to
            // stop.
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

        // Without a connection, only error code 6 is reported, the same code the task uses for
        // this case.
        val testResult = if (networkInfo.networkConnected != true){
            val res = DataExperienceTestResult()
            res.uploadErrorCode = 6
            res
        } else {

            // An error code above 0 ends the thread with only that code.
            val dnsResult = dnsTime(context, url, networkInfo)
            // A null DNS result leaves uploadDnsTime at -1, and the upload still runs.
            if (dnsResult != null) {
                if (dnsResult.errorCode > 0) {
                    val res = DataExperienceTestResult()
                    res.uploadErrorCode = dnsResult.errorCode
                    testTask.uploadThreadCompleted(res)
                    return
                }
                uploadDnsTime = dnsResult.time
            }

            BralatroTools.log(logTag, "DataExperienceUploadThread started")
            var uploadedLength = 0L
            var isFailed = false
            var errCode = 2
            try {
                // Chunks are 51200 bytes, or 1024 bytes when the socket factory started with a
                // nonzero buffer below 51200.
                var buf = ByteArray(51200)
                if (initBufferSize != 0 && initBufferSize < 51200)
                    buf = ByteArray(1024)

                val normalizedUploadSize = getNormalizedUploadSize(uploadMaxSize)

                val requestBody = object : RequestBody() {

                    override fun contentType(): MediaType? {
                        // mediaType is never assigned in this class, so the body is sent with no
                        // content type.
                        return mediaType
                    }

                    override fun writeTo(sink: BufferedSink) {
                        BralatroTools.log(logTag, "DataExperience Upload Thread connection obtained")

                        updateBufferSize(51200)

                        // The chunk is filled with random bytes once, and the same bytes are sent
                        // on every write.
                        Random().nextBytes(buf)

                        // The duration timer and startTime begin only when OkHttp asks for the
                        // body, so connection setup is not counted in the size-mark times.
                        scheduler.schedule({ enforceDuration() }, uploadDuration, TimeUnit.MILLISECONDS)
                        startTime = SystemClock.elapsedRealtime()

                        // The loop stops on cancel or once more than the normalized size has been
                        // sent. Because the test is <=, a 512000 limit with 51200-byte chunks
                        // writes 11 chunks, which is 563200 bytes.
                        while (!cancelled && uploadedLength <= normalizedUploadSize){
                            sink.write(buf)
                            sink.flush()

                            uploadedLength += buf.size

                            processResponse(uploadedLength)
                        }
                    }
                }

                val uploadRequest = Request.Builder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .url(url)
                    .post(requestBody)
                    .build()

                // Routing sockets through restrictedSocketFactory lets updateBufferSize change the
                // buffer during the transfer; connect and write each time out after 5000 ms.
                httpClient = OkHttpClient.Builder()
                    .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(5000L, TimeUnit.MILLISECONDS)
                    .socketFactory(restrictedSocketFactory)
                    .build()

                call = httpClient!!.newCall(uploadRequest)

                // execute blocks until the body is sent and the server answers; a non-2xx status
                // becomes FileNotFoundException so that it goes through transferErrorCode like any
                // other failure.
                call.execute().use { response ->
                    if (!response.isSuccessful) throw FileNotFoundException()
                }

                BralatroTools.log(logTag, "Finished the DataExperience Upload Thread in " + (SystemClock.elapsedRealtime() - startTime) + " ms and uploaded "+uploadedLength+" bytes")
            } catch (e: Exception) {
                isFailed = true
                // A failure after a cancel is not logged, since call.cancel itself makes execute
                // throw.
                errCode = transferErrorCode(e)
                if (!cancelled) BralatroTools.logError(logTag, e.toString())
            }

            // A cancelled run reports nothing here; after a duration expiry, enforceDuration has
            // already reported the partial times.
            // This shuts down the scheduler; because cancel sets the flag first, a duration timer
            // that still fires returns at once.
            synchronized(this) {
                if (cancelled) return
                cancel()
            }

            // On failure, only the error code is sent, and the times stamped so far are dropped.
            val uploadTestResult = DataExperienceTestResult()
            if (!isFailed) {
                uploadTestResult.upload50KbTime = upload50KbTime
                uploadTestResult.upload250KbTime = upload250KbTime
                uploadTestResult.upload500KbTime = upload500KbTime
                uploadTestResult.upload1MbTime = upload1MbTime
                uploadTestResult.upload2MbTime = upload2MbTime
                uploadTestResult.upload4MbTime = upload4MbTime
                uploadTestResult.uploadDnsTime = uploadDnsTime
            } else {
                uploadTestResult.uploadErrorCode = errCode
            }

            uploadTestResult
        }

        testTask.uploadThreadCompleted(testResult)
    }
}
