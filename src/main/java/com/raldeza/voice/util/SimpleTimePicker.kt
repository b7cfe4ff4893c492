/*
 * Shows a bottom popup in which the user picks a date and then, unless onlyDate is set, a time,
 * and passes the result as a formatted string to dateTime. Two wheel pickers are built lazily into
 * the same flContent container, and only one is shown at a time. The date and time tabs swap
 * between them. Both pickers write into shared state: str_Date, str_Time and the selectedDate
 * Calendar. The binding is only usable once the popup has inflated its layout, so everything is
 * wired in onCreate.
 */
package com.raldeza.voice.util

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.UtilTimePickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * onlyDate hides the time tab and makes confirm return the date string alone; showDay toggles the
 * day column; dateFormat formats str_Date.
 */
class SimpleTimePicker(
    context: Context,
    val onlyDate: Boolean = false,
    val showDay: Boolean = true,
    val dateFormat: String = "yyyy年MM月dd号",
    val dateTime: (String) -> Unit,
) : BottomPopupView(context) {
    val mDataBinding: UtilTimePickerBinding by lazy {
        // The !! throws if the inflated layout has no data-binding root.
        DataBindingUtil.bind(popupImplView)!!
    }
    /**
     * Records which picker is active; the confirm button branches on it.
     */
    var isDate = true
    /**
     * Starts from the current moment and is rewritten by each scroll of the date wheel.
     */
    var str_Date = SimpleDateFormat(dateFormat).format(Date())
    var str_Time = SimpleDateFormat("HH:mm").format(Date())
    val selectedDate: Calendar = Calendar.getInstance()
    /**
     * JvmName renames this on the JVM, because the selectedDate property already generates a
     * getSelectedDate() getter there.
     */
    @JvmName("selectedDateOf") fun getSelectedDate() = selectedDate

    private val pvDate: TimePickerView by lazy {
        mDataBinding.tvDateTime.text = str_Date
        val startDate = Calendar.getInstance()
        // This is the three-argument set(year, month, day), and months are zero-based, so the
        // earliest selectable date is 1 January 1900.
        startDate[1900, 0] = 1
        TimePickerBuilder(context) { date, v ->
            val sdf = SimpleDateFormat(dateFormat)
            // Runs only when returnData() is called; wheel scrolling is handled by the change
            // listener below.
            str_Date = sdf.format(date!!)
        }.setLayoutRes(R.layout.pickerview_custom_time) { }
            .setType(booleanArrayOf(true, true, showDay, false, false, false))
            .setTimeSelectChangeListener { date ->
                str_Date = SimpleDateFormat(dateFormat).format(date)
                mDataBinding.tvDateTime.text = str_Date
                // Keeps selectedDate in step with the date wheel so the time picker can later
                // merge hours and minutes into it.
                selectedDate.time = date
            }
            .setLabel("年", "月", "号", "时", "分", "秒")
            .setDividerColor(Color.DKGRAY)
            .setContentTextSize(16)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setDecorView(mDataBinding.flContent)
            .setOutSideColor(Color.TRANSPARENT)
            .setOutSideCancelable(false)
            .build()
    }

    private val pvTime: TimePickerView by lazy {
        mDataBinding.tvDateTime.text = "$str_Date $str_Time"
        val startDate = Calendar.getInstance()
        startDate[1900, 0] = 1
        TimePickerBuilder(context) { date, v ->
            val sdf = SimpleDateFormat("HH:mm")
            str_Time = sdf.format(date!!)
        }.setLayoutRes(R.layout.pickerview_custom_time) { }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setTimeSelectChangeListener { date ->
                str_Time = SimpleDateFormat("HH:mm").format(date)
                mDataBinding.tvDateTime.text = "$str_Date $str_Time"
                // Calendar.getTime returns a fresh Date, so the copy is edited and then assigned
                // back. The date part stays, and only the hours and minutes come from the time
                // wheel.
                selectedDate.time.let {
                    it.hours = date.hours
                    it.minutes = date.minutes
                    selectedDate.time = it
                }
            }
            .setLabel("年", "月", "日", ":00", "", "秒")
            .setDividerColor(Color.DKGRAY)
            .setContentTextSize(16)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setDecorView(mDataBinding.flContent)
            .setOutSideColor(Color.TRANSPARENT)
            .setOutSideCancelable(false)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        pvDate.show()
        mDataBinding.tvTime.updateLayoutParams<ConstraintLayout.LayoutParams> { }
        mDataBinding.tvTime.visibility = if (onlyDate) View.GONE else View.VISIBLE
        mDataBinding.tvDate.setOnClickListener {
            // A switch happens only when the time picker is showing and the date picker is not, so
            // tapping the active tab does nothing.
            if (pvTime.isShowing && !pvDate.isShowing) {
                pvTime.dismiss()
                pvDate.show()
                isDate = true
                mDataBinding.tvDate.setTextColor(context.getColor(R.color.textColor1))
                mDataBinding.tvTime.setTextColor(context.getColor(R.color.textColor2))
                // Move the selection underline below the date tab
                mDataBinding.lineSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = mDataBinding.tvDate.id
                    endToEnd = mDataBinding.tvDate.id
                }
                mDataBinding.tvDateTime.text = str_Date
            }
        }
        mDataBinding.tvTime.setOnClickListener {
            if (pvDate.isShowing && !pvTime.isShowing) {
                pvDate.dismiss()
                pvTime.show()
                isDate = false
                mDataBinding.tvTime.setTextColor(context.getColor(R.color.textColor1))
                mDataBinding.tvDate.setTextColor(context.getColor(R.color.textColor2))
                // Move the selection underline below the time tab
                mDataBinding.lineSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = mDataBinding.tvTime.id
                    endToEnd = mDataBinding.tvTime.id
                }
                mDataBinding.tvDateTime.text = "$str_Date $str_Time"
            }
        }
        // Without onlyDate, the first confirm on the date tab switches to the time tab through
        // performClick, and a second confirm emits str_Date, a space, then HH:mm.
        mDataBinding.tvConfirm.setOnClickListener {
            if (isDate) {
                if (onlyDate) {
                    pvTime.returnData()
                    dateTime(str_Date)
                    dismiss()
                } else {
                    pvDate.returnData()
                    mDataBinding.tvTime.performClick()
                }
            } else {
                pvTime.returnData()
                dateTime("$str_Date $str_Time")
                dismiss()
            }
        }
        mDataBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        mDataBinding.tvDate.performClick()
        // Reading pvTime.isShowing in the click above can build pvTime lazily, and building it
        // overwrites tvDateTime, so the text is set again here.
        mDataBinding.tvDateTime.text = if (onlyDate) str_Date else "$str_Date $str_Time"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.util_time_picker
    }
}
