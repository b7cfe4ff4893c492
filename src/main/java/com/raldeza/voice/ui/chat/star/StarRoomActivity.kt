/*
 * Shows a back button and a vertical list whose rows are inflated from item_room_star and fed a
 * fixed list of fifteen string entries. onCreate only wires the views, and createObserver watches
 * nothing in the view model.
 */
package com.raldeza.voice.ui.chat.star

import androidx.recyclerview.widget.LinearLayoutManager
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityStarRoomBinding
import com.raldeza.voice.databinding.ItemRoomStarBinding

class StarRoomActivity : BaseActivity<StarRoomViewModel, ActivityStarRoomBinding>() {

    override fun onCreate() {
        initView()
    }

    override fun createObserver() {
    }

    /**
     * The adapter is built on first access, which happens when initView assigns it to the list.
     * setData then supplies fifteen entries, so the list shows fifteen rows.
     */
    private val userAdapter: CYAdapter<String, ItemRoomStarBinding> by lazy {
        CYAdapter<String, ItemRoomStarBinding>(this, R.layout.item_room_star) { binding2, item, pos ->


        }.apply {
            setData(
                mutableListOf(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                )
            )
        }
    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener { finish() }
        setTopView(mDatabind.ivBack)


        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        mDatabind.rv.adapter = userAdapter

    }
}
