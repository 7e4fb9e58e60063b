package braletra

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.clientStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.clientStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import braletra.MobileSdkManagementOuterClass.BleStatRequest
import braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest
import braletra.MobileSdkManagementOuterClass.LoginRequest
import braletra.MobileSdkManagementOuterClass.LoginResponse
import braletra.MobileSdkManagementOuterClass.ServiceStateResponse
import braletra.MobileSdkManagementOuterClass.UserOfficesResponse

/**
 * Holder for Kotlin coroutine-based client and server APIs for braletra.MobileSdkManagement.
 */
object MobileSdkManagementGrpcKt {
  /**
   * This must equal the proto package plus the service name. gRPC builds each full method name
   * from it, for example "braletra.MobileSdkManagement/Login".
   */
  const val SERVICE_NAME: String = "braletra.MobileSdkManagement"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = MobileSdkManagementGrpc.getServiceDescriptor()

  /**
   * This is unary: one LoginRequest in, one LoginResponse out. It is the same descriptor the stub
   * and bindService use.
   */
  val loginMethod: MethodDescriptor<LoginRequest, LoginResponse>
    @JvmStatic
    get() = MobileSdkManagementGrpc.getLoginMethod()

  /**
   * The Empty request type means the call carries no request fields. Any state the server needs
   * must come from metadata or the channel.
   */
  val isServiceEnabledMethod: MethodDescriptor<Empty, ServiceStateResponse>
    @JvmStatic
    get() = MobileSdkManagementGrpc.getIsServiceEnabledMethod()

  /**
   * Unlike IsServiceEnabled, this variant takes an IsServiceEnabledRequest. Both answer with
   * ServiceStateResponse.
   */
  val isServiceEnabledForUserMethod: MethodDescriptor<IsServiceEnabledRequest, ServiceStateResponse>
    @JvmStatic
    get() = MobileSdkManagementGrpc.getIsServiceEnabledForUserMethod()

  /**
   * This is client streaming: many BleStatRequest messages go up and one Empty comes back once the
   * stream completes.
   */
  val sendBleStatsMethod: MethodDescriptor<BleStatRequest, Empty>
    @JvmStatic
    get() = MobileSdkManagementGrpc.getSendBleStatsMethod()

  /**
   * The Empty request means the result depends only on what the server derives from the call
   * itself, such as headers.
   */
  val getUserOfficesMethod: MethodDescriptor<Empty, UserOfficesResponse>
    @JvmStatic
    get() = MobileSdkManagementGrpc.getGetUserOfficesMethod()

