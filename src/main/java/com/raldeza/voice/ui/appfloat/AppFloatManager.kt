/*
 * Manages three app-wide floating windows through FloatingX, each keyed by one of the tag
 * constants: a room shortcut bubble, a background-music control panel and a notice marquee. Each
 * show method checks controlOrNull for its tag and reuses the installed window if one exists;
 * otherwise it inflates the layout, wires it and installs a new one. Hide methods keep the
 * installed window for later reuse, while cancel methods remove it so the next show builds it
 * again. The music panel sends user actions to the TRTCManager singleton and updates itself from
 * Channel events, whose handler jobs live in musicHandlerJobs until cancelMusicFloat cancels them.
 */
package com.raldeza.voice.ui.appfloat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.drake.channel.receiveEventHandler
import com.drake.channel.receiveTagHandler
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.helper.AppHelper
import com.petterp.floatingx.listener.IFxViewLifecycle
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.databinding.FloatMusicBinding
import com.raldeza.voice.databinding.FloatNoticeBinding
import com.raldeza.voice.mqtt.message.GiftMessage
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.util.dp
import com.raldeza.voice.util.isTrimEmpty
import com.raldeza.voice.util.toLayout
import com.raldeza.voice.util.anim.AnimUtils
import com.raldeza.voice.util.anim.JoinRoomAnimQ
import me.hgj.jetpackmvvm.base.getAppContext
import kotlinx.coroutines.Job

class AppFloatManager {
    companion object {
        /**
         * These tags are the only link between a show call and an already installed window, so
         * create and lookup must use the same constant.
         */
        val roomFloatTAG = "float_room"
        val musicFloatTAG = "float_music"
        val noticeFloatTAG = "float_notice"

        /**
         * A single shared manager, so the lazy animation, the marquee queue and the music handler
         * jobs are shared by every caller.
         */
        val INSTANCE: AppFloatManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {//lazy默认情况下是线程安全的
            AppFloatManager()
        }
    }

    /**
     * One animation instance, built on first use and started on the room avatar each time the room
     * float attaches.
     */
    val anim: Animation by lazy {
        AnimUtils.getRoomFloatAnimation(Utils.getApp())
    }

    /**
     * Holds every Channel handler registered by initMusicView, so cancelMusicFloat can stop them
     * when the music window is removed.
     */
    private val musicHandlerJobs = mutableListOf<Job>()

    /**
     * Built on first read from the notice window's view and null if that window is not installed
     * yet; because lazy keeps that first result, the first read has to come after
     * createNoticeFloat installs the window. Its end callback hides the marquee.
     */
    val screenAnimQ: JoinRoomAnimQ<GiftMessage>? by lazy {
        FloatingX.control(noticeFloatTAG)?.getView()
            ?.let {
                JoinRoomAnimQ<GiftMessage>(getAppContext(), it, 1, 2000L) {
                    hideNoticeFloat()
                }
            }
    }

    /**
     * 展示跑马灯
     */
    fun showNoticeFloat() {
        // Reuses the installed marquee and shows it on the current top activity; only the first
        // call inflates and installs it.
        if (FloatingX.controlOrNull(noticeFloatTAG) != null) {
            FloatingX.control(noticeFloatTAG)
                .show(ActivityUtils.getTopActivity())
        } else {
            createNoticeFloat()
        }
    }

    private fun createNoticeFloat() {
        var floatView = R.layout.float_notice.toLayout(Utils.getApp())
        // ClickOnly display mode, installed for all activities, pinned to the top-left, with a
        // 75dp assist margin.
        FloatingX.install(
            AppHelper.builder()
                .setContext(Utils.getApp())
                .setLayoutView(floatView)
                .setTag(noticeFloatTAG)
                .setDisplayMode(FxDisplayMode.ClickOnly)
                .setEnableAllInstall(true)
                .enableFx()
                .setGravity(FxGravity.LEFT_OR_TOP)
                .setEnableAssistDirection(SizeUtils.dp2px(75F).toFloat())
                .build()
        ).show(ActivityUtils.getTopActivity())
        // Runs after install so that screenAnimQ, if first read here, finds the notice control and
        // its view.
        initNoticeView(floatView)
    }


