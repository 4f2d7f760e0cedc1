/*
 * Writes each new picker value straight into a public activity field chosen by the index fixed at
 * construction; the old value is ignored and nothing is computed here.
 */
package handlers;

import com.shawnlin.numberpicker.NumberPicker;
import com.valsadex.idealkilohesaplama.MainActivity;

/**
 * Stores a picker's new value in the activity field that the index names: 0 heightCm, 1 weightKg,
 * 2 age. It only stores; the calculate button computes.
 */
public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int index;
    public final MainActivity activity;

    public PickerValueListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (index) {
            case 0:
                activity.heightCm = newVal;
                break;
            case 1:
                activity.weightKg = newVal;
                break;
            // Any index other than 0 or 1, not only 2, lands here and overwrites age.
            default:
                activity.age = newVal;
                break;
        }
    }
}
