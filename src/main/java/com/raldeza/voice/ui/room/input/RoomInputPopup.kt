/*
 * Bottom popup for typing a room chat message, with an optional emoji panel placed in the popup's
 * content area. Typed text is sent to RoomInputViewModel for a content check, and the popup
 * observes the result. Passed text is published to the room's public screen through TIMManager and
 * the popup closes; other outcomes only show a toast with the description. The showEmoji flag is
 * shared by the emoji button, touch dispatch and hideEmoji, so at most one emoji fragment is
 * added. The host context must be a FragmentActivity, because emoji handling casts it.
 */
package com.raldeza.voice.ui.room.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.databinding.PopupRoomInputBinding
import com.raldeza.voice.emoji.EmojiFragment
import com.raldeza.voice.im.TIMManager
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.util.dp
import com.raldeza.voice.util.getUserId

class RoomInputPopup(context: Context, val atUserName: String? = null) : BottomPopupView(context) {


    /**
     * Bound lazily to popupImplView, so first use must come after the popup inflates its layout;
     * the non-null assertion throws if that view carries no binding.
     */
    val mDatabind by lazy { DataBindingUtil.bind<PopupRoomInputBinding>(popupImplView)!! }

    val mViewModel by lazy { RoomInputViewModel() }

    var showEmoji: Boolean = false

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initEmoji()
        // Runs after initEmoji has registered the TextWatcher, so the prefilled mention already
        // shrinks the left padding and hides ivInput.
        if (!atUserName.isNullOrEmpty()) {
            mDatabind.etInput.append("@$atUserName ")
        }
    }


    private fun onCreateObserver() {


        // Only successful responses act; a failed response or any risk_level other than the three
        // listed is ignored, and the text stays in the box.
        mViewModel.shuMeiCheckResult.observe(this) {
            if (it.isSucces()) {
                when (it.data.risk_level) {
                    "PASS" -> {
                        // Falls back to an empty chat id when no current room data is loaded.
                        TIMManager.INSTANCE.sendPublicScreenMessage(it.data.content, App.viewModel.roomDataForNow.value?.data?.chat_id ?: "")
                        mDatabind.etInput.setText(null)
                        dismiss()

                    }

                    "REVIEW" ->{
                        ToastUtils.showShort(it.data.description)
                    }
                    "REJECT" ->{
                        ToastUtils.showShort(it.data.description)
                    }
                }
            }
        }


    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_input
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //判断是否隐藏键盘
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(mDatabind.clInput, ev)) {
                KeyboardUtils.hideSoftInput(mDatabind.etInput)
            }
            // The emoji panel closes only when the touch lands outside both the emoji button and
            // the content area holding the panel, so taps on the button or inside the panel keep
            // it open.
            if (isShouldHideKeyboard(mDatabind.ivEmoji, ev) && isShouldHideKeyboard(
                    mDatabind.llContent, ev
                )
            ) {
                hideEmoji()
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    fun hideEmoji() {
        val activity = context as FragmentActivity
        val transaction = activity.supportFragmentManager.beginTransaction()
        activity.supportFragmentManager.findFragmentByTag(EmojiFragment.EMOJI_TAG)?.let {
            transaction.remove(it).commitAllowingStateLoss()
        }
        // Reset even when no fragment was found, so the emoji button can add it again.
        showEmoji = false
    }

    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        val l = intArrayOf(0, 0)
        v.getLocationOnScreen(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + v.height
        val right = left + v.width
        // The strict comparisons count the edges as outside: for a view at left 0 with width 100,
        // rawX 100 returns true.
        return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)

    }

    override fun onShow() {
        super.onShow()
        // Removes any leftover emoji panel, so each showing starts with the keyboard.
        hideEmoji()
        KeyboardUtils.showSoftInput(mDatabind.etInput)
    }

    override fun onDismiss() {
        super.onDismiss()
        KeyboardUtils.hideSoftInput(mDatabind.etInput)
    }

    private fun initEmoji() {
        with(mDatabind) {
            tvSend.setOnClickListener {
                send()

            }

            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            with(etInput) {
                                // Nonempty text moves the start padding from 30dp to 10dp while
                                // ivInput is hidden; empty text restores both.
                                setPadding(dp(10), dp(10), dp(40), dp(10))
                                mDatabind.ivInput.visibility = View.GONE
                            }
                        } else {
                            with(etInput) {
                                setPadding(dp(30), dp(10), dp(40), dp(10))
                                mDatabind.ivInput.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            })

            ivEmoji.setOnClickListener {

                // Keeps repeated taps from adding a second emoji fragment.
                if (showEmoji) return@setOnClickListener
                KeyboardUtils.hideSoftInput(mDatabind.etInput)

                val activity = context as FragmentActivity
                // The panel goes into ll_content with etInput as its text target; its send
                // callback goes through the same check as tvSend.
                EmojiFragment.show(
                    activity.supportFragmentManager, R.id.ll_content, mDatabind.etInput, true
                ) {
                    //发送事件
                    send()
                }
                showEmoji = true
            }

        }


    }

    fun send() {
        // Empty input never reaches the check and only shows a toast. The microphone state from
        // TRTCManager is passed as the role flag.
        if (mDatabind.etInput.text.isNotEmpty())
            mViewModel.shuMeiCheck(mDatabind.etInput.text.toString(), getUserId(), TRTCManager.INSTANCE.isUpMic)
        else {
            ToastUtils.showShort("请输入内容")
        }

    }


}
