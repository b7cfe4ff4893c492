/*
 * Builds a club management screen with two horizontal lists, one for members and one for rooms,
 * each filled with ten blank strings, plus buttons that open the invite, check, member and room
 * management screens. onCreate sets up the click handlers first and then the lists. The two
 * adapters are lazy, so they are created the first time initAdapter reads them. The view model
 * holds no state used here.
 */
package com.raldeza.voice.ui.club

import androidx.recyclerview.widget.LinearLayoutManager
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityClubManagerBinding
import com.raldeza.voice.databinding.ItemClubUsersBinding
import com.raldeza.voice.databinding.ItemRoomClubBinding

class ClubManagerActivity :
    BaseActivity<ClubManagerViewModel, ActivityClubManagerBinding>() {

    override fun onCreate() {
        initView()
        initAdapter()
    }

    override fun createObserver() {
    }

    private fun initAdapter() {
        // Both lists scroll horizontally in normal order, so the ten placeholder items line up
        // side by side.
        mDatabind.rvUser.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mDatabind.rvUser.adapter = adapter_users

        mDatabind.rvRoom.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mDatabind.rvRoom.adapter = adapter_rooms


    }

    // Filled with ten empty placeholder items
    val adapter_users: CYAdapter<String, ItemClubUsersBinding> by lazy {
        // The bind callback is empty, so each user item shows only what its layout defines,
        // whatever string it holds.
        CYAdapter<String, ItemClubUsersBinding>(
            this,
            R.layout.item_club_users
        ) { bind, data, pos ->
        }
            .apply {
         setData(mutableListOf("","","","","","","","","",""))
        }

    }

    // Filled with ten empty placeholder items
    val adapter_rooms: CYAdapter<String, ItemRoomClubBinding> by lazy {
        // Every room item gets the same click handler on its background. The bound string is never
        // read, so all ten items open the room detail screen with no extras.
        CYAdapter<String, ItemRoomClubBinding>(
            this,
            R.layout.item_room_club
        ) { bind, data, pos ->
                bind.ivBg.setOnClickListener {
                    startActivity(ClubRoomInfoActivity::class.java)
                }
            }
            .apply {
                setData(mutableListOf("","","","","","","","","",""))
            }

    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener { finish() }
        setTopView(mDatabind.ivBack)

        // Each entry opens its screen by class alone, with no extras, so the opened screens get no
        // club ID from here.
        mDatabind.tvUserInsert.setOnClickListener { startActivity(ClubInviteActivity::class.java) }

        mDatabind.ivUserCheckBg.setOnClickListener {
            startActivity(ClubCheckManagerActivity::class.java)
        }

        mDatabind.iv2.setOnClickListener {
            startActivity(ClubUserManagerActivity::class.java)
        }
        mDatabind.iv3.setOnClickListener {
            startActivity(ClubRoomManagerActivity::class.java)
        }
    }
}
