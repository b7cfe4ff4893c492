/*
 * Shows the current room's mic application queue in a bottom popup. It also lets the viewer act on
 * that queue, with the footer buttons chosen by `personal_permission` and `role` from
 * `App.viewModel.roomDataForNow`. On create it registers observers, then binds the list and
 * footer, then requests the list. Each button calls a `roomViewModel` method. A successful result,
 * or a `room_mic_user_number_event` for `App.roomID`, calls `getMicApplyList` again.
 * `micApplyListResult` then refills the adapter, the count label and the footer.
 */
package com.raldeza.voice.ui.room.list

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.data.Apply
import com.raldeza.voice.databinding.ItemLianmaiUsersBinding
import com.raldeza.voice.databinding.PopupLianmaiBinding
import com.raldeza.voice.mqtt.message.MicUserNumberMessage
import com.raldeza.voice.ui.room.RoomViewModel

class RoomLianMaiPopup(context: Context, val roomViewModel: RoomViewModel) :
    BottomPopupView(context) {

    /**
     * Binds the already inflated `popupImplView`, so it must first be read from `onCreate` or
     * later; `!!` throws if no binding is produced.
     */
    val mDataBinding: PopupLianmaiBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }

    /**
     * Each row's buttons depend on the room data read at bind time, not on the list reply.
     */
    val adapter: CYAdapter<Apply, ItemLianmaiUsersBinding> by lazy {
        CYAdapter(
            context,
            com.raldeza.voice.R.layout.item_lianmai_users,
            block = { item, data, _ ->

                Glide.with(context).load("https://media.example/${data.user_image}")
                    .into(item.ivUserAvatar)
                item.tvUserName.text = data.user_name

                // Plain members only see a waiting label; others can accept or reject
                if (App.viewModel.roomDataForNow.value?.data?.personal_permission == 4 && App.viewModel.roomDataForNow.value?.data?.role != 10030) {
                    item.tvCancel.visibility = View.GONE
                    item.tvConfirm.visibility = View.GONE
                    item.tvWait.visibility = View.VISIBLE
                } else {
                    item.tvCancel.visibility = View.VISIBLE
                    item.tvConfirm.visibility = View.VISIBLE
                    item.tvWait.visibility = View.GONE

                    // Passes the row's id with 2 (cancel) or 3 (confirm); the row is not changed
                    // here, and the list reloads through `micApplyHandleResult`.
                    item.tvCancel.setOnClickListener {
                        roomViewModel.micApplyHandle(data.id, 2)
                    }
                    item.tvConfirm.setOnClickListener {
                        roomViewModel.micApplyHandle(data.id, 3)
                    }
                }

                item.iv1.setBadgeAndGrade(data.user_grade.wealth.picture, data.user_grade.wealth.grade)
                item.iv2.setBadgeAndGrade(data.user_grade.charm.picture, data.user_grade.charm.grade)
                if (data.user_grade.wealth.badge.isEmpty()) item.iv1.visibility = View.GONE else item.iv1.visibility = View.VISIBLE
            }
        )
    }

    /**
     * Observers are registered before `initData` sends the first request; `initView` draws the
     * footer with `isApply` false until the list reply runs `initSubmit` again.
     */
    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
        initData()
    }

    private fun initView() {
        mDataBinding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RoomLianMaiPopup.adapter
        }

        initSubmit()
    }

    /**
     * For example, permission 4, role 5 and `isApply` true give a white `tv1` whose click calls
     * `micApplyCancel`. Any role of 10030 gets the bulk buttons instead. When `roomDataForNow` is
     * null, nothing is changed.
     */
    private fun initSubmit(isApply: Boolean = false) {
        mDataBinding.apply {
            val value = App.viewModel.roomDataForNow.value
            if (value != null) {
                if (value.data.personal_permission == 4 && value.data.role != 10030) {
                    tv2.visibility = View.GONE

                    if (!isApply) {
                        tv1.setSolidColor(0xFF8E90EC.toInt())
                        tv1.setTextColor(context.getColor(com.raldeza.voice.R.color.white))
                        tv1.text = "申请上麦"
                    } else {
                        tv1.setSolidColor(context.getColor(com.raldeza.voice.R.color.white))
                        tv1.setTextColor(0xFF8E90EC.toInt())
                        tv1.text = "取消排麦"
                    }
                    // `isApply` is captured now, so each `initSubmit` call replaces this listener
                    // with one matching the latest state.
                    tv1.setOnClickListener {
                        if (!isApply) roomViewModel.micApply() else roomViewModel.micApplyCancel()
                    }
                } else {
                    tv1.setSolidColor(context.getColor(com.raldeza.voice.R.color.white))
                    tv1.setTextColor(0xFF8E90EC.toInt())
                    tv1.text = "一键移除"
                    tv1.setOnClickListener {
                        // The bulk call uses the same 2 and 3 codes as the per-row buttons.
                        roomViewModel.micApplyHandleAll(2)
                    }

                    tv2.visibility = View.VISIBLE
                    tv2.setOnClickListener {
                        roomViewModel.micApplyHandleAll(3)
                    }
                }
            }
        }
    }

    /**
     * Only sends the request; the reply arrives through `micApplyListResult`.
     */
    private fun initData() {
        roomViewModel.getMicApplyList()
    }

    private fun onCreateObserver() {
        // Events for other rooms are ignored.
        receiveEvent<MicUserNumberMessage>("room_mic_user_number_event") { message ->
            if (App.roomID == message.room_id)
                initData()
        }

        roomViewModel.micApplyListResult.observe(this) {
            // A failed reply leaves the list, count and footer as they were.
            if (it.isSucces) {
                it.data?.applys?.let { applyList ->
                    adapter.setData(applyList)
                }
                // A null list clears the rows instead of keeping stale ones.
                if (it.data?.applys == null)
                    adapter.setData(arrayListOf())

                mDataBinding.tvPeopleNumber.text = "${it.data?.count}人"

                // Only `is_apply` equal to 1 counts as applied; null or any other value gives
                // false.
                initSubmit(it.data?.is_apply == 1)
            }
        }

        // The four action results all refresh the same way, by requesting the list again.
        roomViewModel.micApplyResult.observe(this) {
            if (it.isSucces) {
                initData()
            }
        }
        roomViewModel.micApplyCancelResult.observe(this) {
            if (it.isSucces) {
                initData()
            }
        }
        roomViewModel.micApplyHandleResult.observe(this) {
            if (it.isSucces) {
                initData()
            }
        }
        roomViewModel.micApplyHandleAllResult.observe(this) {
            if (it.isSucces) {
                initData()
            }
        }
    }

    /**
     * XPopup inflates this layout into `popupImplView`, which `mDataBinding` then binds.
     */
    override fun getImplLayoutId(): Int {
        return com.raldeza.voice.R.layout.popup_lianmai
    }

}
