/*
 * Shows the rooms the user follows and, when that list is empty, recommended users and featured
 * rooms instead. lazyLoadData asks the view model for followed rooms, passing the current row
 * count, and for recommended users. The roomsInfoResult observer appends the rooms and calls
 * changeRoomDisplay, which shows the recommendation sections and requests featured rooms only when
 * no followed rooms remain. Pull-to-refresh and the "refreshData_homeRoom_0_event" tag clear the
 * list before reloading, while load-more appends. Unfollowing removes a row at once, and
 * followRoomResult reloads once the list is empty.
 */
package com.raldeza.voice.ui.home

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.Room
import com.raldeza.voice.data.UserBaseInfoBean
import com.raldeza.voice.databinding.FragmentHomeLikeRoomBinding
import com.raldeza.voice.databinding.ItemHomeRoomPageBinding
import com.raldeza.voice.databinding.ItemRoomHotBinding
import com.raldeza.voice.databinding.ItemRoomLikeCaiBinding
import com.raldeza.voice.ui.user.UserInfoActivity

class HomeLikeRoomFragment : BaseFragment<HomeLikeRoomViewModel, FragmentHomeLikeRoomBinding>() {
    //我关注的房间数据
    val adapter_like: CYAdapter<Room, ItemHomeRoomPageBinding> by lazy {
        CYAdapter<Room, ItemHomeRoomPageBinding>(
            requireContext(),
            R.layout.item_home_room_page,
            R.layout.layout_room_like_null
        ) { h, it, p ->
            Glide.with(requireContext()).load("https://media.example/" + it.image).error(R.color.transparent)
                .into(h.ivAvatar)
            Glide.with(requireContext()).load("https://media.example/" + it.owner.owner_image)
                .error(R.color.transparent).into(h.ivAvatarSmall)
            Glide.with(requireContext()).load("https://media.example/" + it.topic_picture)
                .error(R.color.transparent).into(h.ivTypeBg)
            h.tvName.text = it.name
            h.tvHotValue.text = "${it.hot_num}"
            h.tvUsername.text = it.owner.owner_name
            h.tvType.text = it.topic_name
            h.tvRoomId.text = "ID: ${it.ex_room_id}"
            // The star checkbox starts checked only when is_follow is exactly 1.
            h.cbXing.isChecked = it.is_follow == 1
            // By the time this listener runs the checkbox has already toggled, so isChecked is the
            // new state: 1 is sent when now checked, 2 otherwise. The row at the bound position p
            // is removed locally in both cases without waiting for the reply.
            h.cbXing.setOnClickListener { _ ->
                mViewModel.followRoom(it.room_id, if (h.cbXing.isChecked) 1 else 2)
                adapter_like.data.removeAt(p)
                adapter_like.notifyDataSetChanged()
            }
            // Shows up to three member avatars, each an ivK/tv pair. Every branch sets all six
            // views because rows are recycled and would otherwise keep an earlier row's
            // visibility. For example, two images show pairs 1 and 2 and hide pair 3, and five
            // images fall to the else branch and show only the first three.
            when (it.users_image.size) {
                0 -> {
                    h.usersAvatar.ivK1.visibility = View.GONE
                    h.usersAvatar.tv1.visibility = View.GONE
                    h.usersAvatar.ivK2.visibility = View.GONE
                    h.usersAvatar.tv2.visibility = View.GONE
                    h.usersAvatar.ivK3.visibility = View.GONE
                    h.usersAvatar.tv3.visibility = View.GONE
                }

                1 -> {
                    Glide.with(requireContext())
                        .load("https://media.example/" + it.users_image[0])
                        .error(R.color.transparent).into(h.usersAvatar.tv1)
                    h.usersAvatar.ivK1.visibility = View.VISIBLE
                    h.usersAvatar.tv1.visibility = View.VISIBLE
                    h.usersAvatar.ivK2.visibility = View.GONE
                    h.usersAvatar.tv2.visibility = View.GONE
                    h.usersAvatar.ivK3.visibility = View.GONE
                    h.usersAvatar.tv3.visibility = View.GONE
                }

                2 -> {
                    Glide.with(requireContext())
                        .load("https://media.example/" + it.users_image[0])
                        .error(R.color.transparent).into(h.usersAvatar.tv1)
                    Glide.with(requireContext())
                        .load("https://media.example/" + it.users_image[1])
                        .error(R.color.transparent).into(h.usersAvatar.tv2)
                    h.usersAvatar.ivK1.visibility = View.VISIBLE
                    h.usersAvatar.tv1.visibility = View.VISIBLE
                    h.usersAvatar.ivK2.visibility = View.VISIBLE
                    h.usersAvatar.tv2.visibility = View.VISIBLE
                    h.usersAvatar.ivK3.visibility = View.GONE
                    h.usersAvatar.tv3.visibility = View.GONE

                }

                else -> {
                    Glide.with(requireContext()).load("https://media.example/" + it.users_image[0])
                        .error(R.color.transparent).into(h.usersAvatar.tv1)
                    Glide.with(requireContext()).load("https://media.example/" + it.users_image[1])
                        .error(R.color.transparent).into(h.usersAvatar.tv2)
                    Glide.with(requireContext()).load("https://media.example/" + it.users_image[2])
                        .error(R.color.transparent).into(h.usersAvatar.tv3)
                    h.usersAvatar.ivK1.visibility = View.VISIBLE
                    h.usersAvatar.tv1.visibility = View.VISIBLE
                    h.usersAvatar.ivK2.visibility = View.VISIBLE
                    h.usersAvatar.tv2.visibility = View.VISIBLE
                    h.usersAvatar.ivK3.visibility = View.VISIBLE
                    h.usersAvatar.tv3.visibility = View.VISIBLE
                }
            }
            // Joining goes through the app-wide App.viewModel, not this fragment's view model.
            h.root.setOnClickListener { _ ->
                App.viewModel.joinRoom(it.room_id)
            }
        }
    }

