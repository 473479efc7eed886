/*
 * Runs MainActivity under Robolectric against the bundled data and checks what the list shows. The
 * tests cover the card labels for items and for categories, narrowing the list by tapping a
 * category, the grid/list toggle surviving a fresh activity, and a tapped wallpaper opening in
 * SingleActivity.
 */
package com.bellador.wallpaper842;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.squareup.picasso.PicassoProvider;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // Registers Picasso's provider before any activity that calls Picasso.get() is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private View content(Activity shown) {
        // Advancing the main looper by 300 ms lets posted layout and image work finish before the
        // views are read.
        shadowOf(shown.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The first child of the content frame is the view given to setContentView.
        return ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
    }

    private RecyclerView list() {
        return (RecyclerView) content(activity);
    }

    // Each card's label, "-" where hidden.
    private String labels() {
        String labels = "";
        RecyclerView view = list();
        for (int i = 0; i < view.getChildCount(); i++) {
            TextView label = view.getChildAt(i).findViewById(R.id.item_category);
            // For example, four hidden labels give "Nature- City- Nature- City- ".
            labels += label.getText() + (label.isShown() ? " " : "- ");
        }
        return labels;
    }

    @Test
    public void showsEveryWallpaperUnlabelled() {
        assertEquals("Nature- City- Nature- City- ", labels());
    }

    @Test
    public void categoriesAreLabelledAndATapShowsOne() {
        shadowOf(activity).clickMenuItem(1);
        assertEquals("Nature City ", labels());
        // Child 1 is the City card, and tapping it narrows the list to the two City wallpapers.
        list().getChildAt(1).performClick();
        assertEquals("City- City- ", labels());
        shadowOf(activity).clickMenuItem(0);
        assertEquals("Nature- City- Nature- City- ", labels());
    }

    @Test
    public void gridListIsSwitchedAndKept() {
        shadowOf(activity).clickMenuItem(2);
        // The toggle saved layout 1, and start() builds a new activity that must read that value
        // back and show a list.
        start();
        // List cards are 120dp high, one to a row; grid cards 200dp, two to a row.
        assertEquals(120, list().getChildAt(1).getTop());
        shadowOf(activity).clickMenuItem(2);
        // Back in grid mode, child 2 starts the second row, one 200dp card down.
        assertEquals(200, list().getChildAt(2).getTop());
    }

    @Test
    public void aTapOnAWallpaperShowsIt() {
        list().getChildAt(2).performClick();
        // The intent started by the tap is handed to a new SingleActivity so that its loaded image
        // can be checked.
        ImageView image = (ImageView) content(Robolectric.buildActivity(SingleActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get());
        // Compares the top-left pixel of the loaded bitmap with a fixed color.
        assertEquals(0xFF0288D1, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
