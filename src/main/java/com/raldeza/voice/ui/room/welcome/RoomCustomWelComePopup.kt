/*
 * Shows a bottom sheet of room welcome messages where the user can delete one, clear all, or add a
 * new one through an editor popup. The list starts from a JSON round-trip copy of the constructor
 * list, so edits here leave the caller's list unchanged. Adding goes through the view model; a
 * successful add triggers a refetch, and the fetched result replaces the adapter data. Deletes
 * call the view model and then change the local list at once, without waiting for a result.
 * Observers are registered in onCreate before the views are wired, and dismissing sends an update
 * tag.
 */
package com.raldeza.voice.ui.room.welcome

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendTag
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.RoomManagerWelcameBean
import com.raldeza.voice.databinding.ItemCustomWelcomeBinding
import com.raldeza.voice.databinding.PopupCustomWelcomeBinding
import com.raldeza.voice.util.simpleShow
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * Description 房间自定义欢迎语
 */
@SuppressLint("ViewConstructor")
class RoomCustomWelComePopup(context: Context, val datas: List<RoomManagerWelcameBean>) :
    BottomPopupView(context) {

    val mDataBinding: PopupCustomWelcomeBinding by lazy {
        // First read in initView, after super.onCreate, so the popup's inflated view is there to
        // bind.
        DataBindingUtil.bind(popupImplView)!!
    }

    val mViewModel: RoomWelcomeViewModel by lazy {
        RoomWelcomeViewModel()
    }

    val adapter: CYAdapter<RoomManagerWelcameBean, ItemCustomWelcomeBinding> by lazy {
        CYAdapter<RoomManagerWelcameBean, ItemCustomWelcomeBinding>(
            context,
            R.layout.item_custom_welcome,
            onItemByHolder = { holder, itemData, position ->
            holder.binding?.run {
                // Row numbers are one-based, so position 0 shows "1".
                tvNo.text = "${position + 1}"
                tvContent.text = itemData.context
                ivDelete.setOnClickListener {
                    mViewModel.deleteRoomManagerWelCome(itemData.id)
                    adapter.data.removeAt(position)
                    // A full refresh rebinds every row, so the numbers of the rows after the
                    // removed one are shown again in order.
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }


    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    private fun initView() {
        mDataBinding.rv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RoomCustomWelComePopup.adapter.apply {
                // Deep copy of the passed list so edits here don't touch the caller's list
                data = GsonFactory.getSingletonGson().fromJson(
                    datas.toJson(),
                    object : TypeToken<List<RoomManagerWelcameBean>>() {}.type
                )
            }
        }
        mDataBinding.tvClear.setOnClickListener {
            mViewModel.deleteRoomManagerWelCome(1, true)
            // The local list is emptied straight away, whatever the outcome of the view model
            // call.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
        mDataBinding.tvInsert.setOnClickListener {
            WelcomeEditorPopup(context) {
                // The new text is not added here; the list changes only after addWelcomeResult
                // reports success and the refetch returns.
                mViewModel.setRoomManagerWelCome(it)
            }.simpleShow(true, false, false)

        }
    }

    private fun onCreateObserver() {
        mViewModel.run {
            addWelcomeResult.observe(this@RoomCustomWelComePopup) {
                // A failed add leaves the list as it is.
                if (it.isSucces) {
                    mViewModel.getRoomManagerWelCome()
                }
            }
            roomManagerWelcomeResult.observe(this@RoomCustomWelComePopup) {
                when (it.isSucces) {
                    true -> {
                        // The fetched items go into a new mutable list, so the later removeAt and
                        // clear calls act on the adapter's own list.
                        adapter.data = mutableListOf<RoomManagerWelcameBean>().apply {
                            addAll(it.data)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

    }

    override fun onDismiss() {
        // Sent before super.onDismiss, so any listener for this tag can refresh after the sheet
        // closes.
        sendTag("update_room_manager_welcome_event")
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_custom_welcome
    }

}
