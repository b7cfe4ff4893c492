/*
 * Lists club applicants page by page in two tabs chosen by is_yes, and lets the user act on each
 * applicant. Tab clicks, pull-to-refresh and load-more set page and is_yes, then initData requests
 * that page. The clubAuditsUser observer replaces the list on page 1 and appends otherwise. Row
 * buttons send setClubAuditsUser, and a successful result reloads from page 1. page and is_yes are
 * shared by the request, the observer and the row buttons, so they must be set before initData
 * runs.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.ClubAuditsUsers
import com.raldeza.voice.databinding.ActivityAuditsManagementBinding
import com.raldeza.voice.databinding.ItemAuditsMangBinding
import com.raldeza.voice.ui.user.UserInfoActivity
import java.text.SimpleDateFormat

class ClubAuditsMangActivity : BaseActivity<ClubInfoViewModel, ActivityAuditsManagementBinding>() {
    companion object {
        @JvmStatic
        fun inTo(context: Context, clubId: Int) {
            context.startActivity(Intent(context, ClubAuditsMangActivity::class.java).apply {
                putExtra("clubId", clubId)
            })
        }
    }

    /**
     * Read once on first use, and 0 if the extra is missing.
     */
    val clubId by lazy { intent.getIntExtra("clubId", 0) }
    override fun onCreate() {
        initView()
        initData()
    }

    /**
     * Holds the page being requested. The observer also reads it to decide whether to replace or
     * append the list.
     */
    var page = 1

    /**
     * Is true after tvWk is tapped and false after tvKw. The value goes to both the list request
     * and the row actions.
     */
    var is_yes = true
    fun initView() {
        mDatabind.ivBack.setOnClickListener { finish() }
        setTopView(mDatabind.ivBack)
        // Highlights the tapped tab and greys the other. It then restarts at page 1 so the
        // observer replaces the list instead of appending to it.
        mDatabind.tvWk.setOnClickListener {
            mDatabind.tvWk.setTextColor(0xFF222222.toInt())
            mDatabind.tvKw.setTextColor(0xFF838799.toInt())
            is_yes = true
            page = 1
            initData()
        }
        mDatabind.tvKw.setOnClickListener {
            mDatabind.tvKw.setTextColor(0xFF222222.toInt())
            mDatabind.tvWk.setTextColor(0xFF838799.toInt())
            is_yes = false
            page = 1
            initData()
        }
        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        mDatabind.rv.adapter = adapter
        mDatabind.refresh.setOnRefreshListener {
            page = 1
            initData()

        }
        mDatabind.refresh.setOnLoadMoreListener {
            // The page is incremented before the request. If the load fails, the observer steps it
            // back.
            page++
            initData()
        }
    }

    fun initData() {
        mViewModel.getClubAuditsUser(clubId, page, is_yes)
    }

    val adapter by lazy {
        CYAdapter<ClubAuditsUsers, ItemAuditsMangBinding>(this, R.layout.item_audits_mang) { binding, item, pos ->
            Glide.with(this).load("https://media.example/" + item.user_info.head_icon)
                .error(R.color.transparent).into(binding.ivAvatar)
            binding.ivAvatar.setOnClickListener { UserInfoActivity.inTo(this, item.user_id) }
            binding.tvName.text = item.user_info.name

            if (item.user_info.sex == 0) binding.ivSex.setImageResource(R.mipmap.ic_girl_se)
            else binding.ivSex.setImageResource(R.mipmap.ic_boy_se)

            binding.tvTimer.text = SimpleDateFormat("yyyy-MM-dd").format(item.user_info.birthday)

            // Both buttons send the same request and differ only in the last argument, 1 or 2.
            binding.ivSubmit.setOnClickListener {
                mViewModel.setClubAuditsUser(is_yes, clubId, item.user_id, 1)
            }
            binding.tvBtn1.setOnClickListener {
                mViewModel.setClubAuditsUser(is_yes, clubId, item.user_id, 2)
            }
        }
    }

    override fun createObserver() {
        mViewModel.clubAuditsUser.observe(this) { result ->
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (result.isSucces && result.data != null) {
                if (page == 1) {
                    adapter.setData(result.data)
                } else {
                    adapter.addData(result.data)
                }
            } else if (page > 1) {
                // For example, a failed or empty response for page 3 sets page back to 2, so the
                // next load-more asks for page 3 again. A failed first page leaves the list
                // unchanged.
                page--
            }
        }
        mViewModel.setClubAudits.observe(this) { result ->
            if (result.isSucces) {
                ToastUtils.showShort("操作成功")
                // Re-requests the current tab from the first page.
                page = 1
                initData()
            }
        }
    }
}
