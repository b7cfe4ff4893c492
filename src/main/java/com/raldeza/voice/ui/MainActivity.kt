/*
 * Builds the main screen's three pages in a ViewPager2 that only the bottom tabs can change. Each
 * tab click switches the page without animation and recolours the tabs. The first tab is selected
 * in code at start. The version check then starts.
 */
package com.raldeza.voice.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldeza.voice.R
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityMainBinding
import com.raldeza.voice.ui.chat.ChatFragment
import com.raldeza.voice.ui.home.HomeFragment
import com.raldeza.voice.ui.user.MineFragment
import com.raldeza.voice.util.getNewVersionApp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The main screen: home, conversations and my page, switched by the bottom tabs.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    override fun onCreate() {
        val tabs = arrayOf(mDatabind.tvTabHome, mDatabind.tvTabChat, mDatabind.tvTabMine)
        mDatabind.vp.apply {
            // Pages change only through the tabs.
            isUserInputEnabled = false
            // A limit of 3 keeps all three pages created, so switching tabs does not rebuild a
            // page.
            offscreenPageLimit = tabs.size
            adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount() = tabs.size

                // The positions match the order of tabs: 0 is home, 1 is chat, and any other
                // position is the mine page.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> HomeFragment()
                    // false means this is not the in-room list, so the notice entries are shown
                    // above the conversations.
                    1 -> ChatFragment(false)
                    else -> MineFragment()
                }
            }
        }
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                mDatabind.vp.setCurrentItem(index, false)
                // Only the clicked tab turns pink, and the other two get the normal text colour.
                tabs.forEach { it.setTextColor(getColor(if (it == tab) R.color.pink else R.color.textColor2)) }
            }
        }
        // A simulated click on the first tab sets both the page and the initial tab colours
        // through the same listener.
        tabs[0].performClick()
        // The automatic version check (XUpdate with CustomUpdateParser) runs once the main screen opens.
        getNewVersionApp()
    }

    /**
     * The main screen observes nothing.
     */
    override fun createObserver() {
    }
}
