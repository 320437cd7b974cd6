/*
 * RecyclerView adapter for the home screen's category cards. Each card image is loaded as a
 * bitmap, and Palette picks its light vibrant swatch to color the card and both text views,
 * falling back to theme colors when no such swatch exists. A tap opens ActivityQuizCategory for
 * the card at position 9 and ActivityCourseCategory for every other card, passing the
 * ModelCategory under "KEY_EXTRA_OBJC". Position 9 also shows an update icon and a fixed count
 * text. setData replaces the whole list and redraws every row.
 */
package com.zenvinia.upgkhindi.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.activities.ActivityCourseCategory;
import com.zenvinia.upgkhindi.activities.ActivityQuizCategory;
import com.zenvinia.upgkhindi.databinding.ItemCategoryMainBinding;
import com.zenvinia.upgkhindi.models.ModelCategory;
import com.zenvinia.upgkhindi.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AdapterHomeCourseCategory extends RecyclerView.Adapter<AdapterHomeCourseCategory.ViewHolder> {
    private List<ModelCategory> items;
    private final Context context;

    public AdapterHomeCourseCategory(List<ModelCategory> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<ModelCategory> items) {
        // The caller's list is stored as is, not copied, so later changes to it show only after
        // another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelCategory objModel = items.get(position);
        try {
            holder.binding.exploreItemText.setText(objModel.category_name);
            holder.binding.txtItemCount.setText(objModel.item_count);

            // Loaded as a bitmap into a custom target instead of straight into the ImageView so
            // Palette can read its pixels. The holder's earlier request is cleared first, so a
            // recycled card never gets the earlier category's image.
            Glide.with(context).clear(holder.target);
            holder.target = Glide.with(context)
                    .asBitmap()
                    .load(Config.ADMIN_PANEL_URL + "upload/category/" + objModel.category_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            holder.binding.exploreItemImg.setImageBitmap(bitmap);

                            // generate() runs synchronously on the thread that delivers the
                            // bitmap, before the colors are applied.
                            Palette palette = Palette.from(bitmap).generate();
                            // Null when the image has no light vibrant color, such as a grey or
                            // very dark picture, which sends the card to the fallback colors.
                            Palette.Swatch swatch = palette.getLightVibrantSwatch();

                            if (swatch != null) {
                                int bg_color = swatch.getRgb();
                                int title_color = swatch.getTitleTextColor();
                                int body_color = swatch.getBodyTextColor();

                                // The swatch's body text color goes on the category name and its
                                // title text color on the count, both chosen by Palette to be
                                // readable on bg_color.
                                holder.binding.exploreItem.setCardBackgroundColor(bg_color);

                                holder.binding.exploreItemText.setTextColor(body_color);
                                holder.binding.txtItemCount.setTextColor(title_color);
                            } else {
                                // The fallback sets all three colors explicitly so a recycled card
                                // does not keep the previous category's palette.
                                holder.binding.exploreItem.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_button_inactive));
                                holder.binding.exploreItemText.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                                holder.binding.txtItemCount.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                            }
                        }

                        // When the request is cleared its bitmap is taken off the card.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            holder.binding.exploreItemImg.setImageDrawable(placeholder);
                        }
                    });

            holder.binding.exploreItem.setOnClickListener(view -> {
                try {
                    Intent intent;
                    // position is captured when the card is bound, so the tenth card, at index 9,
                    // goes to the quiz screen and all others go to the course screen. The same
                    // object is sent either way.
                    if (position == 9) {
                        intent = new Intent(context, ActivityQuizCategory.class);
                        intent.putExtra("KEY_EXTRA_OBJC", objModel);
                    } else {
                        intent = new Intent(context, ActivityCourseCategory.class);
                        intent.putExtra("KEY_EXTRA_OBJC", objModel);
                    }
                    context.startActivity(intent);

                    // The card is disabled for 1000 ms after a tap so a double tap does not start
                    // the activity twice.
                    holder.binding.exploreItem.setClickable(false);
                    view.postDelayed(() -> holder.binding.exploreItem.setClickable(true), 1000);
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });

            // The count text set earlier is overwritten here for position 9. The else branch hides
            // the icon again, because a holder recycled from position 9 would otherwise keep
            // showing it.
            if (position == 9) {
                holder.binding.ivUpdate.setVisibility(View.VISIBLE);
                holder.binding.txtItemCount.setText("12 Items");
            } else {
                holder.binding.ivUpdate.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCategoryMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryMainBinding binding;
        /**
         * Holds this holder's current image request so the next bind can clear it before starting
         * another. It is null until the first bind.
         */
        CustomTarget<Bitmap> target;

        public ViewHolder(ItemCategoryMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
