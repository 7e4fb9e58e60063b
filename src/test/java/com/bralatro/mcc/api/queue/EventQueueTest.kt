/*
 * Checks EventQueue persistence, batching by uid and Avro export. restart clears the static
 * instance so that the next getInstance loads the queue from its file, as a new process would.
 * saveQueue runs before each restart so the changes are on disk. A JSON batch holds the oldest
 * events up to a limit, together with their uids, and removeUids drops exactly those.
 * toAvroEventsStream encodes a speed test as its record, skips an event without one, and leaves
 * the queue unchanged.
 */
package com.bralatro.mcc.api.queue

import com.bralatro.mcc.api.types.DataCollection
import com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum
import com.bralatro.mcc.avroevent.EventSpeedtestRecord
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class EventQueueTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun event(type: Int, subtype: Int): DataCollection {
        val dc = DataCollection()
        dc.setEventType(type, subtype)
        return dc
    }

    /** A new process: the next getInstance loads the queue from its file. */
    private fun restart(): EventQueue {
        // Relies on the private static field being named instance; under another name this throws
        // NoSuchFieldException.
        EventQueue::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return EventQueue.getInstance(app)
    }

    @Test
    fun queueIsPersistedAndABatchIsRemovedByItsUids() {
        val queue = EventQueue.getInstance(app)
        val events = listOf(event(1, 0), event(12, 0), event(14, 0))
        events.forEach { queue.add(app, it) }
        queue.saveQueue(app)

        val reloaded = restart()
        assertEquals(3, reloaded.size())
        // With 3 events queued and a limit of 2, the batch holds the two oldest; the !! fails on a
        // null batch.
        val batch = reloaded.toJsonEventQueueString(2)!!
        assertEquals(2, batch.size())
        // The uids come back in queue order.
        assertEquals(events.take(2).map { it.uid }, batch.uids)
        assertEquals(listOf(1, 12), JSONObject(batch.string).getJSONArray("events").let { a ->
            (0 until a.length()).map { a.getJSONObject(it).getInt("event_type") }
        })
        // The removal only reaches the file with the saveQueue that follows.
        reloaded.removeUids(batch.uids)
        reloaded.saveQueue(app)

        val left = restart()
        // A limit of 500 exceeds what is left, so only the third event remains.
        assertEquals(listOf(events[2].uid), left.toJsonEventQueueString(500)!!.uids)
    }

    @Test
    fun speedTestEventIsSentAsItsAvroRecordAndEventsWithoutOneAreDropped() {
        val queue = EventQueue.getInstance(app)
        // A type 1 event, which has no Avro record, so the stream must hold only the speed test.
        queue.add(app, event(1, 0))
        val speedTest = event(5, 10)
        // Keys map to differently named record fields: download_avg becomes downlinkRateAvg,
        // upload_size becomes totalUploaded, and data_ping_url becomes pingUrl.
        speedTest.putInt("download_avg", 48000)
        speedTest.putInt("download_max", 52000)
        speedTest.putInt("upload_size", 262144)
        speedTest.putLong("download_dns_time", 12L)
        // Error codes are stored as strings and read back as the enum constants of the same names.
        speedTest.putString("download_error_code", "NO_ERROR")
        speedTest.putString("ping_error_code", "NETWORK_TIMEOUT")
        speedTest.putString("data_ping_url", "http://127.0.0.1/ping")
        speedTest.putBoolean("download_multithreaded", true)
        // One download point becomes downloadPoints; with no upload points given, uploadPoints
        // stays null.
        speedTest.putObject("json_data_download_points",
            JSONArray().put(JSONObject().put("elapsed", 250).put("rate", 40000).put("size", 1250)))
        queue.add(app, speedTest)

        val bytes = queue.toAvroEventsStream(500)!!

        val record = EventSpeedtestRecord.fromByteBuffer(ByteBuffer.wrap(bytes))
        assertEquals(48000, record.downlinkRateAvg)
        assertEquals(52000, record.downlinkRateMax)
        assertEquals(262144, record.totalUploaded)
        assertEquals(12, record.downloadDnsTime)
        assertEquals(EventSpeedtestErrorCodeEnum.NO_ERROR, record.downloadErrorCode)
        assertEquals(EventSpeedtestErrorCodeEnum.NETWORK_TIMEOUT, record.pingErrorCode)
        assertEquals("http://127.0.0.1/ping", record.pingUrl.toString())
        assertEquals(true, record.downloadMultithreaded)
        assertEquals(40000, record.downloadPoints.single().rate)
        assertNull(record.uploadPoints)
        // Re-encoding gives exactly the stream's length, so the stream holds this one record and
        // nothing else.
        assertEquals(bytes.size, record.toByteBuffer().remaining())
        // The events stay queued until the flush has uploaded them
        assertEquals(2, queue.size())
    }
}
