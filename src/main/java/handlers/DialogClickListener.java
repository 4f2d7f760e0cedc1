/*
 * Holds the activity and a code fixed at construction, and ignores which button fired, so each
 * dialog button needs its own instance to act differently. Any code other than 0 takes the store
 * branch, not only 1.
 */
package handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valsadex.idealkilohesaplama.MainActivity;

/**
 * The exit dialog's buttons. Code 0 (yes) closes the app; code 1 (rate us) opens the app's own
 * store page.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int code;
    public final MainActivity activity;

    public DialogClickListener(MainActivity activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (code == 0) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }
}
