/*
 * Builds the detail blocks shown for a food, keyed by its numeric id. Each known id yields one
 * TEXT block whose text comes from an HTML-formatted string resource, flattened to plain text. The
 * ids fall in bands: 1 to 9, 101 to 104, 201 to 203, 301 to 303, 401 to 409 and 501 to 504. Any
 * other id yields an empty list rather than null.
 */
package com.lanvanor.menu.japones.factories;

import android.content.Context;
import android.text.Html;

import com.lanvanor.menu.japones.R;
import com.lanvanor.menu.japones.entities.FoodDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class FoodDetailFactory {

  /**
   * Marker written in the resource text where indentation is wanted. HTML parsing collapses runs
   * of ordinary spaces, but this token survives parsing and is expanded afterwards. replaceAll
   * reads it as a regex, and it contains no special characters.
   */
  private static final String REPLACE_SPACE_SOURCE = "IX-SPACE";
  private static final String REPLACE_DESTINATION = "    ";

  /**
   * Parses the resource as HTML, which drops tags and decodes entities, then replaces every marker
   * with four spaces. For example, "Rice<br>IX-SPACEFish" becomes "Rice", a newline, four spaces,
   * then "Fish". The result is a plain String, so any bold or italic styling is lost.
   */
  private static String getSummary(Context context, int res) {
    return Html.fromHtml(context.getString(res)).toString().replaceAll(REPLACE_SPACE_SOURCE, REPLACE_DESTINATION);
  }

  /**
   * Returns a new mutable list every time, holding one entry for a known id and none otherwise.
   * The context is used only to read the string resource.
   */
  public static List<FoodDetailEntity> make(Context context, int foodId) {
    List<FoodDetailEntity> foodDetailList = new ArrayList<>();
    // There is no default branch, so an id outside the cases below, such as 10 or 105, falls
    // through and leaves the list empty.
    switch (foodId) {
      // Each case in this band, like every other, adds a single TEXT block and breaks. A new food
      // needs its own case with the same id and a summary resource.
      case 1:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_filadelfia_summary)));
        break;
      case 2:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hot_filadelfia_summary)));
        break;
      case 3:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hot_filadelfia_camarao_summary)));
        break;
      case 4:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_california_summary)));
        break;
      case 5:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_tekkamaki_summary)));
        break;
      case 6:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_ebimaki_summary)));
        break;
      case 7:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_kanimaki_summary)));
        break;
      case 8:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_kappamaki_summary)));
        break;
      case 9:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_oniguiri_summary)));
        break;
      // Band 101 to 104; ids from 10 up to 100 and from 105 up to 200 match nothing.
      case 101:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_sashimi_salmao_summary)));
        break;
      case 102:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_sashimi_atum_summary)));
        break;
      case 103:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_sashimi_peixebranco_summary)));
        break;
      case 104:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_sashimi_polvo_summary)));
        break;
      // Band 201 to 203 only; 204 and above yield an empty list.
      case 201:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_nigiri_salmao_summary)));
        break;
      case 202:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_nigiri_atum_summary)));
        break;
      case 203:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_nigiri_camarao_summary)));
        break;
      // Band 301 to 303, built the same way as the others.
      case 301:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_temaki_california_summary)));
        break;
      case 302:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_temaki_filadelfia_summary)));
        break;
      case 303:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_temaki_atum_summary)));
        break;
      // Band 401 to 409, the largest group after 1 to 9.
      case 401:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hotmeals_harumaki_summary)));
        break;
      case 402:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hotmeals_robata_camarao_summary)));
        break;
      case 403:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hotmeals_robata_lagosta_summary)));
        break;
      case 404:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hotmeals_robata_salmao_summary)));
        break;
      case 405:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hotmeals_robata_legumes_summary)));
        break;
      case 406:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hotmeals_tempura_camarao_summary)));
        break;
      case 407:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hotmeals_tempura_legumes_summary)));
        break;
      case 408:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hotmeals_shimeji_summary)));
        break;
      case 409:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_hotmeals_yakisoba_summary)));
        break;
      // Band 501 to 504; every id above 504 yields an empty list.
      case 501:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_drinks_saque_junmai_summary)));
        break;
      case 502:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_drinks_saque_daiginjo_summary)));
        break;
      case 503:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_drinks_saque_honjozo_summary)));
        break;
      case 504:
        foodDetailList.add(new FoodDetailEntity()
            .setType(FoodDetailEntity.TYPE.TEXT)
            .setTextPrimary(getSummary(context, R.string.food_drinks_saque_ginjo_summary)));
        break;
    }
    // Never null, so callers can iterate directly; an empty list means there is no detail text for
    // that id.
    return foodDetailList;
  }
}
