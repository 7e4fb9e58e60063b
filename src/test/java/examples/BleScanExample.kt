package examples

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.telvolin.urbanpredator.sdk.PredatorGateway
import ru.telvolin.urbanpredator.sdk.network.NetworkConfig

/**
 * The BLE SDK as an app uses it, against the MobileSdkManagement stub (stubs.grpc.MobileSdkManagementStub)
 * on localhost:50051 (-Dble.port, -Dble.token to change). Robolectric is the Android host: it grants the
 * permissions and its LE scanner hands the scan results to the SDK's callback.
 */
@RunWith(RobolectricTestRunner::class)
class BleScanExample {

    @Test
    fun run() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val config = NetworkConfig(host = "localhost", port = System.getProperty("ble.port", "50051").toInt())
        val token = System.getProperty("ble.token", "alice-token")
        val gateway = PredatorGateway(context, config)

        gateway.Login(token)
        println("Login: sessionId=${gateway.sessionId}")
        println("IsEnabled: ${gateway.IsEnabled()}")
        println("IsEnabledForUser: ${gateway.IsEnabledForUser(token)}")
        gateway.GetOffices().forEach { println("Office: ${it.Name}, ${it.Address}") }
        println("GetCode: ${gateway.GetCode()}")

        // What the user and the OS would do: grant the Bluetooth permissions, have Bluetooth on.
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        println("CheckPermission: ${gateway.CheckPermission()}")
        println("StartScan: ${gateway.StartScan()}")

        val scanner = shadowOf(adapter.bluetoothLeScanner)
        // Two beacons the SDK keeps (known MAC prefix; UP name) and one device it drops.
        val devices = listOf("00:FA:B6:00:00:01" to null, "11:22:33:44:55:66" to "UP0A1B2C3D4E5F", "AA:BB:CC:DD:EE:FF" to "Headphones")
        // Two rounds, a period apart; each device is seen twice per round.
        for (round in 0..1) {
            for (sighting in 0..1) {
                devices.forEachIndexed { i, (mac, name) ->
                    val result = scanResult(adapter.getRemoteDevice(mac), name, -60 - 10 * i - 2 * round - sighting)
                    println("Scan result: $mac ${name ?: "(no name)"} rssi=${result.rssi}")
                    scanner.scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
                }
            }
            Thread.sleep(2500)
        }
        gateway.StopScan()
        println("StopScan: scan in progress=${gateway.isScanInProgress}")
        // The stream closes after DataTransfer's next period; then the stub prints what it received.
        Thread.sleep(2000)
    }

    private fun scanResult(device: BluetoothDevice, name: String?, rssi: Int): ScanResult {
        // Advertising data with a Complete Local Name (AD type 0x09) when the device has a name.
        val bytes = name?.toByteArray()?.let { byteArrayOf((it.size + 1).toByte(), 0x09) + it } ?: byteArrayOf()
        return ScanResult(device, ScanRecord.parseFromBytes(bytes), rssi, System.nanoTime())
    }
}
