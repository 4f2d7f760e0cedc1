package b1;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import d.d_2;

/**
 * The exit dialog's builder: b holds the parameters, a() builds the dialog from them.
 */
public final class m0_2 {
    public final d_2 b;

    public m0_2(Context context) {
        this.b = new d_2(context);
    }

    public final AlertDialog a() {
        return new AlertDialog.Builder(b.a)
                .setIcon(b.c)
                .setTitle(b.e)
                .setMessage(b.g)
                .setPositiveButton(b.h, b.i)
                .setNegativeButton(b.j, b.k)
                .create();
    }
}
