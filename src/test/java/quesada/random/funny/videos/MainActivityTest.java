/*
 * Robolectric tests that launch MainActivity repeatedly and check its rating dialog and its writes
 * to the "apprater" preferences. The prefs field reads the same preferences file the activity
 * writes. launch returns the most recent dialog shown in the test, or null if none has appeared
 * yet.
 */
package quesada.random.funny.videos;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("apprater", 0);

    AlertDialog launch(int times) {
        while (times-- > 0) {
            Robolectric.buildActivity(MainActivity.class).setup();
        }
        // Within one test this can still be an earlier, dismissed dialog when the latest launches
        // showed nothing.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The listeners close the dialog themselves, so every button click must leave it hidden.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thirdLaunchPrompts() {
        assertNull(launch(2));
        assertEquals(app.getString(R.string.app_name), shadowOf(launch(1)).getTitle());
    }

    @Test
    public void rateNowOpensStoreOrToasts() {
        click(launch(3), BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("dontshowagain", false) && prefs.getBoolean("valorada", false));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        // Clearing removes both the count and dontshowagain, so the next three launches prompt
        // again.
        prefs.edit().clear().commit();
        // With this check on, startActivity fails when nothing handles the market link, which
        // forces the toast path.
        shadowOf(app).checkActivities(true);
        click(launch(3), BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.noMarket), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remindLaterPromptsAgain() {
        click(launch(3), BUTTON_NEUTRAL);
        // No dialog is shown on these two launches, so this reads the dialog that was already
        // dismissed.
        assertFalse(launch(2).isShowing());
        assertTrue(launch(1).isShowing());
    }

    @Test
    public void noThanksStopsThePrompt() {
        AlertDialog dialog = launch(3);
        // Called with a null editor, it must only close the dialog and write nothing.
        new NoThanksClickListener(null, dialog).onClick(null);
        assertFalse(dialog.isShowing() || prefs.contains("dontshowagain"));
        dialog.show();
        click(dialog, BUTTON_NEGATIVE);
        assertTrue(prefs.getBoolean("dontshowagain", false) && !prefs.getBoolean("valorada", true));
        assertFalse(launch(3).isShowing());
    }
}
