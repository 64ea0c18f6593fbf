/*
 * Counts launches in the "apprater" preferences and, from the third launch on, shows a rating
 * dialog until a choice turns the prompt off. The count is stored before the threshold check, so
 * launches 1 and 2 store 1 and 2, and launch 3 stores 3 and prompts. The same editor goes to every
 * button listener, so their writes land in the same preferences.
 */
package quesada.random.funny.videos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;

public final class MainActivity extends Activity {
    static final long LAUNCHES_UNTIL_PROMPT = 3L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before AppInfo.appName is read for the dialog title.
        new AppInfo(this);
        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        // Once this flag is set, launches are no longer counted.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        long launchCount = prefs.getLong("launch_count", 0L) + 1;
        SharedPreferences.Editor editor = prefs.edit().putLong("launch_count", launchCount);
        editor.commit();
        if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle(AppInfo.appName)
                    .setPositiveButton(R.string.rate, null)
                    .setNeutralButton(R.string.remindLater, null)
                    .setNegativeButton(R.string.noThanks, null).show();
            // Listeners are attached after show() because getButton gives the buttons only once
            // the dialog is showing. Replacing a button's own click handling keeps the dialog from
            // closing on its own, so each listener gets the dialog to close it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new RateClickListener(editor, this, dialog));
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new RemindLaterClickListener(editor, dialog));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new NoThanksClickListener(editor, dialog));
        }
    }
}
