/*
 * RecyclerView adapter for English topic cards, built from either a vertical or a horizontal item
 * layout depending on nbOfGamesPerLine. Views are found by id, not through a binding, so both
 * layouts must contain tv_title, tv_count, iv_image, iv_update and cv_card. Each topic image is
 * loaded as a bitmap, and Palette's light vibrant swatch colors the card and title, with theme
 * colors as the fallback. Taps go to an optional listener, after which the card is disabled for
 * 1000 ms.
 */
package com.zenvinia.upgkhindi.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.models.ModelCategoryEnglish;
import com.zenvinia.upgkhindi.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AdapterHomeEnglishCategory extends RecyclerView.Adapter<AdapterHomeEnglishCategory.ViewHolder> {
    private List<ModelCategoryEnglish> items;
    private final Context context;
    /**
     * Fixed for the adapter's life and read only in onCreateViewHolder. It picks one layout for
     * every row.
     */
    private final int nbOfGamesPerLine;

    public interface OnItemClickListener {
        void onItemClick(ModelCategoryEnglish item);
    }

    private OnItemClickListener mOnItemClickListener;

    public AdapterHomeEnglishCategory(List<ModelCategoryEnglish> items, Context context, int nbOfGamesPerLine) {
        this.items = items;
        this.context = context;
        this.nbOfGamesPerLine = nbOfGamesPerLine;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the caller's list by reference and redraws all rows.
     */
    public void setData(List<ModelCategoryEnglish> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelCategoryEnglish objModel = items.get(position);

        // Set outside the try block, so the title appears even if the image request or the later
        // steps throw.
        holder.title.setText(objModel.topic_name);

        try {
            // Loaded as a bitmap into a custom target so Palette can read its pixels before it is
            // shown. The holder's earlier request is cleared first, so a recycled card never gets
            // the earlier topic's image.
            Glide.with(context).clear(holder.target);
            holder.target = Glide.with(context)
                    .asBitmap()
                    .load(Config.ADMIN_PANEL_URL + "upload/question/" + objModel.topic_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            holder.image.setImageBitmap(resource);

                            // Palette reads the bitmap's pixels synchronously before the card
                            // colors are chosen.
                            Palette palette = Palette.from(resource).generate();
                            Palette.Swatch swatch = palette.getLightVibrantSwatch();

                            if (swatch != null) {
                                int bgColor = swatch.getRgb();
                                // Only the body text color is used, since the title is the only
                                // text colored here.
                                int bodyColor = swatch.getBodyTextColor();

                                holder.card.setCardBackgroundColor(bgColor);
                                holder.title.setTextColor(bodyColor);

                            } else {
                                // A grey or dark image yields no light vibrant swatch. The
                                // fallback resets both colors so a recycled card does not keep the
                                // previous topic's colors.
                                holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_button_inactive));
                                holder.title.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                            }
                        }

                        // When the request is cleared its bitmap is taken off the card.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            holder.image.setImageDrawable(placeholder);
                        }
                    });


            // Only 0 shows the update icon and only 1 hides it.
            if (objModel.active == 0) {
                holder.updateIcon.setVisibility(View.VISIBLE);
            }
            if (objModel.active == 1) {
                holder.updateIcon.setVisibility(View.GONE);
            }

            // Bound on each bind so the lambda captures this row's objModel. The card is disabled
            // for 1000 ms after a tap so a double tap does not fire the listener twice.
            holder.card.setOnClickListener(view -> {
                try {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(objModel);

                    holder.card.setClickable(false);
                    view.postDelayed(() -> holder.card.setClickable(true), 1000);
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        // A value of 1 or less, including 0 or negatives, gives item_category_vertical. A value of
        // 2 or more, such as 3, gives item_category_horizontal.
        if (nbOfGamesPerLine <= 1) {
            itemView = mInflater.inflate(R.layout.item_category_vertical, parent, false);
        } else { //>=2
            itemView = mInflater.inflate(R.layout.item_category_horizontal, parent, false);
        }

        return new ViewHolder(itemView);
    }

    /**
     * Each holder looks up its views by id once, when it is created, so later binds only read
     * these fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView count;
        final ImageView image;
        final ImageView updateIcon;
        final CardView card;
        /**
         * The holder's current image request, kept so the next bind can clear it. It is null until
         * the first bind.
         */
        CustomTarget<Bitmap> target;

        ViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.tv_title);

            count = v.findViewById(R.id.tv_count);
            image = v.findViewById(R.id.iv_image);
            updateIcon = v.findViewById(R.id.iv_update);
            card = v.findViewById(R.id.cv_card);
        }

    }
}
