/*
 * Main screen that lists food items from FoodListFactory in a vertical RecyclerView. A floating
 * button opens FilterActivity, and a search action in the bar is wired to SearchResultsActivity.
 * While the search view is expanded, an ImageButton called blurLayer covers the content. Tapping
 * blurLayer, or returning to this activity, collapses the search and hides it. searchMenuItem is
 * shared by onCreateOptionsMenu, the blurLayer click handler and onResume, and it stays null until
 * the menu has been created.
 */
package com.lanvanor.menu.japones;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.lanvanor.menu.japones.adapters.FoodListAdapter;
import com.lanvanor.menu.japones.entities.FoodEntity;
import com.lanvanor.menu.japones.factories.FoodListFactory;
import com.lanvanor.menu.japones.helpers.AnimationHelper;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private List<FoodEntity> foodList;
    private FoodListAdapter foodListAdapter;
    /**
     * Set in onCreateOptionsMenu; onResume checks for null because it can run before the menu
     * exists.
     */
    private MenuItem searchMenuItem = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Built once per creation; FilterActivity returns by starting a new instance, which builds
        // the list again.
        foodList = new FoodListFactory(this).build();
        foodListAdapter = new FoodListAdapter(this, foodList);

        RecyclerView lstFood = (RecyclerView) findViewById(R.id.lstFood);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        lstFood.setLayoutManager(mLayoutManager);

        lstFood.setAdapter(foodListAdapter);

        final FloatingActionButton fab =  (FloatingActionButton) findViewById(R.id.fabicon);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, FilterActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    // From Jelly Bean the helper gets the action bar height for its animation. On
                    // older versions the screen starts FilterActivity plainly and finishes, which
                    // drops this activity from the back stack.
                    AnimationHelper.animateFabOnCallActivity(MainActivity.this, intent, fab, getSupportActionBar().getHeight());
                }
                else
                {
                    startActivity(intent);
                    finish();
                }
            }
        });

        ((MenuJaponesApp) this.getApplication()).sendScreenViewEvent("MainActivity");
    }

    /**
     * Resets the bar to standard navigation with the app name, no up arrow and a black background;
     * onCreateOptionsMenu calls it after inflating the menu.
     */
    public void restoreActionBar()
    {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle(R.string.app_name);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (searchMenuItem != null)
        {
            // On return, for example from SearchResultsActivity, the expanded search is collapsed
            // and the overlay hidden so the list is usable again.
            MenuItemCompat.collapseActionView(searchMenuItem);
            ((ImageButton)findViewById(R.id.blurLayer)).setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        restoreActionBar();


        // The search item is kept in the field so onResume and the overlay handler can collapse it
        // later.
        searchMenuItem = menu.findItem(R.id.search);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // Using SearchResultsActivity's searchable info makes submitted queries go to that
        // activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(getApplicationContext(), SearchResultsActivity.class)));

        final ImageButton blurLayer = (ImageButton)findViewById(R.id.blurLayer);
        blurLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing on the next line fires the collapse listener below, so the overlay
                // ends up INVISIBLE after this GONE.
                v.setVisibility(View.GONE);
                MenuItemCompat.collapseActionView(searchMenuItem);
            }
        });

        // Both callbacks return true so the expand or collapse goes ahead while the overlay
        // visibility tracks the search state.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                blurLayer.setVisibility(View.VISIBLE);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                blurLayer.setVisibility(View.INVISIBLE);
                return true;
            }
        });

        return true;
    }

}
