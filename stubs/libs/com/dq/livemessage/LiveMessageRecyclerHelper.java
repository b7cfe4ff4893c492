// Stand-in for LiveMessage (not served): feeds a RecyclerView's adapter with live messages. Each
// message is first handed to asyncParseSpannableString on a worker thread, then added to `list`
// on the main thread in batches at most every diffRefreshDuration ms. If the list was at its
// bottom it scrolls to the newest message; otherwise the unread count grows (shown through the
// listener) until the new rows come into view or scrollToBottom() is called.
package com.dq.livemessage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LiveMessageRecyclerHelper<T> {
    public interface LiveMessageRecyclerHelperListener<T> {
        void unreadMessageCountUpdate(int unreadCount);

        void asyncParseSpannableString(T model);
    }

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "LiveMessage");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<T> list = new ArrayList<>();
    private final List<T> pending = new ArrayList<>();
    private final Runnable flush = this::flush;
    private RecyclerView recyclerView;
    private View unreadTipsView;
    private LiveMessageRecyclerHelperListener<T> listener;
    private long diffRefreshDuration = 300;
    private long lastRefresh;
    private boolean flushScheduled;
    private int unread;

    public LiveMessageRecyclerHelper(Context context) {
    }

    public List<T> getList() {
        return list;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setUnreadTipsView(View view) {
        unreadTipsView = view;
    }

    public void setDiffRefreshDuration(long duration) {
        diffRefreshDuration = duration;
    }

    public void setMessageRecyclerHelperListener(LiveMessageRecyclerHelperListener<T> listener) {
        this.listener = listener;
    }

    public void prepareAsyncParseSpannable(T model) {
        LiveMessageRecyclerHelperListener<T> l = listener;
        WORKER.execute(() -> {
            if (l != null) l.asyncParseSpannableString(model);
            main.post(() -> {
                pending.add(model);
                if (!flushScheduled) {
                    flushScheduled = true;
                    main.postDelayed(flush, Math.max(0, lastRefresh + diffRefreshDuration - SystemClock.uptimeMillis()));
                }
            });
        });
    }

    private void flush() {
        flushScheduled = false;
        lastRefresh = SystemClock.uptimeMillis();
        if (pending.isEmpty()) return;
        boolean atBottom = recyclerView == null || list.isEmpty() || !recyclerView.canScrollVertically(1);
        int start = list.size();
        list.addAll(pending);
        int count = pending.size();
        pending.clear();
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter != null) adapter.notifyItemRangeInserted(start, count);
        if (atBottom) {
            scrollToBottom();
        } else {
            unread += count;
            if (listener != null) listener.unreadMessageCountUpdate(unread);
        }
    }

    public void scrollToBottom() {
        unread = 0;
        if (unreadTipsView != null) unreadTipsView.setVisibility(View.GONE);
        if (recyclerView != null && !list.isEmpty()) recyclerView.scrollToPosition(list.size() - 1);
    }

    /** A row coming into view counts the messages up to it as read. */
    public void onAdapterItemViewAttached(int position) {
        if (unread == 0 || position < list.size() - unread) return;
        unread = list.size() - 1 - position;
        if (unread == 0) {
            if (unreadTipsView != null) unreadTipsView.setVisibility(View.GONE);
        } else if (listener != null) {
            listener.unreadMessageCountUpdate(unread);
        }
    }
}
