/*
 * A location fix or provider status record. Only gpsEnabled and networkEnabled are var and can
 * change after construction; as a data class, equal fields give equal models.
 */
package com.bralatro.datacollectorlib.model

data class LocationModel(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val time: Long? = null,
    val accuracy: Float? = null,
    val verticalAccuracy: Float? = null,
    val bearing: Float? = null,
    val speed: Float? = null,
    val altitude: Double? = null,
    val provider: String? = null,
    var gpsEnabled: Boolean? = null,
    var networkEnabled: Boolean? = null
)
