package com.raldeza.voice.util.im;

/**
 * One chat message as the chat screen shows it. type: 1 text, 2 image, 3 sound, 4 location;
 * status: 1 sending, 2 sent, 3 failed. The content is one of the nested beans.
 */
public class ImMessageBean {
    private final MsgBean msgBean;
    public final int type;
    public int status;
    public boolean revoked;
    public boolean peerRead;

    public ImMessageBean(MsgBean msgBean, int type, int status) {
        this.msgBean = msgBean;
        this.type = type;
        this.status = status;
    }

    public String getMsgId() {
        return msgBean.msgId;
    }

    /** Seconds, as the IM SDK stamps messages. */
    public long getTimestamp() {
        return msgBean.timestamp;
    }

    public boolean isSelf() {
        return msgBean.self;
    }

    /** The IM account that sent it. */
    public String getSender() {
        return msgBean.sender;
    }

    public boolean isRevoked() {
        return revoked;
    }

    public void setRevoked(boolean revoked) {
        this.revoked = revoked;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public String getTextMsgContent() {
        return msgBean instanceof TextMsgBean ? ((TextMsgBean) msgBean).text : null;
    }

    public ImageMsgBean getImageBean() {
        return msgBean instanceof ImageMsgBean ? (ImageMsgBean) msgBean : null;
    }

    public SoundMsgBean getSoundBean() {
        return msgBean instanceof SoundMsgBean ? (SoundMsgBean) msgBean : null;
    }

    public static class MsgBean {
        public final String msgId;
        public final String sender;
        public final String groupId;
        public final long timestamp;
        public final boolean self;

        public MsgBean(String msgId, String sender, String groupId, long timestamp, boolean self) {
            this.msgId = msgId;
            this.sender = sender;
            this.groupId = groupId;
            this.timestamp = timestamp;
            this.self = self;
        }
    }

    public static class TextMsgBean extends MsgBean {
        public String text;

        public TextMsgBean(String msgId, String sender, String groupId, long timestamp, boolean self) {
            super(msgId, sender, groupId, timestamp, self);
        }
    }

    public static class ImageMsgBean extends MsgBean {
        /** The file being sent from this device; "" for a received image. */
        public String localPath = "";
        public String originImageUrl;
        public String thumbImageUrl;
        public int width;
        public int height;

        public ImageMsgBean(String msgId, String sender, String groupId, long timestamp, boolean self) {
            super(msgId, sender, groupId, timestamp, self);
        }
    }

    public static class SoundMsgBean extends MsgBean {
        /** Seconds. */
        public int duration;
        /** Whether this device has played it; an unplayed received clip shows a red dot. */
        public boolean isRead;

        public SoundMsgBean(String msgId, String sender, String groupId, long timestamp, boolean self) {
            super(msgId, sender, groupId, timestamp, self);
        }
    }

    public static class LocationMsgBean extends MsgBean {
        public double lng;
        public double lat;
        public String address;

        public LocationMsgBean(String msgId, String sender, String groupId, long timestamp, boolean self) {
            super(msgId, sender, groupId, timestamp, self);
        }
    }
}
