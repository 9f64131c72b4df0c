/*
 * Serves only reads: query passes the uri's last segment to DictionaryFactory.search and returns
 * that cursor as is, while the write methods change nothing and report zero rows or no uri.
 */
package com.lanvanor.menu.japones;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.lanvanor.menu.japones.factories.DictionaryFactory;

/**
 * Answers the SearchView's suggestion queries (res/xml/searchable.xml names its authority). The
 * typed text is the last segment of the uri. Read only.
 */
public class SuggestionProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection and sort order are ignored; e.g. a query ending in Lagost gives
        // one row whose intent data is "8".
        return DictionaryFactory.search(getContext(), uri.getLastPathSegment());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
