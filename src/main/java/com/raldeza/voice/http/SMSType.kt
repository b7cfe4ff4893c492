package com.raldeza.voice.http

/**
 * 0-创建公会
 */
const val SMS_TYPE_CREATE_GUILD = 0
