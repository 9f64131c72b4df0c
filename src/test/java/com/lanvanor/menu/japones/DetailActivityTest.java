/*
 * Opens MainActivity, taps a dish row, takes the start request the tap recorded and builds
 * DetailActivity from it, then checks title, category colour, label and icon, status bar colour
 * and summary text. The up item must finish the detail screen. Row 0 is tapped on its image and
 * row 27 on its description, covering the sushi and hot-meal categories.
 */
package com.lanvanor.menu.japones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvanor.menu.japones.adapters.FoodListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void tappingADishOpensItsDetailInItsCategoryColours() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView lstFood = (RecyclerView) main.findViewById(R.id.lstFood);

        // MainActivityTest's counts 9, 4, 3, 3 fill positions 0 to 18, so position 27 is the last
        // of the nine hot meals at 19 to 27.
        FoodListAdapter.ViewHolder filadelfia = MainActivityTest.row(lstFood, 0);
        filadelfia.image.performClick();
        // The click only records the intent; open builds the activity from it.
        DetailActivity detail = open(shadowOf(main).getNextStartedActivity());
        assertDetail(detail, "Filadélfia", "Uramaki", R.color.category_sushi, R.color.statusbar_category_sushi, R.drawable.branco_sushi);
        assertEquals("Filadélfia\n    Salmão fresco, cream cheese e arroz, com gergelim por fora.", summary(detail));

        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());

        FoodListAdapter.ViewHolder yakisoba = MainActivityTest.row(lstFood, 27);
        yakisoba.description.performClick();
        detail = open(shadowOf(main).getNextStartedActivity());
        assertDetail(detail, "Yakisoba", "Pratos quentes", R.color.category_hot_meals, R.color.statusbar_category_hot_meals, R.drawable.branco_prato_quente);
    }

    private static DetailActivity open(Intent intent) {
        // Fails at once if the tap started some other screen.
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static String summary(DetailActivity detail) {
        LinearLayout lstContent = (LinearLayout) detail.findViewById(R.id.lstContent);
        // The summary is the lone child of lstContent; a second child fails the test.
        assertEquals(1, lstContent.getChildCount());
        return ((TextView) lstContent.getChildAt(0)).getText().toString();
    }

    private static void assertDetail(DetailActivity detail, String title, String category, int colour, int statusBar, int icon) {
        int categoryColour = detail.getResources().getColor(colour);
        CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) detail.findViewById(R.id.collapse_toolbar);
        assertEquals(title, toolbar.getTitle().toString());
        // The scrim is see-through while the toolbar is expanded: compare its colour without alpha.
        assertEquals(categoryColour, 0xFF000000 | ((ColorDrawable) toolbar.getContentScrim()).getColor());
        assertEquals(categoryColour, ((ColorDrawable) detail.findViewById(R.id.vCategoryBox).getBackground()).getColor());
        assertEquals(category, ((TextView) detail.findViewById(R.id.txtCategory)).getText().toString());
        // getCreatedFromResId is Robolectric's record of the resource a drawable came from, so the
        // icon is compared by id.
        assertEquals(icon, shadowOf(((ImageView) detail.findViewById(R.id.imgCategory)).getDrawable()).getCreatedFromResId());
        assertEquals(detail.getResources().getColor(statusBar), detail.getWindow().getStatusBarColor());
        // Each summary opens with the title, a newline and four spaces, as the full Filadélfia
        // text shows.
        assertTrue(summary(detail).startsWith(title + "\n    "));
    }
}
