/*
 * Shows a paged list of Channel rows and appends a spinner row while the next page loads. A null
 * entry in items marks the spinner: getItemViewType gives it type 0, which builds a
 * ProgressViewHolder. A scroll listener calls onLoadMore when the last row becomes visible and no
 * load is pending. insertData then removes spinner rows through setLoaded and appends the page.
 * The loading flag, shared by the listener, setLoading and setLoaded, keeps the listener from
 * requesting again until a page arrives. Each bound row looks up its favourite state in
 * DatabaseHelper.
 */
package com.zenvinia.upgkhindi.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.database.DatabaseHelper;
import com.zenvinia.upgkhindi.databinding.ItemChapterBinding;
import com.zenvinia.upgkhindi.databinding.ItemLoadMoreBinding;
import com.zenvinia.upgkhindi.models.Channel;
import com.zenvinia.upgkhindi.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AdapterCourseDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * View type for real rows. Null entries get 0, the spinner type.
     */
    private final int VIEW_ITEM = 1;
    private final DatabaseHelper databaseHandler;
    /**
     * True while a page is pending. It blocks further onLoadMore calls until setLoaded clears it.
     */
    private boolean loading;
    /**
     * The caller's list is held directly, so rows added or removed here change that list.
     * resetListData swaps in a new one.
     */
    private List<Channel> items;
    private OnItemClickListener mOnItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * The RecyclerView must already have its layout manager, or no scroll listener is attached and
     * paging never fires.
     */
    public AdapterCourseDetail(Context context, RecyclerView recyclerView, List<Channel> items) {
        this.items = items;
        this.context = context;
        this.databaseHandler = new DatabaseHelper(context);
        lastItemViewDetector(recyclerView);
    }

    private void lastItemViewDetector(RecyclerView recyclerView) {
        try {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            // A listener is attached only when the manager is a LinearLayoutManager or a subclass
            // of it. Any other manager gets no paging.
            if (lm instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lm;
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int lastPos = linearLayoutManager.findLastVisibleItemPosition();
                        // The page number is the row count divided by 25 with integer division.
                        // For example, 50 rows asks for page 2 and 30 rows asks for page 1. The
                        // count includes any spinner row present.
                        if (!loading && lastPos == getItemCount() - 1 && onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore(getItemCount() / 25);
                            // Set right after the call, so further scroll events do nothing until
                            // setLoaded runs.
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
    public int getItemViewType(int position) {
        return items.get(position) != null ? VIEW_ITEM : 0;
    }

    public void insertData(List<Channel> items) {
        try {
            // Spinner rows are removed first, so positionStart is taken after them. With 25 rows
            // plus a spinner, the spinner goes, and new rows are inserted starting at position 25.
            setLoaded();
            int positionStart = getItemCount();
            // An empty page still clears the loading flag, so the next scroll to the end asks
            // again.
            int itemCount = items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(positionStart, itemCount);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public void setLoaded() {
        try {
            loading = false;
            // Removes null spinner rows and notifies each removal at its position. It also clears
            // the loading flag.
            for (int position = 0; position < getItemCount(); position++) {
                if (items.get(position) == null) {
                    items.remove(position);
                    notifyItemRemoved(position);
                }
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public void setLoading() {
        try {
            // An empty list gets no spinner row, and loading stays false.
            if (getItemCount() != 0) {
                this.items.add(null);
                notifyItemInserted(getItemCount() - 1);
                loading = true;
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than VIEW_ITEM, which here means a null entry, inflates the load-more
        // row.
        if (viewType == VIEW_ITEM) {
            ItemChapterBinding itemChapterBinding = ItemChapterBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new OriginalViewHolder(itemChapterBinding);
        } else {
            ItemLoadMoreBinding itemLoadMoreBinding = ItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ProgressViewHolder(itemLoadMoreBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OriginalViewHolder) {
            OriginalViewHolder holder = (OriginalViewHolder) viewHolder;
            Channel model = items.get(position);
            try {
                holder.binding.tvTitle.setText(model.channel_name);
                holder.binding.tvDescription.setText(model.category_name);
                // total_count is parsed with Integer.valueOf. A non-numeric value throws, and the
                // catch below skips the favourite icon, image and click listener for this row.
                holder.binding.tvView.setText(Utils.Format(Integer.valueOf(model.total_count)));

                // The row shows as a favourite when DatabaseHelper returns a non-empty record for
                // its channel_id.
                if (!databaseHandler.getFavoriteRecord(model.channel_id).isEmpty()) {
                    holder.binding.ivFavorite.setImageResource(R.drawable.ic_home_favorite_active);
                } else {
                    holder.binding.ivFavorite.setImageResource(R.drawable.ic_home_favorite_inactive);
                }

                // The image URL is ADMIN_PANEL_URL + "upload/" + channel_image, cached on disk in
                // all forms.
                Glide.with(context)
                        .load(Config.ADMIN_PANEL_URL + "upload/" + model.channel_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.ivImage);

                holder.binding.cvCard.setOnClickListener(view -> {
                    try {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(model);
                        }
                        // The card stays unclickable for 1000 ms after a tap, so a quick double
                        // tap does not fire the listener twice.
                        holder.binding.cvCard.setClickable(false);
                        view.postDelayed(() -> holder.binding.cvCard.setClickable(true), 1000);
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }
                });
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        } else {
            ((ProgressViewHolder) viewHolder).binding.progressBar1.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list rather than clearing it, so the caller's original list keeps its rows.
     */
    public void resetListData() {
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Channel item);
    }

    public interface OnLoadMoreListener {
        /**
         * Receives the page number computed from the row count divided by 25.
         */
        void onLoadMore(int page);
    }

    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public final ItemChapterBinding binding;

        public OriginalViewHolder(ItemChapterBinding itemBinding) {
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
