/*
 * Schedules ScriptWorker through WorkManager, either once after a given delay or periodically with
 * a first delay taken from a daily time window in a parsed script.
 * isScheduledWithRandomizerToRunNow decides whether now lies inside that window, in local time
 * when both local bounds exist and in UTC otherwise. It then hands enqueuePeriodicWork either no
 * delay or the time to the next window start plus a random offset. enqueuePeriodicWork applies a
 * default delay and a minimum period and chooses whether existing work is kept. Both enqueue
 * methods use the same unique work name.
 */
package com.bralatro.mcc.api.workers

import android.app.AlarmManager
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.timesyncapi.BralatroTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ScriptProcessorScheduler(private val context: Context) {
    /**
     * Delay and periodicity are in milliseconds. A delay of 0 means none was computed and becomes
     * 240000 ms (4 minutes). Periodicity is raised to at least 900000 ms (15 minutes), so 600000
     * becomes 900000 while 3600000 stays.
     */
    private fun enqueuePeriodicWork(
        initialDelay: Long,
        periodicity: Long,
        inTimeFrame: Boolean,
        reschedule: Boolean
    ) {
        var calculatedInitialDelay = initialDelay
        var periodicity = periodicity
        if (calculatedInitialDelay != 0L) {
            val next = Date(BralatroTime.currentTimeMillis() + calculatedInitialDelay)
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(next.getTime())
            BralatroTools.log(
                ScriptProcessorScheduler::class.java.getName(),
                "Scheduled script processor manager to start again on - " + calendar.getTime()
            )
        } else calculatedInitialDelay =
            240000 // default initial delay when none is given

        if (periodicity <= AlarmManager.INTERVAL_FIFTEEN_MINUTES) // set a minimum periodicity of 15 minutes
            periodicity = AlarmManager.INTERVAL_FIFTEEN_MINUTES

        BralatroTools.log(
            ScriptProcessorScheduler::class.java.getName(),
            "Scheduled script processor manager periodicity set to: " + periodicity / 60000 + " minutes"
        )
        val workName = "com.bralatro.mcc.api.workers.ScriptWorker"
        // When ScriptWorker returns retry, WorkManager waits 15 minutes times the attempt count
        // (linear backoff) before trying again. The initial delay applies only to the first run.
        val work = PeriodicWorkRequest.Builder(
            ScriptWorker::class.java, periodicity,
            TimeUnit.MILLISECONDS
        )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                15,
                TimeUnit.MINUTES
            )
            .setInitialDelay(calculatedInitialDelay, TimeUnit.MILLISECONDS).build()


        // REPLACE cancels enqueued work of this name so the new delay and period take effect.
        var workPolicy = ExistingPeriodicWorkPolicy.REPLACE
        // Keep the already scheduled work when within the time frame, unless a reschedule is requested
        if (inTimeFrame && !reschedule) {
            workPolicy = ExistingPeriodicWorkPolicy.KEEP
        }

        BralatroTools.log(
            ScriptProcessorScheduler::class.java.getName(),
            "ScriptWork - enqueueUniquePeriodicWork() workPolicy:" + workPolicy +
                    " repeatInterval:" + periodicity + "  setInitialDelay:" + calculatedInitialDelay
        )

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            workName,
            workPolicy, work
        )
    }

    /**
     * Enqueues a single ScriptWorker run after delay milliseconds. REPLACE cancels an earlier
     * pending request with the same name in favour of this one. No default or minimum is applied
     * here, so a delay of 0 is passed straight to WorkManager.
     */
    fun enqueueOneTimeWorkRequest(delay: Long) {
        val workName = "com.bralatro.mcc.api.workers.ScriptWorker"
        val oneTimeWorkRequest = OneTimeWorkRequest.Builder(ScriptWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()

        BralatroTools.log(
            ScriptProcessorScheduler::class.java.getName(),
            "ScriptWork - enqueueOneTimeWorkRequest() workPolicy:ExistingWorkPolicy.REPLACE" +
                    " setInitialDelay:" + delay
        )

        WorkManager.getInstance(context).enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.REPLACE, oneTimeWorkRequest
        )
    }

    /**
     * Returns true only when the randomizer is set up and now falls inside the window. Periodic
     * work is enqueued in both the in-window and out-of-window cases. A missing randomizer setup
     * enqueues nothing and returns false. reschedule matters only in the in-window case, where it
     * turns keep into replace.
     */
    fun isScheduledWithRandomizerToRunNow(
        parser: ScriptProcessorXmlParser,
        reschedule: Boolean
    ): Boolean {
        var inTimeFrame: Boolean = false
        // We don't want to execute if we are missing values for the randomizer - default false
        if (parser.isRandomizerSetUp()) {
            var useLocal = false
            // Local bounds are used only when both are present; if either is null both UTC bounds
            // are used, so start and end always come from the same zone.
            if (parser.getStartTimeLocal() != null && parser.getEndTimeLocal() != null) {
                useLocal = true
                BralatroTools.log(
                    ScriptProcessorScheduler::class.java.getName(),
                    "Scheduling the test script using local time"
                )
            } else {
                BralatroTools.log(
                    ScriptProcessorScheduler::class.java.getName(),
                    "Scheduling the test script using UTC time"
                )
            }

            // get the hour and minute
            var allowedTimeFrameStart: Long
            val allowedTimeFrameEnd: Long
            val current: Long
            val randomizerPeriodicity = parser.getPeriodicity().toLong()
            // get start time and end time
            val nowCal = if (useLocal) GregorianCalendar() else GregorianCalendar(
                TimeZone.getTimeZone("UTC")
            )
            var startTime: String
            if (useLocal) startTime = parser.getStartTimeLocal() else startTime =
                parser.getStartTime()

            // Times are read by fixed position as HH:mm, so "23:05" gives hour 23 and minute 5. A
            // string shorter than five characters, or with non-digits in those places, throws.
            val startTimeHour = startTime.substring(0, 2).toInt()
            val startTimeMinute = startTime.substring(3, 5).toInt()
            val startCal = if (useLocal) GregorianCalendar() else GregorianCalendar(
                TimeZone.getTimeZone("UTC")
            )
            // Only hour and minute are set, so seconds and milliseconds stay as at the moment
            // startCal was created. The date is copied from nowCal, which puts the bound on
            // today's date in the chosen zone.
            startCal.set(Calendar.HOUR_OF_DAY, startTimeHour)
            startCal.set(Calendar.MINUTE, startTimeMinute)
            startCal.set(Calendar.DAY_OF_MONTH, nowCal.get(Calendar.DAY_OF_MONTH))
            startCal.set(Calendar.MONTH, nowCal.get(Calendar.MONTH))
            startCal.set(Calendar.YEAR, nowCal.get(Calendar.YEAR))
            allowedTimeFrameStart = startCal.getTimeInMillis()


            var endTime: String
            if (useLocal) endTime = parser.getEndTimeLocal() else endTime = parser.getEndTime()

            val endTimeHour = endTime.substring(0, 2).toInt()
            val endTimeMinute = endTime.substring(3, 5).toInt()
            val endCal = if (useLocal) GregorianCalendar() else GregorianCalendar(
                TimeZone.getTimeZone("UTC")
            )
            endCal.set(Calendar.HOUR_OF_DAY, endTimeHour)
            endCal.set(Calendar.MINUTE, endTimeMinute)
            endCal.set(Calendar.DAY_OF_MONTH, nowCal.get(Calendar.DAY_OF_MONTH))
            endCal.set(Calendar.MONTH, nowCal.get(Calendar.MONTH))
            endCal.set(Calendar.YEAR, nowCal.get(Calendar.YEAR))
            allowedTimeFrameEnd = endCal.getTimeInMillis()

            var spansTwoDays = false
            // This is the end used for the main range check: today's end normally, tomorrow's end
            // when the window wraps past midnight. Calendar is lenient by default, so adding one
            // to the day of month rolls over into the next month or year.
            var allowedTimeFrameEndNext = allowedTimeFrameEnd
            if (allowedTimeFrameStart > allowedTimeFrameEnd) {
                // We are in the case that the allowed test period spans two days eg. start time is 23:00 and end time is 01:00
                endCal.set(Calendar.DAY_OF_MONTH, nowCal.get(Calendar.DAY_OF_MONTH) + 1)
                allowedTimeFrameEndNext = endCal.getTimeInMillis()
                spansTwoDays = true
            }

            val calNow = if (useLocal) GregorianCalendar() else GregorianCalendar(
                TimeZone.getTimeZone("UTC")
            )
            calNow.set(Calendar.HOUR_OF_DAY, calNow.get(Calendar.HOUR_OF_DAY))
            calNow.set(Calendar.MINUTE, calNow.get(Calendar.MINUTE))
            calNow.set(Calendar.DAY_OF_MONTH, calNow.get(Calendar.DAY_OF_MONTH))
            calNow.set(Calendar.MONTH, calNow.get(Calendar.MONTH))
            calNow.set(Calendar.YEAR, calNow.get(Calendar.YEAR))
            current = calNow.getTimeInMillis()

            // Bounds are exclusive. For a window of 23:00 to 01:00, 23:30 passes the first test
            // (after today's 23:00, before tomorrow's 01:00). 00:30 passes the second (before both
            // today's 23:00 and today's 01:00), and 12:00 passes neither.
            if ((current > allowedTimeFrameStart && current < allowedTimeFrameEndNext)
                || (spansTwoDays && current < allowedTimeFrameStart && current < allowedTimeFrameEnd)
            ) {
                // Test should run NOW for the first time
                BralatroTools.log(
                    ScriptProcessorScheduler::class.java.getName(),
                    "Within time frame - starting test script"
                )

                enqueuePeriodicWork(0, randomizerPeriodicity, true, reschedule)
                inTimeFrame = true
            } else {
                // Test should be scheduled to run at some point IN THE FUTURE for the first time
                BralatroTools.log(
                    ScriptProcessorScheduler::class.java.getName(),
                    "Outside of acceptable time frame - scheduling test script"
                )

                // Past the window end the next start is tomorrow. For a window of 12:00 to 14:00
                // at 15:00, the start moves to 12:00 tomorrow, 21 hours ahead.
                if (current > allowedTimeFrameEndNext) {
                    // Add on a day since time must have passed for next flight time
                    startCal.set(Calendar.DAY_OF_MONTH, startCal.get(Calendar.DAY_OF_MONTH) + 1)
                    allowedTimeFrameStart = startCal.getTimeInMillis()
                }

                // Math.random is in [0, 1), so the offset lies in (0, periodicity]. Example: now
                // 10:00, start 12:00, periodicity 3600000 and a random value of 0.25 give 7200000
                // + 2700000 = 9900000 ms, about 2 h 45 min.
                val nextFlightTime = (allowedTimeFrameStart - current)
                // Add a random offset of up to one period to the delay
                val randomOffset =
                    (randomizerPeriodicity - Math.random() * randomizerPeriodicity).toLong()
                val delayBeforeFirstFlightAfterDeployment = nextFlightTime + randomOffset
                enqueuePeriodicWork(
                    delayBeforeFirstFlightAfterDeployment,
                    randomizerPeriodicity,
                    false,
                    reschedule
                )
            }
        }

        return inTimeFrame
    }
}
