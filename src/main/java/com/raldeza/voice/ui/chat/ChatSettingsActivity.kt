/*
 * Shows the settings page of a one-to-one chat: it reads a TXMsgListBean passed as JSON in the
 * intent, displays its avatar and name, and wires the pin, clear-history, profile, report and
 * blacklist actions. Pinning and clearing call the Tencent IM conversation manager directly with
 * the id "c2c_" plus the bean's uid. Profile, report and blacklist need a second user id, which
 * only arrives when userInfoByImResult emits. Because onCreate runs initView before initData, the
 * listeners exist before that request starts. When the IM or view-model call fails, the switches
 * are set back to their state before the tap.
 */
package com.raldeza.voice.ui.chat

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityChatSettingsBinding
import com.raldeza.voice.ui.common.CommonPopup
import com.raldeza.voice.ui.room.jubao.RoomJubaoListActivity
import com.raldeza.voice.ui.user.UserInfoActivity
import com.raldeza.voice.util.im.TXMsgListBean
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

import java.nio.charset.Charset

class ChatSettingsActivity  : BaseActivity<ChatViewModel, ActivityChatSettingsBinding>() {
    companion object {
        @JvmStatic
        fun inTo(context: Context, bean: TXMsgListBean? = null) {
            val intent = Intent(context, ChatSettingsActivity::class.java)
            // The bean is stored as a JSON string under "itemBean", the key that itemBean parses
            // back.
            intent.putExtra("itemBean",  Gson().toJson(bean))
            context.startActivity(intent)
        }
    }

    /**
     * The extra is parsed lazily on first access, which is in initView, and the parsed bean is
     * reused for the rest of the screen.
     */
    val itemBean:TXMsgListBean by lazy {
        Gson().fromJson(intent.getStringExtra("itemBean"),TXMsgListBean::class.java)
    }

    /**
     * Only the userInfoByImResult observer sets this, so it stays unset until the IM lookup
     * answers.
     */
    private lateinit var useridByApi :String

    override fun onCreate() {
        initView()
        initData()
    }

    private fun initData() {
        val uid = itemBean.uid
        mViewModel.getUserInfoByIM(uid)
    }


    fun initView(){
        mDatabind.ivBack.setOnClickListener { finish() }
        setTopView(mDatabind.ivBack)

        mDatabind.apply {
            Glide.with(this@ChatSettingsActivity)
                .load("https://cdn.example/"+itemBean.head)
                .into(ivAvatar)
            tvUserName.text = itemBean.name

            cl1.setOnClickListener {
                // A tap that comes before the user info has loaded does nothing, because reading
                // an unset lateinit would throw.
                if (::useridByApi.isInitialized) {
                    UserInfoActivity.inTo(this@ChatSettingsActivity,useridByApi)
                }
            }


            swTotop.isChecked = itemBean.pinned

            swTotop.setOnClickListener {
                // The click has already toggled the switch, so checked is the newly requested pin
                // state.
                val checked = swTotop.isChecked
                //gourpid 或者 c2c_userID
                V2TIMManager.getConversationManager()
                    .pinConversation("c2c_${itemBean.uid}", checked, object : V2TIMCallback {

                        override fun onSuccess() {
                            LogUtils.d("会话置顶成功 $checked")
                        }

                        override fun onError(code: Int, desc: String?) {
                            LogUtils.d("会话置顶失败 code:$code  msg:$desc ")
                            ToastUtils.showShort("会话置顶失败\n(错误码:${code})")
                            // The SDK rejected the change, so the switch is flipped back to the
                            // state it had before the tap.
                            swTotop.isChecked  = !swTotop.isChecked
                        }
                    })
            }
            tvClear.setOnClickListener {

                // After confirming, this screen and any open ChatActivity are closed first; the
                // conversation is then deleted in the background, and only a failure is logged.
                CommonPopup.showTip(content = "清空聊天记录吗？", onConfirm = {
                    finish()
                    ActivityUtils.finishActivity(ChatActivity::class.java)
                    V2TIMManager.getConversationManager()
                        .deleteConversation("c2c_${itemBean.uid}", object : V2TIMCallback{
                            override fun onSuccess() {
                            }

                            override fun onError(code: Int, desc: String?) {
                                LogUtils.d("会话删除失败 code:$code msg:$desc ")
                            }
                        })
                })


            }



        }
    }

    override fun createObserver() {

        mViewModel.userInfoByImResult.observe(this) { userInfo ->

            mDatabind.apply {

                // customInfo values are byte arrays, decoded here with the platform default
                // charset; if there is no "userid" key, the id becomes an empty string.
                useridByApi = userInfo.customInfo["userid"]?.toString(Charset.defaultCharset())
                    ?:""

                LogUtils.json(userInfo.customInfo)
                LogUtils.d( useridByApi)


                //举报
                cl4.setOnClickListener {
                    RoomJubaoListActivity.inTo(
                        this@ChatSettingsActivity,
                        useridByApi
                    )
                }

                //黑名单
                mViewModel.getUserRelation(useridByApi)
                // Each emission sets a new listener, replacing the old one; the switch's post-tap
                // state is sent as the requested blacklist state.
                swToblack.setOnClickListener {
                    mViewModel.userBlack(useridByApi,swToblack.isChecked)
                }
            }

        }
        mViewModel.userRelationResult.observe(this) { result ->
            if(result.isSucces){
                mDatabind.apply {
                    // The switch is checked only when the data parses to exactly 30; any other
                    // value unchecks it.
                    swToblack.isChecked =  result.data.toInt() == 30
                }
            }
        }

        mViewModel.userBlackResult.observe(this) { result ->
            if(!result.isSucces){
                mDatabind.apply {
                    // The request failed, so the switch goes back to the state it had before the
                    // tap.
                    swToblack.isChecked =  !swToblack.isChecked
                }
            }
        }

    }
}
