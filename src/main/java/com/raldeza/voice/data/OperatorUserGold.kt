/*
 * Groups four integer amounts with a Charm value held in wealth.
 */
package com.raldeza.voice.data

import androidx.annotation.Keep

@Keep
data class OperatorUserGold(val gains:Int,val gains_lock:Int,val gold:Int,val gold_lock:Int,val wealth: Charm)
