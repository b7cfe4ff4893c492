/*
 * Carries an owner's integer id plus image and name strings.
 */
package com.raldeza.voice.data

import androidx.annotation.Keep

@Keep
data class Owner(val owner_id:Int,val owner_image:String,val owner_name:String)
