/*
 * Lists favourite channels using the same row layout as the paged list. Every row shows the active
 * heart and hides the view count. Tapping a row builds an intent for ActivityCourseDetails that
 * carries the Channel and passes it to AdsManager.onStartInterstitialClick. There is no paging and
 * only one view type.
 */
package com.zenvinia.upgkhindi.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.activities.ActivityCourseDetails;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.databinding.ItemChapterBinding;
import com.zenvinia.upgkhindi.models.Channel;
import com.zenvinia.upgkhindi.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class AdapterCourseFavorite extends RecyclerView.Adapter<AdapterCourseFavorite.ViewHolder> {

    private final List<Channel> items;
    private final Context context;

    public AdapterCourseFavorite(Context context, List<Channel> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one fixed view type is enough.
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Channel model = items.get(position);
        try {
            holder.binding.tvTitle.setText(model.channel_name);
            holder.binding.tvDescription.setText(model.category_name);
            // INVISIBLE rather than GONE keeps the count's space, so rows line up with the paged
            // list's layout.
            holder.binding.tvView.setVisibility(View.INVISIBLE);
            // Every item here is taken to be a favourite, so the database is not checked.
            holder.binding.ivFavorite.setImageResource(R.drawable.ic_home_favorite_active);

            Glide.with(context)
                    .load(Config.ADMIN_PANEL_URL + "upload/" + model.channel_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.ivImage);

        } catch (Exception e) {
            Utils.getErrors(e);
        }

        // Set outside the binding try, so the tap still works if setting text or the image fails.
        holder.binding.cvCard.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(context, ActivityCourseDetails.class);
                intent.putExtra("KEY_CHANNEL_OBJ", model);
                // The context must be an Activity. Any other context makes the cast throw, and the
                // catch only logs it.
                AdsManager.onStartInterstitialClick((Activity) context, intent);
                // Blocks repeat taps for 1000 ms so a double tap does not start the details screen
                // twice.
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
        ItemChapterBinding binding = ItemChapterBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemChapterBinding binding;

        public ViewHolder(ItemChapterBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
