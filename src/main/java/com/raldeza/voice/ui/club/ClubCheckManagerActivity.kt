/*
 * A screen with two tabs above a list. initView wires the back button and both tab labels, then
 * clicks the first tab in code so the screen starts with it selected. initAdapter then attaches
 * the lazily built adapter to the RecyclerView. Switching tabs changes only the indicator
 * visibility and the text color, and the list stays the same for both tabs.
 */
package com.raldeza.voice.ui.club

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityClubCheckManagerBinding
import com.raldeza.voice.databinding.ItemClubCheckManagerBinding

class ClubCheckManagerActivity : BaseActivity<ClubCheckManagerViewModel, ActivityClubCheckManagerBinding>() {
    override fun onCreate() {
        initView()
        initAdapter()
    }

    private fun initAdapter() {
        mDatabind.rv.layoutManager = LinearLayoutManager(this@ClubCheckManagerActivity)
        mDatabind.rv.adapter = adapter_check
    }

    /**
     * Built on first access from initAdapter and seeded with seven empty strings, so the list
     * shows seven rows.
     */
    val adapter_check by lazy {
        CYAdapter<String, ItemClubCheckManagerBinding>(
            this@ClubCheckManagerActivity,
            R.layout.item_club_check_manager,
            bindItem = { bindItem, itemData, position ->

            }
        ).apply {
            setData(mutableListOf("", "", "", "", "", "", ""))
        }
    }

    fun initView() {
        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })

        mDatabind.tv1.setOnClickListener {
            selectTab(0)
        }
        mDatabind.tv2.setOnClickListener {
            selectTab(1)
        }

        // Runs selectTab(0) through the listener, so the screen opens with the first tab
        // highlighted.
        mDatabind.tv1.performClick()
    }

    /**
     * Resets both tabs to the unselected look first, then highlights the one at position, so any
     * position other than 0 or 1 leaves both tabs unselected.
     */
    fun selectTab(position: Int) {
        with(mDatabind) {
            iv1.visibility = View.GONE
            iv2.visibility = View.GONE
            tv1.setTextColor(getColor(R.color.textColor2))
            tv2.setTextColor(getColor(R.color.textColor2))
            when (position) {
                0 -> {
                    iv1.visibility = View.VISIBLE
                    tv1.setTextColor(getColor(R.color.textColor1))

                }

                1 -> {
                    iv2.visibility = View.VISIBLE
                    tv2.setTextColor(getColor(R.color.textColor1))
                }
            }
        }
    }

    override fun createObserver() {
    }
}
