/*
 * Holds one Bluetooth LE sighting as device address, optional advertised name, signal strength and
 * a text timestamp, compared by all four values.
 */
package ru.telvolin.urbanpredator.sdk.ble

data class BleScanResult(
    val macAddress: String = "",
    val deviceName: String?,
    val rssi: Int,
    val time: String = ""
) {
    /**
     * Matches only same-class instances whose four properties are all equal, the same properties
     * the generated hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BleScanResult

        if (macAddress != other.macAddress) return false
        if (deviceName != other.deviceName) return false
        if (rssi != other.rssi) return false
        if (time != other.time) return false

        return true
    }
}