    fun initNoticeView(view: View) {
        var binding: FloatNoticeBinding = DataBindingUtil.bind(view)!!
        val lp: ViewGroup.LayoutParams = binding.clFloatScreen.layoutParams
        // The marquee strip is a fixed 80dp tall and spans the full screen width.
        lp.height = dp(80)
        lp.width = ScreenUtils.getScreenWidth()
        binding.clFloatScreen.layoutParams = lp

        // The strip is shown only when the queue reports that it has data to play.
        screenAnimQ?.setOnInitDataListener {
            binding.clFloatScreen.visibility = View.VISIBLE
        }

    }

    /**
     * 展示房间悬浮窗
     */
    fun showRoomFloat(avatar: String = "") {
        // An existing room window is rebound with the new avatar and its click listeners on every
        // call, then shown. The avatar is added to a fixed image host prefix in both branches.
        if (FloatingX.controlOrNull(roomFloatTAG) != null) {
            FloatingX.control(roomFloatTAG).run {
                this.getView()
                    ?.let {
                        initRoomFloat(
                            it, "https://img.example/$avatar"
                        )
                    }
                LogUtils.d("展示房间悬浮窗")
                show(ActivityUtils.getTopActivity())
            }
        } else {
            createRoomFloat("https://img.example/$avatar")
        }
    }


    /**
     * 展示音乐浮窗
     */
    fun showMusicFloat(activity: RoomActivity) {
        if (FloatingX.controlOrNull(musicFloatTAG) != null) {
            FloatingX.control(musicFloatTAG).run {
                // Returns early if the panel is already visible, so the enter animation does not
                // replay.
                if (this.isShow()) {
                    return
                }
                // Setting the view invisible, starting the enter animation and then making it
                // visible again plays the slide-in as the panel reappears.
                this.getView()?.visibility = View.INVISIBLE
                this.getView()?.startAnimation(AnimUtils.getInAnimation(getAppContext()))
                this.getView()?.visibility = View.VISIBLE
                this.show(activity)
            }
        } else {
            createMusicFloat(activity)
        }
    }


