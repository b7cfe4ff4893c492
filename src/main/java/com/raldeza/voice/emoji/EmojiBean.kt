/*
 * Maps each emoji key to its image and exposes both as index-aligned lists, so a grid position
 * finds its key and the key typed into a message finds its image.
 */
package com.raldeza.voice.emoji

import com.raldeza.voice.R

/**
 * The emoji table: each key, as typed into a message, and its image, in grid order.
 */
object EmojiBean {
    /**
     * A linked map keeps insertion order, so the keys and images read out below line up index by
     * index.
     */
    private val FACES = linkedMapOf(
        "[微笑]" to R.mipmap.ic_emoji_01, "[大笑]" to R.mipmap.ic_emoji_02,
        "[害羞]" to R.mipmap.ic_emoji_03, "[眨眼]" to R.mipmap.ic_emoji_04,
        "[色]" to R.mipmap.ic_emoji_05, "[亲亲]" to R.mipmap.ic_emoji_06,
        "[酷]" to R.mipmap.ic_emoji_07, "[哭]" to R.mipmap.ic_emoji_08,
        "[生气]" to R.mipmap.ic_emoji_09, "[惊讶]" to R.mipmap.ic_emoji_10,
        "[疑问]" to R.mipmap.ic_emoji_11, "[睡觉]" to R.mipmap.ic_emoji_12,
        "[鼓掌]" to R.mipmap.ic_emoji_13, "[点赞]" to R.mipmap.ic_emoji_14,
        "[爱心]" to R.mipmap.ic_emoji_15, "[玫瑰]" to R.mipmap.ic_emoji_16,
        "[握手]" to R.mipmap.ic_emoji_17, "[胜利]" to R.mipmap.ic_emoji_18,
        "[抱拳]" to R.mipmap.ic_emoji_19, "[加油]" to R.mipmap.ic_emoji_20,
        "[晕]" to R.mipmap.ic_emoji_21, "[再见]" to R.mipmap.ic_emoji_22,
        "[礼物]" to R.mipmap.ic_emoji_23, "[太阳]" to R.mipmap.ic_emoji_24
    )

    val FACE_LIST: List<String> = FACES.keys.toList()

    val FACE_RES_LIST: List<Int> = FACES.values.toList()

    /**
     * Throws on an index outside 0 until FACE_LIST.size.
     */
    fun getEmojiKey(index: Int): String = FACE_LIST[index]

    /**
     * Gives null for any text that is not one of the keys above.
     */
    fun getFaceImageRes(key: String): Int? = FACES[key]
}
