package handlers;

import callbacks.ActivityCallback;
import com.valsadex.idealkilohesaplama.MainActivity;

/**
 * Stores only an activity and an index and adds no behaviour.
 */
public final class MainActivityRef implements ActivityCallback {
    public final int index;
    public final MainActivity activity;

    public MainActivityRef(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }
}
