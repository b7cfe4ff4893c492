// Stand-in for the app's HTTP API server and its MQTT push service (not available): a small working
// replacement on this machine. It serves the ApiService endpoints the app calls, in the ApiResponse
// envelope {code, msg, data} (code 1 = success, -1 = login expired), over the in-memory Store that
// the requests fill and read, serves uploaded files back, and publishes the room/gift events that
// the app's MQTTListener handles to an embedded Moquette broker.
package com.raldeza.voice.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptConnectMessage
import io.moquette.interception.messages.InterceptDisconnectMessage
import io.moquette.interception.messages.InterceptSubscribeMessage
import io.moquette.interception.messages.InterceptConnectionLostMessage
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A refusal: answered as {code, msg, data}. */
class ApiError(val code: Int, msg: String, val data: Any? = null) : Exception(msg)

fun fail(code: Int, msg: String, data: Any? = null): Nothing = throw ApiError(code, msg, data)

/** An uploaded multipart file. */
class Upload(val name: String, val type: String, val bytes: ByteArray)

/** One request as the server received it: path without leading "/", query + body fields, caller. */
class Received(val path: String, val params: JsonObject, val userId: String?)

/** One request being answered. */
class Call(val server: StandInServer, val path: String, val p: JsonObject, val token: String,
           val headers: Map<String, String>, val files: Map<String, Upload>) {
    val store get() = server.store
    val me: User? = store.userByToken(token)
    val user: User get() = me ?: fail(-1, "登录已失效，请重新登录")

    fun has(k: String) = p.has(k) && !p[k].isJsonNull
    fun str(k: String): String = if (!has(k)) "" else p[k].let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun int(k: String, def: Int = 0): Int = str(k).toDoubleOrNull()?.toInt() ?: def
    fun long(k: String, def: Long = 0): Long = str(k).toDoubleOrNull()?.toLong() ?: def
    fun arr(k: String): JsonArray = if (has(k) && p[k].isJsonArray) p[k].asJsonArray else JsonArray()
    fun strs(k: String): List<String> = arr(k).map { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun need(k: String): String = str(k).ifEmpty { fail(100400, "参数错误：$k") }
}

class StandInServer {
    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    val store = Store(this)
    /** Every API request received, in order (file downloads excluded). */
    val received = CopyOnWriteArrayList<Received>()
    /** Every MQTT message published: topic to payload JSON. */
    val published = CopyOnWriteArrayList<Pair<String, String>>()
    /** Prints what a user would receive outside the app (SMS codes). */
    var verbose = false
    lateinit var baseUrl: String
        private set
    lateinit var brokerUrl: String
        private set
    private val routes = HashMap<String, Pair<Boolean, Call.() -> Any?>>()
    private var http: HttpServer? = null
    private var broker: Server? = null
    private var publisher: MqttClient? = null
    /** MQTT user names (the app connects with its user id) that are connected now. */
    private val mqttUsers = ConcurrentHashMap<String, Int>()
    /** Join events held until the joining user's client subscribes to that room's topic. */
    private val pendingJoins = ConcurrentHashMap<String, Pair<String, Any>>()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-timer").apply { isDaemon = true } }

    init {
        userApi(); roomApi(); giftApi(); clubApi(); shopApi(); miscApi()
    }

    /** Registers a handler; [auth] endpoints answer -1 without a known token. */
    internal fun on(path: String, auth: Boolean = true, handler: Call.() -> Any?) {
        routes[path.trimStart('/')] = auth to handler
    }

    /** The requests received at [path] (with or without leading "/"), as their parameters. */
    fun received(path: String): List<JsonObject> = received.filter { it.path == path.trimStart('/') }.map { it.params }

    /**
     * Starts the HTTP server and the broker on 127.0.0.1. The app's MQTTManager connects to port
     * 1883 of the API host, so that is the default broker port; 0 picks a free port.
     */
    fun start(httpPort: Int = 0, mqttPort: Int = 1883): StandInServer {
        val port = if (mqttPort != 0) mqttPort else java.net.ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        val props = Properties().apply {
            put("host", "127.0.0.1"); put("port", port.toString())
            put("allow_anonymous", "true"); put("persistence_enabled", "false")
            put("telemetry_enabled", "false"); put("netty.epoll", "false")
        }
        broker = Server().also { it.startServer(MemoryConfig(props), listOf(Watcher())) }
        brokerUrl = "tcp://127.0.0.1:$port"
        publisher = MqttClient(brokerUrl, "voice-stand-in-server", MemoryPersistence()).apply {
            connect(MqttConnectOptions().apply { isCleanSession = true })
        }
        http = HttpServer.create(InetSocketAddress("127.0.0.1", httpPort), 0).apply {
            createContext("/") { ex -> try { handle(ex) } catch (e: Exception) { e.printStackTrace(); ex.close() } }
            executor = Executors.newSingleThreadExecutor { Thread(it, "stand-in-http").apply { isDaemon = true } }
            start()
        }
        baseUrl = "http://127.0.0.1:${http!!.address.port}/"
        return this
    }

    fun stop() {
        timer.shutdownNow()
        http?.stop(0); http = null
        runCatching { publisher?.disconnect(); publisher?.close() }; publisher = null
        broker?.stopServer(); broker = null
    }

    /** Publishes {"event": code, "info": info} to [topic]. */
    fun publish(topic: String, event: Int, info: Any) = publishRaw(topic, mapOf("event" to event, "info" to info))

    internal fun publishRaw(topic: String, payload: Any) {
        val json = gson.toJson(payload)
        published.add(topic to json)
        runCatching { publisher?.publish(topic, json.toByteArray(), 1, false) }.onFailure { println("MQTT publish failed: $it") }
    }

    fun roomTopic(roomId: Int) = "room_topic/$roomId"

    /**
     * A user's own join event reaches the user only after the app subscribes to the room, which it
     * does once the join has answered; for a connected user the event waits for that subscription.
     */
    internal fun publishJoin(userId: String, roomId: Int, info: Any) {
        val pending = roomTopic(roomId) to info
        if (!mqttUsers.containsKey(userId)) return publish(pending.first, 1002, info)
        pendingJoins[userId] = pending
        // A client that never subscribes doesn't hold the others' view back for long.
        timer.schedule({ if (pendingJoins.remove(userId, pending)) publish(pending.first, 1002, info) }, 5, TimeUnit.SECONDS)
    }

    private inner class Watcher : AbstractInterceptHandler() {
        override fun getID() = "stand-in-watcher"
        override fun onConnect(msg: InterceptConnectMessage) {
            msg.username?.let { mqttUsers.merge(it, 1, Int::plus) }
        }
        override fun onDisconnect(msg: InterceptDisconnectMessage) = gone(msg.username)
        override fun onConnectionLost(msg: InterceptConnectionLostMessage) = gone(msg.username)
        private fun gone(user: String?) {
            user?.let { mqttUsers.computeIfPresent(it) { _, n -> if (n > 1) n - 1 else null } }
        }
        override fun onSubscribe(msg: InterceptSubscribeMessage) {
            val user = msg.username ?: return
            val pending = pendingJoins[user] ?: return
            if (pending.first == msg.topicFilter && pendingJoins.remove(user, pending)) {
                publish(pending.first, 1002, pending.second)
            }
        }
        override fun onSessionLoopError(error: Throwable?) {}
    }

    /** Releases a new app version: kept for app-version/latest and pushed to every user (2001). */
    fun releaseVersion(versionNum: String, updateType: Int, content: String, address: String) {
        val v = mapOf("app_type" to 1, "update_type" to updateType, "version_num" to versionNum,
            "update_content" to content, "update_address" to address)
        store.versions.add(v)
        publishRaw("basic_notice_topic", mapOf("event_type" to 2001, "msg" to gson.toJson(v)))
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimStart('/')
        if (ex.requestMethod == "GET" && path.startsWith("files/")) {
            val f = store.files[path]
            if (f == null) send(ex, 404, "text/plain", "not found".toByteArray())
            else send(ex, 200, f.type, f.bytes)
            return
        }
        val params = JsonObject()
        ex.requestURI.rawQuery?.let { q -> form(q, params) }
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val files = HashMap<String, Upload>()
        when {
            body.isEmpty() -> {}
            type.startsWith("multipart/") -> multipart(body, type, params, files)
            type.contains("x-www-form-urlencoded") -> form(String(body), params)
            else -> runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }.getOrNull()
                ?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (k, v) -> params.add(k, v) }
        }
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val route = routes[path]
        val call = Call(this, path, params, headers["authorization"] ?: "", headers, files)
        received.add(Received(path, params, call.me?.id))
        val answer: Map<String, Any?> = if (route == null) {
            mapOf("code" to 404, "msg" to "接口不存在: /$path")
        } else try {
            if (route.first) call.user
            mapOf("code" to 1, "msg" to "success", "data" to route.second(call))
        } catch (e: ApiError) {
            mapOf("code" to e.code, "msg" to e.message, "data" to e.data)
        } catch (e: Exception) {
            e.printStackTrace()
            mapOf("code" to 500, "msg" to "服务器错误：$e")
        }
        send(ex, if (route == null) 404 else 200, "application/json;charset=UTF-8", gson.toJson(answer).toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun form(q: String, into: JsonObject) = q.split('&').filter { it.isNotEmpty() }.forEach {
        into.addProperty(URLDecoder.decode(it.substringBefore('='), "UTF-8"), URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
    }

    private fun multipart(body: ByteArray, type: String, into: JsonObject, files: MutableMap<String, Upload>) {
        val boundary = "--" + type.substringAfter("boundary=").substringBefore(';').trim('"')
        for (part in String(body, Charsets.ISO_8859_1).split(boundary)) {
            val head = part.indexOf("\r\n\r\n")
            if (head < 0) continue
            val headers = part.substring(0, head)
            val content = part.substring(head + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (file == null) into.addProperty(name, String(content, Charsets.UTF_8))
            else files[name] = Upload(file, Regex("(?i)content-type:\\s*(\\S+)").find(headers)?.groupValues?.get(1) ?: "application/octet-stream", content)
        }
    }

    companion object {
        /** Runs the stand-ins as their own process: prints the API and broker URLs, then serves. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer().apply { verbose = true }.start(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.toInt() ?: 1883)
            println("API ${server.baseUrl}")
            println("MQTT ${server.brokerUrl}")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}

internal fun JsonElement?.str(): String = when {
    this == null || isJsonNull -> ""
    isJsonPrimitive -> asString
    else -> toString()
}
