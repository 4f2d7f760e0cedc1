/*
 * Drives MainActivity under Robolectric and checks it through its public views and fields and the
 * bmi_pref preferences it writes. Helpers start the screen, set inputs and click calculate, read
 * the status image's resource, swipe a picker with synthetic touches and press Back. Tests cover
 * restored inputs, the sex boxes, adult and child results, the settings link and the exit dialog.
 */
package com.valsadex.idealkilohesaplama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.shawnlin.numberpicker.NumberPicker;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Writes here before start() are what the activity restores, and reads after a click are what
     * it saved; each test gets a fresh application, so it begins empty.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("bmi_pref", Context.MODE_PRIVATE);
    }

    /** Starts the screen as the launcher does and lets the start-up animations finish. */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Writes the fields the calculation reads, bypassing the pickers and their listeners, so the
     * pickers keep showing older values.
     */
    private static void calculate(MainActivity activity, boolean male, int height, int weight, int age) {
        activity.maleCheckBox.setChecked(male);
        activity.femaleCheckBox.setChecked(!male);
        activity.heightCm = height;
        activity.weightKg = weight;
        activity.age = age;
        activity.calculateButton.performClick();
    }

    /**
     * Maps the drawable back to the resource id it was loaded from, so tests compare R.drawable
     * values.
     */
    private static int shownImage(MainActivity activity) {
        return shadowOf(activity.statusImage.getDrawable()).getCreatedFromResId();
    }

    /** A finger drags the picker up through the window, as a user swipes it. */
    private static void swipeUp(MainActivity activity, NumberPicker picker) {
        int[] at = new int[2];
        picker.getLocationInWindow(at);
        float x = at[0] + picker.getWidth() / 2f;
        float y = at[1] + picker.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 15 px, 20 ms apart, then release 150 px up after 220 ms: enough to scroll
        // the picker off its start value.
        for (int step = 1; step <= 10; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, y - step * 15, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y - 150, 0));
        // Lets the fling and snap finish so getValue and the value listener agree on the final
        // value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startRestoresSavedInputs() {
        // The asserts show pref_cinsiyet 1 restores the male box, and the title keeps its trailing
        // space.
        prefs().edit().putInt("pref_boy", 180).putInt("pref_kilo", 80).putInt("pref_yas", 40)
                .putInt("pref_cinsiyet", 1).commit();
        MainActivity activity = start();

        assertEquals(180, activity.heightPicker.getValue());
        assertEquals(80, activity.weightPicker.getValue());
        assertEquals(40, activity.agePicker.getValue());
        assertTrue(activity.maleCheckBox.isChecked());
        assertFalse(activity.femaleCheckBox.isChecked());
        assertEquals("Boy (cm) ", ((TextView) activity.findViewById(R.id.boyTitle_tv)).getText().toString());
    }

    @Test
    public void sexBoxesStayExclusiveAndAreRestored() {
        MainActivity activity = start();
        assertTrue(activity.femaleCheckBox.isChecked());

        // Clicking the checked male box unchecks it and rechecks female; each click rewrites
        // pref_cinsiyet, 1 for male and 0 for female.
        activity.maleCheckBox.performClick();
        assertFalse(activity.femaleCheckBox.isChecked());
        assertEquals(1, prefs().getInt("pref_cinsiyet", -1));
        activity.maleCheckBox.performClick();
        assertTrue(activity.femaleCheckBox.isChecked());
        assertEquals(0, prefs().getInt("pref_cinsiyet", -1));
        activity.femaleCheckBox.performClick();
        assertTrue(activity.maleCheckBox.isChecked());
        assertEquals(1, prefs().getInt("pref_cinsiyet", -1));

        // A second activity on the same prefs must come up with male checked.
        assertTrue(start().maleCheckBox.isChecked());
    }

    @Test
    public void adultCalculationShowsAndSaves() {
        MainActivity activity = start();
        // Unsaved defaults are 164 cm, 63 kg, age 32, female. Worked: 63 / 2.6896 = 23.42; ideal
        // 22.50 × 2.6896 = 60.52; 63 − 60.52 = 2.48 kg over.
        activity.calculateButton.performClick();

        assertEquals("23.42", activity.bmiText.getText().toString());
        assertEquals("Normal", activity.riskText.getText().toString());
        assertEquals(R.drawable.normal, shownImage(activity));
        assertEquals("60.52 kg", activity.idealKiloText.getText().toString());
        assertEquals("2.48 kg verebilirsin", activity.adviceText.getText().toString());
        assertEquals(164, prefs().getInt("pref_boy", 0));
        assertEquals(63, prefs().getInt("pref_kilo", 0));
        assertEquals(32, prefs().getInt("pref_yas", 0));
    }

    @Test
    public void childCalculationUsesChildTables() {
        prefs().edit().putInt("pref_yas", 13).putInt("pref_cinsiyet", 1).commit();
        MainActivity activity = start();
        // Same BMI, but the boy's ideal is 18.00 × 2.6896 = 48.41 kg, so 14.59 kg over, past 6 kg,
        // takes the other wording.
        activity.calculateButton.performClick();

        assertEquals("23.42", activity.bmiText.getText().toString());
        assertEquals("Normal", activity.riskText.getText().toString());
        assertEquals("48.41 kg", activity.idealKiloText.getText().toString());
        assertEquals("14.59 kg vermelisin", activity.adviceText.getText().toString());
    }

    @Test
    public void pickedValuesReachCalculationAndPrefs() {
        MainActivity activity = start();
        swipeUp(activity, activity.heightPicker);
        swipeUp(activity, activity.weightPicker);
        swipeUp(activity, activity.agePicker);
        int height = activity.heightPicker.getValue();
        int weight = activity.weightPicker.getValue();
        int age = activity.agePicker.getValue();
        // Real swipes pass through the value listeners, so a BMI matching the picker values proves
        // they fed the fields; these lines catch a swipe that moved nothing.
        assertNotEquals(164, height);
        assertNotEquals(63, weight);
        assertNotEquals(32, age);

        activity.calculateButton.performClick();
        assertEquals(activity.decimalFormat.format(weight / (height / 100.0 * height / 100.0)),
                activity.bmiText.getText().toString());
        assertEquals(height, prefs().getInt("pref_boy", 0));
        assertEquals(weight, prefs().getInt("pref_kilo", 0));
        assertEquals(age, prefs().getInt("pref_yas", 0));
    }

    @Test
    public void adultBandsIncludeTheirUpperEdge() {
        // Rows sit on a band's upper edge with a neighbour one kilogram above: at 200 cm, 70 kg is
        // 17.50, still the first band, 71 kg is 17.75. At 100 cm BMI equals the weight, so 40, 50
        // and 51 test the top edges directly.
        Object[][] rows = {
            {false, 200, 70, "Çok aşırı zayıf", R.drawable.zayif}, {false, 200, 71, "Zayıf", R.drawable.zayif},
            {false, 157, 52, "Zayıf", R.drawable.zayif}, {false, 175, 79, "Normal", R.drawable.normal},
            {false, 147, 59, "Fazla kilo", R.drawable.kilolu}, {false, 166, 89, "Çok fazla kilo", R.drawable.sisman},
            {false, 190, 126, "Aşırı fazla kilo", R.drawable.sisman},
            {false, 100, 40, "Sağlık açısından çok fazla kilo", R.drawable.asisman},
            {false, 100, 50, "Hastalık derecesinde kilo", R.drawable.asisman},
            {false, 100, 51, "Süper aşırı kilo", R.drawable.asisman},
            {true, 200, 70, "Çok aşırı zayıf", R.drawable.zayif}, {true, 198, 89, "Zayıf", R.drawable.zayif},
            {true, 164, 71, "Normal", R.drawable.normal}, {true, 198, 109, "Fazla kilo", R.drawable.kilolu},
            {true, 172, 92, "Çok fazla kilo", R.drawable.sisman}, {true, 190, 126, "Aşırı fazla kilo", R.drawable.sisman},
            {true, 100, 40, "Sağlık açısından çok fazla kilo", R.drawable.asisman},
            {true, 100, 50, "Hastalık derecesinde kilo", R.drawable.asisman},
            {true, 100, 51, "Süper aşırı kilo", R.drawable.asisman},
        };
        MainActivity activity = start();
        for (Object[] row : rows) {
            calculate(activity, (Boolean) row[0], (Integer) row[1], (Integer) row[2], 30);
            assertEquals(row[0] + " " + row[1] + "/" + row[2], row[3], activity.riskText.getText().toString());
            assertEquals(row[3].toString(), row[4], shownImage(activity));
        }
    }

    @Test
    public void childBandsStartAtTheirLowerEdge() {
        // Pairs straddle a child band's lower edge: a 10-year-old boy at 113 cm is 14.10 at 18 kg
        // but 13.31 at 17 kg. At 13, BMI 15.70 (19 / 1.21) bands differently by sex.
        Object[][] rows = {
            {true, 10, 113, 18, "Normal"}, {true, 10, 113, 17, "Çok aşırı zayıf"},
            {true, 13, 110, 19, "Normal"}, {false, 13, 110, 19, "Çok aşırı zayıf"},
            {false, 17, 115, 32, "Fazla kilo"}, {false, 16, 209, 114, "Sağlık açısından çok fazla kilo"},
            {true, 17, 185, 64, "Normal"},
        };
        MainActivity activity = start();
        for (Object[] row : rows) {
            // Rows are sex, age, height, weight, so indexes are reordered for calculate.
            calculate(activity, (Boolean) row[0], (Integer) row[2], (Integer) row[3], (Integer) row[1]);
            assertEquals(row[0] + " age " + row[1], row[4], activity.riskText.getText().toString());
        }
    }

    @Test
    public void idealWeightFollowsSexAndAge() {
        // At 100 cm height squared is 1, so the shown ideal is the table value itself; ages come
        // in pairs such as 24 and 25 to see each step from both sides.
        int[] ages = {10, 11, 12, 13, 14, 15, 16, 17, 18, 24, 25, 34, 35, 44, 45, 54, 55, 65, 66};
        String[] female = {"15.60", "16.40", "17.30", "18.30", "19.00", "19.50", "19.80", "20.10", "20.50",
            "21.50", "22.50", "22.50", "23.50", "23.50", "24.50", "24.50", "25.50", "25.50", "26.00"};
        String[] male = {"15.70", "16.50", "17.40", "18.00", "18.60", "19.40", "20.10", "20.70", "23.00",
            "23.50", "24.00", "24.00", "24.50", "24.50", "25.00", "25.00", "25.50", "25.50", "26.00"};
        MainActivity activity = start();
        for (int i = 0; i < ages.length; i++) {
            calculate(activity, false, 100, 20, ages[i]);
            assertEquals("female " + ages[i], female[i] + " kg", activity.idealKiloText.getText().toString());
            calculate(activity, true, 100, 20, ages[i]);
            assertEquals("male " + ages[i], male[i] + " kg", activity.idealKiloText.getText().toString());
        }
    }

    @Test
    public void adviceThresholdIsInclusiveAndSidePicksGainOrLose() {
        // At 100 cm the ideal weight of a 30-year-old man is 24 kg, and of a 13-year-old boy 18 kg.
        Object[][] rows = {
            {30, 30, "6.00 kg verebilirsin"}, {30, 31, "7.00 kg vermelisin"},
            {30, 18, "6.00 kg alabilirsin"}, {30, 17, "7.00 kg almalısın"},
            {13, 24, "6.00 kg verebilirsin"}, {13, 25, "7.00 kg vermelisin"},
            {13, 12, "6.00 kg alabilirsin"}, {13, 11, "7.00 kg almalısın"},
        };
        // Rows are age, weight: 30 and 31 kg sit 6 and 7 above 24, 18 and 17 sit 6 and 7 below;
        // the boy's rows shift around 18. A 6.00 gap keeps one phrase, 7.00 takes the other.
        MainActivity activity = start();
        for (Object[] row : rows) {
            calculate(activity, true, 100, (Integer) row[1], (Integer) row[0]);
            assertEquals(row[2], activity.adviceText.getText().toString());
        }
    }

    @Test
    public void settingsIconOpensSettings() {
        MainActivity activity = start();
        activity.settingsImage.performClick();

        // The started intent is recorded, not launched, so the test builds the settings screen
        // from it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        // The content frame's first child is the layout root, which the cast requires to be a
        // TextView.
        TextView title = (TextView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ayarlar", title.getText().toString());
    }

    @Test
    public void backShowsExitDialogWhoseButtonsWork() {
        MainActivity activity = start();
        pressBack(activity);

        // Back shows this dialog instead of finishing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("İdeal Kilo Hesaplama", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Uygulamadan çıkmak istiyor musunuz?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Evet", dialog.getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Bizi değerlendirin", dialog.getButton(Dialog.BUTTON_NEGATIVE).getText().toString());

        // The negative button, code 1, starts the store intent and leaves the activity running.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks reach their listener through a main-looper message, so it is idled
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valsadex.idealkilohesaplama", store.getDataString());
        assertFalse(activity.isFinishing());

        // A second Back shows a new dialog, whose positive button, code 0, finishes the activity.
        pressBack(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
