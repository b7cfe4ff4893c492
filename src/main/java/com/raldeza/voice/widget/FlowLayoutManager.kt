/*
 * Lays out RecyclerView items left to right, wrapping to a new row when the next item would pass
 * the view's width, and hides items on rows beyond maxLine. Each layout pass scraps all children,
 * resets currentLineNum and places every item again from the top, so no position state carries
 * over between passes. Each new row is stacked below the tallest item of the previous row.
 */
package com.raldeza.voice.widget

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Description: 流式列表，可以自己换行的列表
 */
class FlowLayoutManager(
    /**
     * item 间距
     */
    val gap: Int = 0,
    val top: Int? = null,
    /**
     *最大行数限制
     */
    val maxLine: Int = -1
) : RecyclerView.LayoutManager() {
    /**
     * 生成默认的 LayoutParams
     * 我们需要给子 itemView 设置边距 则需要这个重写方法
     * @return RecyclerView.LayoutParams
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     *当前行数，用于设置最大行
     */
    var currentLineNum = 0

    /**
     * Lets RecyclerView run this layout to measure itself, so a wrap_content size follows the
     * placed rows.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        //自定义当前类的布局 每次数据变化时 需要清空之前的View 需要还原状态
        //detach如果在屏幕内，加入临时分离缓存，不移除。
        detachAndScrapAttachedViews(recycler)
        currentLineNum = 0

        val itemCount = itemCount
        var usedWidth = 0
        var usedHeight = 0
        var lineUsedHeight = 0
        for (index in 0 until itemCount) {
            val childView = recycler.getViewForPosition(index)
            val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
            // These margins are overwritten on every pass, so left and top margins from item
            // layouts are replaced, while right and bottom margins are kept.
            layoutParams.leftMargin = gap
            layoutParams.topMargin = top ?: gap
            addView(childView)
            measureChildWithMargins(childView, 0, 0)

            val leftMargin = layoutParams.leftMargin
            val topMargin = layoutParams.topMargin
            val childViewWidth =
                getDecoratedMeasuredWidth(childView) + leftMargin + layoutParams.rightMargin
            val childViewHeight =
                getDecoratedMeasuredHeight(childView) + topMargin + layoutParams.bottomMargin


            usedWidth += childViewWidth
            // Example: with width 300, gap 10 and items 80 wide, each item takes 90; the first
            // three end at 90, 180 and 270, and the fourth reaches 360, so it wraps and starts a
            // new row at left 10.
            if (usedWidth <= width) {
                //不换行
                if (isOverMax()) {
                    childView.visibility = View.GONE
                } else {
                    layoutDecorated(
                        childView,
                        usedWidth - childViewWidth + leftMargin,
                        usedHeight + topMargin,
                        usedWidth - layoutParams.rightMargin,
                        usedHeight + childViewHeight - layoutParams.bottomMargin
                    )
                    lineUsedHeight = max(lineUsedHeight, childViewHeight)
                    childView.visibility = View.VISIBLE
                }

            } else {
                currentLineNum++
                if (isOverMax()) {
                    childView.visibility = View.GONE
                } else {
                    usedWidth = childViewWidth
                    // This is zero only when the very first item already exceeds the width, so
                    // that item's own height is used as the row offset.
                    if (lineUsedHeight == 0) {
                        lineUsedHeight = childViewHeight
                    }
                    usedHeight += lineUsedHeight
                    layoutDecorated(
                        childView,
                        leftMargin,
                        usedHeight + topMargin,
                        childViewWidth - layoutParams.rightMargin,
                        usedHeight + childViewHeight - layoutParams.bottomMargin
                    )
                    childView.visibility = View.VISIBLE
                    lineUsedHeight = childViewHeight
                }
            }
        }
    }
    fun isOverMax(): Boolean {
        // A maxLine of -1 or 0 means unlimited; with maxLine 2, rows 0 and 1 show, and items from
        // row 2 on are set GONE but stay attached.
        return !(maxLine == -1 || maxLine == 0) && (currentLineNum + 1) > maxLine
    }
}
