package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

public class PrefsUtils {

    /**
     * Encode a string to Base64
     */
    public static String encodeBase64(String input) {
        return Base64.encodeToString(input.getBytes(), Base64.DEFAULT);
    }

    /**
     * Decode a Base64 string
     */
    public static String decodeBase64(String input) {
        byte[] data = Base64.decode(input, Base64.DEFAULT);
        return new String(data);
    }

    /**
     * Get a boolean preference using its key
     */
    public static boolean getBoolean(final Context context, final String key, final boolean defValue) {
        return Boolean.parseBoolean(getEncodedString(context, key, defValue + ""));
    }

    /**
     * Get a preference using its key
     */
    public static String getString2(final Context context, final String key) {
        return getEncodedString(context, key, "");
    }

    /**
     * Get a preference using its key
     */
    public static String getEncodedString(final Context context, final String key, final String defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return decodeBase64(prefs.getString(key, encodeBase64(defValue)));
    }

    /**
     * Put a value to preferences
     */
    public static void putString2(final Context context, final String key, final String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString(key, encodeBase64(value)).apply();
    }

    /**
     * Put a boolean to preferences
     */
    public static void putBoolean(final Context context, final String key, final boolean value) {
        putString2(context, key, value + "");
    }

}
