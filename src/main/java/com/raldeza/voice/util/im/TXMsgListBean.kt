package com.raldeza.voice.util.im

/**
 * One entry of the conversation list, and the peer that ChatActivity and ChatSettingsActivity
 * open with (passed as JSON in the "itemBean" extra). uid is the peer's IM account.
 */
class TXMsgListBean {
    var uid: String = ""
    var name: String? = null
    var head: String? = null
    var pinned: Boolean = false

    /** What the last message says, e.g. "[图片]". */
    var lastMsg: String = ""
    var unreadCount: Int = 0
}
