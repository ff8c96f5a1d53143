/*
 * Keeps the server's key/value settings in a local table and answers lookups on them. loadSettings
 * pairs an observation of that table with a remote settings query, and when the device is online
 * it replaces the whole table with the fetched pairs. The static helpers search a list given by
 * the caller, matching keys case-insensitively and optionally falling back to a default entity.
 * getApiUrl instead reads the application class's static cachedSubjects list and keeps its answer
 * in a static field, so that list must already hold the ApiUrl entry before a non-null URL can be
 * kept.
 */
package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.MassarApp;
import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.ConfigurationEntity;
import app.data.dao.Emolument;
import app.data.remote.ApiClientFactory;
import app.data.remote.SettingsApi;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.ParametresQuery;
import app.util.AppHelper;

/**************This class represents the layer used to manage the settings.*****************/
public class ConfigRepository {

    /**
     * Kept so shouldFetch can check connectivity each time a load runs.
     */
    private Context context;

    private final Emolument settingDao;
    private final SettingsApi remoteSource;
    /**
     * Base URL shared by every instance; it stays null until a lookup finds the ApiUrl setting.
     */
    private static String API_URL;

    public ConfigRepository(Context context) {
        this.context = context;
        settingDao = AppDatabase.getInstance(context).configurationDao();
        remoteSource = new SettingsApi(ApiClientFactory.createApolloClient(context));
    }

    //Loads the settings, refreshing them from the server when a connection is available.
    public LiveData<Resource<List<ConfigurationEntity>>> loadSettings() {

        return new NetworkBoundResource<List<ConfigurationEntity>, ParametresQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull ParametresQuery.Data item) {
                // Each key/value pair from the response becomes one ConfigurationEntity.
                List<ConfigurationEntity> parametres = new ArrayList<>();
                for (ParametresQuery.Parametre e : item.parametres()) {
                    ConfigurationEntity conf = new ConfigurationEntity(e.key(), e.value());
                    parametres.add(conf);
                }
                // Clearing before inserting leaves the table holding exactly the fetched pairs, so
                // keys removed on the server also disappear locally.
                settingDao.deleteAll();
                settingDao.insertAll(parametres);
            }

            @Override
            public boolean shouldFetch(@Nullable List<ConfigurationEntity> data) {
                // The decision ignores the cached data: an online load always refetches, and an
                // offline load only serves what is stored.
                if (AppHelper.isNetworkConnected(context))
                    return true;
                return false;
            }

            @NonNull
            @Override
            public LiveData<List<ConfigurationEntity>> loadFromDb() {
                return settingDao.observeAll();
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<ParametresQuery.Data>> createCall() {
                return remoteSource.fetchSettings();
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    public LiveData<List<ConfigurationEntity>> getSettings() {
        return settingDao.observeAll();
    }

    public static String getApiUrl() {
        // A null result is not kept, so the lookup is retried on every call until the ApiUrl
        // setting appears in the cached list.
        if (API_URL == null) {
            List<ConfigurationEntity> cachedSettings = MassarApp.cachedSubjects;
            ConfigurationEntity param = findSetting("ApiUrl", null, cachedSettings);
            API_URL = param != null ? param.getValue() : null;
            // Normalises the base so paths can be appended directly: a stored value "api/v1"
            // becomes "api/v1/", while "api/v1/" is left as is.
            if (API_URL != null && !API_URL.endsWith("/")) {
                API_URL += "/";
            }
        }
        return API_URL;
    }

    public List<ConfigurationEntity> getSettingsList() {
        return settingDao.getAll();
    }

    /**
     * Returns the first entry whose key equals name ignoring case, so "apiurl" matches "ApiUrl". A
     * null list behaves like an empty one. When nothing matches, a new entity is built from
     * defValue but is not stored; with a null defValue the result is null.
     */
    public static ConfigurationEntity findSetting(String name, String defValue, List<ConfigurationEntity> cachedSettings) {
        ConfigurationEntity res = null;
        if (cachedSettings != null) {
            for (ConfigurationEntity p : cachedSettings) {
                if (p.getKey().equalsIgnoreCase(name)) {
                    res = p;
                    break;
                }
            }
        }
        if (res == null && defValue != null) {
            res = new ConfigurationEntity(name, defValue);
        }
        return res;
    }

    public static ConfigurationEntity findDateSystem(List<ConfigurationEntity> settings) {
        return findSetting("DateSysteme", null, settings);
    }

    public static ConfigurationEntity findLockAbsence(List<ConfigurationEntity> settings) {
        // When the list has no LockAbsence entry, the value "5" is returned.
        return findSetting("LockAbsence", "5", settings);
    }

    public static String getFileUrl() {
        // The query parameter is left open, so the caller appends the file id. The result is null
        // while no API URL is known.
        return getApiUrl() == null ? null : getApiUrl() + "GestionSeances/GetFile?idFile=";
    }

    public static ConfigurationEntity findVoiceRegion(List<ConfigurationEntity> settings) {
        // Falls back to a fixed region string when the setting is absent.
        return findSetting("VOICE_REGION", "northeurope", settings);
    }

    public static ConfigurationEntity findVoiceSubscription(List<ConfigurationEntity> settings) {
        return findSetting("VOICE_SUBSCRIPTION", "YOUR_VOICE_SUBSCRIPTION_KEY", settings);
    }

}
