/*
 * Turns a flat list of scan results into per-device signal entries for a position request.
 */
@file:JvmName("PositionRequestJsonKt")

package ru.telvolin.urbanpredator.sdk.ble

import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Keeps only time and rssi, because the enclosing signal already carries the address and name.
 */
private fun BleScanResult.toMeasurement(): PositionRequestJson.Measurement =
    PositionRequestJson.Measurement(time, rssi)

/**
 * Groups by address in first-seen order, so results A,B,A give A with two measurements and B with
 * one. The name comes from each group's first result, and empty input gives an empty list.
 */
@ExperimentalSerializationApi
fun List<BleScanResult>.toBleSignals(): List<PositionRequestJson.BleSignal> =
    groupBy { it.macAddress }.map { (mac, results) ->
        PositionRequestJson.BleSignal(
            macAddress = mac,
            deviceName = results.first().deviceName,
            measurements = results.map { it.toMeasurement() },
            signalsCount = results.size
        )
    }
