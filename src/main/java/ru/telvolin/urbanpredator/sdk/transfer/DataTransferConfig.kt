/*
 * Holds settings for DataTransfer, which waits period milliseconds between batches.
 */
package ru.telvolin.urbanpredator.sdk.transfer

data class DataTransferConfig(
    val token: String = "YOUR_TOKEN",
    val version: String = "2.0.0",
    val period: Int = 1000
)
