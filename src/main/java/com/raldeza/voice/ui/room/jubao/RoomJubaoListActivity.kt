/*
 * Fetches report categories with getItem and shows them in a list. Tapping a row opens
 * RoomJuBaoInfoActivity with that category's name and type and the user id this screen received.
 * The list is filled only when itemResult reports success. After a successful report, the detail
 * screen finishes this activity.
 */
package com.raldeza.voice.ui.room.jubao

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.JuBaoDataBean
import com.raldeza.voice.databinding.ActivityRoomJubaoListBinding
import com.raldeza.voice.databinding.ItemRoomJubaoBinding

//房间举报类型列表页面
public class RoomJubaoListActivity : BaseActivity<JuBaoViewModel, ActivityRoomJubaoListBinding>() {

    override fun onCreate() {
        initView()
        // The adapter is attached in initView before the request starts, so a result can be shown
        // as soon as it arrives.
        initData()
    }

    private fun initData() {
        mViewModel.getItem()
    }

    /**
     * Empty when no target user was given; it is passed on unchanged, so the detail screen then
     * sends a room report.
     */
    val user_id: String by lazy { intent.getStringExtra("user_id") ?: "" }

    fun initView() {
        mDatabind.run {
            ivBack.setOnClickListener {
                finish()
            }
            setTopView(ivBack)
            rv.run {
                layoutManager = LinearLayoutManager(this@RoomJubaoListActivity)
                adapter = adapter_data
            }
        }
    }

    /**
     * Each row shows the category name, and tapping it passes the name as the label and the type
     * as the position code.
     */
    val adapter_data by lazy {
        CYAdapter<JuBaoDataBean, ItemRoomJubaoBinding>(this, R.layout.item_room_jubao) { bindItem, itemData, position ->
            bindItem.apply {
                tv.text = itemData.name
                root.setOnClickListener {
                    RoomJuBaoInfoActivity.inTo(this@RoomJubaoListActivity,itemData.name,itemData.type,user_id)
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.run {
            itemResult.observe(this@RoomJubaoListActivity, Observer {
                if (it.isSucces()) {
                    // A failed response leaves the list unchanged.
                    adapter_data.setData(it.data)
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun inTo(
            context: Context,
            user_id: String
        ) {
            val intent = Intent(context, RoomJubaoListActivity::class.java)
            // Both reporting flows pass through here, with an empty string meaning a room report.
            intent.putExtra("user_id", user_id)
            context.startActivity(intent)
        }
    }

}
