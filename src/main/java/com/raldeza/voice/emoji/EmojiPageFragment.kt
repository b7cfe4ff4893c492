/*
 * One page of an emoji picker. The adapter takes this page's 20-entry slice of
 * EmojiBean.FACE_RES_LIST by position, pads short pages with blanks, and appends a delete key. It
 * shows them in a 7-column grid that does not scroll. Taps go to an EmojiUtil bound to the
 * EditText passed in. The adapter and the EmojiUtil are both built lazily and call requireContext,
 * so they must first be touched while the fragment is attached; onCreate does this through
 * initAdapter.
 */
package com.raldeza.voice.emoji

import android.content.Context
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.databinding.ItemEmojiBinding
import com.raldeza.voice.databinding.ItemEmojiPageBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EmojiPageFragment(val mEditText: EditText, val position: Int) :
    BaseFragment<BaseViewModel, ItemEmojiPageBinding>() {

    companion object {
        /**
         * Emoji per page. With the delete key added, each page holds 21 cells, which is exactly
         * three rows of the 7-column grid.
         */
        const val PAGE_COUNT = 20
    }

    /**
     * Built on the first tap rather than at construction, because requireContext fails before the
     * fragment is attached.
     */
    private val emojiUtil: EmojiUtil by lazy {
        EmojiUtil(requireContext()).also {
            it.mEditText = mEditText
        }
    }

    val adapter_face: CYAdapter<Int, ItemEmojiBinding> by lazy {
        // The item value picks the cell kind: a positive value is a drawable resource id, -1 is an
        // empty cell, and -999 is the delete key.
        CYAdapter<Int, ItemEmojiBinding>(requireContext(), R.layout.item_emoji) { binding, item, _position ->
            when {
                item > 0 -> {
                    binding.iv.setImageResource(item)
                    binding.iv.setOnClickListener {
                        // Global emoji index is page times 20 plus the cell index, e.g. page 2,
                        // cell 3 gives 43, matching the slice built below.
                        emojiUtil.insert(EmojiBean.getEmojiKey(position * 20 + _position))
                    }
                }
                item == -1 -> {
                    binding.iv.setImageDrawable(null)
                    binding.iv.setOnClickListener { }
                }
                item == -999 -> {
                    binding.iv.setImageResource(R.mipmap.ic_emoji_delete)
                    binding.iv.setOnClickListener {
                        emojiUtil.delete()
                    }
                }
            }
        }.apply {
            val emojiList: MutableList<Int> = ArrayList()
            // Keeps only indices in this page's range, e.g. position 1 keeps 20 through 39; the
            // break stops the scan once the page is full.
            for (n in EmojiBean.FACE_RES_LIST.withIndex()) {
                if ((position * PAGE_COUNT) <= n.index && n.index < ((position + 1) * PAGE_COUNT)) {
                    emojiList.add(n.value)
                }
                if (emojiList.size == PAGE_COUNT) {
                    break
                }
            }
            // -1 fills empty cells, -999 is the delete key at the end of the page
            if (emojiList.size < PAGE_COUNT) {
                repeat(PAGE_COUNT - emojiList.size) {
                    emojiList.add(-1)
                }
            }
            // Added after padding, so the delete key always lands in the last cell; a final page
            // with 5 emoji gets 15 blanks and then this key.
            emojiList.add(-999)
            this.setData(emojiList)
        }
    }

    override fun onCreate() {
        initAdapter()
        LogUtils.d("创建第${position}个表情页")

    }

    private fun initAdapter() {
        mDatabind.run {
            rv.apply {
                // Vertical scrolling is turned off so the three rows stay fixed inside the page.
                layoutManager = object: GridLayoutManager(requireContext(), 7) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                adapter = adapter_face
            }
        }
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }
}
