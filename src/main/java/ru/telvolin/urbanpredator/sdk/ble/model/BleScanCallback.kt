/*
 * Passes each single BLE scan result to onResult. Batched results and scan failures fall through
 * to ScanCallback's empty defaults.
 */
package ru.telvolin.urbanpredator.sdk.ble.model

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

internal class BleScanCallback(private val onResult: (ScanResult) -> Unit) : ScanCallback() {

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        onResult(result)
    }
}
