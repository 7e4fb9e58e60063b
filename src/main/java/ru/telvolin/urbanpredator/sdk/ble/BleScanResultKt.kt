/*
 * Converts an Android scan result into the app's own scan record and stamps it with the time of
 * conversion.
 */
@file:JvmName("BleScanResultKt")

package ru.telvolin.urbanpredator.sdk.ble

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult

/**
 * The time is the wall-clock milliseconds when this runs, written as decimal text.
 */
@SuppressLint("MissingPermission")
fun ScanResult.toBleScanResult(): BleScanResult = BleScanResult(
    macAddress = device.address,
    deviceName = scanRecord?.deviceName,
    rssi = rssi,
    time = System.currentTimeMillis().toString()
)
