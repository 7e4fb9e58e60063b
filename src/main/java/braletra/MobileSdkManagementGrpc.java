/*
 * Defines the client and server bindings for the gRPC service named by SERVICE_NAME, with one
 * request/response message pair per RPC. Each RPC's MethodDescriptor is built on first use and
 * cached in a volatile static field, using double-checked locking on the class object. Clients
 * pick one of three stub styles from the static factories, and every stub call creates a call on
 * its Channel with the matching cached descriptor. Servers subclass MobileSdkManagementImplBase,
 * whose bindService registers each descriptor with a MethodHandlers instance that routes incoming
 * calls by integer id back to the overridden handler. getServiceDescriptor gathers all the method
 * descriptors, plus proto schema suppliers used for reflection, into one ServiceDescriptor that
 * bindService also uses.
 */
package braletra;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static members and nested types; no instance is ever created.
 */
public final class MobileSdkManagementGrpc {

  private MobileSdkManagementGrpc() {}

  /**
   * This is the full name including the proto package. generateFullMethodName joins it with a
   * method name, giving for example "braletra.MobileSdkManagement/Login". Client and
   * server route calls on that path, so both sides must use the same string.
   */
  public static final java.lang.String SERVICE_NAME = "braletra.MobileSdkManagement";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<braletra.MobileSdkManagementOuterClass.LoginRequest,
      braletra.MobileSdkManagementOuterClass.LoginResponse> getLoginMethod;

