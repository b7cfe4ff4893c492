/*
 * Shows emojis in swipeable pages, each an EmojiPageFragment tied to the given EditText, with a
 * horizontal row of dots marking the selected page. The companion show adds or reshows the
 * fragment under EMOJI_TAG, onCreate builds the pager and dots, and the send button only runs the
 * onSend callback.
 */
package com.raldeza.voice.emoji

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.databinding.FragmentEmojiBinding
import com.raldeza.voice.databinding.ItemEmojiPointBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EmojiFragment(
    val mEditText: EditText,
    val onSend : ()-> Unit
) :
    BaseFragment<BaseViewModel, FragmentEmojiBinding>() {

    companion object {
        const val EMOJI_TAG = "fragment_emoji"
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            layoutID: Int,
            mEditText: EditText,
            roomInput: Boolean = false,
            onSend:()->Unit={},
        ) {
            val transaction = fragmentManager.beginTransaction()
            // Room input adds a fresh instance on every call without looking up the tag; otherwise
            // an existing tagged fragment is only shown again, keeping the EditText and onSend it
            // was first created with.
            if (roomInput) {
                transaction.add(layoutID, EmojiFragment(mEditText,onSend), EMOJI_TAG)
                    .commitAllowingStateLoss()
            } else {
                val oldFragment = fragmentManager.findFragmentByTag(EMOJI_TAG)

                if (oldFragment != null) {
                    transaction.show(oldFragment)
                } else {
                    transaction.add(layoutID, EmojiFragment(mEditText,onSend), EMOJI_TAG)
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }

    val adapter_point by lazy {
        // Each Boolean is one dot: true draws it dark grey as the current page, false draws it
        // light grey.
        CYAdapter<Boolean, ItemEmojiPointBinding>(requireContext(), R.layout.item_emoji_point) { p, bean, pos ->
            p.tvPoint.setSolidColor(if (bean) 0xFF606060.toInt() else 0xFFC6C6C6.toInt())
        }
    }

    override fun createObserver() {
    }

    override fun onCreate() {
        initAdapter()
        initView()
    }

    fun initView() {
        mDatabind.tvSend.setOnClickListener {
            onSend()
        }
    }

    private fun initAdapter() {
        // 20 emojis per page, rounded up
        val page =
            if (EmojiBean.FACE_LIST.size % 20 == 0) EmojiBean.FACE_LIST.size / 20 else EmojiBean.FACE_LIST.size / 20 + 1

        val vp = mDatabind.vp
        // Lets the pager keep all pages other than the current one loaded, so swiping back does
        // not rebuild page fragments.
        vp.offscreenPageLimit = page - 1

        vp.adapter = object : FragmentStateAdapter(this@EmojiFragment) {
            override fun getItemCount(): Int {
                return page
            }

            override fun createFragment(position: Int): Fragment {
                return EmojiPageFragment(mEditText,position)
            }
        }

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Indexes 0 until page rely on the dot list built below having exactly page
                // entries; every dot is cleared, then only the selected one is set.
                for (index in 0 until page) {
                    adapter_point.getData()[index] = false
                }
                adapter_point.getData()[position] = true
                adapter_point.data = adapter_point.data
            }
        })

        val rvPoint = mDatabind.rvPoint
        rvPoint.layoutManager = LinearLayoutManager(rvPoint.context, LinearLayoutManager.HORIZONTAL, false)
        val list = ArrayList<Boolean>()
        for (i in 0 until page) {
            list.add(false)
        }
        if (page > 0) {
            list[0] = false
        }
        adapter_point.data= list

        rvPoint.adapter = adapter_point
    }

    override fun lazyLoadData() {
    }

}
