/*
 * Drives the filter screen with Robolectric. The first test reaches it from MainActivity's
 * floating button, unchecks two categories, applies, and checks that MainActivity returns with
 * fewer dishes and that a new filter screen shows the saved boxes; the second unchecks all six and
 * expects a warning dialog, no save, and the full list after back.
 */
package com.lanvanor.menu.japones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    private static FilterActivity openFilter(Intent intent) {
        assertEquals(FilterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
    }

    private static CheckBox check(FilterActivity filter, int position) {
        ListView lstFilter = (ListView) filter.findViewById(R.id.lstFilter);
        // Passing a null convertView inflates a new row each call, yet its CheckBox is bound to
        // the adapter's entity, so clicking it toggles that entity though the view is never shown.
        return (CheckBox) lstFilter.getAdapter().getView(position, null, lstFilter).findViewById(R.id.chkMenu);
    }

    private static int dishesShown(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return ((RecyclerView) main.findViewById(R.id.lstFood)).getAdapter().getItemCount();
    }

    @Test
    public void applyKeepsOnlyTheCheckedCategories() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fabicon).performClick();
        // Runs anything the tap posted to the paused main looper within one second before the
        // finish is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.isFinishing());
        FilterActivity filter = openFilter(shadowOf(main).getNextStartedActivity());

        ListView lstFilter = (ListView) filter.findViewById(R.id.lstFilter);
        assertEquals(6, lstFilter.getAdapter().getCount());
        assertEquals("Sushi", ((TextView) lstFilter.getAdapter().getView(0, null, lstFilter).findViewById(R.id.txtMenu)).getText().toString());
        for (int position = 0; position < 6; position++) {
            assertTrue(check(filter, position).isChecked());
        }
        // Unchecking positions 0 and 5 drops sushi's 9 dishes and the 4 drinks: 32 − 13 = 19, the
        // count checked below.
        check(filter, 0).performClick();
        check(filter, 5).performClick();
        shadowOf(filter).clickMenuItem(R.id.action_apply);

        assertTrue(filter.isFinishing());
        assertEquals(19, dishesShown(shadowOf(filter).getNextStartedActivity()));
        // A new filter screen loads the stored choices, so its boxes show what apply saved.
        FilterActivity again = openFilter(new Intent(filter, FilterActivity.class));
        assertFalse(check(again, 0).isChecked());
        assertTrue(check(again, 1).isChecked());
        assertFalse(check(again, 5).isChecked());
    }

    @Test
    public void applyWithNoneCheckedWarnsAndSavesNothing() {
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        for (int position = 0; position < 6; position++) {
            check(filter, position).performClick();
        }
        shadowOf(filter).clickMenuItem(R.id.action_apply);

        // The screen stays open behind the dialog.
        assertFalse(filter.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(filter.getString(R.string.no_filter_selected),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        filter.onBackPressed();
        assertTrue(filter.isFinishing());
        // All 32 dishes show no category was saved as unchecked.
        assertEquals(32, dishesShown(shadowOf(filter).getNextStartedActivity()));
    }
}
