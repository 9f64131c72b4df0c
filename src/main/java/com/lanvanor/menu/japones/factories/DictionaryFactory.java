/*
 * Loads a word list from string resources whose names carry an increasing numeric suffix, and
 * serves it to search suggestions. search and getWord each rebuild the whole list with build and
 * use a word's position in it as its id. The position that search puts in the intent data is
 * therefore the index getWord expects.
 */
package com.lanvanor.menu.japones.factories;

import android.app.SearchManager;
import android.content.Context;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

import com.lanvanor.menu.japones.R;
import com.lanvanor.menu.japones.helpers.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class DictionaryFactory {

  public static List<String> build(Context context) {
    List<String> dictionary = new ArrayList<>();
    String pkg = context.getPackageName();
    int i = 1;
    boolean loop = true;
    while (loop) {
      // Stops at the first missing or empty entry: if suffixes 1 to 5 exist and 6 does not, suffix
      // 7 onward is never read.
      String word = StringHelper.getStringFromName(context, pkg, "dictinonary_" + i);
      if (word != null && !word.equals("")) {
        dictionary.add(word);
      } else {
        loop = false;
      }
      i++;
    }
    return dictionary;
  }

  public static MatrixCursor search(Context context, String query) {
    List<String> dictionary = DictionaryFactory.build(context);
    MatrixCursor cursor = new MatrixCursor(new String[] {
        BaseColumns._ID,
        SearchManager.SUGGEST_COLUMN_INTENT_DATA,
        SearchManager.SUGGEST_COLUMN_TEXT_1,
        SearchManager.SUGGEST_COLUMN_ICON_1
    });
    int i = 0;
    for (String str : dictionary) {
      // Case-sensitive substring test; an empty query matches every word.
      if (str.contains(query)) {
        // _ID and intent data both carry the list position i, which counts every word, not just
        // matches. So matches at positions 0 and 3 give ids 0 and 3.
        cursor.addRow(new Object[] { i, i + "", str, R.drawable.ic_search_white_18dp });
      }
      i++;
    }
    return cursor;
  }

  public static String getWord(Context context, int index) {
    List<String> dictionary = DictionaryFactory.build(context);
    // An index past the end yields an empty string rather than throwing.
    return (index < dictionary.size()) ? dictionary.get(index) : "";
  }
}
