/*
 * Upload type code for guild avatars, kept as a string.
 */
package com.raldeza.voice.http

const val UPLOAD_GUILD_AVATAR = "16"
