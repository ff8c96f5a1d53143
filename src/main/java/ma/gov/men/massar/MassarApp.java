package ma.gov.men.massar;

import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.zeugmasolutions.localehelper.LocaleAwareApplication;

import androidx.multidex.MultiDex;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.absence.model.ConfigurationEntity;
import app.data.repository.ConfigRepository;
import app.ui.loading.LoadingViewFactory;
import app.util.AppHelper;
import app.util.LoadingViewConfig;

import ma.gov.men.massar.workers.DailyNotificationCheckerWorker;

import net.sqlcipher.database.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public class MassarApp extends LocaleAwareApplication {
    /**
     * Set in onCreate, so it is null before that runs.
     */
    public static Context appContext;
    
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void attachBaseContext(@NotNull Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the base context is already attached.
        MultiDex.install(this);
    }

    /*
     * Once a profile exists, loads the settings and caches them on success.
     * The observer is registered with observeForever and is never removed.
     */
    public static void observeCachedData() {
        ConfigRepository repository = new ConfigRepository(appContext);
        // Does nothing without a profile or once settings are cached, so a later call registers no
        // extra observer.
        if (AppHelper.hasProfile(appContext) && cachedSubjects == null) {
            repository.loadSettings().observeForever(configResource -> {
                switch (configResource.status) {
                    case SUCCESS:
                        // Only a SUCCESS result replaces the cache; every other status leaves it
                        // as it was.
                        cachedSubjects = configResource.data;
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * Stays null until a SUCCESS result arrives; observeCachedData checks it for null.
     */
    public static List<ConfigurationEntity> cachedSubjects;

    public final void scheduleDailyChecks() {
        //get current time
        Calendar calendar = Calendar.getInstance();
        // Both calendars start at the same moment; only the fields of dueCalendar are moved.
        Calendar dueCalendar = Calendar.getInstance();
        //setting time of the day (07:00 AM), for morning check
        dueCalendar.set(Calendar.HOUR_OF_DAY, 7);
        dueCalendar.set(Calendar.MINUTE, 0);
        dueCalendar.set(Calendar.SECOND, 0);
        //get duration in milliseconds between calendar & due-calendar
        long diff = calendar.getTimeInMillis() - dueCalendar.getTimeInMillis();
        // the time until the next 07:00 is the initial delay
        diff = Math.floorMod(-diff, TimeUnit.DAYS.toMillis(1));
        // Example: at 09:30:00 the next 07:00 is tomorrow's, so the delay is 21.5 h, 77,400,000 ms.
        PeriodicWorkRequest morningPeriodicRequest =
                new PeriodicWorkRequest.Builder(DailyNotificationCheckerWorker.class, 24, TimeUnit.HOURS)
                        .setInputData(new Data.Builder().putInt("hour", 7).build())
                        .setInitialDelay(diff, TimeUnit.MILLISECONDS)
                        .build();


        //setting time of the day (15:35), for noon check
        dueCalendar.set(Calendar.HOUR_OF_DAY, 15);
        dueCalendar.set(Calendar.MINUTE, 35);
        dueCalendar.set(Calendar.SECOND, 0);
        //get duration in milliseconds until the next due-calendar time
        diff = Math.floorMod(dueCalendar.getTimeInMillis() - calendar.getTimeInMillis(), TimeUnit.DAYS.toMillis(1));

        // This request differs from the morning one only in the hour value 15 and its delay.
        PeriodicWorkRequest noonPeriodicRequest =
                new PeriodicWorkRequest.Builder(DailyNotificationCheckerWorker.class, 24, TimeUnit.HOURS)
                        .setInputData(new Data.Builder().putInt("hour", 15).build())
                        .setInitialDelay(diff, TimeUnit.MILLISECONDS)
                        .build();

        // The names MORNING_CHECKER and NOON_CHECKER keep the two requests apart, and every start
        // passes the same names again with ExistingPeriodicWorkPolicy.KEEP.
        WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork("MORNING_CHECKER",
                        ExistingPeriodicWorkPolicy.KEEP,
                        morningPeriodicRequest);
        WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork("NOON_CHECKER",
                        ExistingPeriodicWorkPolicy.KEEP,
                        noonPeriodicRequest);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // appContext is set before scheduleDailyChecks and observeCachedData, and
        // observeCachedData reads it.
        MassarApp.appContext = this;
        AndroidThreeTen.init(this);
        // SQLCipher's native libraries must be loaded before any encrypted database is opened.
        SQLiteDatabase.loadLibs(this);
        LoadingViewConfig.setEnabled(false);
        LoadingViewConfig.setLoadingViewFactory(new LoadingViewFactory());
        scheduleDailyChecks();
        observeCachedData();
    }
}
