/*
 * Vertical, centred LinearLayout that inflates its grade-and-badge layout into itself at
 * construction. The text and image views are looked up lazily after that inflation, and
 * setBadgeAndGrade fills them.
 */
package com.raldeza.voice.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.raldeza.voice.R

/**
 * 用户等级+徽章
 */
class UserGradeView : LinearLayout {

    private val tvGrade: TextView by lazy { findViewById(R.id.tv_grade) }
    private val imgBadge: ImageView by lazy { findViewById(R.id.img_badge) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.view_user_grade, this, true)
    }

    fun setBadgeAndGrade(badge: String, grade: Int) {
        // An empty badge hides the whole view, though the image load and grade text are still
        // applied.
        visibility = if (badge.isEmpty()) View.GONE else View.VISIBLE
        // The badge value is appended to a fixed base address; if loading fails, a transparent
        // colour is shown instead.
        Glide.with(context)
            .load("https://assets.example/" + badge)
            .error(R.color.transparent)
            .into(imgBadge)
        tvGrade.text = grade.toString()
    }
}
