/*
 * Shows the user's earlier feedback in a RecyclerView, with each row's time, text and type name.
 * On create it sets up the back button and an empty adapter, then asks the view model for the type
 * list and the feedback list. The two observers in createObserver fill the activity's state as
 * responses arrive, in either order. Type names are looked up while each row binds, so rows bound
 * before the types arrive show an empty type. When the types arrive, the adapter rebinds every
 * row.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.FeedbackListItem
import com.raldeza.voice.data.FeedbackType
import com.raldeza.voice.databinding.ActivityFeedbackListBinding
import com.raldeza.voice.databinding.ItemFeedbackListItemBinding
import java.text.SimpleDateFormat
import java.util.Date

class FeedbackList : BaseActivity<FeedbackViewMode, ActivityFeedbackListBinding>() {

    var feedbackTypeList = mutableListOf<FeedbackType>()
    val adapter by lazy {
        // Rows bind from FeedbackListItem; create_time is read as epoch milliseconds, since
        // Date(Long) takes milliseconds.
        CYAdapter(
            this,
            R.layout.item_feedback_list_item,
            blindBinding = { bindItem: ItemFeedbackListItemBinding, itemData: FeedbackListItem, position: Int ->
                bindItem.ivSpan1.text = "反馈时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(itemData.create_time))
                bindItem.ivTitle2.text = itemData.advice
                var feedTypeStr = ""
                feedbackTypeList.forEach {
                    if(it.type == itemData.type){
                        feedTypeStr = it.name
                    }
                }
                bindItem.tvTitle3.text = feedTypeStr
            },
        )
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
        with(mDatabind.rv) {
            itemAnimator = null
            layoutManager = object : LinearLayoutManager(this.context) {}
            // An empty list goes in first, so the adapter has a list to draw before any response
            // comes back.
            adapter = this@FeedbackList.adapter.apply {
                setData(mutableListOf())
            }
        }
    }

    fun initData(){
        mViewModel.getFeedbackTypeList()
        mViewModel.getFeedbackList()
    }

    override fun whiteStatusBar(): Boolean {
        return false
    }

    override fun createObserver() {
        // Failed responses are ignored, so the previous type list stays in use.
        mViewModel.feedbackTypeList.observe(this) { response ->
            if (response.isSucces()) {
                // The type list arrives as a JSON string
                val gson = Gson()
                // The rows already shown are bound again with the new types. Malformed JSON makes
                // Gson throw here.
                feedbackTypeList = gson.fromJson(response.data as String, Array<FeedbackType>::class.java).toMutableList()
                adapter.notifyDataSetChanged()
            }
        }
        mViewModel.feedbackList.observe(this) { response ->
            if (response.isSucces()) {
                // A successful reply with null data becomes an empty list, so setData clears the
                // rows rather than getting null.
                if(response.data == null) {
                    response.data = mutableListOf()
                }
                adapter.setData(response.data)
            }
        }
    }

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, FeedbackList::class.java))
        }
    }

}
