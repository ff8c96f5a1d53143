/*
 * Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (com.google.firebase:firebase-analytics).
 * The real one needs an initialised FirebaseApp (google-services configuration) and uploads to Google's servers,
 * neither of which exists here (Robolectric, no network). This one writes the screens and events it is given to
 * the log, so the app's calls run.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "event " + name + " " + params);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.i(TAG, "screen " + screenName + " (" + screenClassOverride + ")");
    }
}