  /**
   * A stub for issuing RPCs to a(n) braletra.MobileSdkManagement service as suspending coroutines.
   */
  @StubFor(MobileSdkManagementGrpc::class)
  class MobileSdkManagementCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<MobileSdkManagementCoroutineStub>(channel, callOptions) {
    // AbstractStub calls this to make each copy from withDeadline, withInterceptors and similar
    // methods. It must return the same stub type on the given channel, or those copies would lose
    // the coroutine methods.
    override fun build(channel: Channel, callOptions: CallOptions): MobileSdkManagementCoroutineStub =
        MobileSdkManagementCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is
     * cancelled, the RPC is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun login(request: LoginRequest, headers: Metadata = Metadata()): LoginResponse = unaryRpc(
      channel,
      MobileSdkManagementGrpc.getLoginMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is
     * cancelled, the RPC is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun isServiceEnabled(request: Empty, headers: Metadata = Metadata()): ServiceStateResponse = unaryRpc(
      channel,
      MobileSdkManagementGrpc.getIsServiceEnabledMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is
     * cancelled, the RPC is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun isServiceEnabledForUser(request: IsServiceEnabledRequest, headers: Metadata = Metadata()):
        ServiceStateResponse = unaryRpc(
      channel,
      MobileSdkManagementGrpc.getIsServiceEnabledForUserMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Sends the [Flow] of requests to the server and returns the single response message,
     * suspending until the RPC completes.  If the RPC completes with a status other than
     * [`Status.OK`][io.grpc.Status], a [StatusException] is thrown.
     *
     * @param requests A [Flow] of request messages.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun sendBleStats(requests: Flow<BleStatRequest>, headers: Metadata = Metadata()): Empty =
        clientStreamingRpc(
      channel,
      MobileSdkManagementGrpc.getSendBleStatsMethod(),
      requests,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is
     * cancelled, the RPC is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getUserOffices(request: Empty, headers: Metadata = Metadata()): UserOfficesResponse = unaryRpc(
      channel,
      MobileSdkManagementGrpc.getGetUserOfficesMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the braletra.MobileSdkManagement service based on Kotlin coroutines.
   */
  abstract class MobileSdkManagementCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for braletra.MobileSdkManagement.Login.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun login(request: LoginRequest): LoginResponse = throw
        /**
         * Throwing StatusException rather than a plain exception makes an unoverridden Login reach
         * the client as UNIMPLEMENTED instead of UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method braletra.MobileSdkManagement.Login is unimplemented"))

    /**
     * Returns the response to an RPC for braletra.MobileSdkManagement.IsServiceEnabled.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun isServiceEnabled(request: Empty): ServiceStateResponse = throw
        /**
         * An unoverridden IsServiceEnabled reaches the client as UNIMPLEMENTED, just as Login
         * does.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method braletra.MobileSdkManagement.IsServiceEnabled is unimplemented"))

    /**
     * Returns the response to an RPC for braletra.MobileSdkManagement.IsServiceEnabledForUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun isServiceEnabledForUser(request: IsServiceEnabledRequest): ServiceStateResponse = throw
        /**
         * IsServiceEnabledForUser has the same UNIMPLEMENTED default as the other unary methods.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method braletra.MobileSdkManagement.IsServiceEnabledForUser is unimplemented"))

    /**
     * Returns the response to an RPC for braletra.MobileSdkManagement.SendBleStats.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].
     *
     * @param requests A [Flow] of requests from the client.
     */
    open suspend fun sendBleStats(requests: Flow<BleStatRequest>): Empty = throw
        /**
         * Unlike the unary defaults, this fails without collecting the request Flow. A streaming
         * client therefore gets UNIMPLEMENTED no matter how many BleStatRequest messages it sent.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method braletra.MobileSdkManagement.SendBleStats is unimplemented"))

    /**
     * Returns the response to an RPC for braletra.MobileSdkManagement.GetUserOffices.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getUserOffices(request: Empty): UserOfficesResponse = throw
        /**
         * GetUserOffices has the same UNIMPLEMENTED default as the other unary methods.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method braletra.MobileSdkManagement.GetUserOffices is unimplemented"))

    /**
     * Every method of the service descriptor is registered here exactly once. The grpc-java
     * builder rejects a duplicate method and fails at build() if any method of the descriptor is
     * left unbound. It is final so a subclass cannot drop one. Methods left unoverridden still get
     * bound and answer with UNIMPLEMENTED.
     */
    final override fun bindService(): ServerServiceDefinition = builder(MobileSdkManagementGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = MobileSdkManagementGrpc.getLoginMethod(),
      implementation = ::login
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = MobileSdkManagementGrpc.getIsServiceEnabledMethod(),
      implementation = ::isServiceEnabled
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = MobileSdkManagementGrpc.getIsServiceEnabledForUserMethod(),
      implementation = ::isServiceEnabledForUser
    ))
      .addMethod(clientStreamingServerMethodDefinition(
      context = this.context,
      descriptor = MobileSdkManagementGrpc.getSendBleStatsMethod(),
      implementation = ::sendBleStats
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = MobileSdkManagementGrpc.getGetUserOfficesMethod(),
      implementation = ::getUserOffices
    )).build()
  }
}
