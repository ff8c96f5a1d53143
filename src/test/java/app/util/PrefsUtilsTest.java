/*
 * Tests PrefsUtils on the Robolectric application's preferences. getBoolean returns the given
 * default until putBoolean stores a value. putString2 and getString2 round-trip text, and
 * getString2 gives an empty string for a key never written.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start reads its flags (e.g. should_onboard) through PrefsUtils: stored encoded, read back, defaults when absent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsUtilsTest {

    @Test
    public void storedValuesReadBackAndMissingKeysGiveTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(PrefsUtils.getBoolean(context, "should_onboard", true));
        PrefsUtils.putBoolean(context, "should_onboard", false);
        assertFalse(PrefsUtils.getBoolean(context, "should_onboard", true));
        // The accented character and the spaces check that the stored encoding brings non-ASCII
        // text back intact.
        PrefsUtils.putString2(context, "fcmToken", "token é 1");
        assertEquals("token é 1", PrefsUtils.getString2(context, "fcmToken"));
        assertEquals("", PrefsUtils.getString2(context, "absent"));
    }
}
