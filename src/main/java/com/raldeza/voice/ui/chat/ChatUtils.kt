/*
 * Converts one Tencent IM V2TIMMessage into the app's ImMessageBean for display. The send status
 * is first reduced to a code of 1, 2 or 3. Then the element type picks a sub-bean and a type code
 * from 1 to 4, filled from the matching element. Finally, the revoked and peer-read flags are
 * copied onto the result. Custom and unknown element types produce no bean, so the method returns
 * null for them.
 */
package com.raldeza.voice.ui.chat

import com.raldeza.voice.util.im.ImMessageBean
import com.tencent.imsdk.v2.V2TIMImageElem.V2TIMImage
import com.tencent.imsdk.v2.V2TIMMessage

class ChatUtils {
    companion object {

        /**
         * 转换消息到界面
         */
        @JvmStatic
        fun convertImMsgBean(v2msg: V2TIMMessage): ImMessageBean? {

            // 1: 发送中, 3: 发送失败, 2: 其他
            val status = when (v2msg.status) {
                V2TIMMessage.V2TIM_MSG_STATUS_SENDING -> {
                    1
                }
                V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL -> {
                    3
                }
                else -> {
                    // Sent, deleted, locally revoked and any other status all map to 2.
                    2
                }
            }

            // This stays null unless one of the text, image, sound or location branches assigns
            // it.
            var imMessageBean: ImMessageBean? = null

            // 消息类型: 1 文本, 2 图片, 3 语音, 4 位置
            when (v2msg.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                    val textElem = v2msg.textElem
                    val messageBean= ImMessageBean.TextMsgBean(
                        v2msg.msgID,v2msg.sender,v2msg.groupID,
                        v2msg.timestamp,v2msg.isSelf)
                    messageBean.text=textElem.text
                    imMessageBean= ImMessageBean(messageBean, 1,status)
                }
                // This branch only builds a string and assigns nothing, so custom messages return
                // null.
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    val customElem = v2msg.customElem
                    customElem.data.toString()
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                    val messageBean= ImMessageBean.ImageMsgBean(
                        v2msg.msgID,v2msg.sender,v2msg.groupID,
                        v2msg.timestamp,v2msg.isSelf)
                    val imageElem = v2msg.imageElem
                    if (imageElem!=null){
                        imageElem.imageList?.let { imgLst->
                            for (i in imgLst){
                                if (i.type==V2TIMImage.V2TIM_IMAGE_TYPE_ORIGIN){
                                    messageBean.originImageUrl=i.url
                                    messageBean.width=i.width
                                    messageBean.height=i.height
                                }else if(i.type==V2TIMImage.V2TIM_IMAGE_TYPE_THUMB){
                                    messageBean.thumbImageUrl=i.url
                                    messageBean.width=i.width
                                    messageBean.height=i.height
                                }
                            }
                        }
                    }
                    imMessageBean= ImMessageBean(messageBean, 2,status)
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                    val messageBean= ImMessageBean.SoundMsgBean(
                        v2msg.msgID,v2msg.sender,v2msg.groupID,
                        v2msg.timestamp,v2msg.isSelf)
                    val soundElem = v2msg.soundElem
                    if (soundElem!=null){
                        // Without a sound element, duration keeps the bean's default value.
                        messageBean.duration=soundElem.duration
                    }
                    imMessageBean= ImMessageBean(messageBean, 3,status)
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> {
                    val messageBean= ImMessageBean.LocationMsgBean(
                        v2msg.msgID,v2msg.sender,v2msg.groupID,
                        v2msg.timestamp,v2msg.isSelf)
                    val mapElem = v2msg.locationElem
                    if (mapElem!=null){
                        messageBean.lng=mapElem.longitude
                        messageBean.lat=mapElem.latitude
                        // The location description is what becomes the shown address.
                        messageBean.address=mapElem.desc
                    }
                    imMessageBean= ImMessageBean(messageBean, 4,status)
                }
                else -> {
                    // Unsupported message type
                }
            }

            imMessageBean?.let {
                // Revocation is read straight from the raw status, because the status code above
                // maps a locally revoked message to 2 like a normal one.
                it.revoked = v2msg.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED
                it.peerRead = v2msg.isPeerRead
            }
            return imMessageBean
        }
    }
}
