/*
 * RecyclerView adapter for the home screen's current-affairs cards. Each card shows the long
 * title, an image from the upload/current_affairs/ folder, and colors parsed from the item's own
 * color strings. An item whose active value is 0 gets a "new" badge. Taps go to an optional
 * listener, after which the card is briefly disabled.
 */
package com.zenvinia.upgkhindi.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.databinding.ItemCurrentAffairsBinding;
import com.zenvinia.upgkhindi.models.ModelCurrentAffairs;
import com.zenvinia.upgkhindi.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AdapterHomeCurrentAffairs extends RecyclerView.Adapter<AdapterHomeCurrentAffairs.ViewHolder> {

    /**
     * Replaced wholesale by setData, which stores the caller's list without copying and redraws
     * every row.
     */
    private List<ModelCurrentAffairs> items;
    private final Context context;
    private OnItemClickListener mOnItemClickListener;

    public AdapterHomeCurrentAffairs(List<ModelCurrentAffairs> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<ModelCurrentAffairs> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(ModelCurrentAffairs item);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelCurrentAffairs objModel = items.get(position);
        try {
            // Set before the color block, so the title shows even when its color string is bad.
            holder.binding.tvTitle.setText(objModel.title_long);
            // color_dark and color_light must be strings Color.parseColor accepts, such as
            // "#1A237E". Otherwise it throws, and only the colors of this row are skipped.
            try {
                holder.binding.tvTitle.setTextColor(Color.parseColor(objModel.color_dark));
                // SRC_IN keeps the background's shape and replaces its color with color_light. If
                // color_dark fails to parse, this line is skipped too.
                holder.binding.tvDaysNumber.getBackground().setColorFilter(Color.parseColor(objModel.color_light), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                Utils.getErrors(e);
            }

            // Runs even after a color failure, because that failure is caught by the inner try.
            Glide.with(context)
                    .load(Config.ADMIN_PANEL_URL + "upload/current_affairs/" + objModel.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.ivImage);

            // On item click listener
            holder.binding.cvCard.setOnClickListener(view -> {
                // The listener is optional. Without one, a tap only disables the card for 1000 ms.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(objModel);

                holder.binding.cvCard.setClickable(false);
                // Re-enabled after 1000 ms, so a double tap reaches the listener only once.
                view.postDelayed(() -> holder.binding.cvCard.setClickable(true), 1000);
            });

            // is new update
            if (objModel.active == 0) {
                holder.binding.ivUpdateNew.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivUpdateNew.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCurrentAffairsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCurrentAffairsBinding binding;

        public ViewHolder(ItemCurrentAffairsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
