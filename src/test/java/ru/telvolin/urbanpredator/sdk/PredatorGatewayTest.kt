/*
 * Drives PredatorGateway against an in-process gRPC server on a free localhost port. The anonymous
 * MobileSdkManagement service answers Login, GetUserOffices and the client-streamed SendBleStats.
 * An interceptor rejects calls that lack the session id. The tests expect a fixed order: Login
 * first, then Bluetooth enabled and permissions granted, before StartScan reports Ok. Scan results
 * are injected through the shadow LE scanner's registered callbacks. Streamed BleStatRequests
 * collect in received, and the streamClosed latch opens once the client ends the stream. The scan
 * test checks this only after StopScan and the latch.
 */
package ru.telvolin.urbanpredator.sdk

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import braletra.MobileSdkManagementGrpcKt.MobileSdkManagementCoroutineImplBase
import braletra.MobileSdkManagementOuterClass.BleStatRequest
import braletra.MobileSdkManagementOuterClass.LoginRequest
import braletra.MobileSdkManagementOuterClass.LoginResponse
import braletra.MobileSdkManagementOuterClass.UserOfficesResponse
import com.google.protobuf.Empty
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpServerBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.telvolin.urbanpredator.sdk.PredatorGateway.PredatorGatewayOffice
import ru.telvolin.urbanpredator.sdk.PredatorGateway.PredatorGatewayResponse.PredatorGatewayResponseCode
import ru.telvolin.urbanpredator.sdk.network.Network
import ru.telvolin.urbanpredator.sdk.network.NetworkConfig
import ru.telvolin.urbanpredator.sdk.transfer.DataTransferConfig
import java.net.InetSocketAddress
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PredatorGatewayTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Server threads add to this list while the test thread later reads it, so it must be
     * thread-safe.
     */
    private val received = CopyOnWriteArrayList<BleStatRequest>()
    /**
     * The count of 1 is released only after sendBleStats has drained its stream.
     */
    private val streamClosed = CountDownLatch(1)
    private lateinit var server: Server
    private lateinit var gateway: PredatorGateway

    private val service = object : MobileSdkManagementCoroutineImplBase() {
        // Only the token "good" gets session "s1". Any other token fails with UNAUTHENTICATED,
        // which the gateway surfaces to callers as a StatusException.
        override suspend fun login(request: LoginRequest): LoginResponse =
            if (request.accessToken == "good") LoginResponse.newBuilder().setSessionId("s1").build()
            else throw StatusException(Status.UNAUTHENTICATED)

        // HQ has an empty access key and Lab has "4711", so GetCode must skip empty keys.
        override suspend fun getUserOffices(request: Empty): UserOfficesResponse = UserOfficesResponse.newBuilder()
            .addOffices(office("HQ", "1 Main St", ""))
            .addOffices(office("Lab", "2 Side St", "4711"))
            .build()

        override suspend fun sendBleStats(requests: Flow<BleStatRequest>): Empty {
            // collect suspends until the client half-closes the stream, so the countDown marks the
            // end of the whole upload.
            requests.collect { received.add(it) }
            streamClosed.countDown()
            return Empty.getDefaultInstance()
        }
    }

    // Every call but Login must carry the session id that Login gave out.
    private val sessionCheck = object : ServerInterceptor {
        override fun <ReqT, RespT> interceptCall(
            call: ServerCall<ReqT, RespT>,
            headers: Metadata,
            next: ServerCallHandler<ReqT, RespT>
        ): ServerCall.Listener<ReqT> {
            // bareMethodName is the method name without the service prefix, so only Login is
            // exempt from the header check.
            if (call.methodDescriptor.bareMethodName != "Login" && headers.get(Network.SESSION_ID_HEADER) != "s1") {
                call.close(Status.UNAUTHENTICATED, Metadata())
                // Once the call is closed, a no-op listener drops whatever messages the client
                // still sends, so none reach the service.
                return object : ServerCall.Listener<ReqT>() {}
            }
            return next.startCall(call, headers)
        }
    }

    private fun office(name: String, address: String, key: String) =
        UserOfficesResponse.Office.newBuilder().setName(name).setAddress(address).setAccessKey(key).build()

    @Before
    fun setUp() {
        // Port 0 lets the operating system choose a free port, and server.port is read after
        // start().
        server = OkHttpServerBuilder.forPort(InetSocketAddress("localhost", 0), InsecureServerCredentials.create())
            .addService(ServerInterceptors.intercept(service, sessionCheck))
            .build()
            .start()
        // The gateway gets the chosen port and a transfer period of 200. The scan test sleeps 600
        // so that several periods pass.
        gateway = PredatorGateway(context, NetworkConfig(port = server.port), DataTransferConfig(period = 200))
    }

    @After
    fun tearDown() {
        // shutdownNow cancels calls still in flight, so a stream left open by a failed test cannot
        // hang teardown.
        server.shutdownNow()
    }

    @Test
    fun loginThenOfficesAndCode() = runBlocking {
        gateway.Login("good")

        assertEquals("s1", gateway.sessionId)
        assertEquals(
            listOf(PredatorGatewayOffice("HQ", "1 Main St"), PredatorGatewayOffice("Lab", "2 Side St")),
            gateway.GetOffices()
        )
        // The first office has no access key, so the code comes from the second.
        assertEquals("4711", gateway.GetCode())
    }

    @Test
    fun badTokenGivesStatusException() {
        // runBlocking sits inside the lambda so the StatusException reaches assertThrows rather
        // than escaping the test.
        val e = assertThrows(StatusException::class.java) { runBlocking { gateway.Login("bad") } }

        assertEquals(Status.Code.UNAUTHENTICATED, e.status.code)
        // A failed login must leave sessionId at its empty starting value.
        assertEquals("", gateway.sessionId)
    }

    @Test
    fun startScanBeforeLoginGivesUnspecified() {
        // Without a login, StartScan must report Unspecified and start nothing.
        val response = gateway.StartScan()

        assertEquals(PredatorGatewayResponseCode.Unspecified, response.responseCode)
        assertFalse(gateway.isScanInProgress)
    }

    private fun loginWithBluetooth(enabled: Boolean): BluetoothAdapter {
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(enabled)
        shadowOf(adapter).setBleScanAlwaysAvailable(enabled)
        runBlocking { gateway.Login("good") }
        // CheckPermission must be false before the grant and true after. This proves the grant
        // alone changed the result.
        assertFalse(gateway.CheckPermission())
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        assertTrue(gateway.CheckPermission())
        return adapter
    }

    @Test
    fun startScanWithBluetoothOffGivesUnspecified() {
        loginWithBluetooth(false)

        // With permissions granted but Bluetooth off, StartScan must still report Unspecified.
        assertEquals(PredatorGatewayResponseCode.Unspecified, gateway.StartScan().responseCode)
        assertFalse(gateway.isScanInProgress)
    }

    @Test
    fun scanResultsArriveGroupedPerMacWithOnlyFilteredDevices() {
        val adapter = loginWithBluetooth(true)

        assertEquals(PredatorGatewayResponseCode.Ok, gateway.StartScan().responseCode)
        // A second start while scanning returns at once and keeps the one stream
        assertEquals(PredatorGatewayResponseCode.Ok,
            Executors.newSingleThreadExecutor().submit(Callable { gateway.StartScan() }).get(5, TimeUnit.SECONDS).responseCode)
        val callbacks = shadowOf(adapter.bluetoothLeScanner).scanCallbacks
        listOf(
            "00:FA:B6:00:00:01" to null to -50,
            "AA:BB:CC:DD:EE:FF" to "Headphones" to -60,
            "11:22:33:44:55:66" to "UP0A1B2C3D4E5F" to -70,
            "00:FA:B6:00:00:01" to null to -55
        ).forEach { (device, rssi) ->
            val name = device.second?.toByteArray()
            // This builds one advertising structure: a length byte, AD type 0x09, then the name's
            // bytes. The length counts the type byte plus the name, so "UP0A1B2C3D4E5F" gives 14 +
            // 1 = 15. A null name gives an empty record.
            val record = ScanRecord.parseFromBytes(name?.let { byteArrayOf((it.size + 1).toByte(), 0x09) + it } ?: byteArrayOf())
            val result = ScanResult(adapter.getRemoteDevice(device.first), record, rssi, 0)
            callbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        }
        // The 600 sleep lets transfer periods elapse so the collected sightings are sent before
        // StopScan.
        Thread.sleep(600)
        gateway.StopScan()

        // Waits up to 5 seconds for the server to see the stream end. Only then is received
        // complete.
        assertTrue(streamClosed.await(5, TimeUnit.SECONDS))
        // The expected result is one request per kept MAC, in first-seen order. The unnamed device
        // reports "" and both of its RSSI values in arrival order.
        assertEquals(
            listOf(
                Triple("00:FA:B6:00:00:01", "", listOf(-50, -55)),
                Triple("11:22:33:44:55:66", "UP0A1B2C3D4E5F", listOf(-70))
            ),
            received.map { Triple(it.macAddress, it.deviceName, it.signalsList.map { s -> s.rssi }) }
        )
    }
}
