/*
 * Lets the user pick one or more reasons from a fixed list before going on to CheckPhoneActivity.
 * The reasons fill a two-column grid that does not scroll vertically, through a lazily built
 * CYAdapter. Each click on an item adds or removes its text in arrayList and recolours its label.
 * The same click then restyles tvSubmit: while arrayList is non-empty it gets white text, a
 * gradient and a listener that starts CheckPhoneActivity, and once it is empty it turns grey with
 * a do-nothing listener. An ImageSelectUtil is also bound to rvImg at startup.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.recyclerview.widget.GridLayoutManager

import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityUnregisterBinding
import com.raldeza.voice.databinding.ItemUnregisterBinding
import com.raldeza.voice.util.select.ImageSelectUtil

class UnRegisterActivity : BaseActivity<UnRegisterViewModel, ActivityUnregisterBinding>() {
    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, UnRegisterActivity::class.java))
        }
    }

    /**
     * Reason strings currently chosen, in click order; only its emptiness decides how tvSubmit
     * looks and behaves.
     */
    var arrayList = arrayListOf<String>()

    override fun onCreate() {
        initView()
    }

    override fun createObserver() {

    }

    /**
     * Labels in display order; each becomes one grid cell, so six entries fill three rows of two.
     */
    val data = mutableListOf(
        "想要注册新号",
        "这是多余账号",
        "个人原因",
        "不喜欢本类型APP",
        "APP频繁闪退，体验不好",
        "其他原因",
    )

    /**
     * Built as a property initializer, so it gets this activity during construction, before
     * onCreate runs.
     */
    val imagepicker = ImageSelectUtil(this@UnRegisterActivity)
    fun initView() {
        with(mDatabind) {
            setTopView(arrayOf(
                ivBack.apply {
                    setOnClickListener {
                        finish()
                    }
                }
            ))

            // Vertical scrolling is turned off, so the grid never scrolls its rows by itself.
            rv.layoutManager = object : GridLayoutManager(this@UnRegisterActivity, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // First access to the lazy adapter happens here, so the list is attached right after
            // it is built.
            rv.adapter = adapter.apply {
                setData(this@UnRegisterActivity.data)
            }

            imagepicker.bind(rvImg, null)
        }
    }

    /**
     * Lazy, so the adapter and its click handlers, which reach mDatabind, are only created when
     * initView first uses them.
     */
    val adapter: CYAdapter<String, ItemUnregisterBinding> by lazy {
        CYAdapter<String, ItemUnregisterBinding>(
            this@UnRegisterActivity, R.layout.item_unregister,
            convert = { bindItem, itemData, _ ->
                bindItem.tv.text = itemData
                bindItem.rb.apply {
                    setOnClickListener {
                        // Colour follows the checked state read when the click is handled, which
                        // is already the new state.
                        bindItem.tv.setTextColor(if (bindItem.rb.isChecked)Color.parseColor("#8E90EC") else Color.parseColor("#404147"))
                        // Toggle the reason in the selected list
                        if(arrayList.indexOf(itemData)!=-1){
                            arrayList.remove(itemData)
                        }else{
                            arrayList.add(itemData)
                        }

                        // Submit is only active while at least one reason is selected
                        if (arrayList.size != 0){
                            bindItem.tv.apply {
                                mDatabind.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
                                    mDatabind.tvSubmit.setGradientColor(
                                    order = GradientDrawable.Orientation.LEFT_RIGHT,
                                    colors = intArrayOf(
                                        0xffad8cea.toInt(),
                                        0xff9390ec.toInt()
                                    )
                                )
                                // A new listener replaces the previous one on every click, so only
                                // the latest selection state counts.
                                mDatabind.tvSubmit.setOnClickListener {
                                    CheckPhoneActivity.inTo(this@UnRegisterActivity)
                                }
                            }
                        }else{
                            mDatabind.tvSubmit.setTextColor(Color.parseColor("#66222222"))
                            mDatabind.tvSubmit.setGradientColor(
                                order = GradientDrawable.Orientation.LEFT_RIGHT,
                                colors = intArrayOf(
                                    Color.parseColor("#0d222222"),
                                    Color.parseColor("#0d222222"),
                                )
                            )
                            // The empty listener replaces the navigating one, so taps do nothing
                            // while no reason is chosen.
                            mDatabind.tvSubmit.setOnClickListener {

                            }
                        }
                    }
                }

            }
        )
    }

}
