/*
 * Describes the JSON body of a position request: version, token and time, plus one signal per
 * device, each listing timed RSSI readings and their count.
 */
package ru.telvolin.urbanpredator.sdk.ble

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@ExperimentalSerializationApi
@Serializable
data class PositionRequestJson(
    val version: String?,
    val token: String?,
    val time: String?,
    val bleSignals: List<BleSignal>?
) {
    /**
     * One entry per device address.
     */
    @Serializable
    data class BleSignal(
        val macAddress: String?,
        val deviceName: String?,
        val measurements: List<Measurement>?,
        val signalsCount: Int?
    )

    /**
     * A single reading from one device.
     */
    @Serializable
    data class Measurement(
        val time: String?,
        val rssi: Int?
    )
}
