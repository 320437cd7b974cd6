/*
 * Binds quiz categories to cards in a RecyclerView in one of three modes fixed at construction.
 * Mode 1 inflates the quiz layout, shows the question count and colors the card from the
 * category's own color strings. Modes 2 and 3 inflate the vertical or horizontal layout and color
 * the card from the downloaded image with Palette. onCreateViewHolder and onBindViewHolder branch
 * on the same mode, so a holder's views always match the branch that binds them. Each card passes
 * its category to the registered click listener and then ignores taps for one second.
 */
package com.zenvinia.upgkhindi.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.zenvinia.upgkhindi.models.ModelQuizCategory;
import com.zenvinia.upgkhindi.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AdapterHomeHindiCategory extends RecyclerView.Adapter<AdapterHomeHindiCategory.ViewHolder> {

    /**
     * Used for Glide requests, string resources and color lookups in every bind.
     */
    private final Context context;
    private final int nbOfGamesPerLine;
    /**
     * Held as given, not copied; getItemCount calls size() on it, so it must never be null.
     */
    private List<ModelQuizCategory> items;
    /**
     * May stay null; a tap then only disables the card for a second.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * nbOfGamesPerLine picks both the inflated layout and the binding branch, so it is fixed for
     * the adapter's lifetime.
     */
    public AdapterHomeHindiCategory(List<ModelQuizCategory> items, Context context, int nbOfGamesPerLine) {
        this.items = items;
        this.context = context;
        this.nbOfGamesPerLine = nbOfGamesPerLine;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<ModelQuizCategory> items) {
        // Keeps the caller's list itself, so the caller's later changes show up on rebinding;
        // notifyDataSetChanged redraws every row because no item-level change is known.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        // items.get runs before the try, so a position outside the list throws out of the method
        // instead of reaching Utils.getErrors.
        ModelQuizCategory categoryItem = items.get(position);
        // Any exception below goes to Utils.getErrors and skips every later step of this bind, the
        // click listener included.
        try {
            viewHolder.titleText.setText(categoryItem.title);
            // Example: a count of 25 gives "25 " followed by the question string; only mode 1 puts
            // it on screen.
            String countLabel = categoryItem.count + " " + context.getResources().getString(R.string.question);
            // Clears the holder's earlier request of modes 2 and 3, which takes its bitmap off the
            // card, so a recycled card never gets the earlier category's image.
            Glide.with(context).clear(viewHolder.target);
            if (nbOfGamesPerLine == 1) {
                viewHolder.countText.setVisibility(View.VISIBLE);
                viewHolder.countText.setText(countLabel);
                // Color.parseColor throws on a malformed color string; only the colors are then
                // skipped, so the image, update icon and click listener are still bound.
                try {
                    viewHolder.card.setCardBackgroundColor(Color.parseColor(categoryItem.color_light));
                    viewHolder.titleText.setTextColor(Color.parseColor(categoryItem.color_dark));
                    viewHolder.countText.setTextColor(Color.parseColor(categoryItem.color_dark));
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
                // Mode 1 loads img_new straight into the ImageView, so Glide replaces that view's
                // previous request itself; modes 2 and 3 load image instead. The address joins the
                // admin panel base, the upload/quiz/ folder and the file name.
                Glide.with(context).asBitmap().load(Config.ADMIN_PANEL_URL + "upload/quiz/" + categoryItem.img_new).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.image);
            } else if (nbOfGamesPerLine == 2) {
                // Mode 2 loads into a CustomTarget rather than the ImageView so the bitmap can be
                // read by Palette; the target is kept in the holder for the clear at the next
                // bind.
                viewHolder.target = Glide.with(context).asBitmap().load(Config.ADMIN_PANEL_URL + "upload/quiz/" + categoryItem.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                        viewHolder.image.setImageDrawable(drawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        viewHolder.image.setImageBitmap(resource);
                        // The light vibrant swatch is null when Palette finds no such swatch, which
                        // leads to the resource color fallback.
                        Palette.Swatch swatch = Palette.from(resource).generate().getLightVibrantSwatch();
                        if (swatch != null) {
                            // Palette's body text color is picked to read on the swatch's RGB, so
                            // title and card colors stay a matching pair.
                            viewHolder.card.setCardBackgroundColor(swatch.getRgb());
                            viewHolder.titleText.setTextColor(swatch.getBodyTextColor());
                        } else {
                            viewHolder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_button_inactive));
                            viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                        }
                    }
                });
            } else {
                // Same binding as mode 2, used for every mode other than 1 and 2; only the layout
                // chosen in onCreateViewHolder differs.
                viewHolder.target = Glide.with(context).asBitmap().load(Config.ADMIN_PANEL_URL + "upload/quiz/" + categoryItem.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                        viewHolder.image.setImageDrawable(drawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        viewHolder.image.setImageBitmap(resource);
                        Palette.Swatch swatch = Palette.from(resource).generate().getLightVibrantSwatch();
                        if (swatch != null) {
                            viewHolder.card.setCardBackgroundColor(swatch.getRgb());
                            viewHolder.titleText.setTextColor(swatch.getBodyTextColor());
                        } else {
                            viewHolder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_button_inactive));
                            viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                        }
                    }
                });
            }
            // Only active values 0 and 1 change the update icon; any other value leaves the
            // visibility the recycled view last had.
            if (categoryItem.active == 0) {
                viewHolder.updateIcon.setVisibility(View.GONE);
            }
            if (categoryItem.active == 1) {
                viewHolder.updateIcon.setVisibility(View.VISIBLE);
            }
            // The lambda captures this bind's categoryItem, and rebinding replaces the listener,
            // so a recycled card reports its new category.
            viewHolder.card.setOnClickListener(v -> {
                try {
                    // If the listener throws, the catch skips the lines below and the card stays
                    // clickable.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(categoryItem);
                    }
                    //make card unclickable
                    viewHolder.card.setClickable(false);
                    //postDelayed to set it back clickable after 1 second
                    v.postDelayed(() -> viewHolder.card.setClickable(true), 1000);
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v;
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        // viewType is not used; the mode alone picks the layout, and any value other than 1 or 2,
        // such as 0 or 3, gets the horizontal one.
        if (nbOfGamesPerLine == 1) {
            v = mInflater.inflate(R.layout.item_category_quiz, viewGroup, false);
        } else if (nbOfGamesPerLine == 2) {
            v = mInflater.inflate(R.layout.item_category_vertical, viewGroup, false);
        } else {
            v = mInflater.inflate(R.layout.item_category_horizontal, viewGroup, false);
        }
        return new ViewHolder(v);
    }

    // Interface for item click listeners
    public interface OnItemClickListener {
        /**
         * Receives the tapped card's category.
         */
        void onItemClick(ModelQuizCategory item);
    }

    /**
     * Looks up the card's views once per inflated layout; binding uses titleText, image,
     * updateIcon and card in every mode and countText only in mode 1.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView titleText;
        final TextView countText;
        final ImageView image;
        final ImageView updateIcon;
        final CardView card;
        /**
         * Assigned only in modes 2 and 3 and left null in mode 1; it outlives the bind so the next
         * bind of this holder can clear it.
         */
        CustomTarget<Bitmap> target;

        ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            countText = itemView.findViewById(R.id.tv_count);
            image = itemView.findViewById(R.id.iv_image);
            updateIcon = itemView.findViewById(R.id.iv_update);
            card = itemView.findViewById(R.id.cv_card);
        }
    }
}
