/*
 * Builds a square screen from four lists: two horizontal banner rows, a horizontal row of room
 * cards, and a vertical feed whose entries each hold a nested media grid. Each list has a lazily
 * created CYAdapter whose bind lambda sets margins by position, so the end cards get wider outer
 * margins than the inner ones. onCreate wires each RecyclerView to its adapter and fills both
 * banner rows with five entries. The room and feed adapters seed four entries themselves when
 * first used.
 */
package com.raldeza.voice.ui.square

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.databinding.FragmentSquareBinding
import com.raldeza.voice.databinding.ItemDongtaiBinding
import com.raldeza.voice.databinding.ItemDongtaiImgBinding
import com.raldeza.voice.databinding.ItemGcTop1Binding
import com.raldeza.voice.databinding.ItemSquareRoomBinding
import com.raldeza.voice.util.dp
import com.raldeza.voice.util.select.ImageSelectUtil
import com.raldeza.voice.util.setThumb
import com.raldeza.voice.widget.image.GridSpacingItemDecoration

class SquareFragment : BaseFragment<SquareViewModel, FragmentSquareBinding>() {
    val adapter1: CYAdapter<String, ItemGcTop1Binding> by lazy {
        CYAdapter(requireContext(), R.layout.item_gc_top1) { bindItem, itemData, index ->
            bindItem.tvHot.visibility = View.GONE
            // Odd indices get bg_gc_top2 and even ones get bg_gc_top1, so the backgrounds
            // alternate along the row.
            if (index % 2 == 1) {
                bindItem.ivBg.setBackgroundResource(R.mipmap.bg_gc_top2)
            } else {
                bindItem.ivBg.setBackgroundResource(R.mipmap.bg_gc_top1)
            }
            bindItem.ivBg.apply {
                // Margins are reset to 5dp on every bind because a recycled view keeps the margins
                // from its last position. With five entries, index 0 gets a 9dp start margin and
                // index 4 gets a 9dp end margin. With a single entry, only the start branch runs.
                val layout = this.layoutParams as ConstraintLayout.LayoutParams
                layout.marginStart = SizeUtils.dp2px(5f)
                layout.marginEnd = SizeUtils.dp2px(5f)

                if (index == 0) {
                    layout.marginStart = SizeUtils.dp2px(9f)
                } else if (index == adapter1.data.size - 1) {
                    layout.marginEnd = SizeUtils.dp2px(9f)
                }

                // Assigning the params back is what makes the view apply the changed margins.
                this.layoutParams = layout
            }
        }
    }

    val adapter2: CYAdapter<String, ItemGcTop1Binding> by lazy {
        CYAdapter(requireContext(), R.layout.item_gc_top1) { bindItem, itemData, index ->
            bindItem.ivBg.apply {
                val layout = this.layoutParams as ConstraintLayout.LayoutParams
                layout.marginStart = SizeUtils.dp2px(5f)
                layout.marginEnd = SizeUtils.dp2px(5f)
                if (index == 0) {
                    layout.marginStart = SizeUtils.dp2px(9f)
                } else if (index == adapter2.data.size - 1) {
                    layout.marginEnd = SizeUtils.dp2px(9f)
                }
                this.layoutParams = layout
            }

            // Every card in this row shares the same background, unlike the alternating first row.
            bindItem.ivBg.setBackgroundResource(R.mipmap.bg_gc_top3)
        }
    }

    val adapter_late: CYAdapter<String, ItemSquareRoomBinding> by lazy {
        CYAdapter<String, ItemSquareRoomBinding>(context, R.layout.item_square_room) { bindItem, itemData, index ->
            bindItem.clBg.apply {
                // This uses the same scheme as the banner rows but with FrameLayout params, 6dp
                // inner margins and 12dp outer margins.
                val layout = this.layoutParams as FrameLayout.LayoutParams
                layout.marginStart = SizeUtils.dp2px(6f)
                layout.marginEnd = SizeUtils.dp2px(6f)

                if (index == 0) {
                    layout.marginStart = SizeUtils.dp2px(12f)
                } else if (index == adapter_late.data.size - 1) {
                    layout.marginEnd = SizeUtils.dp2px(12f)
                }
                this.layoutParams = layout
            }

            //start view
            bindItem.rippleView.start()
        }.apply { setData(mutableListOf("", "", "", "")) }
    }