    private fun initRoomFloat(floatView: View, avatar: String = "") {

        val ivClose = floatView.findViewById<ImageView>(R.id.iv_close)
        val ivImage = floatView.findViewById<ImageView>(R.id.iv)
        // A blank avatar skips the Glide load, so the image view keeps whatever it showed before.
        if (!avatar.isTrimEmpty()) {
            Glide.with(Utils.getApp())
                .load(avatar)
                .into(ivImage)
        }

        ivClose.setOnClickListener {
            // Closing the bubble leaves the room through the app-wide view model rather than just
            // hiding the window.
            App.viewModel.exitRoom()
        }
        ivImage.setOnClickListener {
            ActivityUtils.getTopActivity().run {
                // CLEAR_TOP with SINGLE_TOP returns to an existing RoomActivity in the task
                // instead of stacking a new one.
                val intent = Intent(this, RoomActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Does the same wiring as initRoomFloat on a newly inflated view, then installs it.
     */
    private fun createRoomFloat(avatar: String = "") {
        var floatView = R.layout.float_room.toLayout(Utils.getApp())
        val ivClose = floatView.findViewById<ImageView>(R.id.iv_close)
        val ivImage = floatView.findViewById<ImageView>(R.id.iv)
        if (!avatar.isTrimEmpty()) {
            Glide.with(Utils.getApp())
                .load(avatar)
                .into(ivImage)

        }
        ivClose.setOnClickListener {
            App.viewModel.exitRoom()

        }
        ivImage.setOnClickListener {
            ActivityUtils.getTopActivity().run {
                val intent = Intent(this, RoomActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                this.startActivity(intent)
            }
        }

        // RoomActivity is blacklisted, so the bubble is not installed over the room screen itself.
        // Unlike the notice and music floats, install here is not followed by a show call.
        FloatingX.install(
            AppHelper.builder()
                .setContext(Utils.getApp())
                .setLayoutView(floatView)
                .setTag(roomFloatTAG)
                .addInstallBlackClass(RoomActivity::class.java)
                .setGravity(FxGravity.RIGHT_OR_BOTTOM)
                .setEnableAssistDirection(0F, SizeUtils.dp2px(200F).toFloat())
                .enableFx()
                .setViewLifecycle(object : IFxViewLifecycle {
                    // The avatar animation restarts each time the window view is attached.
                    override fun postAttach() {
                        ivImage.startAnimation(anim)
                    }
                })
                .build()
        )
    }

    /**
     * The view is wired before install so its listeners and event handlers exist before the panel
     * first appears.
     */
    private fun createMusicFloat(activity: RoomActivity) {
        var floatView = R.layout.float_music.toLayout(Utils.getApp())
        initMusicView(floatView)
        FloatingX.install(
            AppHelper.builder()
                .setContext(Utils.getApp())
                .setLayoutView(floatView)
                .setTag(musicFloatTAG)
                .setGravity(FxGravity.LEFT_OR_TOP)
                .setEnableAssistDirection(SizeUtils.dp2px(75F).toFloat())
                .build()
        ).show(activity)

    }


    private fun initMusicView(floatView: View) {
        floatView.visibility = View.INVISIBLE
        floatView.startAnimation(AnimUtils.getInAnimation(floatView.context))
        floatView.visibility = View.VISIBLE
        // ivSmall and ivBig switch between the compact layout clSmall and the expanded layout
        // clBig. Each disables itself and enables the other to block repeat taps during the
        // animations.
        var binding: FloatMusicBinding = DataBindingUtil.bind(floatView)!!
        binding.ivSmall.setOnClickListener {
            binding.ivSmall.isEnabled = false
            binding.ivBig.isEnabled = true
            binding.clSmall.visibility = View.VISIBLE
            binding.clSmall.startAnimation(AnimUtils.getInAnimation(floatView.context))
            val outAnim = AnimUtils.getOutAnimation(floatView.context)
            outAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // clBig becomes GONE only after its exit animation ends, so it stays visible while
                // animating out.
                override fun onAnimationEnd(animation: Animation?) {
                    binding.clBig.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            binding.clBig.startAnimation(outAnim)
            // Collapsing also slides away the volume bar if it is open, so it is closed when the
            // panel is next expanded.
            if (binding.sbVolume.visibility == View.VISIBLE) {
                binding.sbVolume.startAnimation(AnimUtils.getVolumeOutAnimation(getAppContext()))
                binding.sbVolume.visibility = View.INVISIBLE
            }

        }
        binding.ivPower.setOnClickListener {
            // Power hides the panel without cancelling it and pauses music only when a track is
            // loaded.
            hideMusicFloat()
            val musicModel = TRTCManager.INSTANCE.musicModel
            if (musicModel != null)
                TRTCManager.INSTANCE.rtc_pauseMusic(musicModel)
        }
        binding.ivBig.setOnClickListener {
            binding.ivSmall.isEnabled = true
            binding.ivBig.isEnabled = false

            binding.clSmall.visibility = View.GONE
            binding.clBig.visibility = View.VISIBLE
            binding.clSmall.startAnimation(AnimUtils.getOutAnimation(floatView.context))
            binding.clBig.startAnimation(AnimUtils.getInAnimation(floatView.context))

        }


        // Each handler below keeps the panel in sync with state changes from elsewhere. Every Job
        // goes into musicHandlerJobs so cancelMusicFloat can stop them.
        musicHandlerJobs += receiveEventHandler("room_music_volume_updateview_event") { musicVolume: Int ->
            binding.sbVolume.progress = musicVolume
            // 改变音量
        }

        musicHandlerJobs += receiveTagHandler("room_bgm_onstart_event") {
            binding.tvBtnPlay.isChecked = true
        }
        musicHandlerJobs += receiveTagHandler("room_bgm_onpause_event") {
            binding.tvBtnPlay.isChecked = false
        }
        musicHandlerJobs += receiveEventHandler("music_float_name_event") { name: String ->
            binding.tvSongName.text = name
        }
        musicHandlerJobs += receiveEventHandler("music_float_head_event") { head: String ->
            Glide.with(Utils.getApp())
                .load("https://img.example/$head")
                .into(binding.ivSongHead)
        }
        // Play order codes 1, 2 and 3 each pick an icon; any other value leaves the icon
        // unchanged.
        musicHandlerJobs += receiveEventHandler("music_playOrder_event") { playOrder: Int ->
            when (playOrder) {
                1 -> {
                    binding.ivShunxu.setImageResource(R.mipmap.room_music_shunxu)
                }
                2 -> {
                    binding.ivShunxu.setImageResource(R.mipmap.room_music_single)
                }
                3 -> {
                    binding.ivShunxu.setImageResource(R.mipmap.room_music_suiji)
                }
            }
        }

        // Sends the current play order once so the icon matches it as soon as the panel is built.
        sendEvent(TRTCManager.INSTANCE.playOrder, "music_playOrder_event")


        binding.tvBtnPlay.setOnCheckedChangeListener { _, isChecked ->
            // 根据ToggleButton的状态执行相应的操作
            // isChecked=true时为开启状态，isChecked=false时为关闭状态
            val roomBMGListResult =
                TRTCManager.INSTANCE.musicListViewModel.roomBMGListResult.value
            // Nothing happens until the BGM list has loaded. If no track is loaded yet, the
            // toggle, in either direction, asks for the info of the first song in the list.
            // Otherwise checked resumes and unchecked pauses the current track.
            if (roomBMGListResult != null) {
                if (TRTCManager.INSTANCE.musicModel == null) {
                    TRTCManager.INSTANCE.musicListViewModel
                        .getBGMInfo(roomBMGListResult.data[0].songId)
                    // 判断当前应该播放项目，如果没有播放项目，就初始化第一首
                } else {
                    if (isChecked) {
                        TRTCManager.INSTANCE.rtc_resumeMusic(TRTCManager.INSTANCE.musicModel!!)
                    } else {
                        TRTCManager.INSTANCE.rtc_pauseMusic(TRTCManager.INSTANCE.musicModel!!)
                        // 关闭状态下执行的操作
                    }
                }

            }
        }


        binding.ivBtnUp.setOnClickListener {
            TRTCManager.INSTANCE.backMusic()

        }
        binding.ivBtnDown.setOnClickListener {
            TRTCManager.INSTANCE.nextMusic()

        }



        binding.ivShunxu.setOnClickListener {
            // Cycles the order 1 to 2 to 3 and back to 1: with 3, 3 % 3 is 0, plus 1 gives 1. The
            // icon only changes when a music_playOrder_event arrives.
            TRTCManager.INSTANCE.playOrder = (TRTCManager.INSTANCE.playOrder % 3) + 1
        }

        binding.ivVoice.setOnClickListener {
            // The voice button toggles the volume bar between INVISIBLE and VISIBLE with matching
            // animations.
            if (binding.sbVolume.visibility == View.INVISIBLE) {
                binding.sbVolume.startAnimation(
                    AnimUtils.getVolumeInAnimation(
                        getAppContext()
                    )
                )
                binding.sbVolume.visibility = View.VISIBLE
            } else {
                binding.sbVolume.startAnimation(
                    AnimUtils.getVolumeOutAnimation(
                        getAppContext()
                    )
                )
                binding.sbVolume.visibility = View.INVISIBLE
            }
        }


        // Starts the bar at the engine's current music volume.
        binding.sbVolume.progress = TRTCManager.INSTANCE.musicVolume
        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                formUser: Boolean
            ) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Volume goes to the engine only when the drag ends, not on each progress step. If
                // the callback gets a null SeekBar, 30 is used.
                TRTCManager.INSTANCE.rtc_setMusicVolume(seekBar?.progress ?: 30)
            }


        })


    }


    fun hideRoomFloat() {
        // Hides the room window but keeps it installed, so the next showRoomFloat reuses it. Like
        // cancelRoomFloat, it also tells listeners to clear the public screen.
        FloatingX.controlOrNull(roomFloatTAG)?.run {
            hide() // 关闭小窗
            clearPublicScreen()
        }
    }


    fun cancelRoomFloat() {
        LogUtils.d("清除房间悬浮窗 ${FloatingX.controlOrNull(roomFloatTAG) != null}")
        FloatingX.controlOrNull(roomFloatTAG)?.run {
            hide() // 关闭小窗
            // After cancel, controlOrNull finds no room window, so the next showRoomFloat goes
            // through createRoomFloat.
            cancel() //　删除小窗
            clearPublicScreen()
        }
    }

    private fun clearPublicScreen() {
        // Sends a bare Channel tag with no payload; listeners elsewhere decide what clearing
        // means.
        sendTag("clear_public_screen_msg_event")
    }

    fun hideMusicFloat() {
        FloatingX.controlOrNull(musicFloatTAG)?.hide()
    }

    /**
     * 隐藏跑马灯
     */
    fun hideNoticeFloat() {
        FloatingX.controlOrNull(noticeFloatTAG)?.hide()
    }


    fun cancelMusicFloat() {
        // The window is removed first, and then the handler jobs are cancelled and cleared. This
        // way a later createMusicFloat starts with a fresh list and earlier handlers stop writing
        // to the discarded binding.
        FloatingX.controlOrNull(musicFloatTAG)?.run {
            cancel()
        }
        musicHandlerJobs.forEach { it.cancel() }
        musicHandlerJobs.clear()
    }
}
