package com.raldeza.voice.util.im

/** The peer of a one-to-one chat, as ChatActivity types it. */
class LetterToUserEntity