    val adapter4: CYAdapter<String, ItemDongtaiBinding> by lazy {
        CYAdapter<String, ItemDongtaiBinding>(requireContext(), R.layout.item_dongtai) { bind, data, position ->
            if (position == 0) {
                // Only the top feed entry rounds its upper corners, and recycled views get their
                // corners cleared.
                bind.clBg.setCornerRadius(8.dp.toFloat(), 8.dp.toFloat(), 0f, 0f)
            } else {
                bind.clBg.setCornerRadius(0f, 0f, 0f, 0f)
            }
            bind.clBg.setOnClickListener {
                DongtaiInfoActivity.inTo(requireContext())
            }

            val rv = bind.rvImg
            // The column count is min(3, position + 1). Vertical scrolling is disabled so the
            // nested grid never scrolls inside the feed.
            val glm = object : GridLayoutManager(requireContext(), 3.coerceAtMost(position + 1)) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rv.layoutManager = glm
            val layout = rv.layoutParams as ConstraintLayout.LayoutParams
            // Fewer items get a narrower grid: 126dp end margin for one item, 35dp for two, and
            // none from three upward.
            when (position) {
                0 -> {
                    layout.marginEnd = 126.dp
                }

                1->{
                    layout.marginEnd = 35.dp
                }
                else -> {
                    layout.marginEnd = 0
                }
            }
            rv.layoutParams = layout
            // This equals the grid's column count, so the spacing decoration matches the columns.
            // For example, position 4 gives 3.
            val spanCount = if (position + 1 > 3) 3 else position + 1
            // drop decorations left over from an earlier bind of this recycled view
            while (rv.itemDecorationCount > 0) {
                rv.removeItemDecorationAt(0)
            }
            rv.addItemDecoration(GridSpacingItemDecoration(spanCount, 11.dp, false))
            val imgs = arrayListOf<String>()
            val medias = arrayListOf<LocalMedia>()
            // The range is inclusive, so position p yields p + 1 items. Position 3 gives four
            // items, which wrap into a second row of a 3-column grid.
            for (index in 0..position) {
                imgs.add("https://vd3.bdstatic.com/mda-phv1zugg2n3c8n4n/720p/h264/1693358819109409657/mda-phv1zugg2n3c8n4n.mp4?v_from_s=hkapp-haokan-hbe&auth_key=AUTH_KEY_PLACEHOLDER&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=0338572677&vid=4140107770816422827&klogid=0338572677&abtest=112751_3")
                // medias is built in step with imgs, so a tapped index points at the same entry in
                // the preview list.
                medias.add(
                    LocalMedia.generateHttpAsLocalMedia(
                        "https://vd3.bdstatic.com/mda-phv1zugg2n3c8n4n/720p/h264/1693358819109409657/mda-phv1zugg2n3c8n4n.mp4?v_from_s=hkapp-haokan-hbe&auth_key=AUTH_KEY_PLACEHOLDER&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=0338572677&vid=4140107770816422827&klogid=0338572677&abtest=112751_3",
                        PictureMimeType.ofMP4()
                    )
                )
            }
            // A fresh inner adapter is made on each bind, and this local name shadows the
            // fragment's adapter1.
            val adapter1 =
                CYAdapter<String, ItemDongtaiImgBinding>(requireContext(), R.layout.item_dongtai_img) { bindimg, dataimg, index ->
                    bindimg.iv.setOnClickListener {
                        // The preview opens at the tapped index over the whole medias list.
                        ImageSelectUtil.preview(
                            requireContext(),
                            bind.rvImg, index, medias
                        )
                    }
                    bindimg.iv.setThumb(dataimg)
                }
            rv.adapter = adapter1
            adapter1.setData(imgs)
        }.apply {
            this.setData(mutableListOf("", "", "", ""))
        }
    }


    override fun lazyLoadData() {
    }

    override fun onCreate() {
        mDatabind.rv1.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mDatabind.rv1.adapter = adapter1
        // Five entries produce five cards, so index 4 is the one given the wide end margin.
        adapter1.setData(mutableListOf("", "", "", "", ""))

        mDatabind.rv2.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mDatabind.rv2.adapter = adapter2
        adapter2.setData(mutableListOf("", "", "", "", ""))

        mDatabind.rv3.layoutManager = LinearLayoutManager(mDatabind.rv3.context, RecyclerView.HORIZONTAL, false)
        // No setData call is needed here because adapter_late fills itself when it is first
        // accessed.
        mDatabind.rv3.adapter = adapter_late

        mDatabind.rv4.apply {
            // With no orientation given, this layout manager stacks the feed vertically.
            layoutManager = LinearLayoutManager(this.context)
            adapter = adapter4
        }

    }

    override fun createObserver() {
    }
}
