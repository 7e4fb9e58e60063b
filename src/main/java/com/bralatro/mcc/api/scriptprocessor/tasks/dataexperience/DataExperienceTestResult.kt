/*
 * Carries the download, upload and ping figures of one data-experience run in a single object.
 * Each thread fills only its own group of fields, and toString prints every field, grouped by
 * part.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult

/**
 * Times are in ms; -1 marks a measurement that was not made, and the manager stores only the
 * others. Each part has its own error code (an index into TestTask.ERROR_CODES).
 */
class DataExperienceTestResult : TestResult() {
    /**
     * Null until set; the threads in these files fill only times, error codes and DNS times.
     */
    var downloadUrl: String? = null
    var uploadUrl: String? = null
    var pingUrl: String? = null

    var downloadSetupTime: Long = -1
    var download50KbTime: Long = -1
    var download100KbTime: Long = -1
    var download250KbTime: Long = -1
    var download500KbTime: Long = -1
    var download1MbTime: Long = -1
    var download2MbTime: Long = -1
    var download4MbTime: Long = -1
    var download8MbTime: Long = -1
    var download16MbTime: Long = -1
    var downloadDnsTime: Long = -1
    /**
     * 0 means no error. The download thread sets 6 for no network, a DNS error code, or a value
     * from transferErrorCode.
     */
    var downloadErrorCode: Int = 0

    /**
     * The upload has no 100 KB, 8 MB or 16 MB entries, unlike the download.
     */
    var upload50KbTime: Long = -1
    var upload250KbTime: Long = -1
    var upload500KbTime: Long = -1
    var upload1MbTime: Long = -1
    var upload2MbTime: Long = -1
    var upload4MbTime: Long = -1
    var uploadDnsTime: Long = -1
    var uploadErrorCode: Int = 0

    var pingLatency: Long = -1
    var pingJitter: Long = -1
    /**
     * An Int, unlike the other ping fields: a whole percent from 0 to 100.
     */
    var pingPacketLoss: Int = -1
    var pingDnsTime: Long = -1
    /**
     * Set from the ping thread's own mapping, in which 3 is a timeout and 4 is anything else.
     */
    var pingErrorCode: Int = 0

    override fun toString(): String =
        "DataExperienceTestResult(download: url=$downloadUrl setup=$downloadSetupTime " +
            "50k=$download50KbTime 100k=$download100KbTime 250k=$download250KbTime 500k=$download500KbTime " +
            "1M=$download1MbTime 2M=$download2MbTime 4M=$download4MbTime 8M=$download8MbTime " +
            "16M=$download16MbTime dns=$downloadDnsTime error=$downloadErrorCode; " +
            "upload: url=$uploadUrl 50k=$upload50KbTime 250k=$upload250KbTime 500k=$upload500KbTime " +
            "1M=$upload1MbTime 2M=$upload2MbTime 4M=$upload4MbTime dns=$uploadDnsTime error=$uploadErrorCode; " +
            "ping: url=$pingUrl latency=$pingLatency jitter=$pingJitter loss=$pingPacketLoss " +
            "dns=$pingDnsTime error=$pingErrorCode)"
}
