/*
 * Shows queued items one at a time in one view: each head item is passed to the init-data listener
 * to fill the view, which then animates in, stays for showTime milliseconds and animates out. put
 * appends an item and starts playback only when nothing is playing. When the out animation ends,
 * it removes the shown item, then plays the next one or clears playing and calls onEnd.
 */
package com.raldeza.voice.util.anim

import android.content.Context
import android.view.View
import android.view.animation.Animation

/**
 * 队列动画
 */
class JoinRoomAnimQ<T>(
    val context: Context,
    val sampleView: View,
    val mode: Int = 0,
    val showTime: Long = 1500,
    val onEnd: () -> Unit = {}
) {
    // Setting playing when the animation starts makes later put calls only queue their item.
    val inAnim: Animation =
        AnimUtils.getInAnimationForJoin(context).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    playing = true
                    sampleView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    sampleView.postDelayed({
                        sampleView.startAnimation(outAnim)
                    }, showTime)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

    // mode 0 picks the general out animation, and any other value picks the join one.
    val outAnim: Animation =
        ((if (mode == 0) AnimUtils.getOutAnimation(context) else AnimUtils.getOutAnimationForJoin(
            context
        )).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    sampleView.visibility = View.INVISIBLE
                    userDatas.removeFirst()
                    if (userDatas.size != 0) {
                        playAnim()
                    } else {
                        playing = false
                        onEnd.invoke()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        })
    val userDatas = mutableListOf<T>()
    var playing = false
    var onInitDataListener: ((configData: T) -> Unit) = {}
    // Set this before the first put, since playAnim binds the head item through it straight away.
    @JvmName("onInitData") fun setOnInitDataListener(listener: (configData: T) -> Unit) {
        onInitDataListener = listener
    }

    fun put(userData: T) {
        userDatas.add(userData)
        if (!playing) {
            playAnim()
        }
    }


    fun playAnim() {
        // first() throws on an empty list, but both callers ensure at least one item is queued.
        val configData = userDatas.first()
        onInitDataListener.invoke(configData)
        sampleView.startAnimation(inAnim)
    }
}
