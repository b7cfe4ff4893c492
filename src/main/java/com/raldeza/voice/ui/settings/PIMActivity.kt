/*
 * Shows the privacy settings screen as a list of labels in a RecyclerView. A fixed set of entries
 * appears at once. After the ViewModel reports the user's noble data, the list is rebuilt with a
 * switch row for each privilege id found in now_grade_auth. myNobilityLevel holds that data and is
 * shared by two parts: the row binder, which sets each switch from user_auth, and setUserQx, which
 * sends a toggle to the ViewModel. A successful toggle result triggers getUserNoble again, so the
 * list and switches are redrawn from fresh data; tapping a plain row opens the matching screen.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.NobilityLevel
import com.raldeza.voice.databinding.ActivityAccountBinding
import com.raldeza.voice.databinding.ItemSettingsBinding
import com.raldeza.voice.util.isTrimEmpty

class PIMActivity : BaseActivity<SettingsViewModel, ActivityAccountBinding>() {
    override fun onCreate() {
        setTopView(
            mDatabind.ivBack,
        )
        // initView fills the list with the entries that need no noble data; initData then requests
        // that data, whose arrival rebuilds the list.
        initView()
        initData()
    }

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, PIMActivity::class.java))
        }
    }

    /**
     * Last noble data from a successful load; null until then, and while null setUserQx does
     * nothing and switch rows are not bound.
     */
    var myNobilityLevel: NobilityLevel? = null

    /**
     * Sends id with a flag telling whether id is currently in user_auth, e.g. a tap on the 14
     * switch while user_auth contains 14 sends (true, 14).
     */
    fun setUserQx(id: Int) {
        myNobilityLevel?.let {
            mViewModel.setUserOnline(it.user_auth.indexOf(id) != -1, id)
        }
    }

    fun initView() {
        mDatabind.tvTitle.text = "隐私设置"

        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.rv.run {
            layoutManager = LinearLayoutManager(this@PIMActivity)
            // This list matches the one createObserver builds when no privilege id is present, so
            // the screen is complete before the noble data loads.
            adapter = this@PIMActivity.adapter.apply {
                setData(
                    mutableListOf(
                        "黑名单",
                        "",
                        "个性化选项",
                        "个人信息管理",
                        "应用权限说明",
                        "个人信息收集清单",
                        "系统权限设置",
                        "隐私说明"
                    )
                )
            }
        }
    }

    fun initData() {
        mViewModel.getUserNoble()
    }

    override fun createObserver() {

        mViewModel.myNobilityLevel.observe(this) {
            // Failed or empty results leave the current list and myNobilityLevel as they are.
            if (it.isSucces() && it.data != null) {
                this@PIMActivity.myNobilityLevel = it.data
                val list =
                    mutableListOf(
                        "黑名单",
                        ""
                    )
                // Switch rows are added in the fixed order 14, 13, 11, 10, 16, 15 whatever the
                // order in now_grade_auth; e.g. now_grade_auth [10, 14] gives 黑名单, the blank
                // divider, 展示在线状态, 榜单匿名, then the six fixed entries, ten rows in all.
                if (it.data!!.now_grade_auth.indexOf(14) != -1) {
                    list.add("展示在线状态")
                }

                if (it.data!!.now_grade_auth.indexOf(13) != -1) {
                    list.add("进房隐身")
                }
                if (it.data!!.now_grade_auth.indexOf(11) != -1) {
                    list.add("隐身访问主页")
                }
                if (it.data!!.now_grade_auth.indexOf(10) != -1) {
                    list.add("榜单匿名")
                }
                if (it.data!!.now_grade_auth.indexOf(16) != -1) {
                    list.add("防被踢")
                }

                if (it.data!!.now_grade_auth.indexOf(15) != -1) {
                    list.add("防禁言")
                }
                list.addAll(
                    mutableListOf(
                        "个性化选项",
                        "个人信息管理",
                        "应用权限说明",
                        "个人信息收集清单",
                        "系统权限设置",
                        "隐私说明"
                    )
                )

                // Replaces the whole list, so every row is rebound and each switch reads the new
                // user_auth.
                adapter.setData(list)
            }
        }


        mViewModel.isUserOnline().observe(this) {
            // The next tap starts from the server's state.
            if (it.isSucces()) {
                mViewModel.getUserNoble()
            }
        }
    }

    override fun whiteStatusBar(): Boolean {
        return false
    }

    /**
     * Binds each label to an item_settings row; rows are recycled, so every bind first resets
     * margins and visibility before applying the label's own state.
     */
    val adapter: CYAdapter<String, ItemSettingsBinding> by lazy {
        CYAdapter<String, ItemSettingsBinding>(
            context = this,
            layoutId = R.layout.item_settings,
            callback = { binding, t, position ->
                val params = binding.tvName.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = SizeUtils.dp2px(15.0f)
                params.bottomMargin = SizeUtils.dp2px(15f)
                if (position == 0) {
                    // The first row gets a 30dp top margin and the last row a 30dp bottom margin
                    // instead of 15dp; e.g. with ten rows, position 9 gets the larger bottom
                    // margin.
                    params.topMargin = SizeUtils.dp2px(30f)
                }
                if (position == adapter.data.size - 1) {
                    params.bottomMargin = SizeUtils.dp2px(30f)
                }
                binding.tvName.layoutParams = params

                binding.tvName.visibility = View.VISIBLE
                binding.tvName.text = t
                binding.sw.visibility = View.GONE
                binding.tvType.visibility = View.GONE
                when (t) {
                    "防禁言",
                    "防被踢",
                    "榜单匿名",
                    "隐身访问主页",
                    "进房隐身",
                    "展示在线状态" -> {
                        // Which rows are switch rows depends on now_grade_auth, while the checked
                        // state comes from user_auth, the same list setUserQx checks.
                        myNobilityLevel?.let {
                            binding.iv.visibility = View.INVISIBLE
                            binding.sw.visibility = View.VISIBLE
                            binding.line.visibility = View.GONE
                            binding.tv2.visibility = View.GONE
                            binding.sw.isChecked = when (t) {
                                "展示在线状态" -> it.user_auth.indexOf(14) != -1
                                "进房隐身" -> it.user_auth.indexOf(13) != -1
                                "榜单匿名" -> it.user_auth.indexOf(10) != -1
                                "隐身访问主页" -> it.user_auth.indexOf(11) != -1
                                "防禁言" -> it.user_auth.indexOf(15) != -1
                                "防被踢" -> it.user_auth.indexOf(16) != -1
                                else -> {
                                    false
                                }
                            }
                            // A click listener, not a change listener, so setting isChecked during
                            // binding does not send a request.
                            binding.sw.setOnClickListener {
                                when (t) {
                                    "展示在线状态" -> {
                                        setUserQx(14)
                                    }

                                    "进房隐身" -> {
                                        setUserQx(13)
                                    }

                                    "隐身访问主页" -> {
                                        setUserQx(11)
                                    }

                                    "榜单匿名" -> {
                                        setUserQx(10)
                                    }

                                    "防被踢" -> {
                                        setUserQx(16)
                                    }

                                    "防禁言" -> {
                                        setUserQx(15)
                                    }

                                    else -> {
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        binding.iv.visibility = View.VISIBLE
                        binding.sw.visibility = View.INVISIBLE
                        // Blank labels become a divider: only the line shows, with tvName, tv2 and
                        // iv hidden.
                        if (t.isTrimEmpty()) {
                            binding.line.visibility = View.VISIBLE
                            binding.tvName.visibility = View.GONE
                            binding.tv2.visibility = View.GONE
                            binding.iv.visibility = View.GONE
                        } else {
                            binding.line.visibility = View.GONE
                            binding.tvName.visibility = View.VISIBLE
                            binding.tv2.visibility = View.VISIBLE
                            binding.iv.visibility = View.VISIBLE
                        }
                    }
                }

                binding.root.setOnClickListener {
                    // Switch labels and the blank divider take no action on a row tap; privilege
                    // rows act only through their switch.
                    when (t.toString()) {
                        "展示在线状态", "进房隐身", "榜单匿名", "隐身访问主页", "防被踢", "防禁言" -> {}
                        "个人信息管理" -> {
                            SettingMyInfoActivity.inTo(this@PIMActivity)
                        }


                        "系统权限设置" -> {
                            SetSysAdminActivity.inTo(this@PIMActivity)
                        }

                        "个性化选项" -> {
                            PersonalizationRecommendActivity.inTo(this@PIMActivity)
                        }



                        "应用权限说明" -> {
                            // Both article entries open ArticleListActivity and differ only by the
                            // title and the number passed with it.
                            ArticleListActivity.inTo(this@PIMActivity, "应用权限说明", 1)
                        }

                        "个人信息收集清单" -> {
                            ArticleListActivity.inTo(this@PIMActivity, "个人信息收集清单", 2)
                        }


                        "黑名单" -> {
                            BlackListActivity.inTo(this@PIMActivity)
                        }

                        "隐私说明" -> {
                            PrivacyActivity.inTo(this@PIMActivity)
                        }
                    }
                }
            }
        )
    }
}
