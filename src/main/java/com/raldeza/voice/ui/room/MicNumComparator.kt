/*
 * Orders Mic objects by ascending mic_num, passing the two seat numbers to compareValues.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.data.Mic

class MicNumComparator<T> : kotlin.Comparator<Mic> {
    override fun compare(a: Mic, b: Mic): Int {
        val v1 = a.mic_num
        val v2 = b.mic_num
        return kotlin.comparisons.compareValues(v1, v2)
    }
}
