/*
 * Wraps a single file_path string and carries no other data.
 */
package com.raldeza.voice.data

data class UploadBean(
    val file_path: String
)
