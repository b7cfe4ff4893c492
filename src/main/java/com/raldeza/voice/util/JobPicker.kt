/*
 * Bottom popup that lets the user pick one job name from a list loaded through ProfileViewModel,
 * then passes the chosen name to jobCallBack. onCreate registers the observer before asking for
 * the list, then sets up the cancel and confirm buttons and the RecyclerView. When the list
 * arrives, it is parsed into Job items and given to the adapter. The job field holds the current
 * selection, starting at initJob, and each row is drawn from it.
 */
package com.raldeza.voice.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.Job
import com.raldeza.voice.databinding.ItemUtilJobBinding
import com.raldeza.voice.databinding.UtilJobPickerBinding
import com.raldeza.voice.ui.user.ProfileViewModel

@SuppressLint("ViewConstructor")
class JobPicker(context: Context, val initJob: String, val jobCallBack: (String) -> Unit) :
    BottomPopupView(context) {

    val mDataBinding: UtilJobPickerBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }
    val mViewModel: ProfileViewModel by lazy {
        ProfileViewModel()
    }

    /**
     * Rows are matched to the selection by exact name, so an empty initJob leaves no row
     * highlighted until the user taps one.
     */
    var job = initJob

    val adapter_txk: CYAdapter<Job, ItemUtilJobBinding> by lazy {
        CYAdapter(context, R.layout.item_util_job) { bindItem, itemData, position ->
            bindItem.tv.text = itemData.name
            bindItem.tv.typeface = Typeface.defaultFromStyle(if (job == itemData.name) Typeface.BOLD else Typeface.NORMAL)
            bindItem.tv.setSolidColor(if (job == itemData.name) 0xFFF3F3F3.toInt() else 0xFFFFFFFF.toInt())
            bindItem.tv.setOnClickListener {
                job = itemData.name
                mDataBinding.tvJobText.text = itemData.name
                // A full refresh is needed so the row that was highlighted before also loses its
                // bold style and grey fill.
                adapter_txk.notifyDataSetChanged()
            }
        }
    }

    private fun initData() {
        mViewModel.fetchJobList()
    }

    override fun onCreate() {
        onCreateObserver()
        initData()
        mDataBinding.tvJobText.text = initJob
        mDataBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mDataBinding.tvConfirm.setOnClickListener {
            // A toast blocks confirm while job is empty, so the callback only ever receives a
            // non-empty name.
            if (job.isEmpty()) {
                ToastUtils.showShort("请选择职业")
                return@setOnClickListener
            }
            jobCallBack(job)
            dismiss()
        }
        mDataBinding.flContent.layoutManager = LinearLayoutManager(mDataBinding.flContent.context)
        mDataBinding.flContent.adapter = adapter_txk
    }

    private fun onCreateObserver() {
        mViewModel.jobList.observe(this) {
            if (it.isSucces()) {
                // The response is parsed only on success, and data is cast to String, so it must
                // hold the list as JSON array text.
                val data = Gson().fromJson<Array<Job>>(it.data as String, Array<Job>::class.java)
                adapter_txk.setData(data.toMutableList())
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.util_job_picker
    }

}
