/*
 * Handles clicks for several controls of one MainActivity, with the integer action fixed at
 * construction choosing what a click does. Action 0 opens SettingsActivity; 1 and 2 keep the male
 * and female check boxes opposite each other and store 1 or 0 under pref_cinsiyet; any other value
 * saves height, weight and age to prefs. For age 18 and up, that last branch then writes the BMI,
 * a category label and image, an ideal weight and gain-or-lose advice into the activity's views,
 * and leaves younger ages to activity.updateResults(). All state lives in the activity's public
 * fields, which this class reads and writes directly.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.valsadex.idealkilohesaplama.MainActivity;
import com.valsadex.idealkilohesaplama.R;
import com.valsadex.idealkilohesaplama.SettingsActivity;

/**
 * One class serves every control because behaviour is chosen by action; the clicked View argument
 * is not read.
 */
public final class BmiClickListener implements View.OnClickListener {
    /**
     * 0 opens settings, 1 and 2 are the two check-box toggles, and every other value, negative
     * ones included, runs the calculation branch.
     */
    public final int action;
    public final MainActivity activity;

    public BmiClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case 1:
                // Whatever state the male box is in, the female box is set to the opposite, so
                // exactly one stays checked; the stored value is 1 when male is checked and 0
                // otherwise.
                if (activity.maleCheckBox.isChecked()) {
                    activity.femaleCheckBox.setChecked(false);
                    activity.prefs.edit().putInt("pref_cinsiyet", 1).apply();
                } else {
                    activity.femaleCheckBox.setChecked(true);
                    activity.prefs.edit().putInt("pref_cinsiyet", 0).apply();
                }
                break;
            case 2:
                // Mirror of case 1 with the same encoding: female checked stores 0, and female
                // unchecked forces male on and stores 1.
                if (activity.femaleCheckBox.isChecked()) {
                    activity.maleCheckBox.setChecked(false);
                    activity.prefs.edit().putInt("pref_cinsiyet", 0).apply();
                } else {
                    activity.maleCheckBox.setChecked(true);
                    activity.prefs.edit().putInt("pref_cinsiyet", 1).apply();
                }
                break;
            default:
                // Inputs are saved before the age test, so they persist on the under-18 path too;
                // each put uses its own editor and apply().
                activity.prefs.edit().putInt("pref_boy", activity.heightCm).apply();
                activity.prefs.edit().putInt("pref_kilo", activity.weightKg).apply();
                activity.prefs.edit().putInt("pref_yas", activity.age).apply();
                int age = activity.age;
                // Age 18 itself takes this path; below it nothing here is computed.
                if (age >= 18) {
                    double heightCm = activity.heightCm;
                    double weightKg = activity.weightKg;
                    // Height arrives in centimetres, so 175 cm and 70 kg give 1.75 m,
                    // heightSquared 3.0625 and a bmi of about 22.857.
                    double meters = heightCm / 100.0;
                    double heightSquared = meters * meters;
                    double bmi = weightKg / heightSquared;
                    // The displayed figure comes from the activity's decimalFormat, while
                    // classification uses the separately rounded value below.
                    String formattedBmi = activity.decimalFormat.format(bmi);
                    activity.bmiText.setText(formattedBmi);
                    // Rounds to two decimals: 22.857 * 100 = 2285.7, which rounds to 2286 and
                    // becomes 22.86.
                    double roundedBmi = Math.round(bmi * 100.0) / 100.0;
                    // Female bands: every if is tested, but the ranges are contiguous, each with
                    // an exclusive lower and an inclusive upper bound, so exactly one matches any
                    // non-NaN value. A zero height makes bmi infinite, which lands in the last
                    // band. Example: 22.86 falls in (21.1, 25.8] and shows R.string.normal.
                    if (activity.femaleCheckBox.isChecked()) {
                        if (roundedBmi <= 17.5) {
                            activity.riskText.setText(R.string.cok_asiri_zayif);
                            activity.statusImage.setImageResource(R.drawable.zayif);
                        }
                        if (roundedBmi > 17.5 && roundedBmi <= 21.1) {
                            activity.riskText.setText(R.string.zayif);
                            activity.statusImage.setImageResource(R.drawable.zayif);
                        }
                        if (roundedBmi > 21.1 && roundedBmi <= 25.8) {
                            activity.riskText.setText(R.string.normal);
                            activity.statusImage.setImageResource(R.drawable.normal);
                        }
                        if (roundedBmi > 25.8 && roundedBmi <= 27.3) {
                            activity.riskText.setText(R.string.fazla_kilo);
                            activity.statusImage.setImageResource(R.drawable.kilolu);
                        }
                        if (roundedBmi > 27.3 && roundedBmi <= 32.3) {
                            activity.riskText.setText(R.string.cok_fazla_kilo);
                            activity.statusImage.setImageResource(R.drawable.sisman);
                        }
                        if (roundedBmi > 32.3 && roundedBmi <= 34.9) {
                            activity.riskText.setText(R.string.asiri_fazla_kilo);
                            activity.statusImage.setImageResource(R.drawable.sisman);
                        }
                        if (roundedBmi > 34.9 && roundedBmi <= 40.0) {
                            activity.riskText.setText(R.string.saglik_acisindan_cok_fazla_kilo);
                            activity.statusImage.setImageResource(R.drawable.asisman);
                        }
                        if (roundedBmi > 40.0 && roundedBmi <= 50.0) {
                            activity.riskText.setText(R.string.hastalık_derecesinde_kilo);
                            activity.statusImage.setImageResource(R.drawable.asisman);
                        }
                        if (roundedBmi > 50.0) {
                            activity.riskText.setText(R.string.super_asiri_kilo);
                            activity.statusImage.setImageResource(R.drawable.asisman);
                        }
                    } else {
                        // Used whenever the female box is unchecked. The bounds 17.5, 34.9, 40 and
                        // 50 match the female ones, while the middle cut points move to 22.7,
                        // 26.4, 27.8 and 31.1; 22.86 exceeds 22.7, so it is also normal here.
                        if (roundedBmi <= 17.5) {
                            activity.riskText.setText(R.string.cok_asiri_zayif);
                            activity.statusImage.setImageResource(R.drawable.zayif);
                        }
                        if (roundedBmi > 17.5 && roundedBmi <= 22.7) {
                            activity.riskText.setText(R.string.zayif);
                            activity.statusImage.setImageResource(R.drawable.zayif);
                        }
                        if (roundedBmi > 22.7 && roundedBmi <= 26.4) {
                            activity.riskText.setText(R.string.normal);
                            activity.statusImage.setImageResource(R.drawable.normal);
                        }
                        if (roundedBmi > 26.4 && roundedBmi <= 27.8) {
                            activity.riskText.setText(R.string.fazla_kilo);
                            activity.statusImage.setImageResource(R.drawable.kilolu);
                        }
                        if (roundedBmi > 27.8 && roundedBmi <= 31.1) {
                            activity.riskText.setText(R.string.cok_fazla_kilo);
                            activity.statusImage.setImageResource(R.drawable.sisman);
                        }
                        if (roundedBmi > 31.1 && roundedBmi <= 34.9) {
                            activity.riskText.setText(R.string.asiri_fazla_kilo);
                            activity.statusImage.setImageResource(R.drawable.sisman);
                        }
                        if (roundedBmi > 34.9 && roundedBmi <= 40.0) {
                            activity.riskText.setText(R.string.saglik_acisindan_cok_fazla_kilo);
                            activity.statusImage.setImageResource(R.drawable.asisman);
                        }
                        if (roundedBmi > 40.0 && roundedBmi <= 50.0) {
                            activity.riskText.setText(R.string.hastalık_derecesinde_kilo);
                            activity.statusImage.setImageResource(R.drawable.asisman);
                        }
                        if (roundedBmi > 50.0) {
                            activity.riskText.setText(R.string.super_asiri_kilo);
                            activity.statusImage.setImageResource(R.drawable.asisman);
                        }
                    }
                    // ideal weight = age-dependent target BMI times height squared
                    double idealKilo;
                    if (activity.femaleCheckBox.isChecked()) {
                        // Only age 18 can meet age <= 18, since this branch needs age >= 18. The
                        // 0.0 is always replaced, because the bands below cover every age above
                        // 18. Example: a 30-year-old at 1.75 m gets 22.5 * 3.0625 = 68.90625 kg.
                        idealKilo = age <= 18 ? 20.5 * heightSquared : 0.0;
                        if (age > 18 && age <= 24) {
                            idealKilo = 21.5 * heightSquared;
                        }
                        if (age > 24 && age <= 34) {
                            idealKilo = 22.5 * heightSquared;
                        }
                        if (age > 34 && age <= 44) {
                            idealKilo = heightSquared * 23.5;
                        }
                        if (age > 44 && age <= 54) {
                            idealKilo = heightSquared * 24.5;
                        }
                        if (age > 54 && age <= 65) {
                            idealKilo = heightSquared * 25.5;
                        }
                        if (age > 65) {
                            idealKilo = heightSquared * 26.0;
                        }
                    } else {
                        // Same age bands with larger multipliers up to age 54; the 55-65 and
                        // over-65 multipliers equal the female ones. Example: age 30 at 1.75 m
                        // gives 24.0 * 3.0625 = 73.5 kg.
                        idealKilo = age <= 18 ? 23.0 * heightSquared : 0.0;
                        if (age > 18 && age <= 24) {
                            idealKilo = heightSquared * 23.5;
                        }
                        if (age > 24 && age <= 34) {
                            idealKilo = heightSquared * 24.0;
                        }
                        if (age > 34 && age <= 44) {
                            idealKilo = heightSquared * 24.5;
                        }
                        if (age > 44 && age <= 54) {
                            idealKilo = heightSquared * 25.0;
                        }
                        if (age > 54 && age <= 65) {
                            idealKilo = heightSquared * 25.5;
                        }
                        if (age > 65) {
                            idealKilo = heightSquared * 26.0;
                        }
                    }
                    String formattedIdealKilo = activity.decimalFormat.format(idealKilo);
                    activity.idealKiloText.setText(formattedIdealKilo + " kg");
                    // A positive diff means heavier than ideal: 70 kg against 68.90625 gives
                    // 1.09375.
                    double diff = weightKg - idealKilo;
                    double absDiff = Math.abs(diff);
                    String absDiffString = activity.decimalFormat.format(absDiff);
                    String gainText;
                    String loseText;
                    // A gap of up to 6.0 kg, inclusive, selects the first pair of strings and a
                    // larger gap the second; only the size of the gap matters here, and the
                    // direction is chosen below.
                    if (absDiff <= 6.0) {
                        gainText = activity.getResources().getString(R.string.kg_alabilirsin);
                        loseText = activity.getResources().getString(R.string.kg_verebilirsin);
                    } else {
                        gainText = activity.getResources().getString(R.string.kg_almalisin);
                        loseText = activity.getResources().getString(R.string.kg_vermelisin);
                    }
                    // below the ideal weight: gain advice, otherwise: lose advice
                    if (diff < 0.0) {
                        activity.adviceText.setText(absDiffString + " " + gainText);
                    } else {
                        // A diff of exactly 0 also lands here, so matching the ideal shows the
                        // lose text with a formatted zero.
                        activity.adviceText.setText(absDiffString + " " + loseText);
                    }
                } else {
                    // Under 18, no BMI or ideal weight is computed in this class; the activity's
                    // updateResults fills the views, and the inputs are already saved above.
                    activity.updateResults();
                }
                break;
        }
    }
}
