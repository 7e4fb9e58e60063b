/*
 * Tests the DNS time provider against a small UDP resolver on the loopback address that runs on a
 * background thread. The provider is built with the resolver's port, so each query in the tests is
 * sent there, and the tests check the error codes returned for a good name, a missing name,
 * missing resolvers, an empty name and a literal address.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dns

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class DnsTimeProviderTest {
    /** A resolver on 127.0.0.1 that answers every A query with 127.0.0.1, or with NXDOMAIN for names under "missing". */
    private val resolver = DatagramSocket(0, InetAddress.getLoopbackAddress())
    /**
     * The socket is bound to port 0, so the system picks a free port, and that port is passed to
     * the provider below.
     */
    private val port = resolver.localPort

    init {
        Thread {
            val buf = ByteArray(512)
            // The loop runs until tearDown closes the socket.
            while (!resolver.isClosed) {
                val query = DatagramPacket(buf, buf.size)
                try {
                    resolver.receive(query)
                } catch (e: Exception) {
                    break
                }
                // Copies the query from offset 12 on into the reply unchanged; the "missing" check
                // searches the ASCII text of those bytes.
                val question = buf.copyOfRange(12, query.length)
                val missing = String(question, Charsets.US_ASCII).contains("missing")
                // The first two bytes of the query are echoed at the start of the reply, so the
                // reply carries the same leading bytes as the query it answers.
                val header = byteArrayOf(buf[0], buf[1], 0x81.toByte(), if (missing) 0x83.toByte() else 0x80.toByte(),
                    0, 1, 0, if (missing) 0 else 1, 0, 0, 0, 0)
                val answer = if (missing) ByteArray(0) else
                    byteArrayOf(0xc0.toByte(), 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1)
                val reply = header + question + answer
                resolver.send(DatagramPacket(reply, reply.size, query.socketAddress))
            }
        }.start()
    }

    @After
    fun tearDown() = resolver.close()

    /**
     * Built after the resolver, so the port is already known when the provider is created.
     */
    private val provider = DnsTimeProvider(RuntimeEnvironment.getApplication(), port)

    @Test
    fun timesAnAQuerySentToTheGivenResolver() {
        val result = provider.getDnsTime("speed.example.com", "127.0.0.1", null)

        assertEquals(0, result.errorCode)
        assertTrue(result.time >= 0)
    }

    @Test
    fun failureCodesAndTheSecondaryResolver() {
        // nothing listens on 127.0.0.2, so the primary fails and the secondary answers
        assertEquals(0, provider.getDnsTime("speed.example.com", "127.0.0.2", "127.0.0.1").errorCode)
        // A name under "missing" gets the resolver's not-found reply and is expected to map to
        // error code 10.
        assertEquals(10, provider.getDnsTime("missing.example.com", "127.0.0.1", null).errorCode)
        // With neither a primary nor a secondary resolver, the expected code is 8.
        assertEquals(8, provider.getDnsTime("speed.example.com", null, null).errorCode)
        // An empty host name is expected to fail with code 7, before any resolver is used.
        assertEquals(7, provider.getDnsTime("", "127.0.0.1", null).errorCode)
        // A host that is already a literal address is expected to give a result of (0, 0) even
        // with no resolver configured.
        assertEquals(DnsTimeProvider.DnsTimeResult(0, 0), provider.getDnsTime("127.0.0.1", null, null))
    }
}
