// Stand-in for the auto image slider library class of the same name, which no reachable Maven
// repository serves. A small working replacement with only the members this app calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows one page of its adapter at a time. Once startAutoCycle is called it moves to the next page
 * every scroll time, from the last page back to the first, while it is attached to a window.
 */
public class SliderView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                currentPosition = (currentPosition + 1) % adapter.getCount();
                showCurrentPage();
            }
            handler.postDelayed(this, scrollTimeInMillis);
        }
    };
    private SliderViewAdapter<?> adapter;
    private int currentPosition = 0;
    private int scrollTimeInMillis = 2000;
    private boolean autoCycle = false;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the adapter's first page, and again the current one whenever the adapter reports a
     * change.
     */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        currentPosition = 0;
        adapter.setOnDataSetChanged(this::showCurrentPage);
        showCurrentPage();
    }

    /**
     * This stand-in draws no page indicator, so the type has no effect.
     */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    /**
     * Time each page stays before the next; used from the next page change on.
     */
    public void setScrollTimeInMillis(int time) {
        scrollTimeInMillis = time;
    }

    public void startAutoCycle() {
        autoCycle = true;
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, scrollTimeInMillis);
    }

    /**
     * Replaces the shown page with a freshly bound one. A position past the end after the data
     * shrank starts over at the first page; no page is shown while the adapter is empty.
     */
    private void showCurrentPage() {
        removeAllViews();
        int count = adapter.getCount();
        if (count == 0) {
            return;
        }
        if (currentPosition >= count) {
            currentPosition = 0;
        }
        addView(adapter.createPage(this, currentPosition));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle) {
            handler.removeCallbacks(nextPage);
            handler.postDelayed(nextPage, scrollTimeInMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the cycle so a removed slider does not keep running and holding its pages.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
