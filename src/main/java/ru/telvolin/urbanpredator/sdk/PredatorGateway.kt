/*
 * Fronts a Bluetooth LE scanning service: it logs in over the network to get a session id, answers
 * office and service-availability queries, and starts or stops a BLE scan whose callbacks feed a
 * data-transfer component. The network client is built at construction, while the transfer
 * component and scan manager are built lazily on first use, and the scan manager is given
 * transfer's handlers as callbacks. Login must store a non-empty session id and Bluetooth
 * permission must be granted before StartScan can succeed; isScanInProgress records whether
 * StopScan has anything to stop.
 */
package ru.telvolin.urbanpredator.sdk

import android.bluetooth.BluetoothManager
import android.content.Context
import android.util.Log
import io.grpc.StatusException
import ru.telvolin.urbanpredator.sdk.ble.blescanner.BleScanManager
import ru.telvolin.urbanpredator.sdk.network.Network
import ru.telvolin.urbanpredator.sdk.network.NetworkConfig
import ru.telvolin.urbanpredator.sdk.transfer.DataTransfer
import ru.telvolin.urbanpredator.sdk.transfer.DataTransferConfig

class PredatorGateway(
    private val context: Context,
    private val networkConfig: NetworkConfig = NetworkConfig(),
    private val transferConfig: DataTransferConfig = DataTransferConfig()
) {
    private val TAG = "PredatorGateway"

    /**
     * Empty until Login stores the server's session id; while it is empty, isReadyToScan is false.
     */
    var sessionId: String = ""
        private set
    /**
     * Set to true only after startScanBleDevices reports success, and cleared by StopScan.
     */
    var isScanInProgress: Boolean = false
        private set

    private val network = Network(networkConfig)
    /**
     * Shares the same Network instance as the query methods, and is created only when the scan
     * manager is first built.
     */
    private val transfer by lazy { DataTransfer(transferConfig, network) }
    /**
     * Built on first access, which can come from isReadyToScan, CheckPermission or StartScan. It
     * receives transfer's ScanHandler, StartSending and StopSending as callbacks for scan results
     * and for the start and stop of sending.
     */
    private val bleScanManager: BleScanManager by lazy {
        val bleManager = context.getSystemService(BluetoothManager::class.java)
        BleScanManager(bleManager, transfer::ScanHandler, transfer::StartSending, transfer::StopSending)
    }

    val isReadyToScan: Boolean
        get() {
            // The session check comes first, so with an empty sessionId the && short-circuits and
            // the scan manager is not yet built.
            return sessionId != "" && bleScanManager.isPermissionGranted(context)
        }

    enum class PredatorGetewayAuthType(val code: Int) {
        Unspecified(0),
        Biometry(1),
        Password(2)
    }

    data class PredatorGatewayResponse(
        val responseCode: PredatorGatewayResponseCode,
        val accessCode: Int
    ) {
        enum class PredatorGatewayResponseCode(val code: Int) {
            Unspecified(0),
            Ok(1),
            AccessDenied(127),
            OutOfOffice(128),
            BiometryError(129)
        }
    }

    data class PredatorGatewayOffice(val Name: String, val Address: String)

    class OnboardingOutOfRange(message: String) : Exception(message)

    fun GetOnBoardingSlideURL(n: Int): String {
        TODO("Get the URL of the onboarding slide with a defined number")
    }

    fun GetUserAgreementURL(): String {
        TODO("Get user agreement URL")
    }

    fun AcceptUserAgreement() {
        TODO("Accept the user agreement")
    }

    fun PassOnBoarding() {
        TODO("Set onboarding as passed")
    }

    /**
     * Returns the access key of the first office, in list order, whose key is non-empty. forEach
     * is inline, so the return inside the lambda exits GetCode itself. An empty office list, or
     * offices that all have empty keys, gives "".
     */
    suspend fun GetCode(): String {
        network.GetUserOffices().officesList.forEach {
                office -> if (office.accessKey != "") {
                Log.d(TAG, "GetCode() found")
                return office.accessKey
            }
        }
        Log.d(TAG, "GetCode() not found")
        return ""
    }

    @Throws(StatusException::class)
    suspend fun GetOffices(): List<PredatorGatewayOffice> {
        val returnList = mutableListOf<PredatorGatewayOffice>()
        // Maps each office to its name and address and keeps the server's order; toList returns a
        // read-only copy.
        network.GetUserOffices().officesList.forEach {
                office -> returnList.add(PredatorGatewayOffice(office.name, office.address))
        }
        return returnList.toList()
    }

    @Throws(StatusException::class)
    suspend fun IsEnabled(): Boolean {
        return network.IsServiceEnabled().isEnabled
    }

    @Throws(StatusException::class)
    suspend fun IsEnabledForUser(accessToken: String): Boolean {
        return network.IsServiceEnabledForUser(accessToken).isEnabled
    }

    fun CheckPermission(): Boolean {
        return bleScanManager.isPermissionGranted(context)
    }

    /**
     * Both failure paths return Unspecified with accessCode 0, so callers can tell them apart only
     * through the log. Success also carries accessCode 0.
     */
    fun StartScan(): PredatorGatewayResponse {
        if (!isReadyToScan) {
            Log.e(TAG, "StartScan: Not ready to scan")
            return PredatorGatewayResponse(PredatorGatewayResponse.PredatorGatewayResponseCode.Unspecified, 0)
        }

        if (!bleScanManager.startScanBleDevices()) {
            Log.e(TAG, "StartScan: Bluetooth is off")
            return PredatorGatewayResponse(PredatorGatewayResponse.PredatorGatewayResponseCode.Unspecified, 0)
        }
        isScanInProgress = true
        return PredatorGatewayResponse(PredatorGatewayResponse.PredatorGatewayResponseCode.Ok, 0)
    }

    fun StopScan() {
        // Without this guard, a StopScan call with no running scan would still reach
        // stopScanBleDevices.
        if (isScanInProgress) {
            bleScanManager.stopScanBleDevices()
            isScanInProgress = false
        }
    }

    val isOnBoardingPassed: Boolean
        get() {
            TODO("Read via API call and check if user has passed the onboarding")
        }

    val onBoardingSlidesCount: Int
        get() {
            TODO("Read via API call and get the number of onboarding slides")
        }

    val isUserAgreementAccepted: Boolean
        get() {
            TODO("Read via API call and check if User Agreement was accepted")
        }



    @Throws(StatusException::class)
    suspend fun Login(accessToken: String) {
        // If this call throws StatusException, the assignment below is skipped and sessionId keeps
        // its previous value.
        val loginResponse = network.Login(accessToken)
        sessionId = loginResponse.sessionId
        Log.d(TAG, "Login: session_id received")
    }
}
