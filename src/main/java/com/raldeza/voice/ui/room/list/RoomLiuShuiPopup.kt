/*
 * Shows, for the current room, the gold totals per mic seat over a chosen time range. The popup
 * starts with a range from local midnight today to now, requests it right away through the view
 * model, and refreshes the list whenever the view model publishes a successful result. startTime
 * and endTime are shared by the reset button, both time pickers and the query button. The observer
 * is registered before the first request so that request's result is caught.
 */
package com.raldeza.voice.ui.room.list

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.data.MicGoldInfo
import com.raldeza.voice.databinding.ItemLiushuiInroomBinding
import com.raldeza.voice.databinding.PopupRoomLiushuiBinding
import com.raldeza.voice.ui.room.RoomViewModel
import com.raldeza.voice.util.SimpleTimePicker
import com.raldeza.voice.util.simpleShow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RoomLiuShuiPopup(context: Context, val roomViewModel: RoomViewModel) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_liushui
    }

    /**
     * Bound lazily to popupImplView, so it is first read in onCreate, after the layout has been
     * inflated.
     */
    val mDataBinding by lazy { DataBindingUtil.bind<PopupRoomLiushuiBinding>(popupImplView)!! }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initData()
        initView()
    }

    private fun initData() {
        // Calendar.getInstance keeps the current milliseconds, so at 14:30:12.345 the start
        // becomes 00:00:00.345 today.
        endTime = System.currentTimeMillis()
        val tempCalendar = Calendar.getInstance()
        tempCalendar.time = Date()
        tempCalendar.set(Calendar.HOUR_OF_DAY, 0)
        tempCalendar.set(Calendar.MINUTE, 0)
        tempCalendar.set(Calendar.SECOND, 0)
        startTime = tempCalendar.timeInMillis
        mDataBinding.tvStarttimeSelect.text =
            SimpleDateFormat("yyyy年MM月dd号 HH:mm:ss").format(Date(startTime))
        mDataBinding.tvEndtimeSelect.text =
            SimpleDateFormat("yyyy年MM月dd号 HH:mm:ss").format(Date(endTime))
        // The first query fires as soon as the popup is created.
        roomViewModel.getMicFinance(App.roomID, startTime, endTime)
    }

    private fun initView() {
        mDataBinding.tvStarttimeSelect.setOnClickListener {
            // Each picker is built on first click and starts at whatever startTime or endTime
            // holds then.
            startTimePicker.simpleShow(true, false)
        }
        mDataBinding.tvEndtimeSelect.setOnClickListener {
            endTimePicker.simpleShow(true, false)
        }
        mDataBinding.tvReset.setOnClickListener {
            // Reset recomputes both bounds and queries again, the same as on open.
            initData()
        }
        mDataBinding.tvQuery.setOnClickListener {
            // Equal start and end pass this check; only an end earlier than the start shows the
            // toast.
            if (endTime < startTime) {
                ToastUtils.showShort("结束时间不可小于开始时间")
                return@setOnClickListener
            }
            roomViewModel.getMicFinance(App.roomID, startTime, endTime)
        }

        mDataBinding.rv.run {
            // The list never scrolls by itself.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // The qualifier is needed because a bare adapter inside run would resolve to the
            // RecyclerView's own adapter property.
            adapter=this@RoomLiuShuiPopup.adapter
        }
    }

    private fun onCreateObserver() {
        roomViewModel.micFinanceResult.observe(this) {
            if (it.isSucces) {
                // A failed result leaves the list unchanged. A successful one is copied into a
                // mutable list so it can be sorted in place.
                it.data!!.mic_gold_info.toMutableList().apply {
                    if (size>1){
                        // Sorts the received rows by mic_id, ascending.
                        sortBy { it.mic_id }
                    }
                    adapter.setData(this)
                }
            }
        }
    }

    val adapter by lazy {
        CYAdapter<MicGoldInfo, ItemLiushuiInroomBinding>(
            context, R.layout.item_liushui_inroom
        ) { bindItem, itemData, position -> bindItem.apply {
            // the divider line is hidden above the first item
            bindItem.line.visibility =  if (position==0)INVISIBLE else VISIBLE
            tv1.text = "${itemData.mic_id}号麦位"
            tv2.text = "${itemData.mic_gold_summary}"
        } }
    }


    /**
     * Both bounds are epoch milliseconds, as sent to getMicFinance.
     */
    var startTime: Long = 0
    var endTime: Long = 0

    val startTimePicker: SimpleTimePicker by lazy {
        SimpleTimePicker(context) {
            mDataBinding.tvStarttimeSelect.text = it
            // The label comes from the picker's formatted text, and the stored bound comes from
            // its selected date.
            startTime = startTimePicker.selectedDate.timeInMillis
        }.apply { selectedDate.time = Date(startTime) }
    }
    val endTimePicker: SimpleTimePicker by lazy {
        SimpleTimePicker(context) {
            mDataBinding.tvEndtimeSelect.text = it
            endTime = endTimePicker.selectedDate.timeInMillis
        }.apply { selectedDate.time = Date(endTime) }
    }
}
