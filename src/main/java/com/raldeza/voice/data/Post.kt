/*
 * Post with text content, an integer type, an id and resource URL strings.
 */
package com.raldeza.voice.data

import androidx.annotation.Keep

@Keep
data class Post(val content_text:String,val content_type:Int,val id:Int,val resource_url:List<String>)
