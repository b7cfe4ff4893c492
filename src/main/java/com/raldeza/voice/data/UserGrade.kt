/*
 * Holds a user's charm and wealth grades, both typed as Charm.
 */
package com.raldeza.voice.data

data class UserGrade(
    val charm: Charm,
    val wealth: Charm
)
