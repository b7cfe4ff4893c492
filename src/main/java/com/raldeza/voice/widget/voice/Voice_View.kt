/*
 * A record-and-review panel: one button records audio up to a timed limit, then plays or pauses
 * the take, and cancel or confirm either discards it or uploads it. The button's click listener is
 * swapped at each stage: init() sets it for idle, start() or onRequestPermissionsResult() for
 * recording, and recordFinish() for playback. The view is its own LifecycleOwner, driven by window
 * visibility and detachment, so the view model's upload result is observed only while the view is
 * shown. A successful upload is broadcast as a channel event carrying the file path.
 */
package com.raldeza.voice.widget.voice

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.sendEvent
import com.raldeza.voice.R
import com.raldeza.voice.ui.square.DongtaiViewModel
import com.raldeza.voice.util.AudioRecorderUtil
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

class Voice_View : LinearLayout, LifecycleOwner {
    private val tvTime: TextView by lazy { findViewById(R.id.tv_time) }
    val cbar: CircleBarView by lazy { findViewById(R.id.cbar) }
    private val ivBtn: ImageView by lazy { findViewById(R.id.iv_btn) }
    private val tvTip: TextView by lazy { findViewById(R.id.tv_tip) }
    private val ivConfirm: ImageView by lazy { findViewById(R.id.iv_confirm) }
    private val ivCancel: ImageView by lazy { findViewById(R.id.iv_cancel) }
    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val tvConfirm: TextView by lazy { findViewById(R.id.tv_confirm) }
    /**
     * Constructed directly rather than through a ViewModelProvider, so it belongs to this view
     * instance.
     */
    val mViewModel: DongtaiViewModel by lazy { DongtaiViewModel() }
    /**
     * Starts at INITIALIZED; only onWindowVisibilityChanged and onDetachedFromWindow move it.
     */
    private val mRegistry = LifecycleRegistry(this)
    private val audioRecorderUtil: AudioRecorderUtil by lazy { AudioRecorderUtil() }
    /**
     * True while the player is started; playVoice flips it, and completion, cancel and confirm
     * clear it.
     */
    private var playingVoice: Boolean = false
    override val lifecycle: Lifecycle get() = mRegistry

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, def: Int) : super(context, attrs, def)

    init {
        orientation = LinearLayout.VERTICAL
        layoutParams =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = android.view.Gravity.CENTER
        // Inflation must come before init(), because the lazy view properties call findViewById on
        // first access and would fail earlier.
        LayoutInflater.from(context).inflate(R.layout.view_voice, this, true)
        init()
        onCreateObserver()
    }

    /**
     * The host can replace this; the default deletes the recorded file, returns the panel to idle
     * and clears the progress bar.
     */
    var onNotSave: (() -> Unit) = {
        file.delete()
        init()
        cbar.clear()
    }
    /**
     * The host can replace this; the default only starts the upload, whose result arrives through
     * the observer set in onCreateObserver.
     */
    var onSave: (() -> Unit) = {
        mViewModel.upLoadAudio("10", file)
    }
    private var player: MediaPlayer? = null
    /**
     * Creates the player on first use and caches it in player. The completion listener clears
     * playingVoice so the next tap starts playback instead of pausing. After onDetachedFromWindow
     * nulls player, the next access builds a new one.
     */
    private val mediaPlayer: MediaPlayer
        get() = player ?: run {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setOnCompletionListener {
                LogUtils.d("播放结束")
                playingVoice = false
            }
            player = mediaPlayer
            mediaPlayer
        }

    private fun initBarAnim() {
        cbar.setTextView(tvTip)
        cbar.setOnAnimationListener(object : CircleBarView.OnAnimationListener {
            override fun howToChangeText(
                interpolatedTime: Float,
                updateNum: Float,
                maxNum: Float
            ): String? {
                val df = DecimalFormat("00")
                // Percentage of the limit reached, with at least two digits: interpolatedTime 0.5,
                // updateNum 60 and maxNum 60 give 50, so "50%"; 0.05 gives "05%".
                return df.format((interpolatedTime * updateNum / maxNum * 100)) + "%"
            }

            override fun howTiChangeProgressColor(
                paint: Paint?,
                interpolatedTime: Float,
                updateNum: Float,
                maxNum: Float
            ) {
                // Every frame uses the same fixed color, whatever the progress.
                paint?.color = (-0x716f14)
            }

            override fun onSecound(secound: Int) {
                // UTC keeps the local offset out of a duration formatted as a date: 75 seconds
                // becomes 75000 ms and "01:15".
                tvTime.text = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(secound * 1000)
                // totalTime is converted to seconds here; if it is 60000 ms, the tick for second
                // 60 ends the recording without a tap.
                if (secound >= cbar.totalTime / 1000f)
                    recordFinish()
            }


        })
        cbar.setProgressNum(60, 60 * 1000)
    }

    fun start() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The context must be an Activity or this cast throws. The host must pass the answer
            // to onRequestPermissionsResult with this request code.
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                REQUEST_RECORD_AUDIO_PERMISSION
            )
        } else {
            // From here a tap on the button, or the timer reaching its limit, calls recordFinish.
            audioRecorderUtil.start()
            tvTip.text = "点击结束录音"
            ivBtn.setOnClickListener {
                recordFinish()
            }
            ivBtn.setImageDrawable(context.getDrawable(R.drawable.sh_voice_stop))
            cbar.start()
        }
    }

    /**
     * Returns the panel to idle; INVISIBLE hides the review controls but keeps their space, so the
     * layout does not shift. Also reinstalls the progress listener each time it runs.
     */
    fun init() {
        tvTip.text = "点击开始录音"
        ivBtn.setImageResource(R.mipmap.ic_voice_init)
        tvCancel.visibility = View.INVISIBLE
        tvConfirm.visibility = View.INVISIBLE
        ivCancel.visibility = View.INVISIBLE
        ivConfirm.visibility = View.INVISIBLE
        ivBtn.setOnClickListener {
            start()
        }
        // A recording that was never played has no player to stop, and a new one would
        // refuse stop() in its idle state.
        ivCancel.setOnClickListener {
            onNotSave()
            playingVoice = false
            player?.stop()
        }
        // Confirm only uploads and stops playback; the review controls and the playback listener
        // stay in place.
        ivConfirm.setOnClickListener {
            onSave()
            playingVoice = false
            player?.stop()
        }
        initBarAnim()
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            // grantResults is empty when the request was interrupted, which counts as a denial
            // here. A grant repeats the recording branch of start().
            REQUEST_RECORD_AUDIO_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                audioRecorderUtil.start()
                tvTip.text = "点击结束录音"
                ivBtn.setOnClickListener {
                    recordFinish()
                }
                ivBtn.setImageDrawable(context.getDrawable(R.drawable.sh_voice_stop))
                cbar.start()
            } else {
                ToastUtils.showShort("权限获取失败，无法获取音频")
            }
        }

    }


    /**
     * Read on each access, so it names the recorder's current file.
     */
    val file get() = audioRecorderUtil.audioFile

    /**
     * Reached by a tap while recording or by the timer's last tick; it stops both, shows cancel
     * and confirm, and turns the button into a play/pause toggle.
     */
    fun recordFinish() {
        cbar.stop()
        tvTip.text = "开始播放"
        audioRecorderUtil.stop()
        tvCancel.visibility = View.VISIBLE
        tvConfirm.visibility = View.VISIBLE
        ivCancel.visibility = View.VISIBLE
        ivConfirm.visibility = View.VISIBLE
        // Only the first tap after recording loads the file into the player
        var initMediaPlayer = true
        // Each recordFinish call creates a new flag, so a fresh recording is loaded again on its
        // first tap.
        ivBtn.setOnClickListener {
            playVoice(initMediaPlayer)
            initMediaPlayer = false
        }

    }

    fun playVoice(initMP: Boolean = true) {
        val mp = mediaPlayer
        if (initMP) {
            // reset returns the player to its idle state from any state, which setDataSource
            // needs; prepare is synchronous, so start can follow at once.
            mp.reset()
            mp.setDataSource(file.absolutePath)
            mp.prepare()
        }
        if (playingVoice) {
            LogUtils.d("暂停")
            mp.pause()
        } else {
            LogUtils.d("播放")
            mp.start()
        }
        // A started player pauses; a paused one resumes, and a completed one starts again from the
        // beginning.
        playingVoice = !playingVoice
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // DESTROYED makes LiveData drop the observer from onCreateObserver. Releasing and nulling
        // player lets the getter build a new one.
        mRegistry.currentState = Lifecycle.State.DESTROYED
        player?.release()
        player = null
    }

    // Mirror window visibility onto the view's own lifecycle
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            VISIBLE -> {
                // ON_START must come before ON_RESUME; once STARTED, LiveData delivers the latest
                // upload result, including one posted while hidden.
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            INVISIBLE, GONE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    private fun onCreateObserver() {
        with(mViewModel) {
            // The view itself is the owner, so results reach this block only while its window is
            // visible. On success the file path is sent under the tag upload_audio_result.
            upLoadAudioResult.observe(this@Voice_View, { result ->
                LogUtils.d(result.data.file_path)
                if (result.isSucces())
                    sendEvent(result.data.file_path, "upload_audio_result")
            })
        }
    }

    companion object {
        /**
         * onRequestPermissionsResult matches on this code to pick out the recording-permission
         * request.
         */
        const val REQUEST_RECORD_AUDIO_PERMISSION = 16716340
    }
}
