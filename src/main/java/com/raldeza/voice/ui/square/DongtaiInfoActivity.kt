/*
 * Shows a detail screen with an image grid, a list of entries that each hold a nested list, and an
 * input bar with an emoji panel. onCreate sets up the input watcher first, then both RecyclerViews
 * with their lazily built adapters, then the emoji button. dispatchTouchEvent inspects each
 * touch-down before the views get it: a touch outside the input bar hides the soft keyboard, and a
 * touch outside both the emoji button and the panel container hides the emoji fragment. The emoji
 * button hides the keyboard, then shows the fragment inside the content container.
 */
package com.raldeza.voice.ui.square

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityDongtaiInfoBinding
import com.raldeza.voice.databinding.ItemDongtaiImgBinding
import com.raldeza.voice.databinding.ItemPinglunBinding
import com.raldeza.voice.databinding.ItemPinglunChildBinding
import com.raldeza.voice.emoji.EmojiFragment
import com.raldeza.voice.emoji.EmojiUtil
import com.raldeza.voice.util.dp
import com.raldeza.voice.util.showImages
import com.raldeza.voice.widget.image.GridSpacingItemDecoration
import kotlin.math.min

class DongtaiInfoActivity : BaseActivity<DongtaiViewModel, ActivityDongtaiInfoBinding>() {


    /**
     * Acts only on ACTION_DOWN and before calling super, so the hiding happens even when the
     * touched child consumes the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {


            if (isShouldHideKeyboard(mDatabind.clInput, ev)) {
                KeyboardUtils.hideSoftInput(mDatabind.etInput)
            }

            // Both checks must hold: a tap on the emoji button must not hide the panel it is about
            // to show, and a tap inside the panel container must not close it.
            // commitAllowingStateLoss lets the hide run even after state is saved.
            if (isShouldHideKeyboard(mDatabind.ivEmoji, ev) && isShouldHideKeyboard(mDatabind.llContent, ev)) {
                supportFragmentManager.beginTransaction().run {
                    val fragment = supportFragmentManager.findFragmentByTag(EmojiFragment.EMOJI_TAG)
                    if (fragment != null) {
                        hide(fragment).commitAllowingStateLoss()
                    }
                }
            }


        }

        return super.dispatchTouchEvent(ev)
    }

    // True when the touch lies outside the bounds of v
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        val l = intArrayOf(0, 0)
        v.getLocationOnScreen(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + v.height
        val right = left + v.width
        // rawX and rawY are screen coordinates, matching getLocationOnScreen. The comparisons are
        // strict, so for a view at left 100 with width 50, rawX 100 or 150 counts as outside and
        // 120 as inside.
        return !(event.rawX > left && event.rawX < right
            && event.rawY > top && event.rawY < bottom)
    }

    override fun onCreate() {
        initView()

        initAdapter()
        initEmoji()

    }

    private fun initEmoji() {
        mDatabind.tvSend.setOnClickListener { v: View? ->
        }
        mDatabind.ivEmoji.setOnClickListener { v: View ->
            KeyboardUtils.hideSoftInput(mDatabind.etInput)
            // With no emoji fragment yet, the panel is shown at once; otherwise the show waits 100
            // ms after the keyboard hide.
            val delay =
                if (supportFragmentManager.findFragmentByTag(EmojiFragment.EMOJI_TAG) == null) 0L else 100L
            v.postDelayed({
                // The trailing lambda performs a click on tvSend, reusing that button's listener.
                EmojiFragment.show(supportFragmentManager, R.id.ll_content, mDatabind.etInput) {
                    mDatabind.tvSend.performClick()
                }
            }, delay)
        }
    }

    /**
     * Created on first access with two copies of one URL; an image click passes p and the whole
     * data list to showImages.
     */
    val adapter_img: CYAdapter<String, ItemDongtaiImgBinding> by lazy {
        CYAdapter<String, ItemDongtaiImgBinding>(this,R.layout.item_dongtai_img){ b,i,p ->
            b.iv.setOnClickListener {
                showImages(b.iv,this@DongtaiInfoActivity,p,adapter_img.data)
            }
        }.apply {
            val data = mutableListOf<String>()
            for (i in 0 until 2) {
                data.add("https://img0.baidu.com/it/u=3021883569,1259262591&fm=253&fmt=auto&app=120&f=JPEG?w=1140&h=641")
            }
            setData(data)
        }
    }

    private fun initAdapter() {
        mDatabind.rvImg.run {
            // Span count is the item count capped at 3, so 1 or 2 images make one row of that many
            // columns. Vertical scrolling is off, so the grid does not scroll on its own.
            layoutManager = object : GridLayoutManager(this@DongtaiInfoActivity, min(3, adapter_img.data.size)){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // Fewer images get a larger end margin: 1 image leaves 126dp, 2 leave 35dp, and 3 or
            // more leave none.
            layoutParams.marginEnd = when(adapter_img.data.size){
                1 -> dp(126)
                2 -> dp(35)
                else -> 0
            }

            setLayoutParams(layoutParams)

            // Uses the same capped span count as the layout manager, with 11dp gaps.
            addItemDecoration(GridSpacingItemDecoration(min(3, adapter_img.data.size), dp(11), false))
            adapter = adapter_img
        }

        mDatabind.rvPinglun.run {
            layoutManager = LinearLayoutManager(this@DongtaiInfoActivity)
            adapter = adapter_pl
        }
    }
    /**
     * Each bound row assigns the same adapter_pl_child instance to its nested list, so every row
     * shows those three child items.
     */
    val adapter_pl: CYAdapter<String, ItemPinglunBinding> by lazy {
        CYAdapter<String,ItemPinglunBinding>(this, R.layout.item_pinglun){b,p,i ->
            b.rvChild.run {
                layoutManager = LinearLayoutManager(this@DongtaiInfoActivity)
                adapter = adapter_pl_child
            }
        }.apply {
            // Twenty empty strings give twenty rows; the bind lambdas here never read the item
            // value.
            val data = mutableListOf("","","","","","","","","","","","","","","","","","","","")
            setData(data)
        }
    }

    val adapter_pl_child: CYAdapter<String, ItemPinglunChildBinding> by lazy {
        CYAdapter<String,ItemPinglunChildBinding>(this, R.layout.item_pinglun_child){b,p,i ->

        }.apply {
            val data = mutableListOf("","","")
            setData(data)
        }
    }

    val emojiUtil by lazy {
        EmojiUtil(this).apply {
            mEditText = mDatabind.etInput
        }
    }

    fun initView() {
        mDatabind.run {
            ivBack.setOnClickListener { finish() }

            // Only afterTextChanged acts. Non-empty text cuts the start padding from 30dp to 10dp
            // and hides ivInput, and empty text restores both. The end padding stays 40dp in both
            // cases.
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if(s.isNotEmpty()) {
                            etInput.setPadding(dp(10),dp(10),dp(40),dp(10))
                            ivInput.visibility = View.GONE
                        } else {
                            etInput.setPadding(dp(30),dp(10),dp(40),dp(10))
                            ivInput.visibility = View.VISIBLE
                        }
                    }


                }
            })
        }
    }

    override fun createObserver() {

    }

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, DongtaiInfoActivity::class.java))
        }

    }
}
