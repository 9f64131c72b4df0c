/*
 * Works out the search text from the launching intent, asks FoodListFactory for the matching
 * dishes and lists them, then reports its screen view to the application.
 */
package com.lanvanor.menu.japones;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvanor.menu.japones.adapters.FoodListAdapter;
import com.lanvanor.menu.japones.factories.DictionaryFactory;
import com.lanvanor.menu.japones.factories.FoodListFactory;

/**
 * Lists the dishes whose title holds the query. A typed search brings the query itself; a picked
 * suggestion brings the index of its dictionary word as the intent's data.
 */
public class SearchResultsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);

        Intent intent = getIntent();
        String query;
        // Any other action counts as a picked suggestion, whose data string must parse as an int
        // or parseInt throws and the screen fails to open.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            query = intent.getStringExtra(SearchManager.QUERY);
        } else {
            // In the tests, data "8" from the suggestion for Lagost leads to the single result
            // Robata de Lagosta.
            query = DictionaryFactory.getWord(this, Integer.parseInt(intent.getDataString()));
        }

        RecyclerView lstResults = (RecyclerView) findViewById(R.id.lstResults);
        lstResults.setLayoutManager(new LinearLayoutManager(this));
        lstResults.setAdapter(new FoodListAdapter(this, new FoodListFactory(this).search(query)));

        ((MenuJaponesApp) this.getApplication()).sendScreenViewEvent("SearchResultsActivity");
    }
}
