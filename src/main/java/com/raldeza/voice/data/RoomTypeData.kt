/*
 * Parcelable pair of resID and name; @Parcelize generates the writing and reading code so
 * instances can go into a Bundle.
 */
package com.raldeza.voice.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomTypeData(
    var resID: Int = 0,
    var name: String = ""
) : Parcelable
