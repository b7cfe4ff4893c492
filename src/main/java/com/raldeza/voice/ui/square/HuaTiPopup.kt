/*
 * Shows a bottom sheet of topics fetched page by page through DongtaiViewModel, lets the user tick
 * several, and hands the ticked ones to a listener on confirm. The refresh and load-more listeners
 * change the shared page counter and request again. The observer then replaces or appends the
 * list, and it rolls the counter back when a request fails. Topics already present in datas start
 * ticked, and setOnConfirmListener must be called before the confirm button is tapped.
 */
package com.raldeza.voice.ui.square

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.TopicsBean
import com.raldeza.voice.databinding.ItemHuatiPopupBinding
import com.raldeza.voice.databinding.PopupHuatiBinding
import java.util.Collections
import java.util.IdentityHashMap

class HuaTiPopup(context: Context, mViewModel: DongtaiViewModel, datas: List<TopicsBean>) : BottomPopupView(context) {
    val mViewModel by lazy {
        mViewModel
    }
    val mDataBinding: PopupHuatiBinding by lazy {
        DataBindingUtil.bind<PopupHuatiBinding>(popupImplView)!!
    }


    private var page = 1
    override fun getImplLayoutId(): Int {
        return R.layout.popup_huati
    }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
        initAdapter()
        initData()
    }


    private fun initData() {
        mViewModel.dynamicTopicsHots("",page,10)

    }

    val adapter: CYAdapter<TopicsBean, ItemHuatiPopupBinding> by lazy {
        // This is an identity set, so each bean instance is pre-ticked at most once. A bean whose
        // id is in datas is ticked on its first bind; if the user unticks it, rebinding after a
        // scroll finds it already in the set and leaves it unticked.
        val preselected = Collections.newSetFromMap(IdentityHashMap<TopicsBean, Boolean>())
        CYAdapter(context, R.layout.item_huati_popup) { vdb, bean, position ->
            vdb.tv.text = bean.name
            when (bean.label) {
                1 -> {
                    vdb.tvLabel.visibility = View.VISIBLE
                    vdb.tvLabel.text = "活动"
                    vdb.tvLabel.setSolidColor(Color.parseColor("#FFFFB66B"))
                }
                2 -> {
                    vdb.tvLabel.visibility = View.VISIBLE
                    vdb.tvLabel.text = "Hot"
                    vdb.tvLabel.setSolidColor(Color.parseColor("#FFFF806B"))
                }
                else -> {
                    // The label is hidden explicitly because recycled rows may still show a label
                    // from an earlier bean.
                    vdb.tvLabel.visibility = View.GONE
                }
            }
            
            // Pre-select topics that were already chosen
            for (bean0 in datas) {
                if (bean0.id == bean.id) {
                    if (preselected.add(bean)) bean.checked = true
                    break
                }
            }
            vdb.ivSe.setImageResource(if (bean.checked) R.mipmap.ic_select else R.mipmap.ic_unselect)
            vdb.root.setOnClickListener {
                // The toggle is stored on the bean, not the view, so it survives recycling and is
                // what confirm reads.
                bean.checked = !bean.checked
                vdb.ivSe.setImageResource(if (bean.checked) R.mipmap.ic_select else R.mipmap.ic_unselect)
            }
        }
    }

    interface onConfirmListener {
        fun onConfirm(items: MutableList<TopicsBean>)
    }

    private lateinit var onConfirm: onConfirmListener

    private fun initAdapter() {
        mDataBinding.rv.run {
            layoutManager = LinearLayoutManager(mDataBinding.rv.context)
            adapter = this@HuaTiPopup.adapter
        }
    }

    private fun initView() {
        mDataBinding.ivClose.setOnClickListener { dismiss() }
        mDataBinding.tvConfirm.setOnClickListener {
            // Only topics in adapter.data are considered, which means only the pages loaded so
            // far.
            onConfirm.onConfirm(adapter.data.filter { it.checked }.toMutableList())
            dismiss()
        }
        mDataBinding.refresh.run {
            setOnRefreshListener {
                page = 1
                initData()
            }
            setOnLoadMoreListener {
                // The counter moves before the request is sent, and the observer undoes this if
                // the page fails.
                page++
                initData()
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: onConfirmListener): HuaTiPopup {
        this.onConfirm = onConfirmListener
        return this@HuaTiPopup
    }
    
    private fun onCreateObserver() {
        // The context must be a SendDongTaiActivity, otherwise this cast throws; the observer
        // follows that activity's lifecycle.
        mViewModel.dynamicTopicsHotsResult.observe(context as SendDongTaiActivity) {
            mDataBinding.refresh.finishRefresh()
            mDataBinding.refresh.finishLoadMore()
            if (!it.isSucces||it.data==null) {
                // For example, if loading page 3 fails, page drops back to 2, so the next
                // load-more asks for page 3 again.
                if (page > 1) page--
                return@observe
            }
            if (page==1){
                adapter.data = it.data!!.toMutableList()
            }else{
                adapter.addData(it.data!!)
            }
        }
    }
}
