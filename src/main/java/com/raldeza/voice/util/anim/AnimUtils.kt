package com.raldeza.voice.util.anim

import android.content.Context
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

/**
 * The app's view animations, each a new instance.
 */
object AnimUtils {
    private fun slide(fromX: Float, toX: Float, fromY: Float, toY: Float, fadeIn: Boolean, ms: Long) =
        AnimationSet(true).apply {
            addAnimation(
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                    Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
                )
            )
            addAnimation(if (fadeIn) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f))
            duration = ms
            fillAfter = !fadeIn
        }

    /** Slides in from the left. */
    fun getInAnimation(context: Context): Animation = slide(-1f, 0f, 0f, 0f, true, 500)

    /** Rises and fades out. */
    fun getOutAnimation(context: Context): AnimationSet = slide(0f, 0f, 0f, -1f, false, 500)

    /** Slides in from the right. */
    fun getInAnimationForJoin(context: Context): Animation = slide(1f, 0f, 0f, 0f, true, 500)

    /** Slides out to the left. */
    fun getOutAnimationForJoin(context: Context): Animation = slide(0f, -1f, 0f, 0f, false, 500)

    /** Turns round and round, for the room's float avatar. */
    fun getRoomFloatAnimation(context: Context): Animation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 8000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }

    fun getVolumeInAnimation(context: Context): Animation = AlphaAnimation(0f, 1f).apply { duration = 200 }

    fun getVolumeOutAnimation(context: Context): Animation = AlphaAnimation(1f, 0f).apply { duration = 200 }

    /** Drifts the login backgrounds up by their own height, over and over. */
    fun getLoginAnimation(context: Context): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        ).apply {
            duration = 20000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
}
