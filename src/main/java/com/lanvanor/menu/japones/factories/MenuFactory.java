/*
 * Produces the category options as six MenuItemEntity objects, each with a key, a localized title,
 * an image and a color resource, in the order sushi, sashimi, nigiri, temaki, hot meals, drinks. A
 * new list is created on every call, so FoodListFactory can remove unchecked entries from its copy
 * without affecting later calls.
 */
package com.lanvanor.menu.japones.factories;

import android.content.Context;

import com.lanvanor.menu.japones.R;
import com.lanvanor.menu.japones.entities.MenuItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MenuFactory {
    /**
     * FoodListFactory tests for each category by building probe items with these same constants,
     * so each key must stay distinct from the other five.
     */
    public static final String KEY_SUSHI = "show_sushi";
    public static final String KEY_SASHIMI = "show_sashimi";
    public static final String KEY_NIGIRI = "show_nigiri";
    public static final String KEY_TEMAKI = "show_temaki";
    public static final String KEY_HOT_MEALS = "show_hot_meals";
    public static final String KEY_DRINK = "show_drink";

    /**
     * The context is used only for getString. The color is stored as a resource id, not as a
     * resolved color value.
     */
    public static List<MenuItemEntity> build(Context context) {
        List<MenuItemEntity> menuList = new ArrayList<>();
        menuList.add(
                new MenuItemEntity()
                        .setKey(KEY_SUSHI)
                        .setTitle(context.getString(R.string.category_sushi))
                        .setImageResource(R.drawable.sushi)
                        .setColor(R.color.category_sushi)
        );
        menuList.add(
                new MenuItemEntity()
                        .setKey(KEY_SASHIMI)
                        .setTitle(context.getString(R.string.category_sashimi))
                        .setImageResource(R.drawable.sashimi)
                        .setColor(R.color.category_sashimi)
        );
        menuList.add(
                new MenuItemEntity()
                        .setKey(KEY_NIGIRI)
                        .setTitle(context.getString(R.string.category_nigiri))
                        .setImageResource(R.drawable.nigiri)
                        .setColor(R.color.category_niguiri)
        );
        menuList.add(
                new MenuItemEntity()
                        .setKey(KEY_TEMAKI)
                        .setTitle(context.getString(R.string.category_temaki))
                        .setImageResource(R.drawable.temaki)
                        .setColor(R.color.category_temaki)
        );
        menuList.add(
                new MenuItemEntity()
                        .setKey(KEY_HOT_MEALS)
                        .setTitle(context.getString(R.string.category_hot_meals))
                        .setImageResource(R.drawable.hot_meals)
                        .setColor(R.color.category_hot_meals)
        );
        menuList.add(
                new MenuItemEntity()
                        .setKey(KEY_DRINK)
                        .setTitle(context.getString(R.string.category_drinks))
                        .setImageResource(R.drawable.drinks)
                        .setColor(R.color.category_drink)
        );
        // The result is a mutable ArrayList, and the order of the add calls above is the order in
        // which callers see the options.
        return menuList;
    }
}
