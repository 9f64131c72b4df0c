/*
 * Checks the main dish list and its analytics report with Robolectric. The first test walks all 32
 * rows, matching each one's background to its category colour in order and spot-checking titles,
 * text and images; the second grants network permissions, turns on the GAv4 log tag and polls the
 * log for a MainActivity screen-view hit. The row helper is public, and the other tests bind rows
 * with it.
 */
package com.lanvanor.menu.japones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lanvanor.menu.japones.adapters.FoodListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Binds row {@code position} of a dish list the way the RecyclerView does. */
    public static FoodListAdapter.ViewHolder row(RecyclerView list, int position) {
        FoodListAdapter adapter = (FoodListAdapter) list.getAdapter();
        // Each call makes a fresh holder for view type 0 and binds it, with no layout pass, so
        // positions off the screen work too.
        FoodListAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void launchListsEveryDishByCategoryOnItsColour() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView lstFood = (RecyclerView) activity.findViewById(R.id.lstFood);

        int[] colours = {R.color.category_sushi, R.color.category_sashimi, R.color.category_niguiri,
                R.color.category_temaki, R.color.category_hot_meals, R.color.category_drink};
        // Blocks follow each other: sushi 0–8, sashimi 9–12, niguiri 13–15, temaki 16–18, hot
        // meals 19–27, drinks 28–31, summing to 32.
        int[] counts = {9, 4, 3, 3, 9, 4};
        assertEquals(32, lstFood.getAdapter().getItemCount());
        int position = 0;
        for (int c = 0; c < colours.length; c++) {
            // position advances once per row across both loops, so each colour covers only its own
            // block.
            for (int i = 0; i < counts[c]; i++, position++) {
                ColorDrawable background = (ColorDrawable) row(lstFood, position).description.getBackground();
                assertEquals("row " + position, activity.getResources().getColor(colours[c]), background.getColor());
            }
        }
        FoodListAdapter.ViewHolder first = row(lstFood, 0);
        assertEquals("Filadélfia", first.title.getText().toString());
        assertEquals(activity.getString(R.string.food_filadelfia_desc), first.description.getText().toString());
        assertEquals(R.drawable.filadelfia, shadowOf(first.image.getDrawable()).getCreatedFromResId());
        // Row 1 is a second sushi dish with its own picture.
        assertEquals(R.drawable.hot_filadelfia, shadowOf(row(lstFood, 1).image.getDrawable()).getCreatedFromResId());
        assertEquals("Saquê Ginjo", row(lstFood, 31).title.getText().toString());
    }

    @Test
    public void openingAScreenSendsItsScreenView() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // VERBOSE lets the client's GAv4 logs reach ShadowLog so the hit text can be searched.
        ShadowLog.setLoggable("GAv4", Log.VERBOSE);

        Robolectric.buildActivity(MainActivity.class).setup();

        // The analytics client logs the hit from its own thread: wait for it, 10 s at most.
        for (int wait = 0; wait < 100; wait++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
                // In the logged hit, cd carries the screen name and t the hit type.
                if (item.msg.contains("cd=MainActivity") && item.msg.contains("t=screenview")) {
                    return;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no screen view hit for MainActivity: " + ShadowLog.getLogsForTag("GAv4"));
    }
}
