/*
 * Moves one of the activity's three number pickers along with a running animation, setting each
 * frame's integer value on the age picker for mode 0, the height picker for mode 1, or the weight
 * picker for any other mode.
 */
package handlers;

import android.animation.ValueAnimator;

import com.shawnlin.numberpicker.NumberPicker;
import com.valsadex.idealkilohesaplama.MainActivity;

public final class PickerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final MainActivity activity;

    public PickerAnimationListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // mode selects which picker follows the animated value
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0: {
                // The cast unboxes an Integer, so the animator must produce Integer values, as
                // ValueAnimator.ofInt does; any other type throws ClassCastException.
                int value = (int) valueAnimator.getAnimatedValue();
                NumberPicker picker = activity.agePicker;
                // A null picker field skips the frame rather than throwing.
                if (picker != null) {
                    picker.setValue(value);
                }
                break;
            }
            case 1: {
                int value = (int) valueAnimator.getAnimatedValue();
                NumberPicker picker = activity.heightPicker;
                if (picker != null) {
                    picker.setValue(value);
                }
                break;
            }
            default: {
                int value = (int) valueAnimator.getAnimatedValue();
                NumberPicker picker = activity.weightPicker;
                if (picker != null) {
                    picker.setValue(value);
                }
                break;
            }
        }
    }
}
