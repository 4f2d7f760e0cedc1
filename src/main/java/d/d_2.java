package d;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The exit dialog's parameters, held by b1.m0_2: a the context the texts are read from, c the
 * icon, e the title, g the message, h and i the first button, j and k the second.
 */
public final class d_2 {
    public final Context a;
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;

    public d_2(Context context) {
        this.a = context;
    }
}
