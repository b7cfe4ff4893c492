package com.raldeza.voice.data

/**
 * The about-us app config, a JSON string parsed on the about screen.
 */
data class AboutUs(
    val app_url: String,
    val app_wx: String,
    val href: String,
    val company_name: String
)
