package com.raldeza.voice.data

/**
 * One entry of the job list config, shown by JobPicker.
 */
data class Job(
    val name: String
)
