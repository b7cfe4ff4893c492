/*
 * Shows a placeholder room list in which every row opens ClubRoomInfoActivity when tapped. The
 * adapter is seeded with six empty strings, so six identical rows appear. No data is loaded and no
 * observers are registered.
 */
package com.raldeza.voice.ui.club

import androidx.recyclerview.widget.LinearLayoutManager

import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityClubRoomManagerBinding
import com.raldeza.voice.databinding.ItemClubRoomBinding

/**
 * 房间管理
 */
class ClubRoomManagerActivity :
    BaseActivity<ClubRoomManagerViewModel, ActivityClubRoomManagerBinding>() {
    override fun onCreate() {
        initView()
        initAdapter()
    }

    private fun initAdapter() {
        mDatabind.rv.run {
            layoutManager = LinearLayoutManager(this@ClubRoomManagerActivity)
            // Reading adapter_club_rooms here triggers its lazy creation, including the six seeded
            // rows.
            adapter = adapter_club_rooms
        }
    }

    val adapter_club_rooms: CYAdapter<String, ItemClubRoomBinding> by lazy {
        CYAdapter(
            context = this,
            layoutId = R.layout.item_club_room,
            convert = { bindItem: ItemClubRoomBinding, itemData: String, position: Int ->
                bindItem.run {
                    clContent.run {
                        setOnClickListener {
                            startActivity(ClubRoomInfoActivity::class.java)
                        }
                    }
                }
            }
        ).apply {
            // The row binding never reads itemData, so these strings only set the row count.
            setData(mutableListOf("", "", "", "", "", ""))
        }
    }

    fun initView() {
        setTopView(
            mDatabind.run {
                ivBack.setOnClickListener {
                    finish()
                }
                ivBack
            }
        )
    }

    override fun createObserver() {}
}
