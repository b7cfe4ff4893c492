/*
 * Hosts a two-page search screen, users on page 0 and rooms on page 1, started with an initial
 * keyword. The keyword is handed to both fragments when they are built and also placed in the et
 * field. A search from the button or the keyboard's search action saves the text to history and
 * broadcasts it with the tag "action_search". The two tab views and the ViewPager drive each
 * other: tapping a tab changes the page, and selecting a page restyles the matching tab and
 * broadcasts the current text again.
 */
package com.raldeza.voice.ui.search

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.channel.sendEvent
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivitySearchBinding
import com.raldeza.voice.util.saveSearchHistory

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {

    companion object {
        /**
         * Puts the keyword under the "key" extra that onCreate reads back.
         */
        fun inTo(context: Context, key: String) {
            context.startActivity(Intent(context, SearchActivity::class.java).apply {
                putExtra("key", key)
            })
        }
    }

    override fun createObserver() {
    }

    val titles = mutableListOf("用户", "房间")
    /**
     * Filled once by initViewPager. Its order must match titles and the page indices used by the
     * tab handlers.
     */
    private val fragments: MutableList<Fragment> = ArrayList()


    private var keyWord: String = ""
    override fun onCreate() {
        // A missing extra falls back to an empty keyword rather than null.
        keyWord = this.intent.getStringExtra("key") ?: ""
        initView()
    }

    private fun initView() {
        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })
        initViewPager()
        mDatabind.et.setText(keyWord)


        mDatabind.tvSearch.setOnClickListener {
            saveSearchHistory(mDatabind.et.text.toString())
            sendEvent(mDatabind.et.text.toString(), "action_search")
            KeyboardUtils.hideSoftInput(mDatabind.tvSearch)
        }


        mDatabind.tvUser.setOnClickListener {
            mDatabind.tvRoomSelect.visibility = View.GONE
            mDatabind.tvUserSelect.visibility = View.VISIBLE
            // The selected tab gets colour 0xff404147 and size 14f, and the other gets 0xff838799
            // and 12f. The room handler below mirrors this.
            mDatabind.tvUserText.setTextColor(0xff404147.toInt())
            mDatabind.tvRoomText.setTextColor(0xff838799.toInt())
            mDatabind.tvUserText.textSize = 14f
            mDatabind.tvRoomText.textSize = 12f
            mDatabind.vp.currentItem = 0
        }
        mDatabind.tvRoom.setOnClickListener {
            mDatabind.tvRoomSelect.visibility = View.VISIBLE
            mDatabind.tvUserSelect.visibility = View.GONE
            mDatabind.tvUserText.setTextColor(0xff838799.toInt())
            mDatabind.tvRoomText.setTextColor(0xff404147.toInt())
            mDatabind.tvUserText.textSize = 12f
            mDatabind.tvRoomText.textSize = 14f
            mDatabind.vp.currentItem = 1
        }

        mDatabind.et.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    // 按完搜索键后将当前查询的关键字保存起来
                    saveSearchHistory(mDatabind.et.text.toString())
                    sendEvent(mDatabind.et.text.toString(), "action_search")
                    KeyboardUtils.hideSoftInput(mDatabind.et)
                }
                // Returning false lets the editor's default handling of the action run as well.
                return false
            }
        })
    }


    private fun initViewPager() {
        val viewPager: ViewPager = mDatabind.vp
        val childFragmentManager = supportFragmentManager
        // Each fragment receives the keyword only when constructed. Calling initViewPager a second
        // time would insert another pair of fragments.
        fragments.add(0, SearchUserFragment(keyWord))
        fragments.add(1, SearchRoomFragment(keyWord))
        viewPager.adapter = ViewPagerAdapter(childFragmentManager, fragments, titles)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Reuses the tab click handler for styling, so tab appearance follows
                        // swipes as well as taps.
                        mDatabind.tvUser.performClick()
                    }
                    1 -> {
                        mDatabind.tvRoom.performClick()
                    }
                }
                // Re-broadcasts the current text on every page change, so the page just shown gets
                // the latest query, including an edited one not yet submitted.
                sendEvent(mDatabind.et.text.toString(), "action_search")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }


}
