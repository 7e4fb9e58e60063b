package ru.telvolin.urbanpredator.sdk.transfer

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import braletra.MobileSdkManagementOuterClass
import ru.telvolin.urbanpredator.sdk.ble.BleScanResult
import ru.telvolin.urbanpredator.sdk.network.Network
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DataTransfer(
    private val config: DataTransferConfig,
    private val network: Network,
) {
    private val TAG = "DataTransfer"

    private val scanResults = MutableStateFlow(emptyList<BleScanResult>())

    private var backgroundJob: Job? = null
    private var isSending = false

    fun ScanHandler(data: BleScanResult) {
        Log.d(TAG, "Device found: $data")
        // Appended in one atomic step, so a result never slips between the sender's read and clear
        scanResults.update { it + data }
    }

    suspend fun SendData() {
        isSending = true

        // Cold flow: the loop runs only while StreamScanData collects it, and ends after
        // StopSending at the next isSending check.
        val flowData = flow {
            while (isSending) {
                if (scanResults.value.isNotEmpty()) {
                    // Takes the buffered results and clears the buffer in one atomic step, so each
                    // result goes into exactly one batch.
                    val results = scanResults.getAndUpdate { emptyList() }

                    // Keep only devices with a known MAC prefix or a known name pattern
                    val filteredData = results.filter { data ->
                        data.macAddress.startsWith("00:FA:B6") || data.deviceName?.matches(
                            Regex("abeacon_[0-9A-F]{4}|KS14338000|[1-9][0-9]|Urbanpredator|UP[0-9A-F]{12}")
                        ) ?: false
                    }

                    // One request per MAC address, carrying all of that device's signals from this
                    // batch in arrival order.
                    val signalsMap = filteredData.groupBy { it.macAddress }

                    for ((mac, signals) in signalsMap) {
                        val signalsProto = signals.map {
                            MobileSdkManagementOuterClass.BleStatRequest.Signal.newBuilder()
                                .setTimestamp(it.time)
                                .setRssi(it.rssi)
                                .build()
                        }
                        // Protobuf setters reject null, so a missing name is sent as an empty
                        // string.
                        val name = signals[0].deviceName ?: ""

                        val proto = MobileSdkManagementOuterClass.BleStatRequest.newBuilder()
                            .setMacAddress(mac)
                            .setDeviceName(name)
                            .addAllSignals(signalsProto)
                            .build()

                        Log.d(TAG, "emitting mac $mac, name $name, signals ${signalsProto.map{it.rssi}.joinToString(", ")}")
                        emit(proto)
                    }
                }

                // With period 1000, batches go out about once a second; the wait also happens when
                // nothing was found.
                delay(config.period.toDuration(DurationUnit.MILLISECONDS))
            }
        }

        network.StreamScanData(flowData)
    }

    fun StartSending() {
        val coroutineScope = CoroutineScope(
            SupervisorJob()
        )

        // Already sending: the running job streams the results of the new scan too.
        if (isSending) return

        // Blocks the calling thread until the previous run, stopped by StopSending, finishes before
        // a new one is launched.
        if (backgroundJob?.isActive == true) {
            runBlocking { backgroundJob?.join() }
        }

        // Set here as well as in SendData, so a second start right after this one sees it
        isSending = true
        backgroundJob = coroutineScope.launch {
            SendData()
        }
    }

    fun StopSending() {
        isSending = false
    }
}
