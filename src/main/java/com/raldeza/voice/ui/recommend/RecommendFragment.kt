/*
 * Shows a recommend screen with an image banner on top and a two-column grid of rooms that grows a
 * page at a time. lazyLoadData asks the view model for banners and for rooms, passing the
 * adapter's current item count as the offset. createObserver receives the results: it hands
 * banners to initBanner, appends rooms to the adapter and joins a randomly matched room.
 * Pull-to-refresh empties the adapter before reloading, so the next request starts again at offset
 * zero. Tapping a room card and the match result both end in App.viewModel.joinRoom.
 */
package com.raldeza.voice.ui.recommend

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.drake.channel.sendTag
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.BannerBean
import com.raldeza.voice.data.Room
import com.raldeza.voice.databinding.FragmentRecommendBinding
import com.raldeza.voice.databinding.ItemRoomHotBinding
import com.raldeza.voice.ui.friend.MakeFriendActivity
import com.raldeza.voice.ui.web.WebActivity
import com.raldeza.voice.ui.web.WebLoadImgActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>() {

    /**
     * Built on first use and shared by the grid, the paging offset and refresh; the bind lambda
     * fills one room card per call, loading each picture by appending the item's relative path to
     * the image host.
     */
    private val adapter: CYAdapter<Room, ItemRoomHotBinding> by lazy {
        CYAdapter<Room, ItemRoomHotBinding>(
            context,
            R.layout.item_room_hot
        ) { bindItem, itemData, position ->
            Glide.with(requireContext()).load("https://img.voice-app.example/${itemData.image}")
                .error(R.color.transparent)
                .into(bindItem.ivBg)
            Glide.with(requireContext()).load("https://img.voice-app.example/${itemData.owner.owner_image}")
                .error(R.color.transparent)
                .into(bindItem.ivAvatar)
            Glide.with(requireContext()).load("https://img.voice-app.example/${itemData.topic_picture}")
                .error(R.color.transparent)
                .into(bindItem.ivTopicBg)
            bindItem.tvRoomName.text = itemData.name
            bindItem.tvTopic.text = ""
            bindItem.tvUserName.text = itemData.owner.owner_name
            bindItem.tvHotNum.text = itemData.hot_num.toString()
            // The null list is replaced on the item itself, so this check and the later size check
            // see an empty list rather than failing.
            if (itemData.users_image == null){
                itemData.users_image = mutableListOf()
            }
            // Show up to three member avatars
            when (itemData.users_image.size){
                // Every branch sets all six avatar views, because recycled cards keep the
                // visibility from the room they showed before. A list of five names goes to the
                // else branch and shows only the first three.
                0->{
                    bindItem.usersAvatar.ivK1.visibility = View.GONE
                    bindItem.usersAvatar.ivK2.visibility = View.GONE
                    bindItem.usersAvatar.ivK3.visibility = View.GONE
                    bindItem.usersAvatar.tv1.visibility = View.GONE
                    bindItem.usersAvatar.tv2.visibility = View.GONE
                    bindItem.usersAvatar.tv3.visibility = View.GONE
                }
                1->{
                    Glide.with(requireContext()).load("https://img.voice-app.example/${itemData.users_image[0]}")
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv1)
                    bindItem.usersAvatar.ivK1.visibility = View.VISIBLE
                    bindItem.usersAvatar.ivK2.visibility = View.GONE
                    bindItem.usersAvatar.ivK3.visibility = View.GONE
                    bindItem.usersAvatar.tv1.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv2.visibility = View.GONE
                    bindItem.usersAvatar.tv3.visibility = View.GONE
                }
                2->{
                    Glide.with(requireContext()).load("https://img.voice-app.example/${itemData.users_image[0]}")
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv1)
                    Glide.with(requireContext()).load("https://img.voice-app.example/${itemData.users_image[1]}")
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv2)
                    bindItem.usersAvatar.ivK1.visibility = View.VISIBLE
                    bindItem.usersAvatar.ivK2.visibility = View.VISIBLE
                    bindItem.usersAvatar.ivK3.visibility = View.GONE
                    bindItem.usersAvatar.tv1.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv2.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv3.visibility = View.GONE
                }
                else->{
                    Glide.with(requireContext()).load("https://img.voice-app.example/${itemData.users_image[0]}")
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv1)
                    Glide.with(requireContext()).load("https://img.voice-app.example/${itemData.users_image[1]}")
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv2)
                    Glide.with(requireContext()).load("https://img.voice-app.example/${itemData.users_image[2]}")
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv3)
                    bindItem.usersAvatar.ivK1.visibility = View.VISIBLE
                    bindItem.usersAvatar.ivK2.visibility = View.VISIBLE
                    bindItem.usersAvatar.ivK3.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv1.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv2.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv3.visibility = View.VISIBLE
                }
            }
            // The listener is replaced on every bind, so it always joins the room currently shown
            // on this card.
            bindItem.root.setOnClickListener {
                App.viewModel.joinRoom(itemData.room_id)
            }
        }
    }

    override fun onCreate() {
        initView()
    }

    override fun createObserver() {
        // Only a successful result reaches initBanner; a failed one leaves the banner as it was.
        mViewModel.bannerResult.observe(this) {
            if (it.isSucces()) {
                initBanner(it.data)
            }
        }
        // Both indicators are stopped before the success check, so the spinner also ends when the
        // request fails.
        mViewModel.roomsDataResult.observe(this) {
            mDatabind.refresh.finishRefresh()
            mDatabind.loadmore.finishLoadMore()
            if (it.isSucces()) {
                LogUtils.json(it)
                // Rooms are appended, never replaced, which is why refresh must clear the list
                // first. A missing data or rooms field leaves the observer without adding
                // anything.
                adapter.addData(
                    it?.data?.rooms ?: return@observe
                )
            }
        }
        // A successful match joins its room at once, with no further confirmation step.
        mViewModel.randomRoomResult.observe(this) {
            if (it.isSucces()) {
                App.viewModel.joinRoom(it.data.room_id)
            }
        }
    }

    /**
     * The offset is the number of rooms already held. The first load sends 0; after 20 rooms are
     * shown, the next load asks from 20.
     */
    override fun lazyLoadData() {
        mViewModel.getBanner()
        mViewModel.getRoomsData(adapter.data.size)
    }

    fun initView() {
        mDatabind.rvRoomHot.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@RecommendFragment.adapter
        }
        mDatabind.ivRoomMatch.setOnClickListener {
            mViewModel.getRandomRoomInfo()
        }
        mDatabind.ivMakeFriends.setOnClickListener {
            startActivity(MakeFriendActivity::class.java)
        }
        // The list is cleared and redrawn before reloading, so lazyLoadData sends offset 0 and the
        // banner is fetched again too.
        mDatabind.refresh.setOnRefreshListener {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            lazyLoadData()
        }
        mDatabind.loadmore.setOnLoadMoreListener {
            // Load more requests only rooms, not banners, starting after the rooms already listed.
            mViewModel.getRoomsData(adapter.data.size)
        }
        mDatabind.tvRoomMore.setOnClickListener {
            // Sends the tag "all_room_event" on the channel event bus; whatever receives that tag
            // decides what happens.
            sendTag("all_room_event")
        }
    }

    /**
     * Holds the banner view that already carries the fragment as its lifecycle observer. Each
     * banner result calls initBanner again, and this check stops the same observer from being
     * added twice. A banner from a new binding is a different object, so it is registered again.
     */
    private var observedBanner: Any? = null

    /**
     * A null list or an empty list hides the banner. Otherwise the banner is shown, loops every
     * 2000 ms, scrolls for 1000 ms and has corners of 8 dp converted to pixels.
     */
    private fun initBanner(banners: List<BannerBean>?) {
        banners?.let {
            if (banners.size == 0) {
                mDatabind.banner.visibility = View.GONE
                return@initBanner
            }
            mDatabind.banner.visibility = View.VISIBLE
            mDatabind.banner.run {
                setLoopTime(2000)
                setScrollTime(1000)
                setBannerRound2(SizeUtils.dp2px(8f).toFloat())
                // Each call installs a new adapter over the given list, replacing whatever the
                // banner showed before.
                setAdapter(object : BannerImageAdapter<BannerBean>(banners) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: BannerBean?,
                        position: Int,
                        size: Int
                    ) {
                        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        Glide.with(this@RecommendFragment.requireContext())
                            .load("https://img.voice-app.example/${data?.img_url}")
                            .error(context.getDrawable(R.color.transparent))
                            .into(holder.imageView)
                        holder.imageView.setOnClickListener {
                            // A non-empty explain image opens the image page; when it is empty or
                            // missing the link URL opens a web page instead.
                            (data?.explain_img_url ?: "").let {
                                if (it.isNotEmpty()) {
                                    WebLoadImgActivity.load(
                                        this@run.context,
                                        "https://img.voice-app.example/$it",
                                        data?.title
                                    )
                                    return@setOnClickListener
                                }
                                // When both the explain image and the link are missing, a tap does
                                // nothing.
                                data?.link_url?.let {
                                    WebActivity.load (
                                        this@run.context,
                                       it
                                    )
                                }
                            }
                        }
                    }
                })
                // This is an identity comparison, so re-registration depends on the view instance,
                // not on its content.
                if (observedBanner !== this) {
                    observedBanner = this
                    addBannerLifecycleObserver(this@RecommendFragment)
                }
                setIndicator(CircleIndicator(requireContext()))
                start()
            }
            // Returning here skips the hide step below, which is meant only for a null list.
            return@initBanner
        }
        // Reached only when the banner list is null.
        mDatabind.banner.visibility = View.GONE
    }
}
