/*
 * A bottom popup that lists mic users who are not already among the given managers and lets one of
 * them be chosen for a role grant. On create it registers the result observer, wires the views,
 * and then fills a horizontal list from RoomActivity.micsBean. The selection is kept in each Mic's
 * select flag, and the click handler clears the previous choice before marking the new one. Submit
 * sends the selected user's id to the view model, and a successful response dismisses the popup
 * and calls onSetSuccess.
 */
package com.raldeza.voice.ui.room.manager

import android.content.Context
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.Manager
import com.raldeza.voice.data.Mic
import com.raldeza.voice.databinding.ItemGiftPopUserBinding
import com.raldeza.voice.databinding.PopupSetManagerByMicBinding
import com.raldeza.voice.ui.room.RoomActivity

class SetManagerByMicPopup(
    context: Context,
    val managers:List<Manager>,
    val onSetSuccess:()->Unit
) : BottomPopupView(context) {

    val mDataBinding: PopupSetManagerByMicBinding by lazy { DataBindingUtil.bind(popupImplView)!! }
    val mViewModel:SetManagerByMicViewModel by lazy { SetManagerByMicViewModel() }
    /**
     * Each item shows the avatar and mic number, and its pink border, pink text and frame appear
     * only while the item is selected.
     */
    val adapter_mic: CYAdapter<Mic, ItemGiftPopUserBinding> by lazy { CYAdapter<Mic, ItemGiftPopUserBinding>(context = context, layoutId = R.layout.item_gift_pop_user, bindItem = { bindItem, itemData, i ->
        Glide.with(context).load("https://images.example/"+itemData.mic_user_info.user_image).into(bindItem.ivHead)
        bindItem.tvIndex.setStrokeColor(if (itemData.select) context.getColor(R.color.pink)else context.getColor(R.color.transparent))
        bindItem.tvIndex.setTextColor (if (itemData.select) context.getColor(R.color.pink)else context.getColor(R.color.textColor1))
        bindItem.ivKuang.isVisible = itemData.select
        bindItem.root.setOnClickListener {
            // Clearing the old choice first keeps one item highlighted. For example, tapping index
            // 2 while index 0 is selected redraws both 0 and 2.
            val position = getSelectDataPosition()
            if (position!=-1){
                adapter_mic.data[position].select = false
                adapter_mic.notifyItemChanged(position)
            }
            itemData.select = true
            adapter_mic.notifyItemChanged(i)
        }
        bindItem.tvIndex.text = itemData.mic_num.toString()+"号麦"
    }) }//麦上用户


    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
        initData()
    }

    private fun initData() {
        // 麦上用户
        val micsBean = RoomActivity.micsBean
        // If micsBean is null the list stays empty, and submit then only shows the toast.
        micsBean?.let {
            val micList = arrayListOf<Mic>()
            it.mic.forEach {mic->
                // 判断这个在麦上的人是不是已经是管理员了
                var contains = false
                // This scans every manager for each mic, and the labelled break stops at the first
                // matching user_id.
                loop1@for (manager in managers){
                    if (manager.user_id==mic.mic_user_info.user_id) {
                        contains = true
                        break@loop1
                    }
                }
                // A mic is kept only if it has a non-empty user id, a mic_num above 2 and no
                // matching manager.
                if (!contains && mic.mic_user_info.user_id.isNotEmpty() && mic.mic_num>2){
                    micList.add(mic)
                }
            }
            // The first candidate is preselected so submit works without a tap.
            if (micList.size>0){
                micList[0].select=true
            }
            adapter_mic.data = micList
        }
    }

    private fun initView() {
        mDataBinding.ivBack.setOnClickListener { dismiss() }
        mDataBinding.rvMic.apply {
            layoutManager = LinearLayoutManager(this@SetManagerByMicPopup.context,LinearLayoutManager.HORIZONTAL,false)
            adapter = adapter_mic
        }
        mDataBinding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        if (getSelectDataPosition()==-1){
            ToastUtils.showShort("请选择要设置管理员的用户")
            return
        }
        mViewModel.roleGrant(adapter_mic.data[getSelectDataPosition()].mic_user_info.user_id,3)
    }

    private fun onCreateObserver(){
        // Only a successful response acts here; a failed one leaves the popup open.
        mViewModel.roleGrantResult.observe(this){
            if (it.isSucces){
                dismiss()
                onSetSuccess()
            }
        }
    }

    /**
     * Returns the first index whose select flag is true, or -1 when none is selected or the list
     * is empty.
     */
    fun getSelectDataPosition():Int{
        adapter_mic.data.forEachIndexed { index, mic ->
            if (mic.select) return index
        }
        return -1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_set_manager_by_mic
    }
}
