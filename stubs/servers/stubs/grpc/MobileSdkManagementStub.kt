// Stands in for the BLE SDK's gRPC management service (braletra.MobileSdkManagement):
// users, offices and service state come from a JSON data file; received BLE stats are printed.
package stubs.grpc

import braletra.MobileSdkManagementGrpcKt.MobileSdkManagementCoroutineImplBase
import braletra.MobileSdkManagementOuterClass.BleStatRequest
import braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest
import braletra.MobileSdkManagementOuterClass.LoginRequest
import braletra.MobileSdkManagementOuterClass.LoginResponse
import braletra.MobileSdkManagementOuterClass.ServiceStateResponse
import braletra.MobileSdkManagementOuterClass.UserOfficesResponse
import com.google.protobuf.Empty
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpServerBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import ru.telvolin.urbanpredator.sdk.network.Network
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class MobileSdkManagementStub(private val data: ServiceData) : MobileSdkManagementCoroutineImplBase() {

    @Serializable
    data class Office(val id: String, val name: String, val address: String, val accessKey: String)

    @Serializable
    data class User(val token: String, val enabled: Boolean, val offices: List<String>)

    @Serializable
    data class ServiceData(val serviceEnabled: Boolean, val offices: List<Office>, val users: List<User>)

    private val sessions = ConcurrentHashMap<String, User>()

    private fun user(token: String) = data.users.find { it.token == token }
        ?: throw StatusException(Status.UNAUTHENTICATED.withDescription("unknown access token"))

    private fun sessionUser() = sessions[SESSION.get() ?: ""]
        ?: throw StatusException(Status.UNAUTHENTICATED.withDescription("no session, call Login first"))

    override suspend fun login(request: LoginRequest): LoginResponse {
        val user = user(request.accessToken)
        val sessionId = UUID.randomUUID().toString()
        sessions[sessionId] = user
        println("Login: ${user.token} -> session $sessionId")
        return LoginResponse.newBuilder().setSessionId(sessionId).build()
    }

    override suspend fun isServiceEnabled(request: Empty): ServiceStateResponse =
        ServiceStateResponse.newBuilder().setIsEnabled(data.serviceEnabled).build()

    override suspend fun isServiceEnabledForUser(request: IsServiceEnabledRequest): ServiceStateResponse =
        ServiceStateResponse.newBuilder()
            .setIsEnabled(data.serviceEnabled && user(request.accessToken).enabled)
            .build()

    override suspend fun getUserOffices(request: Empty): UserOfficesResponse {
        val user = sessionUser()
        val offices = data.offices.filter { it.id in user.offices }.map {
            UserOfficesResponse.Office.newBuilder()
                .setName(it.name).setAddress(it.address).setAccessKey(it.accessKey).build()
        }
        return UserOfficesResponse.newBuilder().addAllOffices(offices).build()
    }

    override suspend fun sendBleStats(requests: Flow<BleStatRequest>): Empty {
        val user = sessionUser()
        println("SendBleStats: stream opened by ${user.token}")
        var count = 0
        requests.collect {
            count++
            println("SendBleStats: mac=${it.macAddress} name=${it.deviceName} rssi=${it.signalsList.map { s -> s.rssi }}")
        }
        println("SendBleStats: stream closed, $count message(s)")
        return Empty.getDefaultInstance()
    }

    companion object {
        val SESSION: Context.Key<String> = Context.key("session-id")

        /** Puts the session-id header into the call's Context, where the service methods read it. */
        val sessionInterceptor = object : ServerInterceptor {
            override fun <ReqT, RespT> interceptCall(
                call: ServerCall<ReqT, RespT>,
                headers: Metadata,
                next: ServerCallHandler<ReqT, RespT>
            ): ServerCall.Listener<ReqT> = Contexts.interceptCall(
                Context.current().withValue(SESSION, headers.get(Network.SESSION_ID_HEADER)), call, headers, next
            )
        }

        /** Args: [port] [data file]; defaults 50051 and stubs/data/ble-management.json. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 50051
            val file = File(args.getOrNull(1) ?: "stubs/data/ble-management.json")
            val data = Json.decodeFromString<ServiceData>(file.readText())
            val server = OkHttpServerBuilder.forPort(InetSocketAddress("localhost", port), InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(MobileSdkManagementStub(data), sessionInterceptor))
                .build()
                .start()
            println("MobileSdkManagement stub listening on localhost:$port (data: $file)")
            server.awaitTermination()
        }
    }
}
