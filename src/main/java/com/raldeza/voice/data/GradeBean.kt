/*
 * Immutable grade record: a badge string plus four integers, compared and copied field by field as
 * a data class.
 */
package com.raldeza.voice.data

data class GradeBean(val badge: String,// 当前等级向上一个等级还差多少经验值
                val now_experience: Int,// 等级经验值
                val experience: Int, val grade: Int, val next_grade: Int)
