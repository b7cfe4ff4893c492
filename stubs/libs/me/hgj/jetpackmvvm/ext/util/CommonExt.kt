// Stand-in for JetpackMvvm (not served): the log switch and JSON helpers.
package me.hgj.jetpackmvvm.ext.util

import com.google.gson.Gson

/** Turns the library's request logging on or off. */
var jetpackMvvmLog = true

private val gson = Gson()

fun Any?.toJson(): String = gson.toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = gson.toJson(any)
