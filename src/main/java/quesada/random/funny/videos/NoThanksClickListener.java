/*
 * Dismisses the dialog after, when an editor is given, storing dontshowagain as true and valorada
 * as false, and resetting launch_count_No to zero.
 */
package quesada.random.funny.videos;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class NoThanksClickListener implements View.OnClickListener {
    final Dialog dialog;
    final SharedPreferences.Editor editor;

    NoThanksClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // With a null editor nothing is stored, but the dialog still closes.
        if (this.editor != null) {
            this.editor.putBoolean("dontshowagain", true);
            this.editor.putBoolean("valorada", false);
            this.editor.putLong("launch_count_No", 0L);
            this.editor.commit();
        }
        this.dialog.dismiss();
    }
}
