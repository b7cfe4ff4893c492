/*
 * Wrapper around a single UserGrade whose reference can be reassigned after construction.
 */
package com.raldeza.voice.data

data class GradeInfo(var user_grade: UserGrade)
