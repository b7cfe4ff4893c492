/*
 * Shows a paged, month-filtered list of wallet changes for one of two accounts: position 0 queries
 * account type 3 and any other position queries type 1. initData asks the view model for the
 * filter types. Their observer stores them and starts the first list request, and the list
 * observer fills the adapter and the income/expense summary. The fields year, month, event_type
 * and page are shared state. Pull-to-refresh, load-more, the date picker, the "screen" event and
 * the refresh tag change them before calling getWalletDetailsList.
 */
package com.raldeza.voice.ui.property

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.data.WalletDetailInfo
import com.raldeza.voice.data.WalletDetailType
import com.raldeza.voice.databinding.ActivityWalletDetailsBinding
import com.raldeza.voice.databinding.ItemWelletDetailsBinding
import com.raldeza.voice.util.SimpleTimePicker
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.simpleShow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * @description: 钱包详情
 */
class WalletDetailsActivity() : BaseFragment<WalletViewModel, ActivityWalletDetailsBinding>() {
    /**
     * Stores the value through the argument delegate below.
     */
    constructor(position: Int) : this() {
        this.position = position
    }

    // Kept in the arguments, so the instance that the system creates again has it too.
    var position: Int by argument()


    //年
    var year = 0

    //月
    var month = 0

    //事类型
    var event_type = 0

    //分页
    var page = 1

    val userInfo: UserBean by lazy { getUserInfo()!! }

    val adapter: CYAdapter<WalletDetailInfo, ItemWelletDetailsBinding> by lazy {
        CYAdapter<WalletDetailInfo, ItemWelletDetailsBinding>(
            requireContext(),
            R.layout.item_wellet_details
        ) { itemBind, itemData, position ->
            itemBind.ivName.text = itemData.topic
            // A non-negative change gets a "+" prefix, so "5" shows "+5", "0" shows "+0" and "-3"
            // stays "-3"; a non-numeric change throws here.
            itemBind.ivPrice.text =
                "${if (itemData.change.toDouble() >= 0) "+" else ""}${itemData.change}"

            itemBind.ivSpan.text = itemData.apply_reason
            itemBind.ivTimer.text = SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(itemData.create)
            itemBind.ivBalance.text = "变动后余额 ${itemData.after}"
            // Only the first type matching the event type is used; without a matching icon nothing is loaded
            Glide.with(requireContext()).clear(itemBind.ivAvatar)
            wallTypes.forEach { item ->
                if (item.event_type == itemData.event_type) {
                    // Returning from the lambda ends binding for this row.
                    val first = item.icon.firstOrNull { it.id == itemData.recharge_type } ?: return@CYAdapter
                    Glide.with(requireContext())
                        .load("https://media.example/${first.image}")
                        .error(R.color.transparent)
                        .into(itemBind.ivAvatar)
                    return@CYAdapter
                }
            }
        }
    }

    override fun onCreate() {
        initView()
    }

    /**
     * Empty until the types observer fills it, so until then the filter popup gets no types and
     * rows get no icons.
     */
    var wallTypes: List<WalletDetailType> = mutableListOf()

    fun initView() {
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March gives 2 + 1 = 3.
        month = calendar.get(Calendar.MONTH) + 1
        mDatabind.ivTime.text = "${year}年${month}月"
        mDatabind.ivScreenClick.setOnClickListener {
            simpleShow(WalletDetailsPop(requireContext(), wallTypes))
        }
        mDatabind.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@WalletDetailsActivity.adapter
        }
        mDatabind.refresh.apply {
            setOnRefreshListener {
                page = 1
                getWalletDetailsList()
            }
            setOnLoadMoreListener {
                // The page is raised before the request; the list observer lowers it again if the
                // request fails.
                page++
                getWalletDetailsList()
            }
        }
        mDatabind.ivTime.setOnClickListener {
            simpleShow(datePicker, true)
        }
    }

    private val datePicker: SimpleTimePicker by lazy {
        SimpleTimePicker(requireContext(), true, false, "yyyy年MM月") { date ->
            mDatabind.ivTime.text = date
            val date1 = Date(datePicker.selectedDate.timeInMillis)
            LogUtils.d(datePicker.selectedDate.timeInMillis)

            // The year comes from the first four characters of the formatted text, so "2024年05月"
            // gives 2024; the month comes from the zero-based Date month plus one.
            year = date.substring(0, 4).toInt()
            month = date1.month + 1
            page = 1
            getWalletDetailsList()
        }
    }

    override fun initData() {

        // Uses the same position-to-type mapping (0 → 3, otherwise 1) as the list request.
        mViewModel.getWalletDetailsTypes(if (position == 0) 3 else 1)
    }

    /**
     * 获取明细列表
     */
    fun getWalletDetailsList() {
        // The third argument is always 0 and the page size is 20.
        mViewModel.getWalletDetailsList(
            year,
            month,
            0,
            if (position == 0) 3 else 1,
            event_type,
            page,
            20
        )
    }

    override fun createObserver() {
        mViewModel.wallTypes.observe(this) {
            if (it.isSucces) {
                wallTypes = it.data
            }
            // Runs even when the types request fails, so the list still loads without filter
            // types.
            getWalletDetailsList()
        }

        mViewModel.walletlist.observe(this) {
            // Both are finished because the response may answer either a refresh or a load-more.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (it.isSucces) {
                if (position == 0) {
                    mDatabind.ivExpenditure.text =
                        "收入 ${it.data.sum_gains.sum_add} 支出 ${it.data.sum_gains.sum_reduce}"
                } else {
                    mDatabind.ivExpenditure.text =
                        "收入 ${it.data.sum_gold.sum_add} 支出 ${it.data.sum_gold.sum_reduce}"
                }


                it.data.infos?.let { infos ->
                    if (page == 1) {
                        adapter.setData(infos)
                    } else {
                        adapter.addData(infos)
                    }
                } ?: run {
                    // When infos is null on the first page the list is emptied; on later pages the
                    // rows already shown stay.
                    if (page == 1) {
                        adapter.setData(mutableListOf())
                    }
                }
            } else if (page > 1) {
                // Rolling back lets the next load-more ask for the same page again; a failed first
                // page leaves page at 1.
                page--
            }
        }
        //监听筛选类型
        receiveEvent<Int>("screen") { type ->
            event_type = type
            // A new filter starts again from the first page.
            page = 1
            getWalletDetailsList()
        }
        // The tag includes the position, so each instance only reacts to refreshes meant for its
        // own account.
        receiveTag("refreshData_info_${position}_event") {
            page = 1
            getWalletDetailsList()
        }
    }

    /**
     * Left empty; loading starts from initData.
     */
    override fun lazyLoadData() {

    }
}
