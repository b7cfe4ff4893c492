/*
 * Binds a mutable list to RecyclerView rows inflated from one layout, handing each row's data
 * binding, item and position to caller callbacks. The constructor resolves the layout ID and the
 * callback from several alternative parameters, taking the first one given. When a non-zero
 * empty-layout ID is set and the list is empty, the adapter reports one row of view type -1,
 * inflates the empty layout for it and skips binding. Replacing the list through data or setData,
 * or appending through addData, redraws every row.
 */
package com.raldeza.voice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
class CYAdapter<T, B : ViewDataBinding>
/**
 * @param onItem 给item绑定数据
 * @param nullLayoutID 空布局ID
 * @param itemLayoutID 子item布局ID
 */
(
    context: Context? = null,
    itemLayoutID: Int = 0,
    private val nullLayoutID: Int = 0,
    private val onItemByHolder: (DataBindHolder<B>, data: T, index: Int) -> Unit = { _, _, _ -> },
    // Other names callers give the context, the item layout and onItem
    mContext: Context? = null, layoutId: Int = 0, res: Int = 0, mRes: Int = 0,
    bindItem: ((B, T, Int) -> Unit)? = null, onBind: ((B, T, Int) -> Unit)? = null,
    onBindItem: ((B, T, Int) -> Unit)? = null, onBindViewHolder: ((B, T, Int) -> Unit)? = null,
    convert: ((B, T, Int) -> Unit)? = null, action: ((B, T, Int) -> Unit)? = null,
    itemBinding: ((B, T, Int) -> Unit)? = null, itemBind: ((B, T, Int) -> Unit)? = null,
    itemOnBind: ((B, T, Int) -> Unit)? = null, block: ((B, T, Int) -> Unit)? = null,
    blindBinding: ((B, T, Int) -> Unit)? = null, callback: ((B, T, Int) -> Unit)? = null,
    handlerBlock: ((B, T, Int) -> Unit)? = null, itemVH: ((B, T, Int) -> Unit)? = null,
    onItem: (bind: B, data: T, index: Int) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<CYAdapter.DataBindHolder<B>>() {
    private val context = context ?: mContext
    // Takes the first non-zero of the four layout parameters, e.g. itemLayoutID 0 and layoutId 5
    // gives 5; if all are zero it gives 0.
    private val itemLayoutID = listOf(itemLayoutID, layoutId, res, mRes).firstOrNull { it != 0 } ?: 0
    // The first non-null alias wins, so a passed onItem is used only when every alias is null.
    private val onItem = bindItem ?: onBind ?: onBindItem ?: onBindViewHolder ?: convert ?: action ?: itemBinding
        ?: itemBind ?: itemOnBind ?: block ?: blindBinding ?: callback ?: handlerBlock ?: itemVH ?: onItem

    init {
        setHasStableIds(true) //设置逻辑稳定ID
    }

    //数据源; setting it shows the new list
    var data: MutableList<T> = ArrayList()
        // The JVM names dataList keep the property accessors from clashing with the getData and
        // setData functions.
        @JvmName("dataList") get
        @JvmName("dataList") set(value) {
            field = value
            notifyDataSetChanged()
        }


    //空布局处理
    override fun getItemViewType(position: Int): Int {
        return if (data.size == 0 && nullLayoutID != 0) {
            -1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindHolder<B> {
        return if (viewType == -1) {
            DataBindHolder<B>(LayoutInflater.from(context).inflate(nullLayoutID, parent, false))
        } else {
            DataBindHolder<B>(
                LayoutInflater.from(context).inflate(
                    itemLayoutID,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return if (nullLayoutID == 0) {
            data.size
        } else {
            // With an empty layout, an empty list still counts as one row, e.g. 0 items gives 1
            // and 3 items gives 3.
            data.size.coerceAtLeast(1)
        }
    }

    override fun onBindViewHolder(holder: DataBindHolder<B>, position: Int) {
        // Returns for the single empty-layout row, whose position has no item in data, and for
        // holders without a binding.
        if (data.size==0||holder.binding==null) return
        // The holder callback runs before the binding callback for the same item.
        onItemByHolder(holder,data[position],position)
        onItem(holder.binding!!,data[position], position)
    }

    /**
     * 重写此方法，给每个item设置一个唯一的id
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * 获取数据源
     */
    fun getData(): MutableList<T> {
        return this.data
    }

    /**
     * 加载数据源
     */
    fun setData(value: List<T>) {
        // A mutable list is kept as is, so a later addData also grows the caller's list (and a list
        // that the caller fills later shows here); a read-only one is copied, so addData works.
        this.data = value as? MutableList<T> ?: value.toMutableList()
    }

    fun addData(newData: List<T>) {
        this.data.addAll(newData)
        notifyDataSetChanged()
    }


    class DataBindHolder<B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: B? = DataBindingUtil.bind(itemView) // View与ViewDataBinding 绑定
    }

}
