package com.bralatro.mcc.api.workers

import android.content.Context
import com.bralatro.mcc.api.R
import com.bralatro.mcc.api.tools.BralatroLogger
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.timesyncapi.BralatroTime

class TimeStampChecker {

    fun hasEnoughTimePassed(context: Context, eventType: String, interval: Long) : Boolean{
        try {
            val prefs =
                context.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS", Context.MODE_PRIVATE)
            val timeStampKey: String =  when (eventType) {
                "datatest" ->
                    context.getString(R.string.SHARED_PREF_KEY_TEST_SCRIPT_COMPLETED_TIMESTAMP)
                "heartbeat" ->
                    context.getString(R.string.SHARED_PREF_KEY_HEARTBEAT_COMPLETED_TIMESTAMP)
                "datatest_attempt"  ->
                    context.getString(R.string.SHARED_PREF_KEY_TEST_SCRIPT_ATTEMPT_TIMESTAMP)
                else -> ""
            }
            // An unknown eventType leaves the key empty, so no check is made and the method
            // returns true.
            if (timeStampKey != "") {
                val lastEventTimeStamp = prefs.getLong(timeStampKey, 0)
                // A stored 0 means no timestamp has been written for this event yet.
                if (lastEventTimeStamp == 0L) {
                    // there is no timestamp for this event
                    return true
                }
                // Ten seconds of slack let a run that fires slightly early still count. With
                // interval 3600000, the event is due once 3590000 ms have passed since the stored
                // time.
                val eventIntervalMinusTenSeconds = interval - 10000
                if (((BralatroTime.currentTimeMillis() - lastEventTimeStamp) < (eventIntervalMinusTenSeconds))) {
                    BralatroTools.log(
                        javaClass.name,
                        "Not enough time passed for $eventType, current: " +
                                "${BralatroTime.currentTimeMillis()}, last ${lastEventTimeStamp}, interval: $interval"
                    )
                    return false
                }
            }
        } catch (t:Exception) {
            // Any failure is logged and falls through to true, so an error never blocks the event.
            BralatroLogger.e("TimeStampChecker", t.toString())
        }
        return true
    }
}
