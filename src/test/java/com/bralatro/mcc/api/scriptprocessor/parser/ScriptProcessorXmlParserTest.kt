/*
 * Pins down the script parser: which elements become tests and in what order, how the total
 * duration and default values come out, when the randomizer counts as set up, that a failed parse
 * leaves no earlier state behind, and how WaitUntil computes its wait. It runs on the plain JVM,
 * without Robolectric.
 */
package com.bralatro.mcc.api.scriptprocessor.parser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

class ScriptProcessorXmlParserTest {
    @Test
    fun testsComeInScriptOrderWithTheirValues() {
        val parser = ScriptProcessorXmlParser()
        val tests = parser.parse(
            """<Script>
                 <WaitUntil time="7:30"/>
                 <SpeedTest duration="60000">
                   <UploadTest url="http://h/up" size="1000"/>
                   <PingTest url="http://h/ping"/>
                 </SpeedTest>
                 <DownloadTest url="http://h/top-level-is-skipped"/>
                 <Unknown/>
                 <WaitTest duration="1000"/>
                 <WaitTest duration="1000"/>
                 <DataExperienceTest duration="30000" downloadUrl="http://h/d" uploadUrl="http://h/u" pingUrl="http://h/p"
                     maxUploadSize="256000"/>
                 <VideoDownloadTest url="http://h/v" bitrate="400000"/>
                 <EmailTest host="localhost" port="2525" secure="true" from="a@h" to="b@h" size="2048"/>
                 <BrowserGroupTest><Page url="http://h/1.html"/><Page url="http://h/2.html"/></BrowserGroupTest>
                 <WifiOffTest/>
                 <WifiRestoreTest/>
               </Script>"""
        ).toList()

        // The top-level DownloadTest and the unknown element are dropped, and SpeedTest's children
        // do not appear as tests of their own.
        assertEquals(
            listOf("WaitUntil", "SpeedTest", "WaitTest", "WaitTest", "DataExperienceTest", "VideoDownloadTest",
                "EmailTest", "BrowserGroupTest", "WifiOffTest", "WifiRestoreTest"),
            tests.map { it.javaClass.simpleName }
        )
        // 92000 = 60000 (SpeedTest) + 1000 + 1000 (the two WaitTests) + 30000
        // (DataExperienceTest); the tests without a duration add nothing.
        assertEquals(92000L, parser.getTotalDuration())
        // "7:30" comes back zero-padded as "07:30".
        assertEquals("07:30", (tests[0] as WaitUntil).time)
        val speedTest = tests[1] as SpeedTest
        // No DownloadTest child, so that part is null.
        assertNull(speedTest.downloadTest)
        // A PingTest without a count gets 10.
        assertEquals(10, speedTest.pingTest!!.count)
        assertEquals(1000L, speedTest.uploadTest!!.size)
        assertEquals(256000L, (tests[4] as DataExperienceTest).maxUploadSize)
        // The resolution was not given, so this is its default.
        assertEquals(240, (tests[5] as VideoDownloadTest).resolution)
        assertTrue((tests[6] as EmailTest).isSecure)
        assertEquals(listOf("http://h/1.html", "http://h/2.html"), (tests[7] as BrowserGroupTest).urls)
    }

    @Test
    fun randomizerNeedsPeriodicityProbabilityAndAWindow() {
        val parser = ScriptProcessorXmlParser()
        // Periodicity, probability and a startTime to endTime window together set up the
        // randomizer.
        parser.parse("""<Script periodicity="3600000" probability="0.5" startTime="8:00" endTime="21:15"/>""")

        assertTrue(parser.isRandomizerSetUp())
        assertEquals(3600000L, parser.getPeriodicity())
        assertEquals(0.5, parser.getProbability(), 0.0)
        assertEquals("08:00", parser.getStartTime())
        assertEquals("21:15", parser.getEndTime())
        // Only startTime was given, so startTimeLocal stays null.
        assertNull(parser.getStartTimeLocal())

        parser.parse("""<Script periodicity="3600000" startTimeLocal="08:00" endTimeLocal="23:00"/>""")
        // No probability, so the randomizer is not set up.
        assertFalse(parser.isRandomizerSetUp())
        parser.parse("""<Script periodicity="3600000" probability="1" startTimeLocal="08:00" endTimeLocal="25:00"/>""")
        // An endTimeLocal of 25:00 is not a valid time, so the randomizer is not set up.
        assertFalse(parser.isRandomizerSetUp())
    }

    @Test
    fun badScriptThrowsAndLeavesNothingSetUp() {
        val parser = ScriptProcessorXmlParser()
        parser.parse("""<Script periodicity="3600000" probability="0.5" startTime="08:00" endTime="21:00"/>""")

        // An unclosed element throws, and the randomizer from the earlier parse is gone
        // afterwards.
        assertThrows(Exception::class.java) { parser.parse("<Script><WaitTest duration=\"1\"></Script>") }
        assertFalse(parser.isRandomizerSetUp())
        assertNull(parser.getTotalDuration())
        // A null script and a non-numeric duration throw as well.
        assertThrows(Exception::class.java) { parser.parse(null) }
        assertThrows(Exception::class.java) { parser.parse("""<Script><WaitTest duration="soon"/></Script>""") }
        // the manager dereferences all three URLs when it saves the result
        assertThrows(Exception::class.java) {
            parser.parse("""<Script><DataExperienceTest downloadUrl="http://h/d" uploadUrl="http://h/u"/></Script>""")
        }
    }

    @Test
    fun waitUntilCountsToTheNextOccurrenceOfItsTime() {
        // The time two hours ahead is formatted to the minute, dropping the seconds, so the
        // expected wait lies between 2 h minus one minute and 2 h.
        val inTwoHours = SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis() + 2 * 3600000L))
        val tests = ScriptProcessorXmlParser().parse(
            """<Script><WaitUntil time="$inTwoHours"/><WaitUntil time="late"/></Script>"""
        ).toList()

        assertTrue((tests[0] as WaitUntil).getWaitUntilDuration() in (2 * 3600000L - 60000)..2 * 3600000L)
        // A time that cannot be parsed gives -1.
        assertEquals(-1L, (tests[1] as WaitUntil).getWaitUntilDuration())
    }
}
