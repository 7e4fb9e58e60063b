package ru.telvolin.urbanpredator.sdk.network

/**
 * Where the MobileSdkManagement service is. Every field has a default because PredatorGateway
 * falls back to NetworkConfig(); an app points host and port at its own service.
 */
data class NetworkConfig(
    val host: String = "localhost",
    val port: Int = 50051,
    val useTls: Boolean = false
)
