/*
 * Builds the list of FoodEntity dishes and drinks shown to the user, either limited to the
 * categories the user has left checked or narrowed by a title search. Both build and search
 * reassign the foodEntityList field to a new list, call the category methods, and return that
 * field. Each category method appends a fixed set of items whose text comes from string resources.
 * build takes the category options from MenuFactory, lets FilterManager set their checked state,
 * drops the unchecked ones and appends only the remaining categories. search appends every
 * category and keeps the items whose titles contain the query.
 */
package com.lanvanor.menu.japones.factories;

import android.app.Activity;
import android.content.Context;

import com.lanvanor.menu.japones.R;
import com.lanvanor.menu.japones.entities.CategoryEnum;
import com.lanvanor.menu.japones.entities.FoodEntity;
import com.lanvanor.menu.japones.entities.MenuItemEntity;
import com.lanvanor.menu.japones.managers.FilterManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Criando uma lista de devias categorias
 */
public class FoodListFactory {
    /**
     * Kept only so that build can construct a FilterManager, which takes an Activity rather than a
     * plain Context.
     */
    private final Activity activity;
    private final Context context;
    /**
     * Shared accumulator that every make method appends to without clearing it. Only build and
     * search start a new list, and they reassign the field instead of clearing it, so a list
     * returned by an earlier call keeps its items when the next call begins.
     */
    private List<FoodEntity> foodEntityList = new ArrayList<>(); // Lista do tipo do FoodEntity

    public FoodListFactory(Activity activity) {
        this.activity = activity;
        // The application context is taken once and used for every getString lookup and every
        // FoodEntity, so the items do not hold the activity itself.
        this.context = activity.getApplicationContext();
    }

    /**
     * Returns the items of the checked categories, or an empty list when none is checked. Example:
     * with only sushi and drinks checked, the result holds the nine sushi items followed by the
     * four drinks, thirteen in all.
     */
    public List<FoodEntity> build() {
        // Limpando a lista para nao duplicar os itens quando build for chamado novamente
        foodEntityList = new ArrayList<>();
        // Pegando as opcoes do menu
        List<MenuItemEntity> listOptions = MenuFactory.build(context);
        // Preenchendo a lista de opcoes com os filtros salvos
        FilterManager filterManager = new FilterManager(activity);
        // Must run before the loop below, because that loop decides what to drop by reading
        // isChecked on these options.
        filterManager.loadFilters(listOptions);
        // Removendo os menus que o usuario nao está disposto a ver
        Iterator<MenuItemEntity> interator = listOptions.iterator();
        // Removal goes through the iterator's own remove, so changing the list while walking it
        // does not throw ConcurrentModificationException.
        while (interator.hasNext()) {
            MenuItemEntity item = interator.next();
            if (!item.isChecked()) {
                interator.remove(); // Removendo item da lista e nao construindo sua lista
            }
        }
        // Se contiver a opcao o usuario deseja ver os itens da lista
        if (listOptions.contains(new MenuItemEntity().setKey(MenuFactory.KEY_SUSHI))) {
            // Each probe item carries only a key, so these tests depend on MenuItemEntity equality
            // matching on the key. The tests are independent, so any combination of categories can
            // be added. The output order follows these if statements, not the order of
            // listOptions.
            makeSushiList();
        }
        if (listOptions.contains(new MenuItemEntity().setKey(MenuFactory.KEY_SASHIMI))) {
            makeSashimiList();
        }
        if (listOptions.contains(new MenuItemEntity().setKey(MenuFactory.KEY_NIGIRI))) {
            makeNiguiri();
        }
        if (listOptions.contains(new MenuItemEntity().setKey(MenuFactory.KEY_TEMAKI))) {
            makeTemaki();
        }
        if (listOptions.contains(new MenuItemEntity().setKey(MenuFactory.KEY_HOT_MEALS))) {
            makeHotMeals();
        }
        if (listOptions.contains(new MenuItemEntity().setKey(MenuFactory.KEY_DRINK))) {
            makeDrinks();
        }
        // The returned object is the field itself, so a later direct call to a public make method
        // on this factory appends to this same list.
        return foodEntityList;
    }

