/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteDatabase (net.zetetic:android-database-sqlcipher).
 * The real library needs its native library (libsqlcipher.so), which can't be loaded in a JVM (Robolectric).
 * Only the two static members the app calls: loadLibs has nothing to load here; getBytes turns the passphrase
 * into bytes (UTF-8) for SupportFactory. The database is then the framework SQLite, not encrypted.
 */
package net.sqlcipher.database;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public class SQLiteDatabase {

    private SQLiteDatabase() {
    }

    public static synchronized void loadLibs(Context context) {
        // no native library to load: the framework SQLite is used
    }

    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) return null;
        return new String(data).getBytes(StandardCharsets.UTF_8);
    }
}
