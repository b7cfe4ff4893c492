/*
 * Shows a club invite screen with a back button, three tab labels and a vertical list of ten
 * placeholder rows. Each tab click goes through selectTab, which resets all three indicator images
 * and label colors before highlighting the chosen one. initView fires the first tab's click, so
 * the screen opens on tab 0. The list adapter is built lazily when initAdapter first reads it.
 */
package com.raldeza.voice.ui.club

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityClubInviteBinding
import com.raldeza.voice.databinding.ItemClubInviteBinding

class ClubInviteActivity : BaseActivity<ClubInviteViewModel, ActivityClubInviteBinding>() {


    /**
     * The data is ten empty strings, so each row's look depends only on its position and never on
     * the item value.
     */
    val adapter_users: CYAdapter<String, ItemClubInviteBinding> by lazy {
        CYAdapter<String, ItemClubInviteBinding>(this@ClubInviteActivity, R.layout.item_club_invite) { holder, list, position ->
            list.apply {
                // Rows 0 to 2 stay fully opaque with one label; rows 3 to 9 get alpha 0.31 and the
                // other label.
                holder.tvInvite.alpha = if (position>2)0.31f else 1f
                holder.tvInvite.text = if (position>2)"已入会" else "邀请"
            }
        }.apply {
            setData(mutableListOf("", "", "", "", "", "", "", "", "", ""))
        }
    }
    override fun onCreate() {
        initView()
        initAdapter()
    }

    private fun initAdapter() {

        mDatabind.rv.apply {
            layoutManager = LinearLayoutManager(this@ClubInviteActivity)
            adapter = adapter_users
        }
    }

     /**
      * Any position other than 0, 1 or 2 leaves every indicator hidden and every label in
      * textColor2.
      */
     fun selectTab(position: Int) {
      mDatabind.apply {
          iv1.visibility = View.GONE
          iv2.visibility = View.GONE
          iv3.visibility = View.GONE
          tv1.setTextColor(getColor(R.color.textColor2))
          tv2.setTextColor(getColor(R.color.textColor2))
          tv3.setTextColor(getColor(R.color.textColor2))
          if (position == 0) {
              iv1.visibility = View.VISIBLE
              tv1.setTextColor(getColor(R.color.textColor1))
          } else if (position == 1) {
              iv2.visibility = View.VISIBLE
              tv2.setTextColor(getColor(R.color.textColor1))
          } else if (position == 2) {
              iv3.visibility = View.VISIBLE
              tv3.setTextColor(getColor(R.color.textColor1))
          }
      }
     }


    override fun createObserver() {

    }

    fun initView() {
        mDatabind.run {
          setTopView(ivBack.apply {
              setOnClickListener {
                  finish()
              }
          })
            tv1.setOnClickListener { selectTab(0) }
            tv2.setOnClickListener { selectTab(1) }
            tv3.setOnClickListener { selectTab(2) }
            // This runs after the listeners are set, so it reaches selectTab(0) and sets the same
            // initial state a user tap would.
            tv1.performClick()
        }

    }
}
