/*
 * Drives one Robolectric test under a plain Application and a themed FragmentActivity. It inflates
 * every layout that has an XML file in the app's own layout directory and collects each failure
 * with its innermost cause, so a single run reports all broken layouts. It then checks DrawableIds
 * and DimenIds against the generated R classes and the runtime resource table through checkPinned.
 */
package ma.gov.men.massar.eleve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.resources.DimenIds;
import app.resources.DrawableIds;

/**
 * The app's resources as the code uses them: every layout of src/main/res inflates under the app
 * theme, and the numbers that DrawableIds and DimenIds hold are the ones aapt gave those names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void layoutsInflateAndPinnedIdsHold() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // FragmentContainerView inflates only through a FragmentActivity's inflater, and some views
        // cast their context to an Activity, so the app theme is set on an activity.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the activity before setup() runs onCreate, so views inflated later
        // resolve the app theme's attributes.
        controller.get().setTheme(R.style.AppTheme);
        Context themed = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(themed);

        // The path is relative to the working directory, which must be the module directory for
        // any file to match.
        File layoutDir = new File("src/main/res/layout");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // R.layout can also list layouts merged from libraries; the file check limits the loop to
        // layouts the app itself ships.
        for (Field field : R.layout.class.getFields()) {
            if (!new File(layoutDir, field.getName() + ".xml").isFile()) {
                continue;
            }
            try {
                // A fresh FrameLayout parent lets root layout attributes resolve without attaching
                // the inflated view, because attachToRoot is false.
                inflater.inflate(field.getInt(null), new FrameLayout(themed), false);
                inflated++;
            } catch (Throwable e) {
                // Inflation errors usually arrive wrapped, for example an InflateException around
                // the real exception, so the innermost cause is the one reported.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + cause);
            }
        }
        // Without this check, a wrong working directory would skip every layout and the next
        // assertion would pass with nothing tested.
        assertTrue("no layout of the app found in " + layoutDir.getAbsolutePath(), inflated + failures.size() > 0);
        assertEquals("layouts that fail to inflate:\n" + String.join("\n", failures), 0, failures.size());

        checkPinned(app, DrawableIds.class, R.drawable.class);
        checkPinned(app, DimenIds.class, R.dimen.class);
    }

    /**
     * For each static int field of the pinned class, R must have a field of the same name with the
     * same value, and the resources must report that name for the number. getField throws if R
     * lacks the name, which fails the test. The final count check stops a class with no int fields
     * from passing unchecked.
     */
    private static void checkPinned(Context app, Class<?> pinned, Class<?> rType) throws Exception {
        int checked = 0;
        for (Field field : pinned.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                continue;
            }
            int value = field.getInt(null);
            assertEquals(pinned.getSimpleName() + "." + field.getName(), value, rType.getField(field.getName()).getInt(null));
            assertEquals(field.getName(), app.getResources().getResourceEntryName(value));
            checked++;
        }
        assertTrue(pinned.getSimpleName() + " holds no ids", checked > 0);
    }
}
