/*
 * Checks how ScriptProcessorScheduler turns a parsed script's UTC time window, periodicity and
 * probability into a single unique ScriptWorker entry. It also checks whether the scheduler
 * reports that the script should run now. Each script is built as XML by window(), passed through
 * ScriptProcessorXmlParser, and the parser is handed to isScheduledWithRandomizerToRunNow. The
 * assertions then read the resulting WorkInfo back from the test WorkManager. Window edges are
 * given in minutes relative to the current time, so the outcome does not depend on the time of day
 * the tests run.
 */
package com.bralatro.mcc.api.workers

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ScriptProcessorSchedulerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    @Test
    fun insideTheWindowTheRunStartsWithinMinutesAndRepeatsAtLeastEveryQuarterHour() {
        // A window from -120 to +120 minutes puts the current time inside it. The requested period
        // of 600 000 ms is below WorkManager's 15-minute minimum for periodic work.
        val runsNow = ScriptProcessorScheduler(app).isScheduledWithRandomizerToRunNow(
            parsed(window(-120, 120, periodicity = 600_000)), false
        )

        assertTrue(runsNow)
        val work = scriptWork().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // The first run is expected exactly 240 000 ms (4 minutes) out, with no random spread,
        // when the window is already open.
        assertEquals(240_000L, work.initialDelayMillis)
        // The repeat interval comes back as 900 000 ms, not the 600 000 asked for.
        assertEquals(900_000L, work.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun outsideTheWindowTheFirstRunWaitsForTheWindowPlusARandomShareOfThePeriod() {
        // The window opens 120 minutes from now and lasts 60 minutes, and the period is 3 600 000
        // ms (60 minutes).
        val runsNow = ScriptProcessorScheduler(app).isScheduledWithRandomizerToRunNow(
            parsed(window(120, 180, periodicity = 3_600_000)), false
        )

        assertFalse(runsNow)
        val delay = scriptWork().single().initialDelayMillis
        // Valid delays run from just over 118 minutes up to 120 + 60 = 180 minutes. The lower
        // bound allows for utc() dropping the seconds, which can pull the window start up to a
        // minute earlier.
        assertTrue("$delay", delay > 118 * 60_000L && delay <= 180 * 60_000L)
    }

    @Test
    fun aScriptWithoutRandomizerIsNotScheduled() {
        // This script has no periodicity, probability or time attributes. The scheduler must
        // return false and enqueue nothing.
        val runsNow = ScriptProcessorScheduler(app).isScheduledWithRandomizerToRunNow(
            parsed("<Script><WaitTest duration=\"1000\"/></Script>"), false
        )

        assertFalse(runsNow)
        assertTrue(scriptWork().isEmpty())
    }

    /**
     * also() returns the parser itself rather than parse()'s result, because the scheduler reads
     * the state parse() leaves in it.
     */
    private fun parsed(xml: String) = ScriptProcessorXmlParser().also { it.parse(xml) }

    private fun scriptWork(): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("com.bralatro.mcc.api.workers.ScriptWorker").get()

    /**
     * window() is also imported by ScriptWorkerTest, so both tests build scripts the same way.
     */
    companion object {
        /** "HH:mm" in UTC, minutes from now. */
        fun utc(minutesFromNow: Int): String = SimpleDateFormat("HH:mm").apply {
            // Without this setting, SimpleDateFormat would use the device's default zone.
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(System.currentTimeMillis() + minutesFromNow * 60_000L)

        /** A randomized script running one browser page, with a UTC window given in minutes from now. */
        fun window(fromMinutes: Int, toMinutes: Int, periodicity: Long, probability: String = "1.0",
                   page: String = "http://localhost/a.html"): String =
            "<Script periodicity=\"$periodicity\" probability=\"$probability\" " +
                    "startTime=\"${utc(fromMinutes)}\" endTime=\"${utc(toMinutes)}\">" +
                    "<BrowserGroupTest duration=\"1000\"><Page url=\"$page\"/></BrowserGroupTest></Script>"
    }
}
