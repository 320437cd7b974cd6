/*
 * Adds paging to a RecyclerView: the scroll listener attached in the constructor asks for the next
 * page once the last row comes into view, and the loading flag blocks repeat requests until
 * setLoaded clears it. A caller typically appends the footer with setLoading, and then hands the
 * fetched rows to insertData, which drops the footer before appending. Rows and the footer get
 * different view types, and so different holders. Clicks on a row pass its model and its shown
 * number to the item listener.
 */
package com.zenvinia.upgkhindi.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.databinding.ItemLoadMoreBinding;
import com.zenvinia.upgkhindi.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of questions of type T, numbered from 1, shared by AdapterQuestionsEnglish and
 * AdapterQuestionsHindi, which say how a question's text is shown. A null entry stands for the
 * single loading footer row at the end.
 */
@SuppressLint("NotifyDataSetChanged")
public abstract class AdapterQuestions<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of a question row; the footer's null entry gets type 0.
     */
    private final int VIEW_ITEM = 1;
    private boolean loading;
    private List<T> items;
    private OnItemClickListener<T> mOnItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    AdapterQuestions(RecyclerView recyclerView, List<T> items) {
        this.items = items;
        lastItemViewDetector(recyclerView);
    }

    /**
     * The listener is attached only if the RecyclerView already has a LinearLayoutManager when the
     * adapter is built; with any other manager, or none, load-more never fires.
     */
    private void lastItemViewDetector(RecyclerView recyclerView) {
        try {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lm;
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int lastPos = linearLayoutManager.findLastVisibleItemPosition();
                        // Fires only when the last visible position is the last entry and no load
                        // is pending. With 50 rows, position 49 being shown calls onLoadMore(2),
                        // since 50 / 25 is 2 by integer division.
                        if (!loading && lastPos == getItemCount() - 1 && onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore(getItemCount() / 25);
                            // Set after the listener call, so a later scroll does not ask for the
                            // same page again.
                            loading = true;
                        }
                    }
                });
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * The question's text as the row shows it.
     */
    abstract CharSequence questionText(T model);

    @Override
    public int getItemViewType(int position) {
        return items.get(position) != null ? VIEW_ITEM : 0;
    }

    public void insertData(List<T> items) {
        try {
            // Runs first so that positionStart counts only the remaining rows. With 25 rows plus a
            // footer, the footer is removed, leaving 25, and 25 new rows are announced at
            // positions 25 to 49.
            setLoaded();
            int positionStart = getItemCount();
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
            // Each null entry is removed and announced one by one, so RecyclerView animates the
            // footer away instead of redrawing the whole list.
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
            // An empty list gets no footer and leaves loading unchanged.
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
        // Type 0, the null footer, inflates the load-more layout.
        if (viewType == VIEW_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
            return new OriginalViewHolder(itemView);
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
            T model = items.get(position);
            // The number shown on the row and sent with a click, 1 for the first question.
            String pos = String.valueOf(position + 1);
            try {
                holder.number.setText(pos);
                holder.question.setText(questionText(model));

                holder.card.setOnClickListener(view -> {
                    try {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(model, pos);
                        }
                        // The card stays unclickable for 1000 ms after a tap, so a double tap does
                        // not deliver the same row twice.
                        holder.card.setClickable(false);
                        view.postDelayed(() -> holder.card.setClickable(true), 1000);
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

    public void resetListData() {
        // The caller's list is no longer referenced, so later inserts go into this new list.
        // loading keeps its current value.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener<T> mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnItemClickListener<T> {
        /**
         * pos is the number shown on the row, as text: "1" for the first question.
         */
        void onItemClick(T obj, String pos);
    }

    public interface OnLoadMoreListener {
        /**
         * currentPage is the entry count at the time of the request, divided by 25.
         */
        void onLoadMore(int currentPage);
    }

    /**
     * Looks up the views of item_question once per holder: questionItemCard takes the click,
     * tv_number shows the number and tv_question the question.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        final View card;
        final TextView number;
        final TextView question;

        public OriginalViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.questionItemCard);
            number = v.findViewById(R.id.tv_number);
            question = v.findViewById(R.id.tv_question);
        }
    }

    /**
     * Holder for the footer row; onBindViewHolder only sets its progress bar to indeterminate.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ItemLoadMoreBinding binding;

        public ProgressViewHolder(ItemLoadMoreBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
