/*
 * Robolectric tests that save cards through SQliteFunction, launch MainActivity, and check both
 * the grid and the full-screen view. Each card's image width marks which card it is, so a width
 * read back from an ImageView tells which card is shown. start must run after the cards are saved,
 * because the activity reads the table only in onCreate.
 */
package com.cyvetor.visitingcardcollection.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvetor.visitingcardcollection.adapter.CardList_Adapter;
import com.cyvetor.visitingcardcollection.sqlite.SQliteFunction;
import com.cyvetor.visitingcardcollection.sqlite.model.CardModel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private RecyclerView grid;

    // The card's image is width x 3 pixels; its file is missing when width is 0.
    private static void saveCard(String name, int width) throws IOException {
        // Stored in the test application's files directory, and that full path is what the card
        // row records.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        if (width > 0) {
            // The height is fixed at 3, and only the width serves as the card's marker.
            ImageIO.write(new BufferedImage(width, 3, BufferedImage.TYPE_INT_RGB), "png", file);
        }
        CardModel card = new CardModel();
        card.image_path = file.getPath();
        SQliteFunction sqliteFunction = new SQliteFunction(RuntimeEnvironment.getApplication(), SQliteFunction.WRITE);
        sqliteFunction.insertCard(card);
        sqliteFunction.close();
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The RecyclerView is the content view's first child because MainActivity passes it
        // straight to setContentView.
        grid = (RecyclerView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Idling runs the work posted to the main looper, so the grid's items exist before the
        // tests look them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View item(int position) {
        // findViewHolderForAdapterPosition gives null for a position that has no view, and this
        // line would then throw.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int shownWidth(View view) {
        // Throws if the view holds no BitmapDrawable, so it is used only on cards whose file
        // exists.
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth();
    }

    // Returns the width of the image that the full-screen card shows.
    private int tapAndOpen(int position) {
        item(position).performClick();
        // The click must have started FullScreen_Card; the test then builds that activity itself
        // from the recorded intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreen_Card.class.getName(), next.getComponent().getClassName());
        FullScreen_Card full = Robolectric.buildActivity(FullScreen_Card.class, next).setup().get();
        return shownWidth(((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void startShowsSavedCardsAndTapOpensTheTappedOneBehindAnAd() throws IOException {
        saveCard("a.png", 7);
        saveCard("b.png", 9);
        saveCard("missing.png", 0);
        start();
        // The card with no file still takes a cell: three children for only two images.
        assertEquals(3, grid.getChildCount());
        assertEquals(7, shownWidth(item(0)));
        assertEquals(9, shownWidth(item(1)));
        // Tapping position 1 must show the 9-pixel image, the second card saved.
        assertEquals(9, tapAndOpen(1));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling again runs the callbacks posted after the tap, and the test expects something
        // logged under the Close tag by then.
        assertFalse(ShadowLog.getLogsForTag("Close").isEmpty());
    }

    @Test
    public void deleteRebindsTheRemainingCardToItsNewPosition() throws IOException {
        saveCard("a.png", 7);
        saveCard("b.png", 9);
        start();
        ((CardList_Adapter) grid.getAdapter()).delete(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getChildCount());
        // After position 0 is removed, position 0 must open card b (width 9), not the deleted card
        // a.
        assertEquals(9, tapAndOpen(0));
    }
}
