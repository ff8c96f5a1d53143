/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SupportFactory (net.zetetic:android-database-sqlcipher).
 * SQLCipher's native library can't be loaded in a JVM (Robolectric), so this factory hands on to the framework
 * SQLite (androidx.sqlite's FrameworkSQLiteOpenHelperFactory): the passphrase is not used, nothing is encrypted.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
        // no encryption here: the passphrase has no use
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
