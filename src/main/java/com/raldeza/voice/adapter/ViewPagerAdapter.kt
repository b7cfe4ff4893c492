/*
 * Serves a fixed list of fragments as pager pages, paired by index with titles.
 */
package com.raldeza.voice.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(
    fragmentManager: FragmentManager, private val fragments: List<Fragment> = ArrayList(),
    private val title: List<String> = ArrayList()
): FragmentPagerAdapter(fragmentManager){
    override fun getPageTitle(position: Int): String {
        // The page count comes from fragments, so title needs an entry for each fragment index.
        return title[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
