/*
 * Checks MainActivity's category grid and options menu under Robolectric, with no network
 * involved. The grid must hold twelve items with the first labeled Abstract. Clicking that item's
 * image must start CatagoryDisplay with title and id extras, and the single Purchases menu item
 * must start PurchasesActivity.
 */
package com.belvonor.stockphotos;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvonor.stockphotos.Activities.CatagoryDisplay;
import com.belvonor.stockphotos.Activities.MainActivity;
import com.belvonor.stockphotos.Activities.PurchasesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTwelveCategoriesAndOpensAlbumAndPurchases() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs pending main-thread work so the grid lays out its children before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(12, grid.getAdapter().getItemCount());
        View first = grid.getChildAt(0);
        assertEquals("Abstract", ((TextView) first.findViewById(R.id.tv_catagories)).getText().toString());

        // The click goes to the image inside the cell, where the adapter's listener is expected.
        first.findViewById(R.id.iv_catagories).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatagoryDisplay.class.getName(), album.getComponent().getClassName());
        assertEquals("Abstract", album.getStringExtra("title"));
        // The first category maps to album id 4, the same album JobsTest serves.
        assertEquals("4", album.getStringExtra("id"));

        // RoboMenu lets the test call the menu callbacks directly and read back the added item.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Purchases", menu.getItem(0).getTitle().toString());
        activity.onOptionsItemSelected(menu.getItem(0));
        assertEquals(PurchasesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
