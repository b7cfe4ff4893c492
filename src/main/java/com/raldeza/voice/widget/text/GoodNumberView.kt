/*
 * Shows a user's numeric display ID in one of two styles and copies the ID to the clipboard when
 * tapped. setUserDisplayID stores the ID and writes it into both text views. setGood chooses which
 * style is visible, and for the special style it decodes an SVGA asset from assets and plays it on
 * a loop. The click listeners read display_id only when tapped, so they copy whichever ID was set
 * last.
 */
package com.raldeza.voice.widget.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.raldeza.voice.R
import com.raldeza.voice.util.copy
import com.raldeza.voice.widget.shape.ShapeableTextView

class GoodNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attrs, def) {


    private val siv: SVGAImageView by lazy { findViewById(R.id.siv_gnv) }
    private val tvUserIdLianghao: TextView by lazy { findViewById(R.id.tv_user_id_lianghao_gnv) }
    private val ivCopy: ImageView by lazy { findViewById(R.id.iv_copy_gnv) }
    private val tvUserId: ShapeableTextView by lazy { findViewById(R.id.tv_user_id_gnv) }


    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        // The layout must be inflated before init() runs, because the lazy lookups search this
        // view's children and would find nothing earlier.
        LayoutInflater.from(context).inflate(R.layout.view_good_number, this, true)

        init()
    }

    /**
     * Stays 0 until setUserDisplayID is called, so a tap before that copies "0".
     */
    var display_id: Int = 0

    fun init() {
        tvUserId.setOnClickListener {
            copy(context, display_id.toString())
        }
        ivCopy.setOnClickListener {
            copy(context, display_id.toString())
        }
    }

    fun setGood(display_id_type: Int) {
        // Only 0 means the plain style; any other value, such as 2, shows the animated style.
        if (display_id_type == 0) {

            //普通号
            tvUserId.isVisible = true
            tvUserIdLianghao.isGone = true
            ivCopy.isGone = true
            siv.isGone = true
            siv.stopAnimation()
        } else {

            //靓号
            tvUserId.isGone = true
            tvUserIdLianghao.isVisible = true
            ivCopy.isVisible = true
            siv.isVisible = true
            val parser = SVGAParser(context)
            parser.decodeFromAssets("svga/lianghao.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The callback may come after a later setGood(0) has hidden the view, and then
                    // no animation should start.
                    if (!siv.isVisible) return
                    siv.let {
                        // A loop count of 0 makes the animation repeat without end.
                        it.loops = 0
                        it.setImageDrawable(SVGADrawable(videoItem))
                        it.startAnimation()
                    }
                }

                override fun onError() {
                }
            })
        }
    }

    fun setUserDisplayID(display_id: Int) {
        this@GoodNumberView.display_id = display_id
        // For ID 12345, the plain view shows "ID 12345" and the special view shows "12345".
        tvUserId.text = "ID $display_id"
        tvUserIdLianghao.text = "$display_id"

    }
}
