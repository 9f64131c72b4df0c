/*
 * Tests search with Robolectric. The first saves a filter, checks the blur layer shown while the
 * search view is open, then hands search intents straight to SearchResultsActivity; the second
 * queries the suggestion provider through the content resolver and replays a picked suggestion's
 * data as a view intent. The results helper binds every row and returns the titles in list order.
 */
package com.lanvanor.menu.japones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvanor.menu.japones.entities.MenuItemEntity;
import com.lanvanor.menu.japones.factories.MenuFactory;
import com.lanvanor.menu.japones.managers.FilterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static List<String> results(Intent intent) {
        // The intents carry no target, so the helper sets the class on the caller's intent before
        // building.
        intent.setClassName("com.lanvanor.menu.japones", SearchResultsActivity.class.getName());
        SearchResultsActivity activity = Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
        RecyclerView lstResults = (RecyclerView) activity.findViewById(R.id.lstResults);
        List<String> titles = new ArrayList<>();
        for (int position = 0; position < lstResults.getAdapter().getItemCount(); position++) {
            titles.add(MainActivityTest.row(lstResults, position).title.getText().toString());
        }
        return titles;
    }

    @Test
    public void searchDimsTheListAndFindsTitlesInEveryCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A saved filter hides sashimi; the search ignores it.
        List<MenuItemEntity> options = MenuFactory.build(main);
        // Loading the saved state first means only index 1 changes when the list is saved back.
        new FilterManager(main).loadFilters(options);
        options.get(1).setIsChecked(false);
        new FilterManager(main).saveFilters(options);

        // Runs queued main-looper work before the search item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        View blurLayer = main.findViewById(R.id.blurLayer);
        main.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, blurLayer.getVisibility());
        blurLayer.performClick();
        // The collapse listener ran after the tap's GONE.
        assertEquals(View.INVISIBLE, blurLayer.getVisibility());

        // What the SearchView sends on submit (Robolectric gives it no SearchableInfo to send it with).
        Intent submit = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "SALM");
        // SALM finds Salmão whatever the case, and Sashimi de Salmão shows the saved filter has no
        // effect.
        assertEquals(List.of("Sashimi de Salmão", "Nigiri de Salmão", "Robata de Salmão"), results(submit));
        // No match gives an empty list.
        assertEquals(List.of(), results(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "pizza")));
    }

    @Test
    public void suggestionsComeFromTheDictionaryAndAPickedOneIsSearched() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The typed text is appended to this uri as its last segment, which the provider reads.
        Uri suggest = Uri.parse("content://com.lanvanor.menu.japones.suggestions/" + SearchManager.SUGGEST_URI_PATH_QUERY);
        Cursor cursor = main.getContentResolver().query(Uri.withAppendedPath(suggest, "Lagost"), null, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Lagosta", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        String data = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA));
        // 8 is the word's index, which SearchResultsActivity parses to get the word back.
        assertEquals("8", data);
        // No match gives an empty cursor, not null.
        assertEquals(0, main.getContentResolver().query(Uri.withAppendedPath(suggest, "pizza"), null, null, null, null).getCount());

        // What the SearchView sends when a suggestion is picked (searchable.xml's intent action).
        assertEquals(List.of("Robata de Lagosta"), results(new Intent(Intent.ACTION_VIEW, Uri.parse(data))));
    }
}
