package com.raldeza.voice.util.im

import com.blankj.utilcode.util.Utils

object CommonAppConfig {
    /** Where recorded and downloaded voice clips are kept. */
    @JvmField
    val MUSIC_PATH: String = Utils.getApp().filesDir.absolutePath + "/music"
}
