/*
 * Lets the user pick menu filters and save them. It builds the option list from MenuFactory, runs
 * FilterManager.loadFilters over it and shows it in a ListView through MenuAdapter. The same list
 * instance is later handed to saveFilters. Apply saves and leaves only if saving returns true,
 * while up/close and back leave without saving. Every way out starts a fresh MainActivity and
 * finishes this one, because MainActivity may have finished itself when it opened this screen.
 */
package com.lanvanor.menu.japones;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.lanvanor.menu.japones.adapters.MenuAdapter;
import com.lanvanor.menu.japones.entities.MenuItemEntity;
import com.lanvanor.menu.japones.factories.MenuFactory;
import com.lanvanor.menu.japones.managers.FilterManager;

import java.util.List;

public class FilterActivity extends AppCompatActivity {

    public static final int FILTER_LIST_REQUEST_CODE = 12;
    /**
     * The adapter and saveFilters are both given this same list instance.
     */
    private List<MenuItemEntity> listOptions;
    private FilterManager filterManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        listOptions = MenuFactory.build(getApplicationContext());
        filterManager = new FilterManager(this);
        // This runs on the options before they reach the adapter, so whatever it sets is already
        // in place when the rows first draw.
        filterManager.loadFilters(listOptions);

        ListView lstFilter = (ListView) findViewById(R.id.lstFilter);
        lstFilter.setAdapter(new MenuAdapter(this, listOptions));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.filter_status_bar));
        }

        ((MenuJaponesApp) this.getApplication()).sendScreenViewEvent("FilterActivity");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter, menu);

        // The bar's styling is applied here, each time the options menu is created, rather than in
        // onCreate.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setBackgroundDrawable(new ColorDrawable(0xFFFF572C));

        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The up button is shown as a close icon; pressing it goes to finalizeActivity without
        // saving.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result = true;
        int id = item.getItemId();

        if(id == android.R.id.home)
        {
            finalizeActivity();
        }
        else if (id == R.id.action_apply)
        {
            // If saving returns false, the screen stays open with the current selections.
            if (filterManager.saveFilters(listOptions))
                finalizeActivity();
        }
        else
        {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always goes through finalizeActivity and never just pops
        // this activity.
        finalizeActivity();
    }

    private void finalizeActivity()
    {
        // The new MainActivity rebuilds its food list in onCreate.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
