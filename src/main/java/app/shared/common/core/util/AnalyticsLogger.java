package app.shared.common.core.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events of the settings screen.
 */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    /** Logs the language the user picked. */
    public static void logLanguage(FirebaseAnalytics analytics, String language) {
        Bundle params = new Bundle();
        params.putString("language", language);
        analytics.logEvent("change_language", params);
    }
}
