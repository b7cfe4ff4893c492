/*
 * Bottom sheet for picking how many of a gift to send. Preset buttons report a fixed count through
 * onInputResult and close the sheet. The text field reports its count on every edit, trims it to
 * stay within Int range, and falls back to 1 when empty. The send button only calls onSend and
 * closes, so the caller must already hold the count from onInputResult. When isMH is true, three
 * presets change value, the 188 preset is shown and the text field is hidden, so no keyboard
 * opens.
 */
package com.raldeza.voice.ui.room.gift

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupGiftNumberBinding
import java.math.BigInteger

class GiftNumberPopup(context: Context, val isMH: Boolean, val onInputResult: (Int) -> Unit) : BottomPopupView(context) {
    /**
     * Bound lazily to the inflated popup view, so it is valid only from onCreate onward.
     */
    val mDataBinding: PopupGiftNumberBinding by lazy { DataBindingUtil.bind(popupImplView)!! }
    var onSend: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    /**
     * Shared by every preset button: reports the count, then closes the sheet.
     */
    private fun onInput(number: Int){
        onInputResult.invoke(number)
        dismiss()
    }

    private fun initView() {
        with(mDataBinding) {
            // Tapping the dimmed background closes the sheet; the empty listener on cl swallows
            // taps on the panel so they don't reach the background.
            clBg.setOnClickListener { dismiss() }
            cl.setOnClickListener { }
            tv1.setOnClickListener { onInput(1) }
            tv2.setOnClickListener { onInput(2) }
            tv3.setOnClickListener { onInput(3) }
            tv4.setOnClickListener { onInput(4) }
            tv5.setOnClickListener { onInput(5) }
            tv6.setOnClickListener { onInput(6) }
            tv7.setOnClickListener { onInput(7) }
            tv8.setOnClickListener { onInput(8) }
            tv9.setOnClickListener { onInput(9) }
            tv10.setOnClickListener { onInput(10) }
            tv50.setOnClickListener { onInput(50) }
            tv520.setOnClickListener { onInput(520) }
            tv1314.setOnClickListener { onInput(1314) }
            tv188.setOnClickListener { onInput(188) }
            // The 188 preset is hidden by default and shown only by the isMH branch below.
            tv188.visibility = View.GONE
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (s.length > 0) {
                            // Compared as BigInteger so any length of digits can be checked before
                            // toInt, e.g. 2147483648 is caught while 2147483647 passes.
                            val texts0 = (BigInteger(s.toString()) > BigInteger.valueOf(Int.MAX_VALUE.toLong()))
                            if (texts0) {
                                // Drop the last digit when the value no longer fits in an Int
                                val texts = et.text.subSequence(0, et.text.length - 1).toString()
                                // Clearing and appending each re-enter this watcher, so the empty
                                // branch briefly reports 1 before the trimmed value is reported;
                                // append also leaves the cursor at the end.
                                et.setText("")
                                et.append(texts)
                                onInputResult.invoke(texts.toInt())
                            } else {
                                onInputResult.invoke(s.toString().toInt())
                            }
                        } else {
                            // An empty field means the default count of 1.
                            onInputResult.invoke(1)
                        }
                    }

                    if (s == null) {
                        onInputResult.invoke(1)
                    }
                }

            })
            tvGivenum.setOnClickListener {
                onSend?.invoke()
                dismiss()
            }
          
            // Runs after the listeners above are set, so these replacements override the default
            // values of the three presets.
            if(isMH){
                tv50.text="30"
                tv520.text="50"
                tv1314.text="100"
                tv50.setOnClickListener { onInput(30) }
                tv520.setOnClickListener { onInput(50) }
                tv1314.setOnClickListener { onInput(100) }
                tv188.visibility = View.VISIBLE
                et.visibility = View.INVISIBLE
            }
            if (et.visibility == View.VISIBLE) {
                KeyboardUtils.showSoftInput(et)
            }
        }
    }

    override fun onDismiss() {
        // The keyboard is hidden before the base dismissal runs, since initView may have opened it
        // for the field.
        KeyboardUtils.hideSoftInput(mDataBinding.et)
        super.onDismiss()
    }

    private fun onCreateObserver() {
    }


    override fun getImplLayoutId(): Int = R.layout.popup_gift_number
}
