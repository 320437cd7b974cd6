/*
 * Fills the pages of an auto image slider with slider entries, each page showing two name fields,
 * an image from the admin panel's upload/slider/ folder and text and button colors parsed from the
 * entry's strings. Every page, whatever its entry, opens ActivityQuizCategory when its card is
 * tapped and then ignores taps for one second.
 */
package com.zenvinia.upgkhindi.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.activities.ActivityQuizCategory;
import com.zenvinia.upgkhindi.databinding.ItemSliderBinding;
import com.zenvinia.upgkhindi.models.ModelSlider;
import com.zenvinia.upgkhindi.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class AdapterHomeSlider extends SliderViewAdapter<AdapterHomeSlider.SliderViewHolder> {

    private final Context context;
    /**
     * Replaced by setData and held without copying; getCount reads its size, so it must not be
     * null.
     */
    private List<ModelSlider> items;

    public AdapterHomeSlider(List<ModelSlider> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void setData(List<ModelSlider> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        // items.get runs outside the try, so a bad position is not passed to Utils.getErrors.
        ModelSlider sliderItem = items.get(position);
        try {

            viewHolder.binding.tvSubtitle.setText(sliderItem.slider_name);
            // tvTitle gets slider_name_sort while tvSubtitle gets slider_name.
            viewHolder.binding.tvTitle.setText(sliderItem.slider_name_sort);
            // The image comes from slider_img_sort; loading into the ImageView lets Glide replace
            // any request a recycled page left on that view.
            Glide.with(context).load(Config.ADMIN_PANEL_URL + "upload/slider/" + sliderItem.slider_img_sort).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.binding.imgSlider);
            // Color.parseColor throws on a malformed slider_text or slider_color. Only the
            // remaining styling is then skipped, so the page still gets its click listener.
            try {
                viewHolder.binding.tvTitle.setTextColor(Color.parseColor(sliderItem.slider_text));
                viewHolder.binding.tvSubtitle.setTextColor(Color.parseColor(sliderItem.slider_text));
                // SRC_IN paints slider_color over the background drawable only where it is opaque,
                // so the button's shape is kept and only its color changes.
                viewHolder.binding.tvLearnMore.getBackground().setColorFilter(Color.parseColor(sliderItem.slider_color), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                Utils.getErrors(e);
            }

            // The listener does not use the entry, so every page opens the same screen.
            viewHolder.binding.cvCard.setOnClickListener(view -> {
                try {
                    // If startActivity throws, the catch skips the disabling below and the card
                    // stays clickable.
                    context.startActivity(new Intent(context, ActivityQuizCategory.class));
                    //make button unclickable
                    viewHolder.binding.cvCard.setClickable(false);
                    //postDelayed to set it back clickable after 1 second
                    view.postDelayed(() -> viewHolder.binding.cvCard.setClickable(true), 1000);
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemSliderBinding binding = ItemSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SliderViewHolder(binding);
    }

    public static class SliderViewHolder extends SliderViewAdapter.ViewHolder {

        /**
         * Generated view binding for the slide layout, giving typed access to its views.
         */
        public final ItemSliderBinding binding;

        public SliderViewHolder(ItemSliderBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
