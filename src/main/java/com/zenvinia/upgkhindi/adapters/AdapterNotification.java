/*
 * Shows a paged list of notifications in a RecyclerView, where a null entry in items is a loading
 * row with a progress bar and every other entry is a notification card. A scroll listener added at
 * construction calls onLoadMore when the last row is visible and no load is marked running.
 * setLoading appends a loading row and sets the flag; insertData ends a load by calling setLoaded,
 * which clears the flag and removes loading rows, then appends the new page. Each card loads its
 * image, toggles a bookmark stored by SessionManager, shares the app and reports taps to a
 * listener.
 */
package com.zenvinia.upgkhindi.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.databinding.ItemLoadMoreBinding;
import com.zenvinia.upgkhindi.databinding.ItemNotificationBinding;
import com.zenvinia.upgkhindi.models.ModelNotification;
import com.zenvinia.upgkhindi.utils.SessionManager;
import com.zenvinia.upgkhindi.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AdapterNotification extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of notification rows; loading rows, the null entries, use type 0.
     */
    private final int VIEW_ITEM = 1;
    private final Context context;
    private List<ModelNotification> items;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Set when onLoadMore fires or a loading row is added and cleared by setLoaded; while it is
     * true the scroll listener requests nothing.
     */
    private boolean loading;
    private OnItemClickListener mOnItemClickListener;

    /**
     * recyclerView must have its layout manager before this call, since it is checked once here;
     * GridLayoutManager also passes, being a subclass of LinearLayoutManager.
     */
    public AdapterNotification(Context context, RecyclerView recyclerView, List<ModelNotification> items) {
        this.items = items;
        this.context = context;
        lastItemViewDetector(recyclerView);
    }

    // load more data
    private void lastItemViewDetector(RecyclerView recyclerView) {
        try {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // With no visible rows this is -1, as is getItemCount() - 1 on an empty
                        // list, so a scroll callback on an empty list can request page 0.
                        int lastPos = linearLayoutManager.findLastVisibleItemPosition();
                        if (!loading && lastPos == getItemCount() - 1 && onLoadMoreListener != null) {
                            // 25 items per page
                            int current_page = getItemCount() / 25;
                            onLoadMoreListener.onLoadMore(current_page);
                            loading = true;
                        }
                    }
                });
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the loading rows that setLoading adds.
        if (items.get(position) != null) {
            return VIEW_ITEM;
        } else {
            return 0;
        }
    }

    public void insertData(List<ModelNotification> items) {
        try {
            // Loading rows are removed before positionStart is read, so the new items are inserted
            // right after the last notification and the notified range matches the list.
            setLoaded();
            int positionStart = getItemCount();
            int itemCount = items.size();
            // addAll needs a mutable list; the list from the constructor or setData is used as is.
            this.items.addAll(items);
            notifyItemRangeInserted(positionStart, itemCount);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OriginalViewHolder) {
            final OriginalViewHolder holder = (OriginalViewHolder) viewHolder;
            final ModelNotification notificationItem = items.get(position);
            try {
                holder.binding.tvTitle.setText(notificationItem.title);
                // The holder's earlier request is cleared, which takes its image off the row, so a
                // recycled row never shows the earlier notification's picture.
                Glide.with(context).clear(holder.target);
                // A CustomTarget lets the Lottie animation be hidden once the image or the clear
                // arrives; the target is kept so the next bind can clear it.
                holder.target = Glide.with(context).load(Config.ADMIN_PANEL_URL + "upload/notification/" + notificationItem.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        holder.binding.lavLottie.setVisibility(View.GONE);
                        holder.binding.ivImage.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.binding.lavLottie.setVisibility(View.GONE);
                        holder.binding.ivImage.setImageDrawable(resource);
                    }
                });
                // The icon is picked from the stored bookmark state on every bind, since a
                // recycled row may still show another item's icon.
                if (SessionManager.checkIfBookmarked(context, notificationItem.id)) {
                    holder.binding.ivBookmark.setImageResource(R.drawable.ic_notification_unbookmark);
                } else {
                    holder.binding.ivBookmark.setImageResource(R.drawable.ic_notification_bookmark);
                }
                holder.binding.ivBookmark.setOnClickListener(v -> {
                    // After toggling, the state is read back from SessionManager rather than
                    // flipped locally, so the icon follows what was stored.
                    SessionManager.toggleBookmarkStatus(context, notificationItem.id);
                    if (SessionManager.checkIfBookmarked(context, notificationItem.id)) {
                        holder.binding.ivBookmark.setImageResource(R.drawable.ic_notification_unbookmark);
                    } else {
                        holder.binding.ivBookmark.setImageResource(R.drawable.ic_notification_bookmark);
                    }
                });
                // The cast needs context to be an Activity; any other Context makes this click
                // throw ClassCastException, which is outside any try.
                holder.binding.tvWhatsapp.setOnClickListener(v -> Utils.shareApp((Activity) context));
                holder.binding.cvCard.setOnClickListener(v -> {
                    try {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(notificationItem);
                        }
                        //make card unclickable
                        holder.binding.cvCard.setClickable(false);
                        //postDelayed to set it back clickable after 1 second
                        v.postDelayed(() -> holder.binding.cvCard.setClickable(true), 1000);
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }
                });
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        } else {
            // Any holder that is not an OriginalViewHolder is a ProgressViewHolder, since
            // onCreateViewHolder creates only those two kinds.
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) viewHolder;
            progressViewHolder.binding.progressBar1.setIndeterminate(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0, a null entry, falls to the load-more row.
        if (viewType == VIEW_ITEM) {
            ItemNotificationBinding itemNotificationBinding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new OriginalViewHolder(itemNotificationBinding);
        } else {
            ItemLoadMoreBinding itemLoadMoreBinding = ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProgressViewHolder(itemLoadMoreBinding);
        }
    }

    /**
     * Swaps in a new empty ArrayList rather than clearing, so the caller's list is left untouched;
     * loading keeps its value.
     */
    public void resetListData() {
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setData(List<ModelNotification> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Clears the flag and removes null entries, sending notifyItemRemoved(i) for each so adapter
     * positions stay in step with the list.
     */
    public void setLoaded() {
        try {
            loading = false;
            for (int i = 0; i < getItemCount(); i++) {
                if (items.get(i) == null) {
                    items.remove(i);
                    notifyItemRemoved(i);
                }
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public void setLoading() {
        // An empty list gets no loading row and its flag is left unchanged. Example: with 25 items
        // the null goes to index 25 and notifyItemInserted(25) is sent.
        if (getItemCount() != 0) {
            this.items.add(null);
            notifyItemInserted(getItemCount() - 1);
            loading = true;
        }
    }

    // set on item click
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ModelNotification item);
    }

    // progress load more
    public interface OnLoadMoreListener {
        /**
         * current_page is the row count divided by 25 when the last row became visible.
         */
        void onLoadMore(int current_page);

    }

    public static class OriginalViewHolder extends RecyclerView.ViewHolder {

        public final ItemNotificationBinding binding;
        /**
         * This row's image request, null before the first bind, kept so the next bind can clear
         * it.
         */
        CustomTarget<Drawable> target;

        public OriginalViewHolder(ItemNotificationBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public final ItemLoadMoreBinding binding;

        public ProgressViewHolder(ItemLoadMoreBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