    /**
     * Appends nine hot dishes numbered 401 to 409, all in CategoryEnum.HOT_MEALS. Unlike the sushi
     * items, they set no subcategory name.
     */
    private void makeHotMeals() {
        // The number passed to FoodEntity is grouped in blocks of hundreds per category: sushi
        // from 1, sashimi from 101, nigiri from 201, temaki from 301, hot meals from 401 and
        // drinks from 501. A new item continues its own category's block.
        foodEntityList.add(new FoodEntity(context, 401)
                .setTitle(context.getString(R.string.food_hotmeals_harumaki_title))
                .setDescription(context.getString(R.string.food_hotmeals_harumaki_desc))
                .setCategory(CategoryEnum.HOT_MEALS)
                .setImageResource(R.drawable.harumaki)
        );

        foodEntityList.add(new FoodEntity(context, 402)
                .setTitle(context.getString(R.string.food_hotmeals_robata_camarao_title))
                .setDescription(context.getString(R.string.food_hotmeals_robata_camarao_desc))
                .setCategory(CategoryEnum.HOT_MEALS)
                .setImageResource(R.drawable.robata_camarao)
        );

        foodEntityList.add(new FoodEntity(context, 403)
                .setTitle(context.getString(R.string.food_hotmeals_robata_lagosta_title))
                .setDescription(context.getString(R.string.food_hotmeals_robata_lagosta_desc))
                .setCategory(CategoryEnum.HOT_MEALS)
                .setImageResource(R.drawable.robata_lagosta)
        );

        foodEntityList.add(new FoodEntity(context, 404)
                .setTitle(context.getString(R.string.food_hotmeals_robata_salmao_title))
                .setDescription(context.getString(R.string.food_hotmeals_robata_salmao_desc))
                .setCategory(CategoryEnum.HOT_MEALS)
                .setImageResource(R.drawable.robata_salmao)
        );

        foodEntityList.add(new FoodEntity(context, 405)
                .setTitle(context.getString(R.string.food_hotmeals_robata_legumes_title))
                .setDescription(context.getString(R.string.food_hotmeals_robata_legumes_desc))
                .setCategory(CategoryEnum.HOT_MEALS)
                .setImageResource(R.drawable.robata_legumes)
        );

        foodEntityList.add(new FoodEntity(context, 406)
                .setTitle(context.getString(R.string.food_hotmeals_tempura_camarao_title))
                .setDescription(context.getString(R.string.food_hotmeals_tempura_camarao_desc))
                .setCategory(CategoryEnum.HOT_MEALS)
                .setImageResource(R.drawable.tempura_camarao)
        );

        foodEntityList.add(new FoodEntity(context, 407)
                .setTitle(context.getString(R.string.food_hotmeals_tempura_legumes_title))
                .setDescription(context.getString(R.string.food_hotmeals_tempura_legumes_desc))
                .setCategory(CategoryEnum.HOT_MEALS)
                .setImageResource(R.drawable.tempura_legumes)
        );

        foodEntityList.add(new FoodEntity(context, 408)
                .setTitle(context.getString(R.string.food_hotmeals_shimeji_title))
                .setDescription(context.getString(R.string.food_hotmeals_shimeji_desc))
                .setCategory(CategoryEnum.HOT_MEALS)
                .setImageResource(R.drawable.shimeji)
        );

        foodEntityList.add(new FoodEntity(context, 409)
                .setTitle(context.getString(R.string.food_hotmeals_yakisoba_title))
                .setDescription(context.getString(R.string.food_hotmeals_yakisoba_desc))
                .setCategory(CategoryEnum.HOT_MEALS)
                .setImageResource(R.drawable.yakisoba)
        );
    }

    /**
     * Searches all six categories regardless of the saved filters. An empty query keeps every
     * item, because every string contains the empty string. A null query throws
     * NullPointerException at toLowerCase. Titles come from string resources, so the matches
     * depend on the text of the current locale.
     */
    public List<FoodEntity> search(String query) {
        // The query is lowercased once here and each title is lowercased below, both with the
        // default locale, which makes the match ignore case.
        String vQuery = query.toLowerCase();
        // Fresh list, so repeated searches do not stack on top of the previous result or on a list
        // returned by build.
        foodEntityList = new ArrayList<>();
        makeSushiList();
        makeSashimiList();
        makeNiguiri();
        makeTemaki();
        makeHotMeals();
        makeDrinks();
        Iterator<FoodEntity> interator = foodEntityList.iterator();
        while (interator.hasNext()) {
            FoodEntity item = interator.next();
            // contains is a substring test, so a query matches anywhere in the title, not only at
            // its start. Example: "ami" would keep any title holding those three letters in a row.
            if (!item.getTitle().toLowerCase().contains(vQuery)) {
                interator.remove(); // Removendo item da lista
            }
        }

        // Surviving items keep the fixed category order sushi, sashimi, nigiri, temaki, hot meals,
        // drinks, because the make calls above run in that order.
        return foodEntityList;
    }

