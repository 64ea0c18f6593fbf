/*
 * Dismisses the dialog after committing launch_count as zero, leaving dontshowagain unchanged.
 */
package quesada.random.funny.videos;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class RemindLaterClickListener implements View.OnClickListener {
    final Dialog dialog;
    final SharedPreferences.Editor editor;

    RemindLaterClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Unlike NoThanksClickListener, this does not check for null, so the editor must be
        // non-null.
        this.editor.putLong("launch_count", 0L);
        this.editor.commit();
        this.dialog.dismiss();
    }
}
