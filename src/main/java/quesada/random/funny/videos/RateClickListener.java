/*
 * On click, commits dontshowagain and valorada as true, opens the market details page for the
 * package name held in AppInfo, then dismisses the dialog.
 */
package quesada.random.funny.videos;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

final class RateClickListener implements View.OnClickListener {
    final Context context;
    final Dialog dialog;
    final SharedPreferences.Editor editor;

    RateClickListener(SharedPreferences.Editor editor, Context context, Dialog dialog) {
        this.editor = editor;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.editor.putBoolean("dontshowagain", true);
        this.editor.putBoolean("valorada", true);
        // commit writes synchronously, so the flags stay saved even if starting the market
        // activity fails.
        this.editor.commit();

        try {
            // AppInfo must be constructed first, or the URI ends in "null".
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppInfo.packageName)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.noMarket), Toast.LENGTH_LONG).show();
        }
        this.dialog.dismiss();
    }
}