    //推荐
    val adapter_cai by lazy {
        // Recommended users, shown in a horizontal list. A user whose room_id is 1 or more gets
        // the audio animation, and tapping them joins that room instead of opening their profile.
        CYAdapter<UserBaseInfoBean, ItemRoomLikeCaiBinding>(
            requireContext(),
            R.layout.item_room_like_cai
        ) { h, it, p ->
            Glide.with(requireContext()).load("https://media.example/" + it.head_icon).into(h.ivAvatar)
            h.tvUsername.text = it.name
            // A room_id below 1, such as 0, is treated as not being in a room.
            if (it.room_id < 1) {
                // Stopping first matters on a recycled view that may still be playing from an
                // earlier binding.
                h.siv.stopAnimation()
                h.siv.isVisible = false
                h.tvHot.isVisible = false
                h.cl.setOnClickListener { _ ->
                    UserInfoActivity.inTo(requireContext(), it.user_id)
                }
            } else {
                h.siv.isVisible = true
                h.tvHot.isVisible = true
                // The asset is decoded again on every bind; if decoding fails, onError does
                // nothing and the view stays visible with no animation.
                SVGAParser(context).decodeFromAssets("svga/yinbo.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        h.siv.run {

                            // In the SVGA player, loops = 0 means the animation repeats forever
                            // until stopped.
                            loops = 0
                            setImageDrawable(SVGADrawable(videoItem))
                            startAnimation()
                        }
                    }

                    override fun onError() {
                    }
                })
                h.cl.setOnClickListener { _ ->
                    App.viewModel.joinRoom(it.room_id)
                }
            }
        }
    }

    //新晋的精选房间数据
    val adapter_jing by lazy {
        // Featured rooms, shown in a two-column grid. Binding matches the followed-room rows but
        // has no follow star or room ID, and a tap joins the room.
        CYAdapter<Room, ItemRoomHotBinding>(requireContext(), R.layout.item_room_hot) { h, it, p ->
            Glide.with(requireContext()).load("https://media.example/" + it.image)
                .error(R.color.transparent)
                .into(h.ivBg)
            Glide.with(requireContext()).load("https://media.example/" + it.owner.owner_image)
                .error(R.color.transparent)
                .into(h.ivAvatar)
            Glide.with(requireContext()).load("https://media.example/" + it.topic_picture)
                .error(R.color.transparent)
                .into(h.ivTopicBg)
            h.tvRoomName.text = it.name
            h.tvHotNum.text = "${it.hot_num}"
            h.tvUserName.text = it.owner.owner_name
            h.tvTopic.text = it.topic_name
            // Same one-to-three avatar rule as the followed-room list; all six views are set on
            // every bind for the same recycling reason.
            when (it.users_image.size) {
                0 -> {
                    h.usersAvatar.ivK1.visibility = View.GONE
                    h.usersAvatar.tv1.visibility = View.GONE
                    h.usersAvatar.ivK2.visibility = View.GONE
                    h.usersAvatar.tv2.visibility = View.GONE
                    h.usersAvatar.ivK3.visibility = View.GONE
                    h.usersAvatar.tv3.visibility = View.GONE
                }

                1 -> {
                    Glide.with(requireContext()).load("https://media.example/" + it.users_image[0])
                        .error(R.color.transparent)
                        .into(h.usersAvatar.tv1)
                    h.usersAvatar.ivK1.visibility = View.VISIBLE
                    h.usersAvatar.tv1.visibility = View.VISIBLE
                    h.usersAvatar.ivK2.visibility = View.GONE
                    h.usersAvatar.tv2.visibility = View.GONE
                    h.usersAvatar.ivK3.visibility = View.GONE
                    h.usersAvatar.tv3.visibility = View.GONE
                }

                2 -> {
                    Glide.with(requireContext()).load("https://media.example/" + it.users_image[0])
                        .error(R.color.transparent)
                        .into(h.usersAvatar.tv1)
                    Glide.with(requireContext()).load("https://media.example/" + it.users_image[1])
                        .error(R.color.transparent)
                        .into(h.usersAvatar.tv2)
                    h.usersAvatar.ivK1.visibility = View.VISIBLE
                    h.usersAvatar.tv1.visibility = View.VISIBLE
                    h.usersAvatar.ivK2.visibility = View.VISIBLE
                    h.usersAvatar.tv2.visibility = View.VISIBLE
                    h.usersAvatar.ivK3.visibility = View.GONE
                    h.usersAvatar.tv3.visibility = View.GONE
                }

                else -> {
                    Glide.with(requireContext()).load("https://media.example/" + it.users_image[0])
                        .error(R.color.transparent)
                        .into(h.usersAvatar.tv1)
                    Glide.with(requireContext()).load("https://media.example/" + it.users_image[1])
                        .error(R.color.transparent)
                        .into(h.usersAvatar.tv2)
                    Glide.with(requireContext()).load("https://media.example/" + it.users_image[2])
                        .error(R.color.transparent)
                        .into(h.usersAvatar.tv3)
                    h.usersAvatar.ivK1.visibility = View.VISIBLE
                    h.usersAvatar.tv1.visibility = View.VISIBLE
                    h.usersAvatar.ivK2.visibility = View.VISIBLE
                    h.usersAvatar.tv2.visibility = View.VISIBLE
                    h.usersAvatar.ivK3.visibility = View.VISIBLE
                    h.usersAvatar.tv3.visibility = View.VISIBLE
                }
            }
            h.root.setOnClickListener { _ ->
                App.viewModel.joinRoom(it.room_id)
            }
        }
    }

    private fun initAdapter() {
        // This list never scrolls vertically by itself.
        mDatabind.rvLike.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mDatabind.rvLike.adapter = adapter_like
        mDatabind.rvLikeCai.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        mDatabind.rvLikeCai.adapter = adapter_cai
        mDatabind.rvLikeJing.layoutManager = GridLayoutManager(requireContext(), 2)
        mDatabind.rvLikeJing.adapter = adapter_jing
    }

    /**
     * Listeners are attached before adapters; both depend on mDatabind already being inflated.
     */
    override fun onCreate() {
        initView()
        initAdapter()
    }

    fun initView() {
        // Clearing first resets the row count to 0, so lazyLoadData requests from the start and
        // the response replaces the old rows instead of being appended after them.
        mDatabind.refresh.setOnRefreshListener {
            adapter_like.data.clear()
            adapter_like.notifyDataSetChanged()
            lazyLoadData()
        }
        // Load-more leaves the rows in place, so the next request carries the current row count
        // and the results are appended.
        mDatabind.refresh.setOnLoadMoreListener {
            lazyLoadData()
        }
    }

    override fun createObserver() {
        // Any sender posting this tag triggers the same clear-and-reload as pull-to-refresh.
        receiveTag("refreshData_homeRoom_0_event") {
            adapter_like.data.clear()
            adapter_like.notifyDataSetChanged()
            lazyLoadData()
        }

        mViewModel.roomsInfoResult.observe(this) { t ->
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (t.isSucces()) {
                // A null rooms list becomes an empty one so addData and the !! below never see
                // null. If the first page has 0 rooms, size is 0 and the recommendations appear.
                // If load-more adds 0 to 3 existing rows, size stays 3 and they stay hidden.
                if (t.data?.rooms == null) {
                    t.data?.rooms = mutableListOf()
                }
                adapter_like.addData(t.data?.rooms!!)
                changeRoomDisplay(adapter_like.data.size == 0)
            }
        }
        mViewModel.followRoomResult.observe(this) { t1 ->
            if (t1.isSucces()) {
                // Unfollowing removes rows locally, so a reload happens only after the last one is
                // gone. It then requests with a row count of 0.
                if (adapter_like.data.size == 0) {
                    lazyLoadData()
                }
            }
        }
        mViewModel.jingxuanRoomsResult.observe(this) { t ->
            if (t.isSucces() && t.data.rooms != null) {
                // Featured rooms replace the previous set rather than being appended; a null rooms
                // list leaves the old set shown.
                adapter_jing.setData(t.data.rooms)
            }
        }
        mViewModel.usersResult.observe(this) { t ->
            if (t.isSucces()) {
                // Recommended users are replaced on every successful load, including load-more.
                adapter_cai.setData(t.data)
            }
        }
    }

    /**
     * Called with true whenever the followed list ends up empty; a fresh featured-room request is
     * sent each time. The default false hides both recommendation sections and their headings.
     */
    fun changeRoomDisplay(likeRoomIsNull: Boolean = false) {
        if (likeRoomIsNull) {
            mDatabind.tv2.visibility = View.VISIBLE
            mDatabind.tv3.visibility = View.VISIBLE
            mDatabind.rvLikeCai.visibility = View.VISIBLE
            mDatabind.rvLikeJing.visibility = View.VISIBLE
            mViewModel.getJingxuanRooms()
        } else {
            mDatabind.tv2.visibility = View.GONE
            mDatabind.tv3.visibility = View.GONE
            mDatabind.rvLikeCai.visibility = View.GONE
            mDatabind.rvLikeJing.visibility = View.GONE
        }
    }

    /**
     * The two requests are independent; their results arrive through roomsInfoResult and
     * usersResult in any order.
     */
    override fun lazyLoadData() {
        mViewModel.getMyLikeRoomInfo(3, adapter_like.data.size)
        mViewModel.getUsersData()
    }
}
