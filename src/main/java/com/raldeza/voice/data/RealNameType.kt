/*
 * Record with no defaults, so all four values must be given; each field stays reassignable
 * afterward.
 */
package com.raldeza.voice.data

data class RealNameType(
    var validate_idcard: Int,
    var audit_status:Int,
    var name: String,
    var idcard: String
)
