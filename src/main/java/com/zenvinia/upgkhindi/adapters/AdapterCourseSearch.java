/*
 * RecyclerView adapter that shows Channel search results as cards with name, category, a formatted
 * count, a favorite icon and an image. Results grow page by page through insertData, and
 * resetListData empties the list before a new search. The favorite icon is looked up in a
 * DatabaseHelper, created once in the constructor, on every bind. Taps are forwarded to the
 * listener given to setOnItemClickListener.
 */
package com.zenvinia.upgkhindi.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.database.DatabaseHelper;
import com.zenvinia.upgkhindi.databinding.ItemChapterBinding;
import com.zenvinia.upgkhindi.models.Channel;
import com.zenvinia.upgkhindi.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AdapterCourseSearch extends RecyclerView.Adapter<AdapterCourseSearch.ViewHolder> {
    /**
     * Not final because resetListData swaps in a new list. insertData appends to it in place, so
     * the list passed to the constructor must accept addAll; otherwise the exception is caught and
     * nothing is shown.
     */
    private List<Channel> items;
    private final Context context;
    private final DatabaseHelper databaseHandler;
    private OnItemClickListener mOnItemClickListener;

    public AdapterCourseSearch(Context context, List<Channel> items) {
        this.items = items;
        this.context = context;
        this.databaseHandler = new DatabaseHelper(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so any recycled holder can show any channel, and
        // onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void insertData(List<Channel> items) {
        try {
            // The start is read before addAll so it points at the first new row. With 20 rows and
            // 10 added, rows 20 to 29 are announced; read afterwards it would be 30.
            int positionStart = getItemCount();
            // This is the parameter list, not the field, which it shadows here.
            int itemCount = items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(positionStart, itemCount);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public void resetListData() {
        try {
            // A fresh list is made instead of clearing, so the caller's list is left alone and
            // later insertData calls append to this one.
            this.items = new ArrayList<>();
            notifyDataSetChanged();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Channel item);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Channel objModel = items.get(position);
        try {
            holder.binding.tvTitle.setText(objModel.channel_name);
            holder.binding.tvDescription.setText(objModel.category_name);
            // If any step in this block throws, the remaining steps are skipped for this row, so a
            // recycled card can keep the icon or image of its earlier channel.
            holder.binding.tvView.setText(Utils.Format(Integer.valueOf(objModel.total_count)));

            // A non-empty result for the channel_id means it is a favorite. The database is
            // queried on each bind, so the icon reflects changes made since the last scroll.
            if (!databaseHandler.getFavoriteRecord(objModel.channel_id).isEmpty()) {
                holder.binding.ivFavorite.setImageResource(R.drawable.ic_home_favorite_active);
            } else {
                holder.binding.ivFavorite.setImageResource(R.drawable.ic_home_favorite_inactive);
            }

            Glide.with(context)
                    .load(Config.ADMIN_PANEL_URL + "upload/" + objModel.channel_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.ivImage);
        } catch (Exception e) {
            Utils.getErrors(e);
        }

        // Attached outside the try block so the card stays tappable even when binding its content
        // failed.
        holder.binding.cvCard.setOnClickListener(view -> {
            try {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(objModel);

                // The card is disabled for 1000 ms after a tap, so a quick double tap fires the
                // listener only once.
                holder.binding.cvCard.setClickable(false);
                view.postDelayed(() -> holder.binding.cvCard.setClickable(true), 1000);
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemChapterBinding binding;

        public ViewHolder(ItemChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
