/*
 * Turns each MQTT message from the Paho client into room state changes, locally stored chat
 * history and in-app events. messageArrived reads the numeric event field once, then parses the
 * payload again into the MQBaseData payload type that branch needs. Most branches either update
 * the shared room data held by App.viewModel and RoomActivity.micsBean, or append to the
 * public-screen list kept as JSON in MMKV, and then announce the change through sendEvent under a
 * string tag. Some branches also drive TRTCManager for the local user's microphone. connectionLost
 * asks MQTTManager to reconnect and has the view model rejoin the room.
 */
package com.raldeza.voice.mqtt

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.sendEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.app.App
import com.raldeza.voice.data.AppVersionBean
import com.raldeza.voice.data.Mic
import com.raldeza.voice.im.data.MyMessage
import com.raldeza.voice.mqtt.message.GiftMessage
import com.raldeza.voice.mqtt.message.HotAndPeopleNumMessage
import com.raldeza.voice.mqtt.message.JoinOrKickRoomMessage
import com.raldeza.voice.mqtt.message.MQBaseData
import com.raldeza.voice.mqtt.message.MQUpdateData
import com.raldeza.voice.mqtt.message.MicFuncMessage
import com.raldeza.voice.mqtt.message.MicUserInfo
import com.raldeza.voice.mqtt.message.MicUserNumberMessage
import com.raldeza.voice.mqtt.message.MuteVoiceMessage
import com.raldeza.voice.mqtt.message.RoomRoleMessage
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.util.showAppUpdate
import com.raldeza.voice.util.userId
import com.raldeza.voice.util.userInfo
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.util.toJson
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Paho calls these methods as MqttCallback once this instance is set as the client's callback; the
 * class holds no state of its own.
 */
