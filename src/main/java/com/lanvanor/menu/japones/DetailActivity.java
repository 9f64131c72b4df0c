/*
 * Shows the detail screen for one food item that arrives as a parcelable extra in the launching
 * intent. It reads that entity and fills the header image, collapsing-toolbar title, category box,
 * category icon and scrim color from it. It then asks FoodDetailFactory for the detail entries
 * matching the entity's id and has FoodDetailAdapter append them as text rows. On Lollipop and
 * later it also requests content transitions and tints the status bar with the entity's color. The
 * up arrow closes the screen through the shared-element return transition.
 */
package com.lanvanor.menu.japones;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvanor.menu.japones.adapters.FoodDetailAdapter;
import com.lanvanor.menu.japones.entities.FoodDetailEntity;
import com.lanvanor.menu.japones.entities.FoodEntity;
import com.lanvanor.menu.japones.factories.FoodDetailFactory;

import java.util.List;

public class DetailActivity extends AppCompatActivity {

    /**
     * FoodListAdapter passes this as the shared-element name for the image when it starts this
     * activity; nothing in this class reads it.
     */
    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_FOOD_ENTITY = "extra.food.entity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate and setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Every view below reads from this entity, so the activity has to be started with this
        // extra set, as FoodListAdapter's click listener does.
        FoodEntity foodEntity = getIntent().getParcelableExtra(EXTRA_FOOD_ENTITY);

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(foodEntity.getImageResource());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar first makes getSupportActionBar on the next lines return the bar
        // backed by this toolbar.
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));


        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        collapsingToolbar.setTitle(foodEntity.getTitle());
        collapsingToolbar.setExpandedTitleColor(Color.WHITE);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        // The entity stores color resource ids, so each is resolved through
        // getResources().getColor; the same category color is reused for the category box below.
        collapsingToolbar.setContentScrimColor(getResources().getColor(foodEntity.getCategoryColor()));

        View viewCategoryBox = findViewById(R.id.vCategoryBox);
        viewCategoryBox.setBackgroundColor(getResources().getColor(foodEntity.getCategoryColor()));

        TextView txtCategory = (TextView) findViewById(R.id.txtCategory);
        txtCategory.setText(foodEntity.getSubCategoryName());

        ImageView imgCategory = (ImageView) findViewById(R.id.imgCategory);
        imgCategory.setImageResource(foodEntity.getImageCategoryWhiteResource());


        // Entries are looked up by the entity's id, and each one becomes one row in lstContent, in
        // list order.
        List<FoodDetailEntity> foodDetailEntityList = FoodDetailFactory.make(getApplicationContext(), foodEntity.getId());
        LinearLayout listContent = (LinearLayout) findViewById(R.id.lstContent);

        FoodDetailAdapter.createView(this, listContent, foodDetailEntityList);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // The status bar color can only be set from API 21, and it takes effect only with the
            // draws-system-bar-backgrounds flag added first.
            Window window = getWindow();
            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(foodEntity.getStatusBarColor()));
        }

        ((MenuJaponesApp) this.getApplication()).sendScreenViewEvent("DetailActivity");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // This plays the shared-element return transition where the platform supports it,
                // and otherwise just finishes.
                supportFinishAfterTransition();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }
}
