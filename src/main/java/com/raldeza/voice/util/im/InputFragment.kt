package com.raldeza.voice.util.im

import android.Manifest
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.raldeza.voice.databinding.ViewChatIndicatorBinding
import com.raldeza.voice.databinding.ViewInputBinding
import com.raldeza.voice.databinding.ViewInputFaceBinding
import com.raldeza.voice.databinding.ViewInputTopMsgBinding
import com.raldeza.voice.emoji.EmojiBean
import com.raldeza.voice.emoji.EmojiPageFragment

/**
 * The chat input bar that is built into parent (not an androidx Fragment): the top row
 * (topLayoutRes: text field or hold-to-talk button, voice, emoji, more and send buttons), the emoji
 * panel (faceLayoutRes, pages of EmojiPageFragment), the panel that addMoreView fills, and a space
 * as tall as the soft keyboard. At most one of keyboard, emoji panel and more panel is open.
 * voiceEnable shows the voice button.
 */
class InputFragment(
    private val activity: FragmentActivity,
    private val parent: ViewGroup,
    voiceEnable: Boolean,
    @LayoutRes topLayoutRes: Int,
    @LayoutRes faceLayoutRes: Int
) {
    interface ActionListener {
        fun onSendClick(text: String?)
        fun onVoiceRecordStart()
        fun onVoiceRecordEnd()
        fun onVoiceRecordCancel()

        /** The finger left the button upwards: releasing now cancels. */
        fun onVoiceRecordCancelTip()

        /** The finger is on the button: releasing now sends. */
        fun onVoiceSendTip()

        /** The bar changed height, so the list above it may need scrolling. */
        fun onViewHeightChange()
    }

    private val inflater = LayoutInflater.from(activity)
    private val input = ViewInputBinding.inflate(inflater, parent, false)
    private val top = ViewInputTopMsgBinding.bind(inflater.inflate(topLayoutRes, input.groupTop, false).also(input.groupTop::addView))
    private val face = ViewInputFaceBinding.bind(inflater.inflate(faceLayoutRes, input.groupFace, false).also(input.groupFace::addView))
    private var actionListener: ActionListener? = null
    private var keyboardHeight = 0
    val mEditText: EditText = top.edit

    init {
        input.groupFace.isVisible = false
        input.groupMore.isVisible = false
        input.space.isVisible = false
        top.btnVoice.isVisible = voiceEnable
        top.btnVoiceRecord.isVisible = false
        top.btnVoice.setOnClickListener {
            val voice = !top.btnVoiceRecord.isVisible
            if (voice) hideKeyBoardFaceMore()
            top.btnVoiceRecord.isVisible = voice
            top.editWrap.isVisible = !voice
        }
        top.btnVoiceRecord.setOnTouchListener(::onVoiceTouch)
        top.btnFace.setOnClickListener { if (input.groupFace.isVisible) showKeyboard() else showPanel(input.groupFace) }
        top.btnMore.setOnClickListener { if (input.groupMore.isVisible) showKeyboard() else showPanel(input.groupMore) }
        top.editWrap.setOnClickListener { showKeyboard() }
        top.tvSend.setOnClickListener { actionListener?.onSendClick(mEditText.text.toString()) }
        face.btnSend.setOnClickListener { actionListener?.onSendClick(mEditText.text.toString()) }
        initFace()
    }

    private fun initFace() {
        val size = EmojiPageFragment.PAGE_COUNT
        val pages = (EmojiBean.FACE_LIST.size + size - 1) / size
        face.viewPager.adapter = object : FragmentStatePagerAdapter(
            activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = pages
            override fun getItem(position: Int): Fragment = EmojiPageFragment(mEditText, position)
        }
        repeat(pages) {
            face.radioGroup.addView(ViewChatIndicatorBinding.inflate(inflater, face.radioGroup, false).root
                .apply { id = View.generateViewId() })
        }
        face.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = face.radioGroup.check(face.radioGroup.getChildAt(position).id)
        })
        if (pages > 0) face.radioGroup.check(face.radioGroup.getChildAt(0).id)
    }

    /** Hold to talk: releasing sends, sliding up off the button and releasing cancels. */
    @SuppressLint("ClickableViewAccessibility")
    private fun onVoiceTouch(v: View, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    PermissionUtils.permission(Manifest.permission.RECORD_AUDIO).request()
                    return false
                }
                top.tvVoiceRecord.text = "松开 结束"
                actionListener?.onVoiceRecordStart()
                actionListener?.onVoiceSendTip()
            }
            MotionEvent.ACTION_MOVE ->
                if (e.y < 0) actionListener?.onVoiceRecordCancelTip() else actionListener?.onVoiceSendTip()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                top.tvVoiceRecord.text = "按住 说话"
                if (e.actionMasked == MotionEvent.ACTION_CANCEL || e.y < 0) actionListener?.onVoiceRecordCancel()
                else actionListener?.onVoiceRecordEnd()
            }
        }
        return true
    }

    /** Opens panel (the emoji or more panel) in place of the keyboard, or closes both panels when null. */
    private fun showPanel(panel: View?) {
        if (panel != null) KeyboardUtils.hideSoftInput(mEditText)
        input.groupFace.isVisible = panel === input.groupFace
        input.groupMore.isVisible = panel === input.groupMore
        // while a panel is open a tap on the text field brings the keyboard back
        top.editWrap.intercept = panel != null
        actionListener?.onViewHeightChange()
    }

    private fun showKeyboard() {
        showPanel(null)
        mEditText.requestFocus()
        KeyboardUtils.showSoftInput(mEditText)
    }

    /** Adds the bar to parent; the window no longer resizes for the keyboard, the space stands in. */
    fun addToParent() {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        parent.addView(input.root)
    }

    fun addMoreView(view: View) {
        input.groupMore.addView(view)
    }

    /** Closes keyboard and panels; true when one of them was open. */
    fun hideKeyBoardFaceMore(): Boolean {
        val open = keyboardHeight > 0 || input.groupFace.isVisible || input.groupMore.isVisible
        if (open) {
            KeyboardUtils.hideSoftInput(mEditText)
            showPanel(null)
        }
        return open
    }

    fun clearEditText() {
        mEditText.setText("")
    }

    fun getContentView(): View = input.root

    fun onKeyBoardHeightChanged(height: Int) {
        keyboardHeight = height
        if (height > 0) showPanel(null)
        input.space.layoutParams.height = height
        input.space.isVisible = height > 0
        input.space.requestLayout()
        actionListener?.onViewHeightChange()
    }

    fun setActionListener(listener: ActionListener) {
        actionListener = listener
    }
}
