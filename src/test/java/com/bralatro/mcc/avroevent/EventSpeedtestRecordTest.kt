/*
 * Round-trips an EventSpeedtestRecord through toByteBuffer and fromByteBuffer. The record holds an
 * enum error code, a URL string and a list of nested point records. The test then checks that the
 * whole record and each of those fields come back equal.
 */
package com.bralatro.mcc.avroevent

import org.junit.Assert.assertEquals
import org.junit.Test

class EventSpeedtestRecordTest {

    @Test
    fun recordWithEnumAndNestedPointsRoundTripsThroughByteBuffer() {
        val point = EventSpeedtestPointRecord.newBuilder()
            .setElapsed(250)
            .setRate(12000)
            .setServiceState(ServiceStateEnum.IN_SERVICE)
            .setTechnology(ServingCellTechnologyEnum.T4G)
            .setMobileDataState(MobileDataStateEnum.CONNECTED)
            .setCallState(CallStateEnum.IDLE)
            .setSignal(-91)
            .build()
        val record = EventSpeedtestRecord.newBuilder()
            .setDownlinkRate(11500)
            .setDownloadUrl("http://localhost:8080/download")
            .setDownloadErrorCode(EventSpeedtestErrorCodeEnum.DNS_TIMEOUT)
            .setDownloadPoints(listOf(point, EventSpeedtestPointRecord.newBuilder().setElapsed(500).build()))
            .build()

        val decoded = EventSpeedtestRecord.fromByteBuffer(record.toByteBuffer())

        assertEquals(record, decoded)
        assertEquals(EventSpeedtestErrorCodeEnum.DNS_TIMEOUT, decoded.downloadErrorCode)
        // The URL is compared through toString(), since Avro can decode strings as a CharSequence
        // such as Utf8 rather than String.
        assertEquals("http://localhost:8080/download", decoded.downloadUrl.toString())
        assertEquals(2, decoded.downloadPoints.size)
        assertEquals(point, decoded.downloadPoints[0])
        assertEquals(ServingCellTechnologyEnum.T4G, decoded.downloadPoints[0].technology)
        // The second point's elapsed value of 500 must survive the encoding alongside its
        // defaulted fields.
        assertEquals(500, decoded.downloadPoints[1].elapsed)
    }
}
