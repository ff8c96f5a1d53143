/*
 * Tests ListViewModel, which tracks several loads and reports one Status for all of them. Loads
 * arrive as suppliers of LiveData in three ways: submitted between startBatch and finishBatch,
 * added with addTask and run by execute, or given as CacheKeys through setKeys and run by start or
 * refresh. reset drops the loads tracked so far. Each load's LiveData is set by hand, so the
 * status can be checked after every change.
 */
package app.util;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;

import static org.junit.Assert.assertEquals;

/** The loader's state is LOADING while a started load is pending, else ERROR if one failed, else SUCCESS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListViewModelTest {

    @Test
    public void statusFollowsTheStartedLoads() {
        ListViewModel loader = new ListViewModel(RuntimeEnvironment.getApplication());
        List<Status> seen = new ArrayList<>();
        // Records every status delivered. The final count of three pins how many updates reach
        // observers across the four changes below.
        loader.getStatusLiveData().observeForever(seen::add);
        MutableLiveData<Resource<String>> config = new MutableLiveData<>();
        MutableLiveData<Resource<String>> student = new MutableLiveData<>();

        loader.startBatch();
        loader.submit(() -> config, "CONFIG");
        loader.submit(() -> student, "FETCH_STUDENT");
        // Both loads are registered in one batch before either has a value.
        loader.finishBatch();
        config.setValue(Resource.loading(null));
        assertEquals(Status.LOADING, loader.getStatus().getValue());
        config.setValue(Resource.success("c"));
        // Config has succeeded but the student load has no value yet, so the status stays LOADING.
        assertEquals(Status.LOADING, loader.getStatus().getValue());
        student.setValue(Resource.error("offline", null));
        // One failed load makes the whole status ERROR even though the other succeeded.
        assertEquals(Status.ERROR, loader.getStatus().getValue());
        student.setValue(Resource.success("s"));
        // Once the student load succeeds, no failure is left and the status becomes SUCCESS.
        assertEquals(Status.SUCCESS, loader.getStatus().getValue());
        assertEquals(3, seen.size());
    }

    @Test
    public void startRunsOnlyNewKeysResetDropsKeysAndRefreshReloads() {
        ListViewModel loader = new ListViewModel(RuntimeEnvironment.getApplication());
        loader.getStatus().observeForever(s -> { });
        int[] calls = new int[1];
        List<MutableLiveData<Resource<String>>> loads = new ArrayList<>();
        Set<CacheKey> keys = new HashSet<>();
        // The supplier counts its calls and keeps each load it creates, so the test can tell a
        // fresh run from a skipped one.
        keys.add(new CacheKey<>(() -> {
            calls[0]++;
            MutableLiveData<Resource<String>> load = new MutableLiveData<>();
            loads.add(load);
            return load;
        }, "ENS_TASKS"));

        loader.setKeys(keys);
        loader.start();
        // start runs only keys that have not started yet, so the second call adds nothing.
        loader.start();
        assertEquals(1, calls[0]);
        // refresh runs the key again even though it has already started.
        loader.refresh();
        assertEquals(2, calls[0]);

        // After reset the ENS_TASKS loads are no longer tracked, so the error set below on the
        // refresh's load leaves the status at SUCCESS.
        loader.reset();
        MutableLiveData<Resource<String>> other = new MutableLiveData<>();
        loader.addTask(() -> other, "OTHER");
        loader.execute();
        other.setValue(Resource.success("o"));
        loads.get(1).setValue(Resource.error("dropped", null));
        assertEquals(Status.SUCCESS, loader.getStatus().getValue());

        // A load of plain values counts as done once it has one.
        MutableLiveData<String> plain = new MutableLiveData<>();
        // Added after an earlier execute, this load joins 'other', which is still tracked.
        loader.addTask(() -> plain, "PLAIN");
        loader.execute();
        other.setValue(Resource.loading(null));
        assertEquals(Status.LOADING, loader.getStatus().getValue());
        other.setValue(Resource.success("o"));
        // 'other' has succeeded, but the plain load has no value yet, so the status is still
        // LOADING.
        assertEquals(Status.LOADING, loader.getStatus().getValue());
        plain.setValue("p");
        assertEquals(Status.SUCCESS, loader.getStatus().getValue());
    }
}
