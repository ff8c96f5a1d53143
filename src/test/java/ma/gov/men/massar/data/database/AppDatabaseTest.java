package ma.gov.men.massar.data.database;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import app.absence.model.Absence;
import app.absence.model.StudentDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's database as getInstance builds it (through the SQLCipher factory): rows written through the
 * absences and homeworks DAOs are read back, one of them through an observed LiveData query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    @Test
    public void absencesAndHomeworksRoundTrip() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());

        Absence absence = new Absence(41, "MATH", "C1", "2024-01-08T08:00", "2024-01-08T09:00", "T7", 3, false, true);
        StudentDetails homework = new StudentDetails("7", "C1", null, "MATH", "2024-01-08", "2024-01-08T08:00",
                "2024-01-08T09:00", "Exercises 1 to 4", "3", "T7", true);
        homework.setDecisions(new ArrayList<>());
        // Room refuses queries on the main thread: writes and blocking reads go through the app's executor.
        onExecutor(() -> {
            db.absenceDao().insertAll(Collections.singletonList(absence));
            db.abstractStudentDao().insertAllIds(Collections.singletonList(homework));
            return null;
        });

        Absence stored = onExecutor(() -> db.absenceDao().findByDateDebut("2024-01-08T08:00"));
        assertEquals(41, stored.getAbsenceId());
        assertEquals("MATH", stored.getCdMatiere());
        assertTrue(stored.getJustified());

        StudentDetails observed = observe(db.abstractStudentDao().liveById(7));
        assertNotNull(observed);
        assertEquals("7", observed.getStudentCode());
        assertEquals("MATH", observed.getCode());
    }

    private static <T> T onExecutor(Callable<T> work) throws Exception {
        return AppDatabase.executor.submit(work).get();
    }

    /** Observes the LiveData until its query has delivered a value on the main looper. */
    private static <T> T observe(LiveData<T> data) throws InterruptedException {
        final Object[] value = new Object[1];
        final boolean[] seen = new boolean[1];
        Observer<T> observer = v -> {
            value[0] = v;
            seen[0] = true;
        };
        data.observeForever(observer);
        for (int i = 0; i < 100 && !seen[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        data.removeObserver(observer);
        assertTrue("no value delivered", seen[0]);
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }
}
