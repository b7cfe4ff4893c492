/*
 * Lets a user compose a post from text, selected images, chosen topics and a recorded voice clip,
 * then passes everything to the view model's dynamicPosts when the send button is tapped. Topics
 * picked in HuaTiPopup fill adapter_huati, which lays them out as removable chips; their ids are
 * read back from that adapter at send time. An "upload_audio_result" event supplies a path that
 * replaces resource_url and is prepared in mediaPlayerUtil. Tapping the audio view then toggles
 * playback, with its animation driven by the player callbacks, and the player is released in
 * onDestroy.
 */
package com.raldeza.voice.ui.square

import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.receiveEvent
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.TopicsBean
import com.raldeza.voice.databinding.ActivitySendDongtaiBinding
import com.raldeza.voice.databinding.ItemHuatiBinding
import com.raldeza.voice.util.select.ImageSelectUtil
import com.raldeza.voice.util.simpleShow
import com.raldeza.voice.widget.FlowLayoutManager
import com.raldeza.voice.widget.voice.MediaPlayerUtil

// 发布动态
class SendDongTaiActivity : BaseActivity<DongtaiViewModel, ActivitySendDongtaiBinding>() {
    private var content: String? = null
    private var topics: List<Int> = arrayListOf()
    /**
     * Stays empty until an upload event arrives; each event replaces it with a one-element list,
     * so only the latest recording is sent.
     */
    private var resource_url: List<String> = arrayListOf()
    /**
     * address, content_type, options and expiry_time are never assigned here, so dynamicPosts
     * receives their null or empty starting values.
     */
    private var address: String? = null
    private var content_type: Int? = null

    private var options: List<Any> = arrayListOf()
    private var expiry_time: Int? = null
    private lateinit var audioUrl: String

    private val mediaPlayerUtil by lazy{ MediaPlayerUtil() }

    override fun onCreate() {
        initView()
    }

    fun initView() {
        mediaPlayerUtil.init()
        mediaPlayerUtil.setOnMediaStateListener(object : MediaPlayerUtil.OnMediaStateListener {
            override fun onPrepared() {
            }

            override fun onStarted() {
                mDatabind.imgAudio.startAnimation()

            }

            override fun onPaused() {
                mDatabind.imgAudio.stopAnimation()
            }

            override fun onCompletion() {
                mDatabind.imgAudio.stopAnimation()
            }

            // After an error the player is reset, and the source is prepared again only when a
            // later upload event arrives.
            override fun onError(): Boolean {
                mediaPlayerUtil.reset()
                return true
            }

            override fun onSeekUpdate(curTimeInt: Int) {
            }
        })
        mDatabind.apply {
            setTopView(ivBack.apply { setOnClickListener { finish() } })
            imageSelectUtil.bind(rvImg, tvDelete, true)
            ivHuati.setOnClickListener {
                // The popup is given the current chip list, and on confirm the adapter data is
                // replaced by the returned items rather than merged with them.
                HuaTiPopup(this@SendDongTaiActivity, mViewModel, adapter_huati.data).setOnConfirmListener(object : HuaTiPopup.onConfirmListener{
                    override fun onConfirm(items: MutableList<TopicsBean>) {
                        adapter_huati.setData(items!!)
                    }
                }).simpleShow(true, dismissOnTouchOutside = false)
            }
            tvSend.setOnClickListener {
                content = etInput.text.toString()
                // Ids are collected at tap time, so chips removed through their delete icon are
                // already left out.
                topics = adapter_huati.data.map { it.id }.toMutableList()
                mViewModel.dynamicPosts(content, topics, resource_url, address, content_type, options, expiry_time)
            }
        }
        mDatabind.rvHuati.apply {
            layoutManager = FlowLayoutManager()
            adapter = adapter_huati
        }

        mDatabind.ivVoice.setOnClickListener {
            RecordVoicePopup(this@SendDongTaiActivity, mViewModel).simpleShow(true)
        }
        mDatabind.imgAudio.setOnClickListener {
            // Tapping in any playable state starts playback and tapping while STARTED pauses, so
            // repeated taps toggle; any other state, such as before a recording is prepared, only
            // shows a toast.
            when (mediaPlayerUtil.status) {
                MediaPlayerUtil.MediaPlayStatus.PREPARED,
                MediaPlayerUtil.MediaPlayStatus.STOPPED,
                MediaPlayerUtil.MediaPlayStatus.PAUSED,
                MediaPlayerUtil.MediaPlayStatus.PLAYBACK_COMPLETED -> {
                    mediaPlayerUtil.start()
                }
                MediaPlayerUtil.MediaPlayStatus.STARTED -> {
                    mediaPlayerUtil.pause()
                }
                else -> {
                    ToastUtils.showShort("播放失败，请稍后再试！")
                }
            }
        }
    }


    override fun onDestroy() {
        mediaPlayerUtil.release()
        super.onDestroy()

    }

    val imageSelectUtil by lazy { ImageSelectUtil(this) }
    val adapter_huati: CYAdapter<TopicsBean, ItemHuatiBinding> by lazy {
        CYAdapter<TopicsBean, ItemHuatiBinding>(
            this,
            R.layout.item_huati,
        ) { bind, data, position ->
            bind.tvHuati.text = data.name
            bind.imgDelete.setOnClickListener {
                // The list is redrawn only when the item was actually present; a full refresh is
                // used because the positions of later chips shift after a removal.
                if (adapter_huati.data.remove(data)) {
                    adapter_huati.notifyDataSetChanged()
                }
            }
        }
    }

    override fun createObserver() {
        // Play the uploaded recording once its path arrives
        receiveEvent<String>("upload_audio_result") {
            audioUrl = it
            // The post carries the recording.
            resource_url = listOf(audioUrl)
            // The event carries only a path, so the playable address is built by prefixing it with
            // a fixed base.
            mediaPlayerUtil.prepare("https://media.example/" + audioUrl)
        }
    }


}
