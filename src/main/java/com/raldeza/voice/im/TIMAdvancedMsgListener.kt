/*
 * Turns IM SDK message callbacks into app events. A new message for the current room's chat group
 * is parsed from its custom JSON payload, added to a public-screen list stored in MMKV and
 * broadcast. Any other message is converted for the chat UI, broadcast, and plays a notification
 * ring. Revoked messages are looked up by ID before being reported, and read receipts are
 * forwarded one by one. The ring sample is loaded on first use and replayed from the same pool
 * after that.
 */
package com.raldeza.voice.im

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.event.ImMessageRevokeEvent
import com.raldeza.voice.im.data.MyMessage
import com.raldeza.voice.ui.chat.ChatUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.util.toJson
import java.nio.charset.Charset
import java.util.Collections

class TIMAdvancedMsgListener : V2TIMAdvancedMsgListener() {

    /**
     * -1 means the ring sample has not been requested yet; playRing stores the ID returned by
     * load(), and the load listener reads it.
     */
    private var mSoundId = -1

    /**
     * At most one stream is allowed, so only one ring plays at a time.
     */
    private val mSoundPool: SoundPool by lazy {
        val pool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
            )
            .build()
        // The first ring is played once its sample has finished loading
        pool.setOnLoadCompleteListener { soundPool, _, status ->
            if (status == 0 && mSoundId != -1) {
                soundPool.play(mSoundId, 1f, 1f, 1, 0, 1f)
            }
        }
        pool
    }


    /**
     * The first call only starts loading, and the load listener plays that first ring; later calls
     * play the loaded sample directly.
     */
    private fun playRing() {
        if (mSoundId == -1) {
            mSoundId = mSoundPool.load(Utils.getApp(), R.raw.msg_ring, 1)
        } else {
            mSoundPool.play(mSoundId, 1f, 1f, 1, 0, 1f)
        }
    }

    override fun onRecvNewMessage(msg: V2TIMMessage) {
        LogUtils.d("收到新高级消息----")
        // A message with no group ID, or with one that is not the current room's chat_id, takes
        // the chat path below.
        if (msg.groupID != null &&
            msg.groupID == App.getViewModel().roomDataForNow.value?.data?.chat_id
        ) {
            // Room group messages without a custom element are dropped with no event and no ring.
            val customData = msg.customElem?.data ?: return
            // The payload bytes are decoded with the platform default charset.
            val message = GsonFactory.getSingletonGson().fromJson(
                String(customData, Charset.defaultCharset()),
                MyMessage::class.java
            )
            //插入 公共屏幕
            val list =
                GsonFactory.getSingletonGson().fromJson<MutableList<MyMessage>>(
                    MMKV.defaultMMKV().decodeString("public_screen_mmkv") ?: "[]",
                    object : TypeToken<MutableList<MyMessage>>() {}.type
                )
            // The whole stored list is read, extended and rewritten on every room message,
            // starting from "[]" when nothing is stored yet.
            list.add(message)
            MMKV.defaultMMKV().encode("public_screen_mmkv", list.toJson())
            message.sendEvent("put_public_screen_msg_event")
            // Returning here keeps room messages from ringing.
            return
        }
        // If conversion yields null, only the read event below is sent, and the ring still plays.
        val converMsg = ChatUtils.convertImMsgBean(msg)
        converMsg?.sendEvent("im_message_insert_event")
        msg.sendEvent("im_message_insert_read_event")
        playRing()
    }

    @Deprecated("Deprecated in Java")
    override fun onRecvMessageRevoked(msgID: String) {
        // Only the first message found is reported, and an error result sends nothing.
        V2TIMManager.getMessageManager().findMessages(Collections.singletonList(msgID),
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                    if (v2TIMMessages == null || v2TIMMessages.isEmpty()) {
                        return
                    }
                    val message = v2TIMMessages[0]
                    val bean = ImMessageRevokeEvent(
                        message.sender,
                        message.msgID,
                        false
                    )
                    bean.sendEvent("im_message_revoke_event")
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
    }

    override fun onRecvMessageReadReceipts(receiptList: MutableList<V2TIMMessageReceipt>?) {
        super.onRecvMessageReadReceipts(receiptList)
        // A null list sends nothing; otherwise each receipt goes out as its own event.
        receiptList?.forEach {
            it.sendEvent("tim_peer_read_event")
        }
    }

}