    /**
     * Appends four drinks numbered 501 to 504, in CategoryEnum.DRINK, with no subcategory name.
     */
    private void makeDrinks() {
        foodEntityList.add(new FoodEntity(context, 501)
                .setTitle(context.getString(R.string.food_drinks_saque_junmai_title))
                .setDescription(context.getString(R.string.food_drinks_saque_junmai_desc))
                .setCategory(CategoryEnum.DRINK)
                .setImageResource(R.drawable.saque_junmai)
        );

        foodEntityList.add(new FoodEntity(context, 502)
                .setTitle(context.getString(R.string.food_drinks_saque_daiginjo_title))
                .setDescription(context.getString(R.string.food_drinks_saque_daiginjo_desc))
                .setCategory(CategoryEnum.DRINK)
                .setImageResource(R.drawable.saque_daiginjo)
        );

        foodEntityList.add(new FoodEntity(context, 503)
                .setTitle(context.getString(R.string.food_drinks_saque_honjozo_title))
                .setDescription(context.getString(R.string.food_drinks_saque_honjozo_desc))
                .setCategory(CategoryEnum.DRINK)
                .setImageResource(R.drawable.saque_honjozo)
        );

        foodEntityList.add(new FoodEntity(context, 504)
                .setTitle(context.getString(R.string.food_drinks_saque_ginjo_title))
                .setDescription(context.getString(R.string.food_drinks_saque_ginjo_desc))
                .setCategory(CategoryEnum.DRINK)
                .setImageResource(R.drawable.saque_ginjo)
        );
    }

    /**
     * Appends nine sushi items numbered 1 to 9. Unlike the other categories, each item is also
     * tagged with a subcategory name from resources, either uramaki or makimono. Because the
     * method is public, it can be called outside build and search, and then it appends to
     * whichever list the field holds at that moment.
     */
    public void makeSushiList() {
        // Adicionando Filadelfia
        foodEntityList.add(new FoodEntity(context, 1)
                .setTitle(context.getString(R.string.food_filadelfia_title))
                .setDescription(context.getString(R.string.food_filadelfia_desc))
                .setCategory(CategoryEnum.SUSHI)
                .setSubCategoryName(context.getString(R.string.subcategory_uramaki))
                .setImageResource(R.drawable.filadelfia)
        );

        // Adicionando hot filadelfia
        foodEntityList.add(new FoodEntity(context, 2)
                .setTitle(context.getString(R.string.food_hot_filadelfia_title))
                .setDescription(context.getString(R.string.food_hot_filadelfia_desc))
                .setCategory(CategoryEnum.SUSHI)
                .setSubCategoryName(context.getString(R.string.subcategory_makimono))
                .setImageResource(R.drawable.hot_filadelfia)
        );

        // Adicionando hot filadelfia camarao
        foodEntityList.add(new FoodEntity(context, 3)
                .setTitle(context.getString(R.string.food_hot_filadelfia_camarao_title))
                .setDescription(context.getString(R.string.food_hot_filadelfia_camarao_desc))
                .setCategory(CategoryEnum.SUSHI)
                .setSubCategoryName(context.getString(R.string.subcategory_makimono))
                .setImageResource(R.drawable.hot_filadelfia_camarao)
        );

        // Adicionando California
        foodEntityList.add(new FoodEntity(context, 4)
                .setTitle(context.getString(R.string.food_california_title))
                .setDescription(context.getString(R.string.food_california_desc))
                .setCategory(CategoryEnum.SUSHI)
                .setSubCategoryName(context.getString(R.string.subcategory_uramaki))
                .setImageResource(R.drawable.california)
        );

        // Adicionando Tekkamaki
        foodEntityList.add(new FoodEntity(context, 5)
                .setTitle(context.getString(R.string.food_tekkamaki_title))
                .setDescription(context.getString(R.string.food_tekkamaki_desc))
                .setCategory(CategoryEnum.SUSHI)
                .setSubCategoryName(context.getString(R.string.subcategory_makimono))
                .setImageResource(R.drawable.tekkamaki)
        );

        // Adicionando Ebimaki
        foodEntityList.add(new FoodEntity(context, 6)
                        .setTitle(context.getString(R.string.food_ebimaki_title))
                        .setDescription(context.getString(R.string.food_ebimaki_desc))
                        .setCategory(CategoryEnum.SUSHI)
                        .setSubCategoryName(context.getString(R.string.subcategory_uramaki))
                        .setImageResource(R.drawable.ebimaki)
        );

        // Adicionando Kanimaki
        foodEntityList.add(new FoodEntity(context, 7)
                .setTitle(context.getString(R.string.food_kanimaki_title))
                .setDescription(context.getString(R.string.food_kanimaki_desc))
                .setCategory(CategoryEnum.SUSHI)
                .setSubCategoryName(context.getString(R.string.subcategory_makimono))
                .setImageResource(R.drawable.kanimaki)
        );

        // Adicionando Kappamaki
        foodEntityList.add(new FoodEntity(context, 8)
                .setTitle(context.getString(R.string.food_kappamaki_title))
                .setDescription(context.getString(R.string.food_kappamaki_desc))
                .setCategory(CategoryEnum.SUSHI)
                .setSubCategoryName(context.getString(R.string.subcategory_makimono))
                .setImageResource(R.drawable.kappamaki)
        );

        // Adicionando Onigiri
        foodEntityList.add(new FoodEntity(context, 9)
                .setTitle(context.getString(R.string.food_oniguiri_title))
                .setDescription(context.getString(R.string.food_oniguiri_desc))
                .setCategory(CategoryEnum.SUSHI)
                .setSubCategoryName(context.getString(R.string.subcategory_makimono))
                .setImageResource(R.drawable.onigiri)
        );
    }

