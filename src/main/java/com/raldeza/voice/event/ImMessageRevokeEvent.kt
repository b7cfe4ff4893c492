package com.raldeza.voice.event

/**
 * Sent with tag "im_message_revoke_event" when a chat message is recalled: who sent it, its
 * message id, and whether it was our own.
 */
data class ImMessageRevokeEvent(val mUid: String, val mMsgId: String, val mIsSelf: Boolean)
