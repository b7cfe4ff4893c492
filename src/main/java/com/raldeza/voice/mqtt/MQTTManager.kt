package com.raldeza.voice.mqtt

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.sendTag
import com.raldeza.voice.http.apiBaseUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.concurrent.Executors

/**
 * Keeps the one MQTT connection of the logged-in user and hands every message to MQTTListener on
 * the main thread. The broker is port 1883 on the API host (see http.serverUrl), or the port that
 * the system property "voice.mqtt.port" names.
 * Topics (payloads are {"event": code, "info": {...}}, see MQTTListener):
 * - "basic_notice_topic": for every user: app notices ({"event_type": 2001, "msg": ...}) and what
 *   all rooms show (gift float screens 1001/1012, lucky draws 1011);
 * - "user_topic/<user_id>": for this user alone;
 * - "room_topic/<room_id>": the events of the room the user is in (1002-1010, 1014, 1015).
 */
class MQTTManager {

    companion object {
        val INSTANCE: MQTTManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MQTTManager() }
    }

    /** Set when the connection was lost, cleared once the room has been joined again. */
    @Volatile
    var needReconnect = false

    private val worker = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())
    private val listener = MQTTListener()
    private var client: MqttClient? = null
    private var userId: String? = null
    private var imUserId: String? = null
    @Volatile
    private var roomId = 0

    fun connect(context: Context, user_id: String, im_userid: String) {
        userId = user_id
        imUserId = im_userid
        worker.execute { open() }
    }

    /** Connects again if the connection is gone, or the room still waits to be joined again. */
    fun reconnect() {
        worker.execute {
            if (userId == null || (client?.isConnected == true && !needReconnect)) return@execute
            if (open()) main.post { sendTag("mqtt_reconnect_update_view_event") }
        }
    }

    /** Follows the room the user is in; 0 leaves it. */
    fun setRoom(room_id: Int) {
        worker.execute {
            val c = client
            if (c?.isConnected == true && roomId != room_id) {
                runCatching {
                    if (roomId != 0) c.unsubscribe("room_topic/$roomId")
                    if (room_id != 0) c.subscribe("room_topic/$room_id", 1)
                }.onFailure { LogUtils.d("MQTT subscribe failed ${it.message}") }
            }
            roomId = room_id
        }
    }

    fun disconnect(onDone: () -> Unit) {
        worker.execute {
            userId = null
            client?.let { runCatching { if (it.isConnected) it.disconnect(); it.close() } }
            client = null
            roomId = 0
            main.post(onDone)
        }
    }

    private fun open(): Boolean {
        client?.let { runCatching { if (it.isConnected) it.disconnect(); it.close() } }
        return try {
            val broker = "tcp://${apiBaseUrl.toHttpUrl().host}:${System.getProperty("voice.mqtt.port") ?: 1883}"
            val c = MqttClient(broker, "android_$imUserId", MemoryPersistence())
            c.setCallback(object : MqttCallback {
                override fun connectionLost(cause: Throwable?) {
                    main.post { listener.connectionLost(cause) }
                }

                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    main.post { listener.messageArrived(topic, message) }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {
                    listener.deliveryComplete(token)
                }
            })
            c.connect(MqttConnectOptions().apply {
                isCleanSession = true
                userName = userId
                connectionTimeout = 10
                keepAliveInterval = 30
            })
            val topics = mutableListOf("basic_notice_topic", "user_topic/$userId")
            if (roomId != 0) topics.add("room_topic/$roomId")
            try {
                c.subscribe(topics.toTypedArray(), IntArray(topics.size) { 1 })
            } catch (e: Exception) {
                runCatching { if (c.isConnected) c.disconnect(); c.close() }
                throw e
            }
            client = c
            LogUtils.d("MQTT connected $broker")
            true
        } catch (e: Exception) {
            LogUtils.d("MQTT connect failed ${e.message}")
            false
        }
    }
}
