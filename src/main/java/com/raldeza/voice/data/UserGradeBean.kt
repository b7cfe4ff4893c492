/*
 * Pairs two GradeBean values, wealth and charm, as read-only properties.
 */
package com.raldeza.voice.data

data class UserGradeBean(
    val wealth: GradeBean,
    val charm: GradeBean
)
