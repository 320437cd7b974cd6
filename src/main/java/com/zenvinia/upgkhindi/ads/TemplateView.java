package com.zenvinia.upgkhindi.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.databinding.NativeMediumAdsBinding;
import com.zenvinia.upgkhindi.databinding.NativeSmallAdsBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a native ad in the small or medium template, chosen in XML with app:gnt_template_type
 * (@layout/native_small_ads or @layout/native_medium_ads; medium when unset). The template is
 * inflated into this view once, in the constructor.
 */
public class TemplateView extends FrameLayout {

    private NativeAdView nativeAdView;
    private TextView primaryView;
    private TextView secondaryView;
    /**
     * Only the medium template has a body; it stays null for the small one.
     */
    private TextView bodyView;
    private RatingBar ratingBar;
    private Button callToActionView;
    private ImageView iconView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        int templateType;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TemplateView, 0, 0);
        try {
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.native_medium_ads);
        } finally {
            attributes.recycle();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        if (templateType == R.layout.native_small_ads) {
            NativeSmallAdsBinding binding = NativeSmallAdsBinding.inflate(inflater, this);
            nativeAdView = binding.nativeAdView;
            primaryView = binding.primary;
            secondaryView = binding.secondary;
            ratingBar = binding.ratingBar;
            callToActionView = binding.cta;
            iconView = binding.icon;
        } else {
            NativeMediumAdsBinding binding = NativeMediumAdsBinding.inflate(inflater, this);
            nativeAdView = binding.nativeAdView;
            primaryView = binding.primary;
            secondaryView = binding.secondary;
            bodyView = binding.body;
            ratingBar = binding.ratingBar;
            callToActionView = binding.cta;
            iconView = binding.icon;
            nativeAdView.setMediaView(binding.mediaView);
        }
    }

    /**
     * NativeTemplateStyle has no options yet, so there is nothing to apply and the template keeps
     * the look its layout gives it.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Fills the template from the ad and registers its views with the NativeAdView. The second
     * line shows the body in the small template and the advertiser in the medium one, which has
     * its own body view. The rating bar and icon are hidden when the ad has none.
     */
    public void setNativeAd(@NonNull NativeAd nativeAd) {
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setIconView(iconView);

        primaryView.setText(headline);
        callToActionView.setText(callToAction);

        if (bodyView != null) {
            nativeAdView.setBodyView(bodyView);
            bodyView.setText(body);
            nativeAdView.setAdvertiserView(secondaryView);
            secondaryView.setText(nativeAd.getAdvertiser());
        } else {
            nativeAdView.setBodyView(secondaryView);
            secondaryView.setText(body);
        }

        if (starRating != null && starRating > 0) {
            nativeAdView.setStarRatingView(ratingBar);
            ratingBar.setRating(starRating.floatValue());
            ratingBar.setVisibility(View.VISIBLE);
        } else {
            ratingBar.setVisibility(View.GONE);
        }

        Drawable iconDrawable = icon != null ? icon.getDrawable() : null;
        if (iconDrawable != null) {
            iconView.setImageDrawable(iconDrawable);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }

        nativeAdView.setNativeAd(nativeAd);
    }

}
