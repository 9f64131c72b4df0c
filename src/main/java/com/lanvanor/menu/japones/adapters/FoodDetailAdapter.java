/*
 * Appends one detail_text TextView per detail entity to the given LinearLayout, in list order,
 * each showing the entity's primary text; an empty list adds no rows.
 */
package com.lanvanor.menu.japones.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvanor.menu.japones.R;
import com.lanvanor.menu.japones.entities.FoodDetailEntity;

import java.util.List;

public class FoodDetailAdapter {

    public static void createView(Activity context, LinearLayout parentView, List<FoodDetailEntity> foodDetailEntityList)
    {
        LayoutInflater inflater = context.getLayoutInflater();
        for (FoodDetailEntity foodDetailEntity : foodDetailEntityList)
        {
            // With a null root the attach flag has no effect, so inflate returns the TextView
            // itself, which is then added to parentView by hand.
            TextView rowView = (TextView) inflater.inflate(R.layout.detail_text, null, true);

            rowView.setText(foodDetailEntity.getTextPrimary());

            parentView.addView(rowView);
        }
    }

}
