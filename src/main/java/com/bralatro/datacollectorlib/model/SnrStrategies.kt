package com.bralatro.datacollectorlib.model

import kotlinx.serialization.Serializable

/**
 * The remote SNR configuration, e.g. {"snrStrategies":[{"os":"10","manufacturer":"samsung",
 * "primaryMethod":"snapshot_10","secondaryMethod":"listener"}]}. A missing os, manufacturer or
 * model matches any.
 */
@Serializable
class SnrStrategies(val snrStrategies: List<SnrStrategy> = emptyList())

@Serializable
class SnrStrategy(
    val os: String? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    val primaryMethod: String? = null,
    val secondaryMethod: String? = null
)
