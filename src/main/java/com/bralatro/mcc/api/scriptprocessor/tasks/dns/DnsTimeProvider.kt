package com.bralatro.mcc.api.scriptprocessor.tasks.dns

import android.content.Context
import android.os.SystemClock
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Random

/**
 * Times one A-record query sent straight to the given resolvers over UDP, so the system's DNS
 * cache is not involved. Error codes are indices into TestTask.ERROR_CODES: 7 empty host,
 * 8 bad or missing server address, 9 no reply, 10 error reply or no answer, 11 anything else.
 */
class DnsTimeProvider(context: Context, private val port: Int = 53) {

    data class DnsTimeResult(val errorCode: Int, val time: Long)

    /** Tries the primary server first and the secondary one when the primary fails. */
    fun getDnsTime(host: String, primaryDns: String?, secondaryDns: String?): DnsTimeResult {
        if (host.isEmpty()) return DnsTimeResult(7, -1)
        // An IP literal needs no lookup.
        if (host.contains(':') || host.matches(Regex("[0-9.]+"))) return DnsTimeResult(0, 0)

        var result = DnsTimeResult(8, -1)
        for (server in listOfNotNull(primaryDns, secondaryDns)) {
            result = query(host, server)
            if (result.errorCode == 0) break
        }
        return result
    }

    private fun query(host: String, server: String): DnsTimeResult {
        val address = try {
            InetAddress.getByName(server)
        } catch (e: UnknownHostException) {
            return DnsTimeResult(8, -1)
        }

        try {
            DatagramSocket().use { socket ->
                socket.soTimeout = 3000
                val id = Random().nextInt(0x10000)
                val request = buildQuery(id, host)
                val reply = DatagramPacket(ByteArray(512), 512)

                val start = SystemClock.elapsedRealtime()
                socket.send(DatagramPacket(request, request.size, address, port))
                // Replies with another id (late answers to earlier queries) are skipped.
                do {
                    socket.receive(reply)
                } while (reply.length < 12 || ((reply.data[0].toInt() and 0xff) shl 8 or (reply.data[1].toInt() and 0xff)) != id)
                val time = SystemClock.elapsedRealtime() - start

                val rcode = reply.data[3].toInt() and 0x0f
                val answers = (reply.data[6].toInt() and 0xff) shl 8 or (reply.data[7].toInt() and 0xff)
                return if (rcode != 0 || answers == 0) DnsTimeResult(10, -1) else DnsTimeResult(0, time)
            }
        } catch (e: SocketTimeoutException) {
            return DnsTimeResult(9, -1)
        } catch (e: Exception) {
            return DnsTimeResult(11, -1)
        }
    }

    /** Header with recursion desired and one question: host, type A, class IN. */
    private fun buildQuery(id: Int, host: String): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf((id shr 8).toByte(), id.toByte(), 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
        for (label in host.trimEnd('.').split('.')) {
            val bytes = label.toByteArray(Charsets.US_ASCII)
            out.write(bytes.size)
            out.write(bytes)
        }
        out.write(byteArrayOf(0, 0, 1, 0, 1))
        return out.toByteArray()
    }
}
