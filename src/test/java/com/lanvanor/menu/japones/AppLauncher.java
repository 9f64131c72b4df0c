/*
 * Resolves the package's launch intent to a class, builds that activity through its lifecycle and
 * reads the dish list straight from its views, binding rows with MainActivityTest's helper.
 */
package com.lanvanor.menu.japones;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): Robolectric is this app's host. Starts the manifest's MAIN/LAUNCHER
 * activity as a phone would and prints the action bar title, then each dish row's title. Not a
 * test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is taken to be an Activity here, and an AppCompatActivity below, or the
        // casts throw.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes it through create, start and resume, so its views and action bar exist
        // when read.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println(activity.getSupportActionBar().getTitle());
        RecyclerView lstFood = (RecyclerView) activity.findViewById(R.id.lstFood);
        // The count comes from the adapter, so rows never laid out are printed too.
        for (int position = 0; position < lstFood.getAdapter().getItemCount(); position++) {
            System.out.println("  " + MainActivityTest.row(lstFood, position).title.getText());
        }
    }
}
