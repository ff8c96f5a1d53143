package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Remembers, per spoken text, the path of the audio file made for it. A text with no file gives
 * an empty path.
 */
public class SpeechCache {

    private static final String PREFS = "speech_cache";
    private static SpeechCache instance;

    public static synchronized SpeechCache getInstance() {
        if (instance == null) {
            instance = new SpeechCache();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getCachedPath(Context context, String text) {
        return prefs(context).getString(text, "");
    }

    public String getCachedFilePath(Context context, String text) {
        return getCachedPath(context, text);
    }

    public void saveCachedPath(Context context, String text, String path) {
        prefs(context).edit().putString(text, path).apply();
    }

    /** MD5 of the text in hex, used as the audio file name. */
    public static String hashKey(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
        return String.format("%032x", new BigInteger(1, digest));
    }
}
