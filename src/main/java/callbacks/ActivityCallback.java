package callbacks;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * What MainActivity hands to each picker's setOnValueChangedListener.
 */
public interface ActivityCallback extends NumberPicker.OnValueChangeListener {
}
