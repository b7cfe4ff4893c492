/*
 * Shows the feedback categories as a list and sends the user from a chosen category to the detail
 * form. initData asks the view model for the categories. The observer in createObserver parses a
 * successful response, which is a JSON string, into FeedbackType values with Gson and replaces the
 * adapter's rows. Tapping a row opens FeedbackActivity2, while the submit button opens
 * FeedbackList.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.FeedbackType
import com.raldeza.voice.databinding.ActivityFeedbackBinding
import com.raldeza.voice.databinding.ItemFeedbackBinding

class FeedbackActivity : BaseActivity<FeedbackViewMode, ActivityFeedbackBinding>() {
    /**
     * Holds the last parsed category list; each successful response replaces it rather than adding
     * to it.
     */
    var feedbackTypeList: MutableList<FeedbackType> = arrayListOf()


    /**
     * Created lazily on first use in initView; each row shows name and desc and opens
     * FeedbackActivity2, passing name as the title and type as the category code.
     */
    val adapter: CYAdapter<FeedbackType, ItemFeedbackBinding> by lazy {
        CYAdapter<FeedbackType, ItemFeedbackBinding>(
            this,
            R.layout.item_feedback) { bindItem, itemData, i ->
                bindItem.tvTitle.setText(itemData.name)
                bindItem.tvTitle2.setText(itemData.desc)

                bindItem.item.setOnClickListener {
                    FeedbackActivity2.inTo(this, itemData.name, itemData.type)
                }
            }
    }

    override fun onCreate() {
        initView()
        initData()


    }


    fun initView() {
        setTopView(mDatabind.ivBack)

        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.tvSubmit.setOnClickListener {
                FeedbackList.inTo(this)
        }
        val rv = mDatabind.rv
        rv.setItemAnimator(null)
        rv.setLayoutManager(object : LinearLayoutManager(rv.getContext()) {
        })
        // Starts empty so the list has no rows until the categories arrive.
        adapter.data = arrayListOf()
        rv.setAdapter(adapter)
    }


    fun initData() {
        mViewModel.getFeedbackTypeList()
    }

    override fun createObserver() {
        mViewModel.feedbackTypeList.observe(this, { response ->
            if (response.isSucces) {
                var json = Gson()
                val types = json.fromJson(
                    response.data as String,
                    Array<FeedbackType>::class.java
                )
                var array = types.toMutableList()
                feedbackTypeList = array
                // The adapter gets its own new mutable list, so it and feedbackTypeList do not
                // share one list object.
                adapter.data = types.toMutableList()
            }
        })
    }

    override fun whiteStatusBar(): Boolean {
        return false
    }

    companion object {

        @JvmStatic
        fun inTo(context: Context) {

            var intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
