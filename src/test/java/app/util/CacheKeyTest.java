/*
 * Tests CacheKey with loads that are bare MutableLiveData completed by hand. Every call of
 * newLoad, the key's supplier, adds its new load to loads. The list's size therefore counts how
 * many times keys have loaded, and its indexes let the test answer each load separately.
 */
package app.util;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ma.gov.men.massar.data.modelhelpers.Resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

/** A key loads once until restarted; its source follows the current load; keys with one name are one key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheKeyTest {

    /**
     * Loads in creation order: index 0 comes from the first start, index 1 from the restart.
     */
    private final List<MutableLiveData<Resource<String>>> loads = new ArrayList<>();

    private LiveData<Resource<String>> newLoad() {
        MutableLiveData<Resource<String>> load = new MutableLiveData<>();
        loads.add(load);
        return load;
    }

    @Test
    public void startLoadsOnceRestartLoadsAgainAndTheSourceFollowsTheLatestLoad() {
        CacheKey<Resource<String>> key = new CacheKey<>(this::newLoad, "PAR_EXAMS");
        // The source is observed, as a screen would observe it, before any load starts.
        key.getSource().observeForever(r -> { });
        key.start();
        // A second start must not call the supplier again, which the size check below confirms.
        key.start();
        assertEquals(1, loads.size());
        loads.get(0).setValue(Resource.success("first"));
        assertEquals("first", key.getData().getValue().data);

        key.restart();
        assertEquals(2, loads.size());
        // A late value from the replaced first load must not reach getData after restart.
        loads.get(0).setValue(Resource.success("stale"));
        assertEquals("first", key.getData().getValue().data);
        loads.get(1).setValue(Resource.success("second"));
        assertEquals("second", key.getData().getValue().data);
        // With a load already running, load() hands back the same source and starts no third load.
        assertSame(key.getSource(), key.load());
        assertEquals(2, loads.size());
    }

    @Test
    public void keysWithOneNameAreEqualAndUnnamedKeysAreEqualOnlyToThemselves() {
        Set<CacheKey> set = new HashSet<>();
        // Two keys with the same name count as a single set element.
        set.add(new CacheKey<>(this::newLoad, "ENS_HOMEWORKS"));
        set.add(new CacheKey<>(this::newLoad, "ENS_HOMEWORKS"));
        assertEquals(1, set.size());

        List<CacheKey> items = new ArrayList<>();
        // Per the size check, each key built with a list adds itself to it. Unnamed keys are equal
        // only to themselves.
        CacheKey<Resource<String>> a = new CacheKey<>(this::newLoad, items);
        CacheKey<Resource<String>> b = new CacheKey<>(this::newLoad, items);
        assertEquals(2, items.size());
        assertNotEquals(a, b);
        assertEquals(a, a);
    }
}
