/*
 * Socket factory that gives each new socket the current send buffer size and keeps a weak registry
 * of the sockets it made, so that a later size change also reaches sockets already open. Each
 * connecting overload goes through the no-argument createSocket, so all of them apply the size and
 * register the socket.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import java.util.Collections
import java.util.WeakHashMap
import javax.net.SocketFactory

/**
 * Makes sockets with a small send buffer, so that bytes written to the socket stay close to bytes
 * actually sent and the upload threshold times mean something. updateBufferSize re-applies the
 * size to the sockets already made.
 */
class RestrictedSocketFactory(bufferSize: Int) : SocketFactory() {

    var currentBufferSize: Int = bufferSize
        private set

    /**
     * Weak keys let sockets that are no longer referenced drop out without being removed by hand.
     * The set is not thread-safe on its own, hence the synchronized blocks.
     */
    private val sockets: MutableSet<Socket> = Collections.newSetFromMap(WeakHashMap())

    fun updateBufferSize(size: Int) {
        // Set before the loop, so sockets created from now on start with the new size.
        currentBufferSize = size
        synchronized(sockets) {
            for (socket in sockets) {
                try {
                    // Closed sockets are skipped, and a socket that rejects the size keeps its old
                    // one without stopping the loop.
                    if (!socket.isClosed) socket.sendBufferSize = size
                } catch (e: SocketException) {
                    // NOP
                }
            }
        }
    }

    override fun createSocket(): Socket {
        val socket = Socket()
        // Applied before connect, while the socket is still unconnected.
        socket.sendBufferSize = currentBufferSize
        synchronized(sockets) { sockets.add(socket) }
        return socket
    }

    override fun createSocket(host: String, port: Int): Socket =
        createSocket().also { it.connect(InetSocketAddress(host, port)) }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        createSocket().also {
            // Bound before connecting, so the connection uses the given local address and port.
            it.bind(InetSocketAddress(localHost, localPort))
            it.connect(InetSocketAddress(host, port))
        }

    override fun createSocket(host: InetAddress, port: Int): Socket =
        createSocket().also { it.connect(InetSocketAddress(host, port)) }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        createSocket().also {
            it.bind(InetSocketAddress(localAddress, localPort))
            it.connect(InetSocketAddress(address, port))
        }
}