    /**
     * Appends four sashimi items numbered 101 to 104, with no subcategory name. Like the other
     * public make methods, it does not reset the list first.
     */
    public void makeSashimiList() {
        // Adicionando Salmao
        foodEntityList.add(new FoodEntity(context, 101)
                .setTitle(context.getString(R.string.food_sashimi_salmao_tile))
                .setDescription(context.getString(R.string.food_sashimi_salmao_desc))
                .setCategory(CategoryEnum.SASHIMI)
                .setImageResource(R.drawable.sashimi_salmao)
        );

        // Adicionando Atum
        foodEntityList.add(new FoodEntity(context, 102)
                .setTitle(context.getString(R.string.food_sashimi_atum_tile))
                .setDescription(context.getString(R.string.food_sashimi_atum_desc))
                .setCategory(CategoryEnum.SASHIMI)
                .setImageResource(R.drawable.sashimi_atum)
        );

        // Adicionando Peixe Branco
        foodEntityList.add(new FoodEntity(context, 103)
                .setTitle(context.getString(R.string.food_sashimi_peixebranco_tile))
                .setDescription(context.getString(R.string.food_sashimi_peixebranco_desc))
                .setCategory(CategoryEnum.SASHIMI)
                .setImageResource(R.drawable.sashimi_peixebranco)
        );

        // Adicionando Polvo
        foodEntityList.add(new FoodEntity(context, 104)
                .setTitle(context.getString(R.string.food_sashimi_polvo_tile))
                .setDescription(context.getString(R.string.food_sashimi_polvo_desc))
                .setCategory(CategoryEnum.SASHIMI)
                .setImageResource(R.drawable.sashimi_polvo)
        );
    }

    /**
     * Appends three nigiri items numbered 201 to 203, in CategoryEnum.NIGIRI, without resetting
     * the list.
     */
    public void makeNiguiri() {
        // Adicionando Salmao
        foodEntityList.add(new FoodEntity(context, 201)
                .setTitle(context.getString(R.string.food_nigiri_salmao_tile))
                .setDescription(context.getString(R.string.food_nigiri_salmao_desc))
                .setCategory(CategoryEnum.NIGIRI)
                .setImageResource(R.drawable.nigiri_salmao)
        );

        // Adicionando Atum
        foodEntityList.add(new FoodEntity(context, 202)
                .setTitle(context.getString(R.string.food_nigiri_atum_tile))
                .setDescription(context.getString(R.string.food_nigiri_atum_desc))
                .setCategory(CategoryEnum.NIGIRI)
                .setImageResource(R.drawable.nigiri_atum)
        );

        // Adicionando Camarao
        foodEntityList.add(new FoodEntity(context, 203)
                .setTitle(context.getString(R.string.food_nigiri_camarao_tile))
                .setDescription(context.getString(R.string.food_nigiri_camarao_desc))
                .setCategory(CategoryEnum.NIGIRI)
                .setImageResource(R.drawable.nigiri_camarao)
        );
    }

    /**
     * Appends three temaki items numbered 301 to 303. Being private, like makeHotMeals and
     * makeDrinks, it runs only through build or search, which reset the list first.
     */
    private void makeTemaki() {
        // Adicionando Temaki California
        foodEntityList.add(new FoodEntity(context, 301)
                .setTitle(context.getString(R.string.food_temaki_california_title))
                .setDescription(context.getString(R.string.food_temaki_california_desc))
                .setCategory(CategoryEnum.TEMAKI)
                .setImageResource(R.drawable.temaki_california)
        );

        // Adicionando Temaki Filadelfia
        foodEntityList.add(new FoodEntity(context, 302)
                .setTitle(context.getString(R.string.food_temaki_filadelfia_title))
                .setDescription(context.getString(R.string.food_temaki_filadelfia_desc))
                .setCategory(CategoryEnum.TEMAKI)
                .setImageResource(R.drawable.temaki_filadelfia)
        );

        // Adicionando Temaki Atum
        foodEntityList.add(new FoodEntity(context, 303)
                .setTitle(context.getString(R.string.food_temaki_atum_title))
                .setDescription(context.getString(R.string.food_temaki_atum_desc))
                .setCategory(CategoryEnum.TEMAKI)
                .setImageResource(R.drawable.temaki_atum)
        );
    }
}
