/*
 * Adapts a list of LocalMedia to a RecyclerView grid, with one trailing add cell whose presence
 * getItemCount decides from selectMax and which getItemViewType finds at position list.size().
 * Tapping the add cell calls openPicture and tapping a picture calls onItemClick. A picture's
 * delete badge removes its item from the list and then calls onDelete. Because setData may keep
 * the caller's own list, removals made here also change that list.
 */
package com.raldeza.voice.util.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.raldeza.voice.R;
import com.raldeza.voice.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images: one cell per picture, then an add cell (view type 1) while fewer than
 * selectMax are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private ArrayList<LocalMedia> list;
    private int selectMax = 9;
    private boolean userDeleteEnabled = true;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();

        void onDelete();
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        mInflater = LayoutInflater.from(context);
        setData(result);
    }

    /**
     * getItemCount reads selectMax each time, so a new value shows once the adapter is refreshed.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setUserDeleteEnabled(boolean userDeleteEnabled) {
        this.userDeleteEnabled = userDeleteEnabled;
    }

    /** Keeps the given list itself when it is an ArrayList, so the caller sees later changes. */
    public void setData(List<LocalMedia> data) {
        list = data instanceof ArrayList ? (ArrayList<LocalMedia>) data : new ArrayList<>(data);
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Removes without notifying the RecyclerView, so the caller must notify, unlike delete.
     * Out-of-range positions are ignored.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * notifyItemRangeChanged rebinds the cells after the removed one so that their click handlers
     * and the add cell match the shorter list.
     */
    public void delete(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, list.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9, three pictures give four cells, the last being the add
        // cell, while nine pictures give nine cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount counted the add cell, so every other
        // position is a picked item.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one layout, and onBindViewHolder shows or hides its parts by type.
        return new ViewHolder(GvFilterImageBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding b = holder.binding;
        if (getItemViewType(position) == TYPE_CAMERA) {
            b.fiv.setImageResource(R.mipmap.ic_sys_camera);
            // Holders are recycled between the two types, so the add cell clears the badge, the
            // duration and the long-click that a picture cell may have left.
            b.ivDel.setVisibility(View.GONE);
            b.clDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) mItemClickListener.openPicture();
            });
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        LocalMedia media = list.get(position);
        b.ivDel.setVisibility(userDeleteEnabled ? View.VISIBLE : View.GONE);
        b.ivDel.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, because removals
            // shift the cells after they are bound. NO_POSITION and the size check ignore a tap on
            // a cell that is already leaving.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, list.size());
                if (mItemClickListener != null) mItemClickListener.onDelete();
            }
        });
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            // The duration is in milliseconds. For example, 125000 ms gives 125 s, shown as 02:05.
            long seconds = media.getDuration() / 1000;
            b.clDuration.setVisibility(View.VISIBLE);
            b.tvDuration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        } else {
            b.clDuration.setVisibility(View.GONE);
        }
        Glide.with(b.fiv.getContext()).load(media.getAvailablePath()).centerCrop().into(b.fiv);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(holder, holder.getAbsoluteAdapterPosition(), v);
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
    }

    /**
     * Holds the view binding so that each bind reaches its views without looking them up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
