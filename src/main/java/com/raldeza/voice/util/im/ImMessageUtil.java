/*
 * Wraps Tencent IM's V2TIM managers for one-to-one chat. Each send builds the SDK message and
 * requests a read receipt. The sent message is converted to an ImMessageBean, which goes to
 * onStart and then to the SDK's progress and result callbacks. getSoundFile and revokeMessage both
 * look up the SDK message by ID through findMessage first. A lookup that finds nothing ends either
 * one quietly. The singleton holds no state of its own.
 */
package com.raldeza.voice.util.im;

import com.drake.channel.ChannelKt;
import com.raldeza.voice.event.ImMessageRevokeEvent;
import com.raldeza.voice.ui.chat.ChatUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * One-to-one chat through the IM SDK: sends text, image and voice messages, reporting each to the
 * chat screen as an ImMessageBean (status 1 while sending), recalls, marks read and fetches the
 * voice file of a message.
 */
public class ImMessageUtil {
    /**
     * The single instance has no fields, so every call on it is independent.
     */
    private static final ImMessageUtil sInstance = new ImMessageUtil();

    public static ImMessageUtil getInstance() {
        return sInstance;
    }

    /**
     * The callbacks normally run in this order: onStart once the bean exists, any onProgress
     * calls, then one onEnd with the outcome.
     */
    public interface SendMsgCallback {
        void onStart(ImMessageBean imMsgBean);

        void onEnd(ImMessageBean imMsgBean, boolean success);

        void onProgress(ImMessageBean imMsgBean, int progress);
    }

    public void markConversationAsRead(String uid) {
        // C2C conversation IDs are "c2c_" plus the user ID. A zero timestamp and sequence clear
        // every unread message, and the null callback drops the result.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + uid, 0, 0, null);
    }

    public void sendC2CTextMessage(String text, String toUid, SendMsgCallback callback) {
        send(V2TIMManager.getMessageManager().createTextMessage(text), toUid, null, callback);
    }

    public void sendC2CImageMessage(String path, String toUid, SendMsgCallback callback) {
        // Only the image send passes a path, so the sender's bubble can show the local file while
        // it uploads.
        send(V2TIMManager.getMessageManager().createImageMessage(path), toUid, path, callback);
    }

    /** duration in seconds */
    public void sendC2CSoundMessage(String path, int duration, String toUid, SendMsgCallback callback) {
        send(V2TIMManager.getMessageManager().createSoundMessage(path, duration), toUid, null, callback);
    }

    /** imagePath: the local image, shown in the sender's own bubble. */
    private void send(V2TIMMessage msg, String toUid, String imagePath, SendMsgCallback callback) {
        // the chat marks our messages read or unread, so the peer is asked for a receipt
        msg.setNeedReadReceipt(true);
        // A one-element array lets the anonymous callback read a bean that is assigned only after
        // sendMessage returns.
        ImMessageBean[] bean = new ImMessageBean[1];
        // The arguments are: receiver toUid, no group, default priority, not online-only, and no
        // offline push info.
        V2TIMManager.getMessageManager().sendMessage(msg, toUid, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        // This is the same bean onStart received, or null when conversion failed
                        // and onStart was skipped.
                        callback.onProgress(bean[0], progress);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        callback.onEnd(bean[0], true);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onEnd(bean[0], false);
                    }
                });
        // the SDK answers later, on the main thread, so the bean exists by then
        bean[0] = ChatUtils.convertImMsgBean(msg);
        // When the message cannot be converted, onStart is never called.
        if (bean[0] == null) return;
        // Nothing here moves the status past 1; onEnd only reports success, and the caller updates
        // the bean.
        bean[0].status = 1;
        if (imagePath != null) bean[0].getImageBean().localPath = imagePath;
        callback.onStart(bean[0]);
    }

    /** Calls back with the voice file of bean (downloaded when needed), or null; marks the clip played. */
    public void getSoundFile(ImMessageBean bean, CommonCallback<File> callback) {
        // The bean keeps only the message ID, so the SDK message, which holds the sound element,
        // is looked up again.
        findMessage(bean.getMsgId(), msg -> {
            V2TIMSoundElem elem = msg == null ? null : msg.getSoundElem();
            if (elem == null) {
                callback.callback(null);
                return;
            }
            // The clip counts as played before the file is known, even if the download later
            // fails.
            bean.getSoundBean().isRead = true;
            // An existing local path, such as our own recording or an earlier download, is used
            // without downloading.
            if (elem.getPath() != null && new File(elem.getPath()).isFile()) {
                callback.callback(new File(elem.getPath()));
                return;
            }
            File dir = new File(CommonAppConfig.MUSIC_PATH);
            dir.mkdirs();
            // Downloads are named after the element's UUID inside MUSIC_PATH.
            File file = new File(dir, elem.getUUID());
            elem.downloadSound(file.getPath(), new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                }

                @Override
                public void onSuccess() {
                    callback.callback(file);
                }

                @Override
                public void onError(int code, String desc) {
                    // A failed download gives null, the same result as a missing message.
                    callback.callback(null);
                }
            });
        });
    }

    /** Recalls our message msgId sent to uid; the chat learns of it from "im_message_revoke_event". */
    public void revokeMessage(String uid, String msgId) {
        findMessage(msgId, msg -> {
            // When the message is not found, nothing is sent and the caller hears nothing.
            if (msg == null) return;
            V2TIMManager.getMessageManager().revokeMessage(msg, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    // The event carries the peer uid, the message ID and true.
                    ChannelKt.sendEvent(new ImMessageRevokeEvent(uid, msgId, true), "im_message_revoke_event");
                }

                // A failed recall sends no event, so the chat keeps the message as it is.
                @Override
                public void onError(int code, String desc) {
                }
            });
        });
    }

    private interface OnMessage {
        void found(V2TIMMessage msg);
    }

    /**
     * Looks up a single ID. An empty result and an error both give null, so callers handle one
     * not-found case.
     */
    private void findMessage(String msgId, OnMessage onMessage) {
        V2TIMManager.getMessageManager().findMessages(Collections.singletonList(msgId),
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        onMessage.found(list == null || list.isEmpty() ? null : list.get(0));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        onMessage.found(null);
                    }
                });
    }
}
