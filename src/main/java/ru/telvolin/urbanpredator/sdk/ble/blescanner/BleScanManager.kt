/*
 * Wraps Android's BLE scanner to run a scan without filters, turning each platform result into a
 * BleScanResult and passing it to the caller's callback. The scanner is looked up on every start
 * and stop. The same scanCallback object is handed to both startScan and stopScan, which is how
 * the platform knows which scan to end. The optional start and stop hooks bracket a scan: the
 * start hook fires before startScan, and the stop hook fires after stopScan or when startScan
 * throws. isPermissionGranted is a separate check that callers can run before starting.
 */
package ru.telvolin.urbanpredator.sdk.ble.blescanner

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresPermission
import ru.telvolin.urbanpredator.sdk.ble.BleScanResult
import ru.telvolin.urbanpredator.sdk.ble.toBleScanResult
import ru.telvolin.urbanpredator.sdk.ble.model.BleScanCallback

internal class BleScanManager @RequiresPermission(anyOf = ["android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"]) constructor(
    private val btManager: BluetoothManager,
    private val callback: (BleScanResult) -> Unit,
    private val onStartCallback: (() -> Unit)? = null,
    private val onStopCallback: (() -> Unit)? = null
) {

    // Получение BluetoothLeScanner для сканирования
    private val bleScanner: BluetoothLeScanner?
        // Read on each start or stop call: the adapter has no scanner while Bluetooth is off.
        get() = btManager.adapter.bluetoothLeScanner

    // Результаты без MAC-адреса отбрасываются
    private val scanCallback = BleScanCallback({
        val bleScanResult = it.toBleScanResult()
        if (bleScanResult.macAddress.isNotBlank()) callback(bleScanResult)
    })

    // Проверка разрешений на сканирование BLE-устройств
    @RequiresPermission(anyOf = ["android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    fun isPermissionGranted(context: Context): Boolean {
        // The list depends on the API level. From Android 12 (S), the runtime BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT permissions take the place of the legacy BLUETOOTH permission. Both
        // location permissions are required on every level.
        val permissionsList = mutableListOf<String>().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
                add(Manifest.permission.BLUETOOTH_CONNECT)
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
                add(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                add(Manifest.permission.BLUETOOTH)
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
                add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        // checkCallingOrSelfPermission also counts a permission held by an IPC caller, so the
        // result can depend on which process is calling.
        val grantResults = permissionsList.associateWith { context.checkCallingOrSelfPermission(it) }
        val deniedPermissions = grantResults.filter { it.value == PERMISSION_DENIED }
        // Every listed permission must be granted. For example, on API 30 with only fine location
        // denied, the log names ACCESS_FINE_LOCATION and the method returns false.
        return if (deniedPermissions.isNotEmpty()) {
            Log.e(
                TAG,
                "No access granted for ${deniedPermissions.keys.joinToString(", ")}}"
            )
            false
        } else {
            true
        }
    }

    @RequiresPermission(anyOf = ["android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    fun startScanBleDevices(): Boolean {
        // With Bluetooth off nothing starts, and false is returned.
        val scanner = bleScanner ?: return false
        // Runs before startScan; if starting the scan throws, the stop callback undoes it.
        onStartCallback?.invoke()
        Log.d(TAG, "${::startScanBleDevices.name} - scan starting")
        try {
            scanner.startScan(scanCallback)
        } catch (e: Exception) {
            // The exception is rethrown, so the caller still sees the failure.
            onStopCallback?.invoke()
            throw e
        }
        Log.d(TAG, "${::startScanBleDevices.name} - scan started")
        // True only means that startScan returned without throwing.
        return true
    }

    @RequiresPermission(anyOf = ["android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    fun stopScanBleDevices() {
        Log.d(TAG, "${::stopScanBleDevices.name} - scan stop")
        // With Bluetooth switched off since the start, the scan has already ended.
        bleScanner?.stopScan(scanCallback)
        // The stop hook fires on every call, even if no scan was running.
        onStopCallback?.invoke()
    }

    companion object {

        private val TAG = "BleScanManager"
    }
}