class MQTTListener : MqttCallback {
    /**
     * Routes on data.event, which is shared by every topic, and then separately on the topic name.
     * A code that matches no branch does nothing here, and the topic check below still runs for
     * it.
     */
    override fun messageArrived(topic: String?, message: MqttMessage?) {
        // The raw MQBaseData parse is only used to read event. Gson cannot keep the generic info
        // type at runtime, so each branch parses again with a TypeToken for its own payload class.
        val data: MQBaseData<*> = Gson().fromJson(message.toString(), MQBaseData::class.java)
        LogUtils.d("MQTTListener topic:------>$topic\nMessage:\n$message")
        when(data.event){
            // Every client gets the floating-screen event, even for gifts sent in other rooms.
            // Only a gift whose room_id equals App.roomID also raises the room gift event and is
            // added to public-screen history.
            1001 ->{
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<GiftMessage>>(message.toString(),object : TypeToken<MQBaseData<GiftMessage>>() {}.type)
                sendEvent(data.info,"room_float_screen_event")
                if(data.info.detail_info.room_id == App.roomID) {
                    sendEvent(data.info, "room_gift_event")
                    val myMessage = MyMessage(
                        666,
                        data.info.detail_info.operate_user_info.name,
                        data.info.detail_info.operate_user_info.user_id,
                        "",
                        data.info.detail_info.operate_user_info.head_icon,
                        "赠送礼物",
                        "",
                        data.info.detail_info.obtain_user_info.name,
                        data.info.detail_info.obtain_user_info.user_id,
                        data.info.detail_info.obtain_gift_info.gift_name,
                        data.info.detail_info.obtain_gift_info.gift_num,
                        data.info.detail_info.obtain_gift_info.gift_picture
                    )
                    // Reads the stored history and falls back to "[]" when the key is missing, so
                    // the first entry starts an empty list. The same read, append and write is
                    // repeated in the other branches that store history.
                    val msgs = GsonFactory.getSingletonGson()!!.fromJson(
                        MMKV.defaultMMKV().decodeString("public_screen_mmkv")
                            ?: "[]",
                        object : TypeToken<MutableList<MyMessage>>() {}.type
                    ) as MutableList<MyMessage>
                    msgs.add(myMessage)
                    // The new list is written back before the event is sent, so any listener that
                    // reloads "public_screen_mmkv" already finds the new entry.
                    MMKV.defaultMMKV().encode("public_screen_mmkv", msgs.toJson())
                    sendEvent(myMessage, "put_public_screen_msg_event")
                }
            }
            1002 ->{
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<JoinOrKickRoomMessage>>(
                    message.toString(),object : TypeToken<MQBaseData<JoinOrKickRoomMessage>>() {}.type)
                // Type 3 is ignored completely: nothing is stored and no event is sent.
                if(data.info.type == 3){
                    return
                }
                // When the local user is the one with type 2, the branch leaves the room and
                // returns, so no history entry or join/kick event is produced for them.
                if(data.info.type == 2 && data.info.user_id == userId){
                    App.viewModel.exitRoom()
                    return
                }
                val msgs = GsonFactory.getSingletonGson()!!.fromJson(
                    MMKV.defaultMMKV().decodeString("public_screen_mmkv")
                        ?: "[]",
                    object : TypeToken<MutableList<MyMessage>>() {}.type
                ) as MutableList<MyMessage>
                // The history type is data.info.type + 994, so type 1 is stored as 995 and type 2
                // for another user as 996. This branch only persists the entry and sends no
                // put_public_screen_msg_event.
                msgs.add(
                    MyMessage(
                        data.info.type + 994,
                        data.info.user_name,
                        data.info.user_id
                    )
                )
                MMKV.defaultMMKV().encode("public_screen_mmkv", msgs.toJson())

                // A null goods or list makes the loop run zero times. For other users the loop
                // changes nothing. For the local user, the first item with category_id 53 and a
                // non-empty picture is saved under "my_public_screen_qipao", and later matches are
                // skipped.
                for (goods in data.info.goods?.list ?: emptyList()){
                    if(goods.category_id != 53){
                        continue
                    }
                    if(goods.picture.isNullOrEmpty()){
                        continue
                    }
                    if(data.info.user_id == userId) {
                        MMKV.defaultMMKV().encode("my_public_screen_qipao", goods.toJson())
                        break
                    }
                }
                // The local user's own join or kick event is posted on the main looper 1500 ms
                // later. Events for other users are sent at once on the callback thread.
                if(data.info.user_id == userId){
                    Handler(Looper.getMainLooper()).postDelayed(kotlinx.coroutines.Runnable {
                        sendEvent(data.info,"room_join_or_kick_event")
                    },1500)
                }else{
                    sendEvent(data.info,"room_join_or_kick_event")
                }
            }
            1003 ->{
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<Mic>>(
                    message.toString(),object : TypeToken<MQBaseData<Mic>>() {}.type)
                // Only the local user's seat change reaches TRTC. upMic gets true when func_int is
                // 1, and muteMic(true) runs in both cases.
                if (data.info.mic_user_info.user_id == userInfo?.info?.user_id){
                    // 像tx推流
                    TRTCManager.INSTANCE.upMic(data.info.func_int == 1)
                    TRTCManager.INSTANCE.muteMic(true)
                }
                // mic_num is treated as 1-based here: mic_num 3 updates index 2. getOrNull ignores
                // a seat number outside the list, and 0 gives -1, so nothing changes. A func_int
                // other than 1 puts an empty MicUserInfo on that seat.
                RoomActivity.micsBean?.mic?.let {
                    it.getOrNull(data.info.mic_num - 1)?.mic_user_info = if(data.info.func_int == 1) data.info.mic_user_info else MicUserInfo()
                }
                sendEvent(data,"room_up_or_down_event")
            }
            1004 ->{
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<MuteVoiceMessage>>(message.toString(),object : TypeToken<MQBaseData<MuteVoiceMessage>>() {}.type)
                // Ban messages for other users are dropped. For the local user, func_int is copied
                // into is_ban_chat before listeners are told.
                if (data.info.user_id == userId){
                    App.viewModel.roomDataForNow.value?.data?.is_ban_chat = data.info.func_int
                    sendEvent(data,"room_mic_mute_voice_message_event")
                }
            }
            1005 ->{
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<MicFuncMessage>>(
                    message.toString(),object : TypeToken<MQBaseData<MicFuncMessage>>() {}.type)
                // Clear-heart and lock messages are passed on unchanged; any state update happens
                // in their listeners.
                sendEvent(data,"room_mic_clear_heart_message_event")
            }
            1006 ->{
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<MicFuncMessage>>(
                    message.toString(),object : TypeToken<MQBaseData<MicFuncMessage>>() {}.type)
                sendEvent(data,"room_mic_lock_message_event")
            }
            1007 ->{
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<MicFuncMessage>>(
                    message.toString(),object : TypeToken<MQBaseData<MicFuncMessage>>() {}.type)
                // Each sub-type writes one field of the current room data and then sends its own
                // event. The ?. chain makes the write a no-op when no room data is loaded, but the
                // event is still sent. Types 10 and 11 only write and send nothing, and other
                // types are ignored.
                when(data.info.type){
                    1 ->{
                        App.viewModel.roomDataForNow.value?.data?.room_is_chat = data.info.func_int
                        sendEvent(data,"room_gongping_switch_event")
                    }
                    2 ->{
                        App.viewModel.roomDataForNow.value?.data?.is_mic_apply = data.info.func_int
                        sendEvent(data,"room_mic_apply_switch_event")
                    }
                    3 ->{
                        App.viewModel.roomDataForNow.value?.data?.room_background_image = data.info.func_string
                        sendEvent(data,"room_background_switch_event")
                    }
                    4 ->{
                        App.viewModel.roomDataForNow.value?.data?.room_bulletin = data.info.func_string
                        sendEvent(data,"room_update_notice_event")
                    }
                    5 ->{
                        App.viewModel.roomDataForNow.value?.data?.image = data.info.func_string
                        sendEvent(data,"room_update_avatar_event")
                    }
                    6 ->{
                        App.viewModel.roomDataForNow.value?.data?.room_name = data.info.func_string
                        sendEvent(data,"room_update_name_event")
                    }
                    7 ->{
                        App.viewModel.roomDataForNow.value?.data?.is_heart = data.info.func_int
                        sendEvent(data,"room_update_heart_event")
                    }
                    8 ->{
                        // code is set to 0 before exitRoom(), so any code that checks
                        // roomDataForNow during the exit already sees the new value.
                        App.viewModel.roomDataForNow.value?.code = 0
                        App.viewModel.exitRoom()
                        sendEvent(data,"room_delete_event")
                    }
                    9 ->{
                        App.viewModel.roomDataForNow.value?.data?.exterior_room_id = data.info.func_int
                        sendEvent(data,"room_update_exid_event")
                    }
                    10 ->{
                        App.viewModel.roomDataForNow.value?.data?.room_description_topic = data.info.func_string
                    }
                    11 ->{
                        App.viewModel.roomDataForNow.value?.data?.room_description = data.info.func_string
                    }
                }
            }
            1008 ->{

            }
            1009 ->{
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<HotAndPeopleNumMessage>>(
                    message.toString(),object : TypeToken<MQBaseData<HotAndPeopleNumMessage>>() {}.type)
                // Hot value and headcount updates are forwarded as the whole MQBaseData without
                // touching local state.
                sendEvent(data,"room_hot_and_people_num_event")
            }
            1010 ->{
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<MicFuncMessage>>(
                    message.toString(),object : TypeToken<MQBaseData<MicFuncMessage>>() {}.type)
                // Seats are matched by the mic_num field rather than by list position as in the
                // seat branch above, so every seat with that number gets the new room_mic_ban
                // value.
                RoomActivity.micsBean?.let {
                    for (i in it.mic){
                        if(i.mic_num == data.info.mic_num){
                            i.room_mic_ban = data.info.func_int
                        }
                    }
                }
                // The local mic is muted only when a ban targets the seat the local user occupies.
                val onBannedSeat = RoomActivity.micsBean?.mic?.any {
                    it.mic_num == data.info.mic_num && it.mic_user_info.user_id == userInfo?.info?.user_id
                } == true
                if (data.info.func_int == 2 && onBannedSeat) {
                    TRTCManager.INSTANCE.muteMic(true) {}
                }
                sendEvent(data,"room_mic_mute_message_event")
            }
            1013 ->{

            }
            1011 ->{
                // Lottery results are shown only when a user is logged in and gameShowValue holds
                // a threshold other than -1. A missing value counts as -1. The user's wealth
                // experience must also reach that threshold: with threshold 500, experience 300
                // returns here and experience 500 goes on.
                val user = userInfo ?: return
                if(App.viewModel.gameShowValue.value?.data ?: -1L == -1L){
                    return
                }
                if(user.grade_info.user_grade.wealth.now_experience < (App.viewModel.gameShowValue.value?.data ?: -1)){
                    return
                }
                val data =
                    GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<GiftMessage>>(message.toString(),object : TypeToken<MQBaseData<GiftMessage>>() {}.type)
                // The floating-screen event is sent whenever the threshold check passes, whether
                // or not a history entry follows.
                sendEvent(data.info, "room_float_screen_event")
                var find = false
                // find becomes true if any obtained gift has show_bot 20, and only then is a
                // history entry stored. An empty list leaves find false.
                for (i in data.info.detail_info.obtain_gift_infos){
                    if(i.show_bot == 20){
                        find = true
                    }
                }
                if(data.info.detail_info.obtain_gift_infos.size > 0 && find) {
                    // Type 555 carries the game info and the gift list as JSON strings in giftName
                    // and giftUrl.
                    val myMessage = MyMessage(
                        555,
                        data.info.detail_info.user_info.name,
                        data.info.detail_info.user_info.user_id,
                        "",
                        data.info.detail_info.user_info.head_icon,
                        "礼物抽奖",
                        "",
                        giftName = data.info.detail_info.game_info.toJson(),
                        giftUrl = data.info.detail_info.obtain_gift_infos.toJson()
                    )
                    val msgs = GsonFactory.getSingletonGson()!!.fromJson(
                        MMKV.defaultMMKV().decodeString("public_screen_mmkv")
                            ?: "[]",
                        object : TypeToken<MutableList<MyMessage>>() {}.type
                    ) as MutableList<MyMessage>
                    msgs.add(myMessage)
                    MMKV.defaultMMKV().encode("public_screen_mmkv", msgs.toJson())
                    sendEvent(myMessage, "put_public_screen_msg_event")
                }
            }
            1012 ->{
                // Handled the same way as the gift branch above. Both branches parse GiftMessage,
                // so any difference in payload only shows up in the listeners.
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<GiftMessage>>(message.toString(),object : TypeToken<MQBaseData<GiftMessage>>() {}.type)
                sendEvent(data.info,"room_float_screen_event")
                if(data.info.detail_info.room_id == App.roomID) {
                    sendEvent(data.info, "room_gift_event")
                    val myMessage = MyMessage(
                        666,
                        data.info.detail_info.operate_user_info.name,
                        data.info.detail_info.operate_user_info.user_id,
                        "",
                        data.info.detail_info.operate_user_info.head_icon,
                        "赠送礼物",
                        "",
                        data.info.detail_info.obtain_user_info.name,
                        data.info.detail_info.obtain_user_info.user_id,
                        data.info.detail_info.obtain_gift_info.gift_name,
                        data.info.detail_info.obtain_gift_info.gift_num,
                        data.info.detail_info.obtain_gift_info.gift_picture
                    )
                    val msgs = GsonFactory.getSingletonGson()!!.fromJson(
                        MMKV.defaultMMKV().decodeString("public_screen_mmkv")
                            ?: "[]",
                        object : TypeToken<MutableList<MyMessage>>() {}.type
                    ) as MutableList<MyMessage>
                    msgs.add(myMessage)
                    MMKV.defaultMMKV().encode("public_screen_mmkv", msgs.toJson())
                    sendEvent(myMessage, "put_public_screen_msg_event")
                }
            }
            1014 ->{
                val data =
                    GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<MicUserNumberMessage>>(
                        message.toString(),object : TypeToken<MQBaseData<MicUserNumberMessage>>() {}.type)
                // Only info is sent here, not the wrapping MQBaseData as most room branches do, so
                // listeners for this tag receive a MicUserNumberMessage.
                sendEvent(data.info,"room_mic_user_number_event")
            }
            1015 ->{
                val data = GsonFactory.getSingletonGson()!!.fromJson<MQBaseData<RoomRoleMessage>>(
                    message.toString(),object : TypeToken<MQBaseData<RoomRoleMessage>>() {}.type)
                // A role change for another user is ignored. For the local user the new role is
                // stored in room data before the event is sent.
                if(data.info.user_id == userId){
                    App.viewModel.roomDataForNow.value?.data?.role = data.info.room_user_role
                    sendEvent(data.info,"room_role_update_event")
                }
            }
        }

        // This check runs after the event switch, so a notice-topic message has already passed
        // through the room branches above. Its msg field is itself a JSON string, which is parsed
        // into AppVersionBean when event_type is 2001.
        if("basic_notice_topic" == topic){
            val up : MQUpdateData = Gson().fromJson(message.toString(), MQUpdateData::class.java)
            if(up.event_type == 2001){
                val updateData = GsonFactory.getSingletonGson()!!.fromJson<AppVersionBean>(up.msg,object : TypeToken<AppVersionBean>() {}.type)
                showAppUpdate(updateData)
            }
        }
    }

    /**
     * needReconnect is set before reconnect() is called, and rejoining the room is requested after
     * the MQTT reconnect has been started.
     */
    override fun connectionLost(cause: Throwable?) {
        LogUtils.d("MQTT Connection lost ${cause?.message}")
        MQTTManager.INSTANCE.needReconnect = true
        MQTTManager.INSTANCE.reconnect()
        App.viewModel.reConnectRoom()
    }

    /**
     * Nothing in this class reacts to the acknowledgement of a published message.
     */
    override fun deliveryComplete(token: IMqttDeliveryToken?) {
    }
}
