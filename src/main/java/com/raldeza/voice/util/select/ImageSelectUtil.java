/*
 * Manages a grid of picked media shown in a RecyclerView. bind builds the grid, wraps mData in a
 * GridImageAdapter, and wires three actions: the add cell opens the PictureSelector gallery, a tap
 * on an item opens a preview, and a long press starts a drag that reorders items or drops them on
 * the delete label. Gallery results and preview deletions replace the adapter's list, reset the
 * column count and select limit, store the adapter list in mData, and report each change through
 * OnSelectImageCallBack. The ItemTouchHelper callback and mDragListener share the scale flags,
 * isHasLiftDelete and tvDeleteText. Set span count, spacing, limit and the delete flag before
 * bind, and call bind before initHttpData or deleteItem, because those two use mAdapter.
 */
package com.raldeza.voice.util.select;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageSelectUtil {

    /**
     * List handed to the adapter in bind. After each gallery result or deletion it is set to the
     * adapter's list, and getmData returns whatever it holds at that moment.
     */
    private List<LocalMedia> mData = new ArrayList<>();

    private Context context;

    /**
     * Number of grid columns. It is also restored after a single-video selection has narrowed the
     * grid to 2 columns.
     */
    private int spanCount = 3;

    /**
     * Gap between cells in dp. bind converts it to pixels once, when it adds the spacing
     * decoration.
     */
    private int Items_Decoration_DP = 8;
    /**
     * Read only in bind, where it is passed to the adapter, so later changes do not reach an
     * existing grid.
     */
    private boolean userDeleteEnabled = true;
    /**
     * Created in bind and null until then.
     */
    public GridImageAdapter mAdapter;

    /**
     * Selection limit passed to both the adapter and the gallery. A single-video result
     * temporarily lowers the adapter's limit to 1.
     */
    private int maxNum = 9;

    public List<LocalMedia> getmData() {
        return mData;
    }

    /**
     * Each name is wrapped in a LocalMedia whose path is a fixed remote base followed by the name,
     * so "a.jpg" becomes the base plus "a.jpg". The adapter's data is replaced and the whole grid
     * redrawn. mData is not reassigned here, and onSelect is not called.
     */
    public void initHttpData(List<String> images) {
        ArrayList<LocalMedia> localMedia = new ArrayList<>();
        for (String s : images) {
            LocalMedia localMedia1 = new LocalMedia();
            localMedia1.setPath("https://media.example/" + s);
            localMedia.add(localMedia1);
        }
        mAdapter.setData(localMedia);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns this so it can be chained with setSpanCount.
     */
    public ImageSelectUtil setMaxNum(int max) {
        this.maxNum = max;
        return this;
    }

    public void setUserDeleteEnabled(boolean userDeleteEnabled) {
        this.userDeleteEnabled = userDeleteEnabled;
    }

    public boolean isUserDeleteEnabled() {
        return userDeleteEnabled;
    }

    /**
     * Takes effect only at the next bind, because the spacing decoration is built there.
     */
    public void setItems_Decoration_DP(int items_Decoration_DP) {
        Items_Decoration_DP = items_Decoration_DP;
    }

    public int getItems_Decoration_DP() {
        return Items_Decoration_DP;
    }

    /**
     * The decoration uses the value read at bind time. Later values are applied only when a
     * gallery result or an emptied list resets the layout manager's columns.
     */
    public ImageSelectUtil setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    /**
     * The context is used for the layout manager, the dp conversion, the adapter and every
     * PictureSelector launch.
     */
    public ImageSelectUtil(Context context) {
        this.context = context;
    }

    /**
     * onSelect is called once per item after each gallery result, in list order, with its index.
     * onDelete is called after a delete from the preview, with the removed item, or null if the
     * reported position was out of range.
     */
    public interface OnSelectImageCallBack {
        void onDelete(LocalMedia localMedia, int position);
        void onSelect(LocalMedia localMedia, int position);
    }

    /**
     * Opens a single-image picker with a camera cell, cropping, compression at 50 and a sandbox
     * copy. isDirectReturnSingle returns as soon as one image is picked, and the result goes
     * straight to the given listener without touching any grid.
     */
    public static void selectAvatar(final Context context, final OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle);
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine((context1, srcPath, mineType, call) -> {
                    // Copies the picked file into the app sandbox and reports the source path with
                    // the copied path. If no callback is supplied, nothing is copied.
                    if (call != null) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context1, srcPath, mineType));
                    }
                })
                .setCompressEngine(new ImageFileCompressEngine(50))
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(localMedia -> false)
                .setSelectionMode(1) // single selection
                .isDisplayTimeAxis(true)
                .setCropEngine(new ImageFileCropEngine())
                .isOriginalControl(false)
                .isDisplayCamera(true)
                .isFastSlidingSelect(true)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(true)
                .setMaxSelectNum(1)
                .forResult(onResultCallbackListener);
    }

    /**
     * Same single-image picker as selectAvatar but without a crop engine, so the picked image is
     * returned uncropped.
     */
    public static void selectPic(final Context context, final OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle);
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine((context1, srcPath, mineType, call) -> {
                    if (call != null) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context1, srcPath, mineType));
                    }
                })
                .setCompressEngine(new ImageFileCompressEngine(50))
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(localMedia -> false)
                .setSelectionMode(1) // single selection
                .isDisplayTimeAxis(true)
                .isOriginalControl(false)
                .isDisplayCamera(true)
                .isFastSlidingSelect(true)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(true)
                .setMaxSelectNum(1)
                .forResult(onResultCallbackListener);
    }

    /**
     * Opens the library preview at position over fullList using MyPictureSelectorPreviewFragment.
     * The zoom transition is taken from the matching cell of mRecycle. No delete listener is set,
     * so deletions in this preview do not reach any grid.
     */
    public static void preview(final Context context, final RecyclerView mRecycle, final int position, final ArrayList<LocalMedia> fullList) {
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .isAutoVideoPlay(true) // 视频自动播放
                .isLoopAutoVideoPlay(false)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .isPreviewZoomEffect(true, mRecycle)
                .startFragmentPreview(new MyPictureSelectorPreviewFragment(), position, false, fullList);
    }

    /**
     * i must be a valid index, or List.remove throws IndexOutOfBoundsException. The whole grid is
     * redrawn, but unlike a preview delete this neither calls onDelete nor resets the column
     * count.
     */
    public void deleteItem(int i) {
        mAdapter.getData().remove(i);
        mAdapter.notifyDataSetChanged();
        mData = mAdapter.getData();
    }

    /**
     * Null by default; every call site checks for null before using it.
     */
    public OnSelectImageCallBack onSelectImageCallBack;

    public void setOnSelectImageCallBack(OnSelectImageCallBack listener) {
        this.onSelectImageCallBack = listener;
    }

    /**
     * Order matters: the layout manager and spacing decoration are set first, then the adapter is
     * created over mData, then click and long-click listeners are attached, and the drag helper is
     * attached last. When isDongTaiVideo is true the gallery offers all media types, and a lone
     * video narrows the grid.
     */
    public void bind(final RecyclerView mRecycle, TextView tvDeleteText, final boolean isDongTaiVideo) {
        this.tvDeleteText = tvDeleteText;
        // Vertical grid with spanCount columns. Later code casts getLayoutManager back to this
        // type to change the column count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        mRecycle.setLayoutManager(manager);
        // Turning off change animations lets notifyItemChanged calls, such as the one when a drag
        // ends, rebind a cell in place without a cross-fade.
        RecyclerView.ItemAnimator animator = mRecycle.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Example: 8 dp on a screen with density 3.0 gives about 24 px between cells.
        mRecycle.addItemDecoration(new GridSpacingItemDecoration(spanCount, DensityUtil.dip2px(context, Items_Decoration_DP), false));
        mAdapter = new GridImageAdapter(context, mData);
        mAdapter.setSelectMax(maxNum);
        mAdapter.setUserDeleteEnabled(userDeleteEnabled);
        mRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            // Called by the adapter after its own delete. In video mode, emptying the list undoes
            // the single-video layout by restoring the limit and the columns.
            @Override
            public void onDelete() {
                // 删除最后一个图片则会恢复成原样。
                if (isDongTaiVideo && mAdapter.getData().size() == 0) {
                    mAdapter.setSelectMax(maxNum);
                    FullyGridLayoutManager manager = (FullyGridLayoutManager) mRecycle.getLayoutManager();
                    manager.setSpanCount(spanCount);
                }
            }

            // Opens a multi-select gallery seeded with the adapter's current list, so the result
            // is the complete new selection rather than additions. In video mode images and videos
            // cannot be mixed and at most 1 video may be chosen. GIF and WebP skip cropping.
            @Override
            public void openPicture() {
                PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
                PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
                windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
                windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
                selectorStyle.setWindowAnimationStyle(windowAnimationStyle);
                PictureSelector.create(context)
                        .openGallery(isDongTaiVideo ? SelectMimeType.ofAll() : SelectMimeType.ofImage())
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSandboxFileEngine((context1, srcPath, mineType, call) -> {
                            if (call != null) {
                                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context1, srcPath, mineType));
                            }
                        })
                        .setCompressEngine(new ImageFileCompressEngine(50))
                        .isAutoVideoPlay(true) // 视频自动播放
                        .isLoopAutoVideoPlay(true)
                        .isPageSyncAlbumCount(true)
                        .setQueryFilterListener(localMedia -> false)
                        .setSelectionMode(2) // multiple selection
                        .isDisplayTimeAxis(true)
                        .isOriginalControl(false)
                        .isDisplayCamera(true)
                        .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
                        .isFastSlidingSelect(true)
                        .isWithSelectVideoImage(false)
                        .isPreviewFullScreenMode(true)
                        .isVideoPauseResumePlay(true)
                        .isPreviewZoomEffect(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .isPreviewAudio(true)
                        .isMaxSelectEnabledMask(true)
                        .isDirectReturnSingle(false)
                        .setMaxSelectNum(maxNum)
                        .setMaxVideoSelectNum(1)
                        .setRecyclerAnimationMode(-1)
                        .isGif(true)
                        .setSelectedData(mAdapter.getData())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 选满时还要去除添加图片item
                                boolean isMaxSize = result.size() == mAdapter.getSelectMax();
                                int oldSize = mAdapter.getData().size();
                                mAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                                // The list is cleared and refilled in place, so the adapter keeps
                                // the same list object it was given.
                                mAdapter.getData().clear();
                                mAdapter.getData().addAll(result);

                                mAdapter.notifyItemRangeInserted(0, result.size());

                                LogUtils.d("获取到了结果");
                                LogUtils.json(result);
                                // A single video in video mode sets the limit to 1 and removes row
                                // 1, the add cell that followed the video. The grid then uses 2
                                // columns.
                                if (isDongTaiVideo && mAdapter.getData().size() == 1 && PictureMimeType.isHasVideo(mAdapter.getData().get(0).getMimeType())) {
                                    LogUtils.d("只选择了一个视频");
                                    mAdapter.setSelectMax(1);
                                    mAdapter.notifyItemRangeRemoved(1, 1);
                                    FullyGridLayoutManager manager = (FullyGridLayoutManager) mRecycle.getLayoutManager();
                                    manager.setSpanCount(2);
                                } else {
                                    // 正常点击添加展示后续操作。
                                    mAdapter.setSelectMax(maxNum);
                                    FullyGridLayoutManager manager = (FullyGridLayoutManager) mRecycle.getLayoutManager();
                                    manager.setSpanCount(spanCount);
                                }

                                // onSelect is called for every item in the new list, not just the
                                // newly added ones.
                                mData = mAdapter.getData();
                                for (int i = 0; i < mData.size(); i++) {
                                    LocalMedia media = mData.get(i);
                                    if (onSelectImageCallBack != null) {
                                        onSelectImageCallBack.onSelect(media, i);
                                    }
                                }
                            }

                            // Cancelling the gallery leaves the grid and mData unchanged.
                            @Override
                            public void onCancel() {
                            }
                        });
            }

            // Opens the preview at the tapped item over the adapter's live list. Deletions made in
            // the preview are routed back through the listener below.
            @Override
            public void onItemClick(View v, final int position) {
                PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(new PictureSelectorStyle())
                        .isAutoVideoPlay(true) // 视频自动播放
                        .isLoopAutoVideoPlay(false)
                        .isPreviewFullScreenMode(true)
                        .isVideoPauseResumePlay(true)
                        .isPreviewZoomEffect(true, mRecycle)
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                List<LocalMedia> data = mAdapter.getData();
                                // The item is captured before removal so it can be passed to
                                // onDelete. An out-of-range position yields null.
                                LocalMedia deletedMedia = position >= 0 && position < data.size() ? data.get(position) : null;
                                // The item is removed from the adapter first, then only that row
                                // is notified, so the remaining cells animate into place.
                                mAdapter.remove(position);
                                mAdapter.notifyItemRemoved(position);
                                // 删除最后一个图片则会恢复成原样。
                                if (isDongTaiVideo && mAdapter.getData().size() == 0) {
                                    mAdapter.setSelectMax(maxNum); // 设置最大可选图片数量
                                    FullyGridLayoutManager manager = (FullyGridLayoutManager) mRecycle.getLayoutManager();
                                    manager.setSpanCount(spanCount);
                                }
                                mData = mAdapter.getData();
                                if (onSelectImageCallBack != null) {
                                    onSelectImageCallBack.onDelete(deletedMedia, position);
                                }
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startFragmentPreview(new MyPictureSelectorPreviewFragment(), position, true, mAdapter.getData());
            }
        });

        // Dragging starts only on item cells, never on the add cell (view type 1).
        // isLongPressDragEnabled also returns true, so the helper can start a drag on its own as
        // well.
        mAdapter.setItemLongClickListener((holder, position, v) -> {
            //如果item不是添加按钮，则执行拖拽
            if (holder.getItemViewType() != 1) {
                mItemTouchHelper.startDrag(holder);
            }
        });

        // Attached after the adapter is set, so drag positions refer to the adapter's data.
        mItemTouchHelper.attachToRecyclerView(mRecycle);
    }

    /**
     * Image-only mode: the gallery shows images, and the single-video layout never applies.
     */
    public void bind(final RecyclerView mRecycle, TextView tvDeleteText) {
        bind(mRecycle, tvDeleteText, false);
    }

    /**
     * The two flags alternate so each drag plays the enlarge and shrink animations once.
     * needScaleSmall turns true only when the enlarge finishes, and needScaleBig turns true again
     * only when the shrink finishes.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;
    private TextView tvDeleteText;
    /**
     * Set when the helper asks for an animation duration, which happens after the finger lifts.
     * The next onChildDraw over the delete label then deletes the item instead of letting it
     * animate back.
     */
    private boolean isHasLiftDelete;
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Dims the picked item to 0.7 alpha. clearView restores it to 1.
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(0.7f);
            }
            // Drags are allowed in all four directions. The swipe flags are 0, so swiping never
            // happens.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            try {
                // The dragged item moves by swapping neighbours one step at a time, so each item
                // in between shifts by one. Example from 1 to 4: swaps (1,2), (2,3), (3,4) put the
                // dragged item at 4 and move the old items 2 to 4 up to 1 to 3. A move onto the
                // add cell is ignored, and any exception is printed and swallowed.
                int fromPosition = viewHolder.getAbsoluteAdapterPosition();//拖动的position
                int toPosition = target.getAbsoluteAdapterPosition();//目标position
                if (target.getItemViewType() != 1) {
                    //正序排序
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(mAdapter.getData(), i, i + 1);
                        }
                    } else {
                        //逆序排序
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(mAdapter.getData(), i, i - 1);
                        }
                    }
                    mAdapter.notifyItemMoved(fromPosition, toPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true even when the target was the add cell and nothing moved.
            return true;
        }

        /**
         * 不支持滑动，什么都不执行
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        }

        // Runs on every frame of a drag, and only for item cells. The first frame enlarges the
        // item to 1.1 over 50 ms. Each frame then checks whether the item has reached the delete
        // label.
        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getItemViewType() != 1) {
                if (needScaleBig) {
                    needScaleBig = false;
                    //放大动画加到开始拖动时候
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f)
                    );
                    set.setDuration(50);
                    set.setInterpolator(new LinearInterpolator());
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });
                }
                boolean isDelete = false;
                //判断是否是删除区域-----start
                if (tvDeleteText != null) {
                    int[] panelLocation = new int[2];
                    tvDeleteText.getLocationOnScreen(panelLocation);
                    int[] imgLocation = new int[2];
                    viewHolder.itemView.getLocationOnScreen(imgLocation);
                    // Compares the label's top on screen with the item's bottom on screen.
                    // Example: label top at 1800, item top at 1700, height 200 gives 1800 - 1900 =
                    // -100, so the item counts as over the label.
                    int delX = panelLocation[1] - (imgLocation[1] + viewHolder.itemView.getMeasuredHeight());
                    if (delX < 0) {
                        isDelete = true;
                    }
                }
                //判断是否是删除区域-----end
                if (tvDeleteText != null && isDelete) {
                    // Over the label, the text switches to the release-to-delete state. If the
                    // finger has already lifted, the view is hidden, the item is deleted and the
                    // state reset, and the early return skips super so the item is not drawn
                    // sliding back.
                    mDragListener.deleteState(true);
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        return;
                    }
                } else {
                    // Back outside the label, a hidden item fades the label out, and the label
                    // text returns to its normal state.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }

                // Draws the item at its dragged offset. This is reached only when no delete
                // happened this frame.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            //长按拖动
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null viewHolder arrives when a drag ends. It is treated like the add cell, so
            // super is not called for it. A drag starting on an item fades the delete label in.
            int itemType = 1;
            if (viewHolder != null) {
                itemType = viewHolder.getItemViewType();
            }
            if (itemType != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // The helper asks for this duration when the finger lifts and the item is about to
            // animate, which lets onChildDraw tell a release over the label from an ordinary drag.
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        // After a drag ends on an item cell: alpha is restored, the shrink plays if the enlarge
        // had finished, the cell is rebound, and the label is reset and faded out.
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    //还原动画
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f)
                    );
                    set.setInterpolator(new LinearInterpolator());
                    set.setDuration(50);
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleBig = true;
                        }
                    });
                }
                super.clearView(recyclerView, viewHolder);
                mAdapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                resetState();
            }
        }

    });

    /**
     * Clears the lift flag and returns the label to its normal text, then fades it out.
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * Drives the delete label: deleteState swaps its text and top icon, and dragState fades it in
     * or out. Both do nothing when bind was given no label.
     */
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isDelete) {
            if (tvDeleteText == null) {
                return;
            }
            if (isDelete) {
                // Text and icon are set only when the text differs, so repeated calls on every
                // drawn frame do not reset the view.
                if (!TextUtils.equals("松手即可删除", tvDeleteText.getText())) {
                    tvDeleteText.setText("松手即可删除");
                    tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dump_delete, 0, 0);
                }
            } else {
                if (!TextUtils.equals("拖动到此处删除", tvDeleteText.getText())) {
                    tvDeleteText.setText("拖动到此处删除");
                    tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_normal_delete, 0, 0);
                }
            }
        }

        @Override
        public void dragState(boolean isStart) {
            if (tvDeleteText == null) {
                return;
            }
            if (isStart) {
                // A fade runs only from fully hidden or fully shown, so calls made while a fade is
                // running do not restart it.
                if (0 == tvDeleteText.getAlpha()) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0f, 1f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120);
                    animator.start();
                }
            } else {
                if (1 == tvDeleteText.getAlpha()) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1f, 0f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120);
                    animator.start();
                }
            }
        }

    };
}
