package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;

import org.robolectric.Robolectric;


/** Moving through the screens as a user does, for the job tests of this package. */
final class Screens {

    private Screens() {
    }

    /** The activity the given one starts next, once any interstitial in between has closed. */
    static Intent next(Activity from) {
        idleUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Scrolls the list to the row at position and waits until it is laid out. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Waits for the first page of 25, scrolls to its end and waits for the rest (30); at the end of
     * all 30, scrolling asks for no further page.
     */
    static void loadBothPages(RecyclerView list) {
        idleUntil("page 1", () -> list.getAdapter().getItemCount() == 25);
        list.scrollToPosition(24);
        idleUntil("page 2", () -> list.getAdapter().getItemCount() == 30);
        row(list, 29);
        assertEquals(30, list.getAdapter().getItemCount());
    }

    /** MainActivity as the launcher leaves it, on Home once its lists have rows. */
    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil("the home lists", () -> count(main, R.id.rc_english) > 0 && count(main, R.id.rc_hindi) > 0);
        return main;
    }

    /**
     * Binds a new card to the item at from and waits for its image, then binds the same card to the
     * item at to, as a list does with a card it recycles; returns the card's image view.
     */
    static <H extends RecyclerView.ViewHolder> ImageView rebound(RecyclerView.Adapter<H> adapter, RecyclerView list, int image, int from, int to) {
        H card = adapter.createViewHolder(list, adapter.getItemViewType(from));
        adapter.bindViewHolder(card, from);
        ImageView view = card.itemView.findViewById(image);
        idleUntil("the first item's image", () -> view.getDrawable() != null);
        adapter.bindViewHolder(card, to);
        return view;
    }

    /** Taps the card of the row at position. */
    static void tapCard(RecyclerView list, int position) {
        row(list, position).itemView.findViewById(R.id.cv_card).performClick();
    }

    private static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list == null ? 0 : list.getChildCount();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
