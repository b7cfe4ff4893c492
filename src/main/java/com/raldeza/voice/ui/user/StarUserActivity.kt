/*
 * Shows a paged, searchable list of users in one of three relationship modes picked by tabs, and
 * lets each row be followed, unfollowed, blocked or reported. selectTab sets mode and resets page,
 * then initData asks StarUserViewModel for the list using the shared mode, page and searText
 * fields. The flowList observer replaces the adapter data on page 1 and appends on later pages.
 * Refresh, load-more and search all adjust page before calling initData, and a successful userFLow
 * result from a row or from StarUserPopUp reloads from page 1.
 */
package com.raldeza.voice.ui.user

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.FlowItem
import com.raldeza.voice.databinding.ActivityStarUserBinding
import com.raldeza.voice.databinding.ItemStarUserBinding
import com.lxj.xpopup.XPopup
import com.bumptech.glide.Glide
import com.raldeza.voice.ui.common.CommonPopup

class StarUserActivity : BaseActivity<StarUserViewModel, ActivityStarUserBinding>() {
    companion object {
        @JvmStatic
        fun inTo(context: Context, pos: Int = 0) {
            val intent = Intent(context, StarUserActivity::class.java)
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }
    }
    //10关注，20粉丝，30好友
    var mode = 0

    var page = 1

    /**
     * Not cleared by selectTab, so switching tabs still filters by the last submitted search.
     */
    var searText = ""


    /**
     * The binder reads mode each time a row is bound, so rows bound after a tab switch get that
     * mode's icons and actions.
     */
    val adapter: CYAdapter<FlowItem, ItemStarUserBinding> by lazy {
        CYAdapter<FlowItem, ItemStarUserBinding>(this, R.layout.item_star_user)
        { bind, itemData, _ ->
            Glide.with(this).load("https://img.example/" + itemData.head_icon).error(R.color.transparent)
                .into(bind.ivAvatar)
            bind.tvRoomName.text = itemData.name
            bind.tvRoomStatus.text = itemData.sign
            if (itemData.sex == 0) {
                bind.ivSex.setImageResource(R.mipmap.ic_girl_se)
            } else {
                bind.ivSex.setImageResource(R.mipmap.ic_boy_se)
            }
            // The online marker shows only when online equals 20.
            bind.tvOnlineStatus.visibility = if (itemData.online == 20) View.VISIBLE else View.GONE

            bind.ivAvatar.setOnClickListener {
                UserInfoActivity.inTo(this, itemData.user_id)
            }

            // Only friends mode (30) shows this menu. Its popup gets the shared view model, so the
            // popup's actions report back through userFlowResult.
            bind.ivMore.visibility = if (mode == 30) View.VISIBLE else View.GONE
            bind.ivMore.setOnClickListener {
                val popUp = XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .isLightStatusBar(false)
                    .atView(it)
                    .asCustom(StarUserPopUp(this, mViewModel, itemData))
                popUp.show()
            }



            bind.ivMore2.setImageResource(
                when (mode) {
                    10 -> R.mipmap.ic_user_liked
                    20 -> R.mipmap.ic_star_user
                    else -> R.mipmap.ic_each_other_vo
                }
            )
            // Each action asks for confirmation first. The unfollow prompts in modes 10 and 30
            // send 20, and the follow prompt in mode 20 sends 10. In any other mode a tap does
            // nothing.
            bind.ivMore2.setOnClickListener {
                when (mode) {
                    10 -> {
                        CommonPopup.showTip("是否取消关注此用户？") {
                            mViewModel.userFLow(itemData.user_id, 20)
                        }
                    }

                    20 -> {
                        CommonPopup.showTip("是否关注此用户？") {
                            mViewModel.userFLow(itemData.user_id, 10)
                        }
                    }

                    30 -> {
                        CommonPopup.showTip("是否取消关注此用户？") {
                            mViewModel.userFLow(itemData.user_id, 20)
                        }
                    }
                }

            }


        }
    }


    override fun onCreate() {
        initView()
        selectTab(intent.getIntExtra("pos", 0))
    }

    override fun createObserver() {
        mViewModel.flowList.observe(this) {
            // Both indicators are stopped on every response, success or failure, so whichever
            // gesture started the request always ends.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (it.isSucces()) {
                if (page == 1) {
                    adapter.setData(it.data.list)
                } else {
                    adapter.addData(it.data.list)
                }
            } else if (page > 1) {
                page--
            }

        }

        // Any successful follow, unfollow or block, from a row or from the popup, reloads the list
        // from page 1 with the current mode and search text.
        mViewModel.userFlowResult.observe(this) {
            if (it.isSucces()) {
                page = 1
                initData()
            }
        }
    }


    fun initView() {
        mDatabind.ivBack.setOnClickListener { finish() }
        setTopView(mDatabind.ivBack)
        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        mDatabind.rv.adapter = adapter
        mDatabind.tv1.setOnClickListener { selectTab(0) }
        mDatabind.tv2.setOnClickListener { selectTab(1) }
        mDatabind.tv3.setOnClickListener { selectTab(2) }

        // Returns true only for the search action, so only that key is consumed and other editor
        // actions keep their default handling.
        mDatabind.et.setOnEditorActionListener { view, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searText = view.text.toString()
                page = 1
                initData()
            }
            return@setOnEditorActionListener i == EditorInfo.IME_ACTION_SEARCH
        }


        mDatabind.refresh.setOnRefreshListener {
            page = 1
            initData()
        }

        mDatabind.refresh.setOnLoadMoreListener {
            // page is raised before the request is sent; the flowList observer lowers it again if
            // the request fails.
            page++
            initData()
        }
    }


    /**
     * Resets page, then greys all three tabs and hides their indicators before highlighting the
     * chosen one. With an unknown pos no tab is marked and mode is unchanged, but the list still
     * reloads.
     */
    fun selectTab(pos: Int) {
        page = 1
        mDatabind.tv1.setTextColor(getColor(R.color.textColor2))
        mDatabind.tv2.setTextColor(getColor(R.color.textColor2))
        mDatabind.tv3.setTextColor(getColor(R.color.textColor2))

        mDatabind.iv1.visibility = View.INVISIBLE
        mDatabind.iv2.visibility = View.INVISIBLE
        mDatabind.iv3.visibility = View.INVISIBLE


        when (pos) {
            0 -> {
                mDatabind.tv1.setTextColor(getColor(R.color.textColor1))
                mDatabind.iv1.visibility = View.VISIBLE
                mDatabind.tvTitle.text = "关注列表"
                mode = 10
            }

            1 -> {
                mDatabind.tv2.setTextColor(getColor(R.color.textColor1))
                mDatabind.iv2.visibility = View.VISIBLE
                mDatabind.tvTitle.text = "粉丝列表"
                mode = 20
            }

            2 -> {
                mDatabind.tv3.setTextColor(getColor(R.color.textColor1))
                mDatabind.iv3.visibility = View.VISIBLE
                mDatabind.tvTitle.text = "好友列表"
                mode = 30
            }
        }
        initData()
    }


    /**
     * Every list load goes through here, so mode, page and searText must already be set when it is
     * called.
     */
    fun initData() {
        mViewModel.getFlowList(mode, page, searText)
    }


}
