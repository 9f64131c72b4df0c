/*
 * Stores each item's filter check state in a private SharedPreferences file opened once in the
 * constructor, keyed by the item's key. loadFilters copies the stored flags onto the entities, and
 * saveFilters writes them back only when at least one item is checked; otherwise it shows a dialog
 * and returns false.
 */
package com.lanvanor.menu.japones.managers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanvanor.menu.japones.R;
import com.lanvanor.menu.japones.entities.MenuItemEntity;
import com.lanvanor.menu.japones.helpers.DialogHelper;

import java.util.List;

public class FilterManager {

    private static final String SHARED_PREFERENCE_NAME_FILTER = "com.lanvanor.foodmenu.japa.filters_preference";

    private final SharedPreferences sharedPref;
    private final Activity activity;

    public FilterManager(Activity activity) {
        this.activity = activity;
        this.sharedPref = activity.getSharedPreferences(SHARED_PREFERENCE_NAME_FILTER, Context.MODE_PRIVATE);
    }

    public void loadFilters(List<MenuItemEntity> entityList) {
        for (MenuItemEntity menuItemEntity : entityList) {
            // Items with no stored value default to checked, so on first run every filter is on.
            menuItemEntity.setIsChecked(sharedPref.getBoolean(menuItemEntity.getKey(), true));
        }
    }

    public boolean saveFilters(List<MenuItemEntity> entityList) {

        // check if at least one filter is marked
        boolean checkedFilterFound = false;
        for (MenuItemEntity menuItemEntity : entityList) {
            if (menuItemEntity.isChecked()) {
                checkedFilterFound = true;
                break;
            }
        }
        // An empty list also ends up here, since nothing in it is checked.
        if (!checkedFilterFound) {
            DialogHelper.showSimpleDialog(activity, activity.getString(R.string.no_filter_selected));
            return false;
        }

        // save all filters
        SharedPreferences.Editor editor = sharedPref.edit();

        for (MenuItemEntity menuItemEntity : entityList) {
            editor.putBoolean(menuItemEntity.getKey(), menuItemEntity.isChecked());
        }

        // commit writes synchronously, so the flags are stored by the time true is returned.
        editor.commit();

        return true;
    }
}
