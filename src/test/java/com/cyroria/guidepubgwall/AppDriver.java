package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import datahost.DataHost;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric with the data host's stand-in serving, and drives it as a person
 * would: starts it, opens a tab, taps a row, follows the screen that the tap starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppDriver {

    /**
     * Read when the test instance is made, so stopDataHost can restore the locale that tests
     * change.
     */
    private final Locale locale = Locale.getDefault();
    private DataHost host;

    @Before
    public void startDataHost() throws IOException {
        host = DataHost.start();
    }

    /** Serves the data from another root instead of the stand-in's own. */
    void serveFrom(Path root) throws IOException {
        // The running host is closed before the new one starts.
        host.close();
        host = DataHost.start(root);
    }

    @After
    public void stopDataHost() {
        host.close();
        Locale.setDefault(locale);
    }

    /** Starts the app as a launcher does, with the Intent that its manifest answers. */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
    }

    static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        // Null if no activity answers the launcher Intent; MainActivityTest checks that it
        // resolves to MainActivity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Runs the main looper, with the clock moving, until done holds or ten seconds pass; the caller checks which. */
    static void idleUntil(BooleanSupplier done) {
        // The limit is wall-clock time, because network answers come from other threads in real
        // time.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Moves the looper clock 20 ms on and runs what falls due, delayed messages included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // A short real pause lets the network threads deliver before the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Always runs, even when done held from the start, so work posted by the last step runs
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Selects a tab and waits until its list shows the given number of rows. */
    static RecyclerView openTab(MainActivity activity, int tab, int rows) {
        TabLayout tabLayout = activity.findViewById(R.id.tablayout);
        tabLayout.getTabAt(tab).select();
        View page = page(activity, tab);
        RecyclerView list = page.findViewById(R.id.recyclerview_id);
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() >= rows);
        // The adapter count and the laid-out children must both equal rows, so an extra row also
        // fails.
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(rows, list.getChildCount());
        return list;
    }

    static View page(MainActivity activity, int tab) {
        idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab) != null);
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab).requireView();
    }

    /** Waits until the view shows an image of the given colour, as the data host's placeholders are. */
    static void idleUntilShows(ImageView view, int color) {
        // Only pixel (0, 0) is read, so a placeholder must be one colour throughout.
        BooleanSupplier shows = () -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == color;
        idleUntil(shows);
        assertTrue("shows " + Integer.toHexString(color), shows.getAsBoolean());
    }

    /** Waits until the view shows the given text, as the translator's answer arrives later. */
    static void idleUntilText(View view, String expected) {
        idleUntil(() -> expected.equals(text(view)));
        assertEquals(expected, text(view));
    }

    /** The colour of a bar's progress layer, as progresoverde and progresorojo draw it. */
    static int barColour(View bar) {
        // Throws ClassCastException unless the bar draws a layer list with a clipped gradient
        // under android.R.id.progress.
        LayerDrawable layers = (LayerDrawable) ((ProgressBar) bar).getProgressDrawable();
        ClipDrawable progress = (ClipDrawable) layers.findDrawableByLayerId(android.R.id.progress);
        return ((GradientDrawable) progress.getDrawable()).getColor().getDefaultColor();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * As a fast scroll does, binds the list's first row afresh and, before its translation
     * arrives, scrolls that row out and its holder back in as the last row; returns each text that
     * the holder's views then show, until the first of them shows the given one.
     */
    static List<String> textsOfARecycledRow(RecyclerView list, String last, int... viewIds) {
        // With no view cache, a row scrolled out goes straight to the pool, and its holder can
        // come back at another position.
        list.setItemViewCacheSize(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        int height = holder.itemView.getHeight();
        // Rebinds every row, so row 0 sends a fresh translation request.
        list.getAdapter().notifyDataSetChanged();
        // One row's height, so only one holder is attached at a time.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + height);
        // Leaves the holder scrolled out next as the one to be reused.
        list.getRecycledViewPool().clear();
        List<String> shown = new ArrayList<>();
        // Watchers are added after the rebind, so only texts set once the holder is reused are
        // recorded.
        for (int id : viewIds) {
            ((TextView) holder.itemView.findViewById(id)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    shown.add(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // Two rows down; the assertion then checks that the holder that showed row 0 now shows the
        // last row.
        list.scrollBy(0, height);
        list.scrollBy(0, height);
        assertEquals(list.getAdapter().getItemCount() - 1, holder.getAdapterPosition());
        // Waits for the last row's own translation; a late answer for row 0 would show up in the
        // recorded texts.
        idleUntilText(holder.itemView.findViewById(viewIds[0]), last);
        return shown;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the activity that the given one asked for, with the Intent it sent. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the Intent it returns, so each call sees the next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
