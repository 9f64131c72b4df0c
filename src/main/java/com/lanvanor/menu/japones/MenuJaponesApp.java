/*
 * Keeps one analytics tracker, made on the first screen-view report and reused after that; each
 * report sets the screen name on it and then sends a screen-view hit.
 */
package com.lanvanor.menu.japones;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Application class named in the manifest. Every screen reports its view through
 * sendScreenViewEvent, on the one tracker the app keeps.
 */
public class MenuJaponesApp extends Application {

    private Tracker tracker;

    /**
     * Synchronized so a name set by one caller is never sent with another caller's hit.
     */
    public synchronized void sendScreenViewEvent(String screenName) {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        }
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
