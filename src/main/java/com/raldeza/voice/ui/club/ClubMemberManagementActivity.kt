/*
 * Shows a paged, searchable list of one club's members: avatar, name, display ID, join date, total
 * turnover, a sex icon and a role tag. Allowed rows can be swiped to remove that member. inTo
 * passes the club ID and the delete permission as intent extras. Search, pull-to-refresh and
 * load-more each change page or searchText and then call initData, which asks the view model for
 * one page. The clubUserList observer then replaces or appends rows, and a successful removal
 * reloads from page one.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.ClubUserList
import com.raldeza.voice.databinding.ActivityMemberManagementBinding
import com.raldeza.voice.databinding.ItemMemberManagementBinding
import com.raldeza.voice.ui.user.UserInfoActivity
import com.raldeza.voice.util.getUserId
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic

class ClubMemberManagementActivity :
    BaseActivity<ClubInfoViewModel, ActivityMemberManagementBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context, clubId: Int, authMemberDelete: Int) {
            val intent = Intent(context, ClubMemberManagementActivity::class.java)
            intent.putExtra("clubId", clubId)
            intent.putExtra("auth_member_delete", authMemberDelete)
            context.startActivity(intent)
        }

    }

    /**
     * Both values are read once, on first use. A missing club gives 0, and a missing permission
     * gives 2, which keeps every row from swiping because swiping needs exactly 1.
     */
    val clubId by lazy { intent.getIntExtra("clubId", 0) }
    val auth_member_delete by lazy { intent.getIntExtra("auth_member_delete", 2) }

    /**
     * The callback runs for each row as it is bound, so every listener it sets captures that row's
     * data.
     */
    val adapter: CYAdapter<ClubUserList, ItemMemberManagementBinding> by lazy {
        CYAdapter(
            this,
            R.layout.item_member_management
        ) { bind, data, pos ->
                Glide.with(this)
                    .load("https://img.example/" + data.user_info.head_icon)
                    .into(bind.ivAvatar)
                bind.ivAvatar.setOnClickListener {
                    //用户信息
                    UserInfoActivity.inTo(this,data.user_id)
                }
                bind.tvName.text = data.user_info.name
                bind.tvStatus.text = "ID：${data.user_info.display_id}"
                // A new formatter is made for each row with the default locale. format accepts
                // created_at only as a Date or as a Number of epoch milliseconds.
                bind.ivSubmit.text =
                    "加入时间" + SimpleDateFormat("yyyy-MM-dd").format(data.created_at)
                bind.tvLishui.text = "总流水：${data.serial_sum}"

                // Only sex 0 gets the girl icon; any other value gets the boy icon.
                if (data.user_info.sex == 0) {
                    bind.ivSex.setImageResource(R.mipmap.ic_girl_se)
                } else {
                    bind.ivSex.setImageResource(R.mipmap.ic_boy_se)
                }

                // Only member types 2 to 6 set a tag text and colour here; any other type leaves
                // ivZhiw as the row already had it.
                when (data.member_type) {
                    2 -> { // 会长
                        bind.ivZhiw.text = "会长"
                        bind.ivZhiw.setSolidColor(-237414)
                    }

                    3 -> {  //副会长
                        bind.ivZhiw.text = "副会长"
                        bind.ivZhiw.setSolidColor(-3907332)

                    }
                    4 -> {
                        bind.ivZhiw.text = "管理员"
                        bind.ivZhiw.setSolidColor(-10443012)

                    }

                    5 -> {
                        bind.ivZhiw.text = "厅长"
                        bind.ivZhiw.setSolidColor(-7434004)
                    }

                    6 -> {
                        bind.ivZhiw.text = "财务"
                        bind.ivZhiw.setSolidColor(-216224)
                    }
                }

                // Asks for removal as soon as the button is tapped, with no confirmation. The
                // outcome comes back through the outClubUser observer.
                bind.tvBtn.setOnClickListener {
                    mViewModel.setOutClubUser(clubId, data.user_id)
                }

                // Swiping is allowed only for rows that are not the current user and not type 2,
                // and only when the permission is 1. For example, a type-3 member can be swiped
                // with auth_member_delete 1 but not with the default 2.
                bind.sl.setSwipeEnable(data.user_id != com.raldeza.voice.util.getUserId() && data.member_type!=2 && auth_member_delete==1)

            }
    }

    /**
     * page starts at 1 and is shared by search, refresh, load-more and the observers. searchText
     * goes with every request, so paging stays inside the current search.
     */
    var page = 1
    var searchText = ""

    override fun onCreate() {
        initView()
        initData()
    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener { finish() }
        setTopView(mDatabind.ivBack)

        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        mDatabind.rv.adapter = adapter

        // Only the keyboard's search action starts a query, and returning true consumes it; other
        // actions are passed on.
        mDatabind.et.setOnEditorActionListener { view, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                searchText = view.text.toString()
                page = 1

                initData()
                true
            } else {
                false
            }

        }

        mDatabind.refresh.setOnRefreshListener {

            page = 1
            initData()
        }

        mDatabind.refresh.setOnLoadMoreListener {
            // page is raised before the request, and the observer lowers it again if that page
            // fails.
            page++

            initData()
        }
    }

    override fun createObserver() {
        mViewModel.clubUserList.observe(this) {
            // Both the refresh and load-more indicators stop on every response, whichever gesture
            // started it.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (it.isSucces && it.data != null) {
                // Page 1 replaces the whole list, while later pages append to it.
                if (page == 1) {
                    adapter.setData(it.data!!)
                } else {
                    adapter.addData(it.data!!)
                }

            } else if (page > 1) {
                // A failed later page rolls page back. For example, if page 3 fails, page returns
                // to 2 and the next load-more asks for page 3 again. If page 1 fails, the old rows
                // stay.
                page--
            }

        }

        mViewModel.outClubUser.observe(this) {
            if (it.isSucces) {
                ToastUtils.showShort("操作成功")
                // Reloads from the first page, keeping the current searchText, so the removed
                // member drops out of the list.
                page = 1
                initData()
            }
        }

    }

    fun initData() {
        mViewModel.getClubUserList(clubId, page, searchText)
    }
}
