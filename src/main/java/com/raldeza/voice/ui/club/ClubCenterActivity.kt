/*
 * Lets the user look up a club by numeric ID, create a club, or open the club they already belong
 * to or have applied to. On each resume the view model fetches the user's club status; a nonzero
 * guild_id replaces the create button with a club card showing avatar, name, chairman and review
 * state. Tapping that card and a successful search both request club details. The details observer
 * then picks which info screen to open. isClub, set by the status observer, is passed along to
 * ClubInfoActivity.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.raldeza.voice.R
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityClubCenterBinding
import java.math.BigInteger

class ClubCenterActivity : BaseActivity<ClubCenterViewModel, ActivityClubCenterBinding>() {
    /**
     * Becomes true once a status response carries a nonzero guild_id and is not reset to false
     * anywhere in this class.
     */
    var isClub : Boolean = false
    companion object {
        @JvmStatic
        fun inTo(context : Context,status :Int) {
            val intent = Intent(context, ClubCenterActivity::class.java)
            intent.putExtra("status",status)
            context.startActivity(intent)
        }
    }

    override fun onCreate() {
        initView()
    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener() {
          finish()
        }
        setTopView(mDatabind.ivBack)

        mDatabind.tvCreate.setOnClickListener() {
            startActivity(ClubCreateActivity::class.java)
        }

        mDatabind.tvSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The hint is hidden while the field holds any text and shown again once it is
            // emptied.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    mDatabind.tvSearchTip.visibility = View.GONE
                } else {
                    mDatabind.tvSearchTip.visibility = View.VISIBLE
                }
            }
        })

        mDatabind.tvSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is consumed; other actions return false so
                // their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (v?.text.toString().isNotEmpty()) {
                        // Reject IDs that do not fit into an Int
                        val z = BigInteger(v?.text.toString())
                        val z2 = BigInteger.valueOf(Int.MAX_VALUE.toLong())
                        // For example, 2147483648 compares above 2147483647, so a toast is shown
                        // and no request is made, while 2147483647 passes and converts with toInt.
                        val z0 = z.compareTo(z2) > 0
                        if (z0) {
                            ToastUtils.showShort("请输入合法ID")
                            return true
                        }

                        v?.text.toString().toInt()?.let {
                            mViewModel.getSearhClub(it)
                        }
                    }
                    return true
                }
                return false
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Status is fetched again on every resume, so returning to this screen refreshes the club
        // card.
        mViewModel.fetchClubSh()
    }

    override fun createObserver() {
        receiveEvent<Any>("create_club_result") {

        }

        mViewModel.clubSh.observe(this) {
            // A failed response or a guild_id of 0 leaves the create button visible and the card
            // hidden.
            if (it.isSucces && it.data.guild_id != 0) {
                mDatabind.tvCreate.visibility = View.GONE
                mDatabind.ivClubSq.visibility = View.VISIBLE
                isClub = true
                Glide.with(this).load("https://cdn.example/"+it.data.guild_avatar).error(R.color.transparent).into(mDatabind.iv)
                mDatabind.tv2.text = it.data.guild_name
                mDatabind.tv2Text.text = "会长：${it.data.chairman_name}"
                // view_type 1 shows the pending-join text; any other value shows the
                // pending-creation text.
                if (it.data.view_type == 1) {
                    mDatabind.ivState.text = "申请加入审核中"
                } else {
                    mDatabind.ivState.text = "创建公会审核中"
                }
                // The listener uses the guild_id from this response; the next status response
                // installs a new listener.
                mDatabind.ivClubSq.setOnClickListener() { _ ->
                    mViewModel.getClubDetails(it.data.guild_id)
                }
            }
        }

        mViewModel.searhClub.observe(this) {
            if (it.isSucces) {
                // A search hit requests details straight away, so the search shows no list of
                // results.
                mViewModel.getClubDetails(it.data.guild_id)
            }
        }

        mViewModel.clubDetails.observe(this) {
            if (it.isSucces) {
                // guild_relation_type 1 opens ClubInfoActivity2 with the details; any other value
                // opens ClubInfoActivity with the details and isClub.
                if (it.data.guild_relation_type == 1) {
                    ClubInfoActivity2.inTo(this,it.data)
                } else {
                    ClubInfoActivity.inTo(this,it.data,isClub)
                }
            }
        }
    }
}