  /**
   * Returns the single shared descriptor for the unary Login call, building it on the first call
   * from any thread; later calls return the cached instance without locking.
   */
  public static io.grpc.MethodDescriptor<braletra.MobileSdkManagementOuterClass.LoginRequest,
      braletra.MobileSdkManagementOuterClass.LoginResponse> getLoginMethod() {
    // The volatile field is copied into this local so the common already-built path reads it once
    // and returns that same value.
    io.grpc.MethodDescriptor<braletra.MobileSdkManagementOuterClass.LoginRequest, braletra.MobileSdkManagementOuterClass.LoginResponse> getLoginMethod;
    // Unlocked fast path: a non-null value is a fully built descriptor, because the volatile write
    // below happens only after build() returns.
    if ((getLoginMethod = MobileSdkManagementGrpc.getLoginMethod) == null) {
      // The class monitor is shared by every descriptor getter and getServiceDescriptor, so two
      // threads racing on first use cannot each build their own descriptor.
      synchronized (MobileSdkManagementGrpc.class) {
        // Checked again under the lock because another thread may have built and stored the
        // descriptor while this one waited.
        if ((getLoginMethod = MobileSdkManagementGrpc.getLoginMethod) == null) {
          // The chained assignment publishes the finished descriptor to the field and keeps it in
          // the local for the return. The marshallers use each message type's default instance to
          // serialize and parse it. The schema supplier looks up "Login" by name, so that string
          // must equal the proto method name.
          MobileSdkManagementGrpc.getLoginMethod = getLoginMethod =
              io.grpc.MethodDescriptor.<braletra.MobileSdkManagementOuterClass.LoginRequest, braletra.MobileSdkManagementOuterClass.LoginResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Login"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  braletra.MobileSdkManagementOuterClass.LoginRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  braletra.MobileSdkManagementOuterClass.LoginResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MobileSdkManagementMethodDescriptorSupplier("Login"))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so the caller gets the value this call
    // saw or built.
    return getLoginMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      braletra.MobileSdkManagementOuterClass.ServiceStateResponse> getIsServiceEnabledMethod;

  /**
   * Same lazy, locked build as getLoginMethod; the request type is protobuf Empty, so callers send
   * a message with no fields.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      braletra.MobileSdkManagementOuterClass.ServiceStateResponse> getIsServiceEnabledMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, braletra.MobileSdkManagementOuterClass.ServiceStateResponse> getIsServiceEnabledMethod;
    if ((getIsServiceEnabledMethod = MobileSdkManagementGrpc.getIsServiceEnabledMethod) == null) {
      synchronized (MobileSdkManagementGrpc.class) {
        if ((getIsServiceEnabledMethod = MobileSdkManagementGrpc.getIsServiceEnabledMethod) == null) {
          MobileSdkManagementGrpc.getIsServiceEnabledMethod = getIsServiceEnabledMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, braletra.MobileSdkManagementOuterClass.ServiceStateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IsServiceEnabled"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  braletra.MobileSdkManagementOuterClass.ServiceStateResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MobileSdkManagementMethodDescriptorSupplier("IsServiceEnabled"))
              .build();
        }
      }
    }
    return getIsServiceEnabledMethod;
  }

  private static volatile io.grpc.MethodDescriptor<braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest,
      braletra.MobileSdkManagementOuterClass.ServiceStateResponse> getIsServiceEnabledForUserMethod;

  /**
   * Same lazy build as the other getters, for the unary call whose request carries an
   * IsServiceEnabledRequest and whose reply is the same ServiceStateResponse type used by
   * IsServiceEnabled.
   */
  public static io.grpc.MethodDescriptor<braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest,
      braletra.MobileSdkManagementOuterClass.ServiceStateResponse> getIsServiceEnabledForUserMethod() {
    io.grpc.MethodDescriptor<braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest, braletra.MobileSdkManagementOuterClass.ServiceStateResponse> getIsServiceEnabledForUserMethod;
    if ((getIsServiceEnabledForUserMethod = MobileSdkManagementGrpc.getIsServiceEnabledForUserMethod) == null) {
      synchronized (MobileSdkManagementGrpc.class) {
        if ((getIsServiceEnabledForUserMethod = MobileSdkManagementGrpc.getIsServiceEnabledForUserMethod) == null) {
          MobileSdkManagementGrpc.getIsServiceEnabledForUserMethod = getIsServiceEnabledForUserMethod =
              io.grpc.MethodDescriptor.<braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest, braletra.MobileSdkManagementOuterClass.ServiceStateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IsServiceEnabledForUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  braletra.MobileSdkManagementOuterClass.ServiceStateResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MobileSdkManagementMethodDescriptorSupplier("IsServiceEnabledForUser"))
              .build();
        }
      }
    }
    return getIsServiceEnabledForUserMethod;
  }

  private static volatile io.grpc.MethodDescriptor<braletra.MobileSdkManagementOuterClass.BleStatRequest,
      com.google.protobuf.Empty> getSendBleStatsMethod;

  /**
   * Builds the one descriptor marked CLIENT_STREAMING; that type matches the
   * asyncClientStreamingCall helpers used for SendBleStats in the async stub and in bindService.
   */
  public static io.grpc.MethodDescriptor<braletra.MobileSdkManagementOuterClass.BleStatRequest,
      com.google.protobuf.Empty> getSendBleStatsMethod() {
    // The client streams BleStatRequest messages and gets back a single Empty once the server
    // finishes.
    io.grpc.MethodDescriptor<braletra.MobileSdkManagementOuterClass.BleStatRequest, com.google.protobuf.Empty> getSendBleStatsMethod;
    if ((getSendBleStatsMethod = MobileSdkManagementGrpc.getSendBleStatsMethod) == null) {
      synchronized (MobileSdkManagementGrpc.class) {
        if ((getSendBleStatsMethod = MobileSdkManagementGrpc.getSendBleStatsMethod) == null) {
          MobileSdkManagementGrpc.getSendBleStatsMethod = getSendBleStatsMethod =
              io.grpc.MethodDescriptor.<braletra.MobileSdkManagementOuterClass.BleStatRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendBleStats"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  braletra.MobileSdkManagementOuterClass.BleStatRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new MobileSdkManagementMethodDescriptorSupplier("SendBleStats"))
              .build();
        }
      }
    }
    return getSendBleStatsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      braletra.MobileSdkManagementOuterClass.UserOfficesResponse> getGetUserOfficesMethod;

  /**
   * Same lazy build as the other unary getters; the Empty request means the reply depends only on
   * call context such as metadata, not on request fields.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      braletra.MobileSdkManagementOuterClass.UserOfficesResponse> getGetUserOfficesMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, braletra.MobileSdkManagementOuterClass.UserOfficesResponse> getGetUserOfficesMethod;
    if ((getGetUserOfficesMethod = MobileSdkManagementGrpc.getGetUserOfficesMethod) == null) {
      synchronized (MobileSdkManagementGrpc.class) {
        if ((getGetUserOfficesMethod = MobileSdkManagementGrpc.getGetUserOfficesMethod) == null) {
          MobileSdkManagementGrpc.getGetUserOfficesMethod = getGetUserOfficesMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, braletra.MobileSdkManagementOuterClass.UserOfficesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserOffices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  braletra.MobileSdkManagementOuterClass.UserOfficesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MobileSdkManagementMethodDescriptorSupplier("GetUserOffices"))
              .build();
        }
      }
    }
    return getGetUserOfficesMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MobileSdkManagementStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub.newStub build the first stub with default CallOptions; build()
    // later copies the stub when options such as deadlines change.
    io.grpc.stub.AbstractStub.StubFactory<MobileSdkManagementStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MobileSdkManagementStub>() {
        @java.lang.Override
        public MobileSdkManagementStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MobileSdkManagementStub(channel, callOptions);
        }
      };
    // No call is made here; the stub only holds the channel and options until one of its methods
    // runs.
    return MobileSdkManagementStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MobileSdkManagementBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<MobileSdkManagementBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MobileSdkManagementBlockingStub>() {
        @java.lang.Override
        public MobileSdkManagementBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MobileSdkManagementBlockingStub(channel, callOptions);
        }
      };
    return MobileSdkManagementBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MobileSdkManagementFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing stubs whose methods return ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<MobileSdkManagementFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MobileSdkManagementFutureStub>() {
        @java.lang.Override
        public MobileSdkManagementFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MobileSdkManagementFutureStub(channel, callOptions);
        }
      };
    return MobileSdkManagementFutureStub.newStub(factory, channel);
  }

  /**
   * Base for server implementations: every handler left un-overridden answers with an
   * UNIMPLEMENTED status, so a subclass overrides only the RPCs it serves.
   */
  public static abstract class MobileSdkManagementImplBase implements io.grpc.BindableService {

    public void login(braletra.MobileSdkManagementOuterClass.LoginRequest request,
        io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.LoginResponse> responseObserver) {
      // Closes the call with UNIMPLEMENTED, naming the Login method, through the given observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLoginMethod(), responseObserver);
    }

    public void isServiceEnabled(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.ServiceStateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIsServiceEnabledMethod(), responseObserver);
    }

    public void isServiceEnabledForUser(braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest request,
        io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.ServiceStateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIsServiceEnabledForUserMethod(), responseObserver);
    }

    /**
     * <pre>
     * SendBleStats - streams collected BLE stats
     * </pre>
     */
    public io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.BleStatRequest> sendBleStats(
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Fails the call as unimplemented and returns an observer that discards any request messages
      // the client still sends.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getSendBleStatsMethod(), responseObserver);
    }

    public void getUserOffices(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.UserOfficesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserOfficesMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change routing: each descriptor is paired with a MethodHandlers
     * carrying its id, and the ServerCalls wrapper picked (unary or client streaming) must fit the
     * descriptor's type. Building against getServiceDescriptor requires a handler for each method
     * that descriptor lists.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getLoginMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                braletra.MobileSdkManagementOuterClass.LoginRequest,
                braletra.MobileSdkManagementOuterClass.LoginResponse>(
                  this, METHODID_LOGIN)))
          .addMethod(
            getIsServiceEnabledMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                braletra.MobileSdkManagementOuterClass.ServiceStateResponse>(
                  this, METHODID_IS_SERVICE_ENABLED)))
          .addMethod(
            getIsServiceEnabledForUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest,
                braletra.MobileSdkManagementOuterClass.ServiceStateResponse>(
                  this, METHODID_IS_SERVICE_ENABLED_FOR_USER)))
          .addMethod(
            getSendBleStatsMethod(),
            io.grpc.stub.ServerCalls.asyncClientStreamingCall(
              new MethodHandlers<
                braletra.MobileSdkManagementOuterClass.BleStatRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_SEND_BLE_STATS)))
          .addMethod(
            getGetUserOfficesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                braletra.MobileSdkManagementOuterClass.UserOfficesResponse>(
                  this, METHODID_GET_USER_OFFICES)))
          .build();
    }
  }

  /**
   * Asynchronous client stub: every call returns at once and results arrive on the supplied
   * StreamObserver. It is the only stub here that offers SendBleStats.
   */
  public static final class MobileSdkManagementStub extends io.grpc.stub.AbstractAsyncStub<MobileSdkManagementStub> {
    private MobileSdkManagementStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the AbstractStub with* methods to create a copy carrying new call options; the
     * original stub is left unchanged.
     */
    @java.lang.Override
    protected MobileSdkManagementStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MobileSdkManagementStub(channel, callOptions);
    }

    public void login(braletra.MobileSdkManagementOuterClass.LoginRequest request,
        io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.LoginResponse> responseObserver) {
      // Starts the call and sends the single request; the response or failure is delivered to
      // responseObserver via onNext/onCompleted or onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void isServiceEnabled(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.ServiceStateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsServiceEnabledMethod(), getCallOptions()), request, responseObserver);
    }

    public void isServiceEnabledForUser(braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest request,
        io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.ServiceStateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsServiceEnabledForUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * SendBleStats - streams collected BLE stats
     * </pre>
     */
    public io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.BleStatRequest> sendBleStats(
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Returns the observer the caller writes to: each onNext sends one BleStatRequest, and
      // onCompleted ends the upload, after which the server's single Empty reply or an error
      // reaches responseObserver.
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getSendBleStatsMethod(), getCallOptions()), responseObserver);
    }

    public void getUserOffices(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.UserOfficesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserOfficesMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub with only the four unary calls; the client-streaming SendBleStats has no
   * method here.
   */
  public static final class MobileSdkManagementBlockingStub extends io.grpc.stub.AbstractBlockingStub<MobileSdkManagementBlockingStub> {
    private MobileSdkManagementBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MobileSdkManagementBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MobileSdkManagementBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives; a failed call is thrown as a
     * StatusRuntimeException rather than returned.
     */
    public braletra.MobileSdkManagementOuterClass.LoginResponse login(braletra.MobileSdkManagementOuterClass.LoginRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLoginMethod(), getCallOptions(), request);
    }

    public braletra.MobileSdkManagementOuterClass.ServiceStateResponse isServiceEnabled(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsServiceEnabledMethod(), getCallOptions(), request);
    }

    public braletra.MobileSdkManagementOuterClass.ServiceStateResponse isServiceEnabledForUser(braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsServiceEnabledForUserMethod(), getCallOptions(), request);
    }

    public braletra.MobileSdkManagementOuterClass.UserOfficesResponse getUserOffices(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserOfficesMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub with only the four unary calls; each returns a ListenableFuture that
   * completes with the reply or fails with the call's status.
   */
  public static final class MobileSdkManagementFutureStub extends io.grpc.stub.AbstractFutureStub<MobileSdkManagementFutureStub> {
    private MobileSdkManagementFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MobileSdkManagementFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MobileSdkManagementFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<braletra.MobileSdkManagementOuterClass.LoginResponse> login(
        braletra.MobileSdkManagementOuterClass.LoginRequest request) {
      // The call starts immediately; cancelling the returned future cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<braletra.MobileSdkManagementOuterClass.ServiceStateResponse> isServiceEnabled(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsServiceEnabledMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<braletra.MobileSdkManagementOuterClass.ServiceStateResponse> isServiceEnabledForUser(
        braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsServiceEnabledForUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<braletra.MobileSdkManagementOuterClass.UserOfficesResponse> getUserOffices(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserOfficesMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids used only inside this class to route server calls; each must be unique and match one case
   * in MethodHandlers. The unary methods take 0 to 3 and the streaming one takes 4, which the two
   * invoke overloads rely on.
   */
  private static final int METHODID_LOGIN = 0;
  private static final int METHODID_IS_SERVICE_ENABLED = 1;
  private static final int METHODID_IS_SERVICE_ENABLED_FOR_USER = 2;
  private static final int METHODID_GET_USER_OFFICES = 3;
  private static final int METHODID_SEND_BLE_STATS = 4;

  /**
   * One handler type serves every call shape by implementing all four ServerCalls interfaces; gRPC
   * calls whichever invoke overload matches the wrapper chosen in bindService.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The subclass instance whose overridden methods receive the dispatched calls.
     */
    private final MobileSdkManagementImplBase serviceImpl;
    /**
     * Picks which service method this handler forwards to; set once at construction.
     */
    private final int methodId;

    MethodHandlers(MobileSdkManagementImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_LOGIN:
          serviceImpl.login((braletra.MobileSdkManagementOuterClass.LoginRequest) request,
              (io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.LoginResponse>) responseObserver);
          break;
        case METHODID_IS_SERVICE_ENABLED:
          serviceImpl.isServiceEnabled((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.ServiceStateResponse>) responseObserver);
          break;
        case METHODID_IS_SERVICE_ENABLED_FOR_USER:
          serviceImpl.isServiceEnabledForUser((braletra.MobileSdkManagementOuterClass.IsServiceEnabledRequest) request,
              (io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.ServiceStateResponse>) responseObserver);
          break;
        case METHODID_GET_USER_OFFICES:
          serviceImpl.getUserOffices((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<braletra.MobileSdkManagementOuterClass.UserOfficesResponse>) responseObserver);
          break;
        // An id with no unary case, such as METHODID_SEND_BLE_STATS (4), reaching here would mean
        // bindService registered a streaming method through a unary wrapper.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // Only SendBleStats is streaming, so 4 is the only id accepted; any other id falls to the
        // AssertionError.
        case METHODID_SEND_BLE_STATS:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.sendBleStats(
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies proto descriptors for reflection: the file descriptor comes from the outer message
   * class, and the service is looked up by the name "MobileSdkManagement", which must match the
   * proto service name.
   */
  private static abstract class MobileSdkManagementBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MobileSdkManagementBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return braletra.MobileSdkManagementOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the name does not match, which would also break method
      // lookups in the subclass.
      return getFileDescriptor().findServiceByName("MobileSdkManagement");
    }
  }

  /**
   * Adds nothing to its base; it is the schema attached to the whole ServiceDescriptor rather than
   * to a single method.
   */
  private static final class MobileSdkManagementFileDescriptorSupplier
      extends MobileSdkManagementBaseDescriptorSupplier {
    MobileSdkManagementFileDescriptorSupplier() {}
  }

  /**
   * Per-method schema supplier; each descriptor getter passes its own RPC name, so reflection can
   * resolve that method's proto definition.
   */
  private static final class MobileSdkManagementMethodDescriptorSupplier
      extends MobileSdkManagementBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    MobileSdkManagementMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved on every call rather than cached; the name given at construction must equal the
      // proto method name, or the lookup returns null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, built once by getServiceDescriptor and read by bindService.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked locking as the descriptor getters. Inside the lock it calls each method
   * getter, which take the same class monitor; Java monitors are reentrant, so this nested locking
   * cannot deadlock the thread.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MobileSdkManagementGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Every RPC descriptor is added here; an RPC missing from this list would also be
          // missing from the service definition built in bindService.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MobileSdkManagementFileDescriptorSupplier())
              .addMethod(getLoginMethod())
              .addMethod(getIsServiceEnabledMethod())
              .addMethod(getIsServiceEnabledForUserMethod())
              .addMethod(getSendBleStatsMethod())
              .addMethod(getGetUserOfficesMethod())
              .build();
        }
      }
    }
    // Returns the value read or built by this call, never a second read of the field.
    return result;
  }
}
