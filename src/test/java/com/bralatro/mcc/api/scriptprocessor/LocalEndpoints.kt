package com.bralatro.mcc.api.scriptprocessor

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.util.Collections

/**
 * The test endpoints a script talks to, in this JVM: ping, a 16 MB file, upload, a video file and
 * web pages. Paths asked for are kept in [paths].
 */
class LocalEndpoints : Dispatcher() {
    val server = MockWebServer()
    val paths: MutableList<String> = Collections.synchronizedList(ArrayList())
    private val file = ByteArray(16 shl 20)

    init {
        server.dispatcher = this
        server.start()
    }

    fun url(path: String): String = server.url(path).toString()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.path ?: "/"
        paths += path
        return when {
            path.startsWith("/ping") -> MockResponse().setBody("pong")
            path.startsWith("/upload") -> MockResponse().setBody("ok")
            path.startsWith("/file") || path.startsWith("/video") ->
                MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(file))
            path.endsWith(".html") -> MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html><body>${"page ".repeat(2000)}</body></html>")
            else -> MockResponse().setResponseCode(404)
        }
    }

    fun stop() = server.shutdown()
}
