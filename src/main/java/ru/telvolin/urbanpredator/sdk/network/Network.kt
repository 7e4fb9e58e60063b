package ru.telvolin.urbanpredator.sdk.network

import braletra.MobileSdkManagementGrpcKt.MobileSdkManagementCoroutineStub
import braletra.MobileSdkManagementOuterClass.BleStatRequest
import braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest
import braletra.MobileSdkManagementOuterClass.LoginRequest
import braletra.MobileSdkManagementOuterClass.LoginResponse
import braletra.MobileSdkManagementOuterClass.ServiceStateResponse
import braletra.MobileSdkManagementOuterClass.UserOfficesResponse
import com.google.protobuf.Empty
import io.grpc.Metadata
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine client of braletra.MobileSdkManagement; a failed call throws io.grpc.StatusException.
 */
class Network(private val config: NetworkConfig) {

    // Built on the first call, so a PredatorGateway can be created without touching the network.
    private val stub by lazy {
        val builder = OkHttpChannelBuilder.forAddress(config.host, config.port)
        if (config.useTls) builder.useTransportSecurity() else builder.usePlaintext()
        MobileSdkManagementCoroutineStub(builder.build())
    }

    private var sessionId = ""

    /**
     * The service knows the user only by the session id from the last Login, sent as a header
     * with every later call.
     */
    private fun headers() = Metadata().apply {
        if (sessionId != "") put(SESSION_ID_HEADER, sessionId)
    }

    suspend fun Login(token: String): LoginResponse {
        val response = stub.login(LoginRequest.newBuilder().setAccessToken(token).build())
        sessionId = response.sessionId
        return response
    }

    suspend fun GetUserOffices(): UserOfficesResponse =
        stub.getUserOffices(Empty.getDefaultInstance(), headers())

    suspend fun IsServiceEnabled(): ServiceStateResponse =
        stub.isServiceEnabled(Empty.getDefaultInstance(), headers())

    suspend fun IsServiceEnabledForUser(token: String): ServiceStateResponse =
        stub.isServiceEnabledForUser(IsServiceEnabledRequest.newBuilder().setAccessToken(token).build(), headers())

    /** Suspends until [data] completes, then the service answers once. */
    suspend fun StreamScanData(data: Flow<BleStatRequest>): Empty =
        stub.sendBleStats(data, headers())

    companion object {
        val SESSION_ID_HEADER: Metadata.Key<String> =
            Metadata.Key.of("session-id", Metadata.ASCII_STRING_MARSHALLER)
    }
}
