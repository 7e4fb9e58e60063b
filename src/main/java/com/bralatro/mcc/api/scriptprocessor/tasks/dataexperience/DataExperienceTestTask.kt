/*
 * Runs a data experience measurement as three network threads in a fixed chain and merges their
 * results into one shared DataExperienceTestResult. doTask builds all three threads but starts
 * only the download thread, and only when networkSnapshot reports a connection; otherwise it sets
 * error code 6 for every part and reports through taskError. Each completion callback copies its
 * own fields into testResult. The download callback starts the ping thread 2000 ms later on the
 * main looper, the ping callback starts the upload thread 2000 ms later, and the upload callback
 * hands the merged result to the listener through taskComplete.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest
import com.bralatro.mcc.api.scriptprocessor.parser.DataExperienceTest
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener
import com.bralatro.mcc.api.tools.BralatroTools

class DataExperienceTestTask(test: BaseTest, listener: TestTaskListener, private val context: Context): TestTask(test, listener) {

    /**
     * The cast throws ClassCastException at construction if this task is given any other kind of
     * BaseTest.
     */
    private val dataExperienceTest = test as DataExperienceTest
    private lateinit var downloadThread: DataExperienceDownloadThread
    private lateinit var uploadThread: DataExperienceUploadThread
    private lateinit var pingThread: DataExperiencePingThread

    /**
     * Filled in stages by the three completion callbacks, each writing only its own download, ping
     * or upload fields, so earlier results stay when later ones arrive.
     */
    private var testResult = DataExperienceTestResult()

    private fun startPingThread() {
        try {
            // A Thread can be started only once, and the NEW check keeps a repeated callback from
            // calling start again, which would throw IllegalThreadStateException.
            if (pingThread.state == Thread.State.NEW) {
                pingThread.start()
            }
        } catch (e: Exception){
            // NOP
        }
    }

    private fun startUploadThread() {
        try {
            if (uploadThread.state == Thread.State.NEW) {
                uploadThread.start()
            }
        } catch (e: Exception){
            // NOP
        }
    }

    override fun cancelTask() {
        // If doTask has not run yet, reading a lateinit thread throws here and the exception is
        // swallowed.
        try {
            downloadThread.cancel()
            uploadThread.cancel()
            pingThread.cancel()
        } catch (e: Exception){
            // NOP
        }
    }

    override fun doTask() {
        try {
            val downloadUrl = dataExperienceTest.downloadUrl
            val downloadDurationTime = dataExperienceTest.downloadDurationTime
            val downloadMaxSize = dataExperienceTest.maxDownloadSize
            // Each thread is given this task so that it can call the matching completed method
            // when it finishes.
            downloadThread = DataExperienceDownloadThread(downloadUrl, downloadDurationTime, downloadMaxSize, this, context)

            val uploadUrl = dataExperienceTest.uploadUrl
            val uploadDurationTime = dataExperienceTest.uploadDurationTime
            val uploadMaxSize = dataExperienceTest.maxUploadSize
            uploadThread = DataExperienceUploadThread(uploadUrl, uploadDurationTime, uploadMaxSize, this, context)

            val pingUrl = dataExperienceTest.pingUrl
            val pingDurationTime = dataExperienceTest.pingDurationTime
            pingThread = DataExperiencePingThread(pingUrl, pingDurationTime, this, context)

            testResult.downloadUrl = dataExperienceTest.downloadUrl
            testResult.uploadUrl = dataExperienceTest.uploadUrl
            testResult.pingUrl = dataExperienceTest.pingUrl

            val networkInfo = networkSnapshot(context)

            // A null networkConnected counts as not connected, the same as false.
            if (networkInfo.networkConnected != true){
                testResult.uploadErrorCode = 6
                testResult.downloadErrorCode = 6
                testResult.pingErrorCode = 6

                listener?.taskError(this, Exception(ERROR_CODES[6]), testResult)
            } else {
                // Only the download thread starts here; ping and upload are started later from the
                // completion callbacks.
                if (downloadThread.state == Thread.State.NEW) {
                    downloadThread.start()
                }
            }
        } catch (e: Exception){
            // NOP
        }
    }

    /**
     * Synchronized on the task because the callbacks arrive from different threads and all write
     * the same testResult.
     */
    @Synchronized
    fun pingThreadCompleted(results: DataExperienceTestResult){
        testResult.pingJitter = results.pingJitter
        testResult.pingLatency = results.pingLatency
        testResult.pingPacketLoss = results.pingPacketLoss
        testResult.pingDnsTime = results.pingDnsTime
        testResult.pingErrorCode = results.pingErrorCode

        // The Handler on the main looper starts the upload thread from the main thread after a
        // 2000 ms pause, not from the ping thread that is finishing.
        Handler(Looper.getMainLooper()).postDelayed({ startUploadThread() }, 2000)
    }

    @Synchronized
    fun uploadThreadCompleted(results: DataExperienceTestResult){
        testResult.upload50KbTime = results.upload50KbTime
        testResult.upload250KbTime = results.upload250KbTime
        testResult.upload500KbTime = results.upload500KbTime
        testResult.upload1MbTime = results.upload1MbTime
        testResult.upload2MbTime = results.upload2MbTime
        testResult.upload4MbTime = results.upload4MbTime
        testResult.uploadDnsTime = results.uploadDnsTime
        testResult.uploadErrorCode = results.uploadErrorCode

        BralatroTools.log("DataExperienceTestTask", testResult.toString())

        // This is the last step of the chain, so the listener receives the merged download, ping
        // and upload fields.
        listener?.taskComplete(this, testResult)
    }

    @Synchronized
    fun downloadThreadCompleted(results: DataExperienceTestResult){
        testResult.downloadSetupTime = results.downloadSetupTime
        testResult.download50KbTime = results.download50KbTime
        testResult.download100KbTime = results.download100KbTime
        testResult.download250KbTime = results.download250KbTime
        testResult.download500KbTime = results.download500KbTime
        testResult.download1MbTime = results.download1MbTime
        testResult.download2MbTime = results.download2MbTime
        testResult.download4MbTime = results.download4MbTime
        testResult.download8MbTime = results.download8MbTime
        testResult.download16MbTime = results.download16MbTime
        testResult.downloadDnsTime = results.downloadDnsTime
        testResult.downloadErrorCode = results.downloadErrorCode

        // The ping thread starts 2000 ms after the download ends, whatever downloadErrorCode
        // holds.
        Handler(Looper.getMainLooper()).postDelayed({ startPingThread() }, 2000)
    }
}
