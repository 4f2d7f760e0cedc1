/*
 * Computes body mass index, a risk band and a target weight from the height, weight, age and
 * gender chosen on three number pickers and two check boxes. onCreate restores the last inputs
 * from the bmi_pref preferences. It attaches listener objects from the handlers package to the
 * pickers, check boxes, button and settings image, and starts three short animators that run from
 * twenty below each stored value up to it. updateResults reads the heightCm, weightKg and age
 * fields and the male check box, then fills the BMI, risk, ideal weight and advice views, using
 * updateRiskStatus to choose the risk text and image. The views and decimalFormat are assigned
 * only in onCreate, so both update methods depend on it having run first.
 */
package com.valsadex.idealkilohesaplama;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.shawnlin.numberpicker.NumberPicker;

import handlers.BmiClickListener;
import handlers.DialogClickListener;
import handlers.PickerAnimationListener;
import handlers.PickerValueListener;

import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity {

    /**
     * These three inputs are public, so code outside this class can read and write them. onCreate
     * overwrites them from preferences, falling back to these same numbers, and updateResults
     * reads whatever values they hold when it is called.
     */
    public int heightCm = 164; // initial value
    public int weightKg = 63;  // initial value
    public int age = 32;       // initial value
    /**
     * All view fields stay null until onCreate assigns them, so calling updateResults or
     * updateRiskStatus earlier would throw a NullPointerException.
     */
    public TextView bmiText, riskText;
    public TextView idealKiloText;
    public TextView adviceText;
    public ImageView statusImage;
    public ImageView settingsImage;
    public NumberPicker heightPicker, weightPicker, agePicker;
    public CheckBox femaleCheckBox, maleCheckBox;
    public Button calculateButton;
    /**
     * Opened in onCreate on the private bmi_pref file, and read there under the keys pref_boy,
     * pref_kilo, pref_yas and pref_cinsiyet.
     */
    public SharedPreferences prefs;
    /**
     * Each animator is built and started once in onCreate and kept in a field, so other code can
     * reach it after the start.
     */
    public ValueAnimator heightAnimator, weightAnimator, ageAnimator;
    /**
     * The pattern 0.00 always gives two decimals, with the separator taken from the default
     * locale, for example 23.42 or 23,42.
     */
    public DecimalFormat decimalFormat;

    /**
     * Shows a two-button dialog without calling super, so pressing back does nothing else here.
     * The choice is handled by DialogClickListener, which receives code 0 for the yes button and
     * code 1 for the rate-us button.
     */
    @Override
    public final void onBackPressed() {
        // The dialog's text is read from the builder's context, and everything is set before
        // builder.create() builds the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        Context context = builder.getContext();
        builder.setTitle(context.getText(R.string.app_name));
        builder.setMessage(context.getText(R.string.dialog_close_msg));

        builder.setPositiveButton(context.getText(R.string.dialog_option_yes),
                new DialogClickListener(this, 0));
        builder.setNegativeButton(context.getText(R.string.dialog_option_rate_us),
                new DialogClickListener(this, 1));

        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById call below, because the lookups
        // search the inflated activity_main layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize views
        bmiText = findViewById(R.id.vki_tv);
        riskText = findViewById(R.id.srisk_tv);
        idealKiloText = findViewById(R.id.idealkilo_tv);
        adviceText = findViewById(R.id.oneri_tv);
        statusImage = findViewById(R.id.imageView_Slyt);
        settingsImage = findViewById(R.id.imageView_settings);

        TextView boy_text = findViewById(R.id.boyTitle_tv);
        // The label is wrapped in bold, with a smaller unit suffix. The resource string is
        // inserted as-is, so any markup it contains is parsed by Html.fromHtml as well.
        String boy = "<b>" + getResources().getString(R.string.boy) + "</b><small> (cm) </small>";
        int sdk = Build.VERSION.SDK_INT;
        // The two-argument Html.fromHtml exists only from API 24 (N). FROM_HTML_MODE_LEGACY
        // matches what the one-argument form does on older devices.
        boy_text.setText(sdk >= Build.VERSION_CODES.N
                ? Html.fromHtml(boy, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(boy));
        TextView kilo_text = findViewById(R.id.kiloTitle_tv);
        String kilo = "<b>" + getResources().getString(R.string.kilo) + "</b><small> (kg)</small>";
        kilo_text.setText(sdk >= Build.VERSION_CODES.N
                ? Html.fromHtml(kilo, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(kilo));
        TextView yas_text = findViewById(R.id.yasTitle_tv);
        String yas = "<b>" + getResources().getString(R.string.yas) + "</b>";
        yas_text.setText(sdk >= Build.VERSION_CODES.N
                ? Html.fromHtml(yas, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(yas));

        //Initiate number pickers
        heightPicker = findViewById(R.id.numberPicker1);
        weightPicker = findViewById(R.id.numberPicker2);
        agePicker = findViewById(R.id.numberPicker3);
        femaleCheckBox = findViewById(R.id.checkBox_Kadin);
        maleCheckBox = findViewById(R.id.checkBox_Erkek);
        calculateButton = findViewById(R.id.btnHesapla);
        decimalFormat = new DecimalFormat("0.00");

        FrameLayout rl_native_ad = findViewById(R.id.rl_native_ad);

        // Load saved values from Shared Preferences
        prefs = getSharedPreferences("bmi_pref", MODE_PRIVATE);
        heightCm = prefs.getInt("pref_boy", 164);
        weightKg = prefs.getInt("pref_kilo", 63);
        age = prefs.getInt("pref_yas", 32);
        // A stored 0, or no stored value, checks the female box. Any other number checks the male
        // box, so exactly one box starts checked.
        int gender = prefs.getInt("pref_cinsiyet", 0);

        if (gender == 0) {
            femaleCheckBox.setChecked(true);
            maleCheckBox.setChecked(false);
        } else {
            femaleCheckBox.setChecked(false);
            maleCheckBox.setChecked(true);
        }

        // heightPicker configuration
        heightPicker.setMinValue(40);
        heightPicker.setMaxValue(280);
        heightPicker.setWrapSelectorWheel(false);
        heightPicker.setValue(heightCm);
        // The three pickers share one listener class and are told apart by code: 0 for height, 1
        // for weight and 2 for age.
        heightPicker.setOnValueChangedListener(new PickerValueListener(this,0));

        // weightPicker configuration
        weightPicker.setMinValue(10);
        weightPicker.setMaxValue(400);
        weightPicker.setWrapSelectorWheel(false);
        weightPicker.setValue(weightKg);
        weightPicker.setOnValueChangedListener(new PickerValueListener(this,1));

        // agePicker configuration
        agePicker.setMinValue(10);
        agePicker.setMaxValue(150);
        agePicker.setWrapSelectorWheel(false);
        agePicker.setValue(age);
        agePicker.setOnValueChangedListener(new PickerValueListener(this,2));

        // maleCheckBox configuration
        maleCheckBox.setOnClickListener(new BmiClickListener(this,1));

        // femaleCheckBox configuration
        femaleCheckBox.setOnClickListener(new BmiClickListener(this,2));

        // calculateButton configuration
        calculateButton.setOnClickListener(new BmiClickListener(this,3));

        // settingsImage configuration
        settingsImage.setOnClickListener(new BmiClickListener(this,0));

        // heightAnimator
        heightAnimator = ValueAnimator.ofInt(Math.max(heightCm - 20, 0), heightCm);
        // For the default height of 164, the animator counts from 144 up to 164 over 800 ms.
        // Math.max keeps the start value at or above 0 when a value is below 20.
        heightAnimator.setDuration(800);
        heightAnimator.addUpdateListener(new PickerAnimationListener(this,1));

        // weightAnimator
        weightAnimator = ValueAnimator.ofInt(Math.max(weightKg - 20, 0), weightKg);
        weightAnimator.setDuration(800);
        weightAnimator.addUpdateListener(new PickerAnimationListener(this,2));

        // ageAnimator
        ageAnimator = ValueAnimator.ofInt(Math.max(age - 20, 0), age);
        ageAnimator.setDuration(800);
        // The age animator uses listener code 0, height uses 1 and weight uses 2. These codes
        // differ from the PickerValueListener codes on the pickers.
        ageAnimator.addUpdateListener(new PickerAnimationListener(this,0));

        // ValueAnimators start
        heightAnimator.start();
        weightAnimator.start();
        ageAnimator.start();
    }

    /**
     * Height is converted to meters and squared once. That squared value feeds both the BMI and
     * the ideal weight, and the difference between the actual weight and the ideal weight picks
     * the advice text. Results are written straight to the views, and nothing is returned.
     */
    public final void updateResults() {
        int height = heightCm;
        int weight = weightKg;
        // yaş is a local copy of age, taken at the start of the call. The risk tables test the
        // field age, and the ideal-weight tables test yaş, but both hold the same value during one
        // call.
        int yaş = age;

        // Dividing by 100.0 keeps the arithmetic in double. With an int divisor, 164 / 100 would
        // give 1. The picker minimum of 40 cm keeps the square above zero.
        double heightMeters = height / 100.0;
        double heightMetersSquared = heightMeters * heightMeters;
        // With the defaults, 1.64 × 1.64 = 2.6896, and 63 / 2.6896 ≈ 23.4236.
        double bmi = weight / heightMetersSquared;

        // The text shown comes from decimalFormat, while the band tests below use the separately
        // rounded yuvarlamabmi.
        String s_bmi = decimalFormat.format(bmi);
        bmiText.setText(s_bmi);
        // Rounds to two decimals by multiplying, rounding and dividing: 23.4236 × 100 = 2342.36,
        // which rounds to 2342 and gives 23.42. The band bounds are compared against this value
        // rather than the raw BMI.
        Double yuvarlamabmi = Math.round(bmi * 100.0) / 100.0;

        // Only the male box is tested, so the female tables apply whenever it is unchecked,
        // including when neither box is checked. For ages outside 10 to 18, no block matches and
        // updateRiskStatus is not called, so the risk text and image keep their previous content.
        if (maleCheckBox.isChecked()) { //Erkek
            // Within each age block, every lower bound equals the upper bound of the band before
            // it, so exactly one call fires. For example, a male aged 12 with BMI 20.00 falls in
            // the range from 19.3 up to 21.7 and gets code 50.
            if(age == 10){
                if(yuvarlamabmi < 14.1){updateRiskStatus(0);}
                if(yuvarlamabmi >= 14.1 && yuvarlamabmi < 15.1){updateRiskStatus(5);}
                if(yuvarlamabmi >= 15.1 && yuvarlamabmi < 15.7){updateRiskStatus(15);}
                if(yuvarlamabmi >= 15.7 && yuvarlamabmi < 17.1){updateRiskStatus(25);}
                if(yuvarlamabmi >= 17.1 && yuvarlamabmi < 18.9){updateRiskStatus(50);}
                if(yuvarlamabmi >= 18.9 && yuvarlamabmi < 20.1){updateRiskStatus(75);}
                if(yuvarlamabmi >= 20.1 && yuvarlamabmi < 22.5){updateRiskStatus(85);}
                if(yuvarlamabmi >= 22.5){updateRiskStatus(95);}
            }
            if(age == 11){
                if(yuvarlamabmi < 14.6){updateRiskStatus(0);}
                if(yuvarlamabmi >= 14.6 && yuvarlamabmi < 15.8){updateRiskStatus(5);}
                if(yuvarlamabmi >= 15.8 && yuvarlamabmi < 16.5){updateRiskStatus(15);}
                if(yuvarlamabmi >= 16.5 && yuvarlamabmi < 18.2){updateRiskStatus(25);}
                if(yuvarlamabmi >= 18.2 && yuvarlamabmi < 20.4){updateRiskStatus(50);}
                if(yuvarlamabmi >= 20.4 && yuvarlamabmi < 21.7){updateRiskStatus(75);}
                if(yuvarlamabmi >= 21.7 && yuvarlamabmi < 24.5){updateRiskStatus(85);}
                if(yuvarlamabmi >= 24.5){updateRiskStatus(95);}
            }
            if(age == 12){
                if(yuvarlamabmi < 15.2){updateRiskStatus(0);}
                if(yuvarlamabmi >= 15.2 && yuvarlamabmi < 16.5){updateRiskStatus(5);}
                if(yuvarlamabmi >= 16.5 && yuvarlamabmi < 17.4){updateRiskStatus(15);}
                if(yuvarlamabmi >= 17.4 && yuvarlamabmi < 19.3){updateRiskStatus(25);}
                if(yuvarlamabmi >= 19.3 && yuvarlamabmi < 21.7){updateRiskStatus(50);}
                if(yuvarlamabmi >= 21.7 && yuvarlamabmi < 23.1){updateRiskStatus(75);}
                if(yuvarlamabmi >= 23.1 && yuvarlamabmi < 26){updateRiskStatus(85);}
                if(yuvarlamabmi >= 26){updateRiskStatus(95);}
            }
            if(age == 13){
                if(yuvarlamabmi < 15.6){updateRiskStatus(0);}
                if(yuvarlamabmi >= 15.6 && yuvarlamabmi < 17){updateRiskStatus(5);}
                if(yuvarlamabmi >= 17 && yuvarlamabmi < 18){updateRiskStatus(15);}
                if(yuvarlamabmi >= 18 && yuvarlamabmi < 19.9){updateRiskStatus(25);}
                if(yuvarlamabmi >= 19.9 && yuvarlamabmi < 22.3){updateRiskStatus(50);}
                if(yuvarlamabmi >= 22.3 && yuvarlamabmi < 23.7){updateRiskStatus(75);}
                if(yuvarlamabmi >= 23.7 && yuvarlamabmi < 26.5){updateRiskStatus(85);}
                if(yuvarlamabmi >= 26.5){updateRiskStatus(95);}
            }
            if(age == 14){
                if(yuvarlamabmi < 16.4){updateRiskStatus(0);}
                if(yuvarlamabmi >= 16.4 && yuvarlamabmi < 17.7){updateRiskStatus(5);}
                if(yuvarlamabmi >= 17.7 && yuvarlamabmi < 18.6){updateRiskStatus(15);}
                if(yuvarlamabmi >= 18.6 && yuvarlamabmi < 20.5){updateRiskStatus(25);}
                if(yuvarlamabmi >= 20.5 && yuvarlamabmi < 22.8){updateRiskStatus(50);}
                if(yuvarlamabmi >= 22.8 && yuvarlamabmi < 24.2){updateRiskStatus(75);}
                if(yuvarlamabmi >= 24.2 && yuvarlamabmi < 27){updateRiskStatus(85);}
                if(yuvarlamabmi >= 27){updateRiskStatus(95);}
            }
            if(age == 15){
                if(yuvarlamabmi < 17.2){updateRiskStatus(0);}
                if(yuvarlamabmi >= 17.2 && yuvarlamabmi < 18.5){updateRiskStatus(5);}
                if(yuvarlamabmi >= 18.5 && yuvarlamabmi < 19.4){updateRiskStatus(15);}
                if(yuvarlamabmi >= 19.4 && yuvarlamabmi < 21.2){updateRiskStatus(25);}
                if(yuvarlamabmi >= 21.2 && yuvarlamabmi < 23.4){updateRiskStatus(50);}
                if(yuvarlamabmi >= 23.4 && yuvarlamabmi < 24.8){updateRiskStatus(75);}
                if(yuvarlamabmi >= 24.8 && yuvarlamabmi < 27.6){updateRiskStatus(85);}
                if(yuvarlamabmi >= 27.6){updateRiskStatus(95);}
            }
            if(age == 16){
                if(yuvarlamabmi < 18){updateRiskStatus(0);}
                if(yuvarlamabmi >= 18 && yuvarlamabmi < 19.3){updateRiskStatus(5);}
                if(yuvarlamabmi >= 19.3 && yuvarlamabmi < 20.1){updateRiskStatus(15);}
                if(yuvarlamabmi >= 20.1 && yuvarlamabmi < 21.9){updateRiskStatus(25);}
                if(yuvarlamabmi >= 21.9 && yuvarlamabmi < 24.1){updateRiskStatus(50);}
                if(yuvarlamabmi >= 24.1 && yuvarlamabmi < 25.4){updateRiskStatus(75);}
                if(yuvarlamabmi >= 25.4 && yuvarlamabmi < 28.2){updateRiskStatus(85);}
                if(yuvarlamabmi >= 28.2){updateRiskStatus(95);}
            }
            if(age == 17){
                if(yuvarlamabmi < 18.7){updateRiskStatus(0);}
                if(yuvarlamabmi >= 18.7 && yuvarlamabmi < 19.9){updateRiskStatus(5);}
                if(yuvarlamabmi >= 19.9 && yuvarlamabmi < 20.7){updateRiskStatus(15);}
                if(yuvarlamabmi >= 20.7 && yuvarlamabmi < 22.5){updateRiskStatus(25);}
                if(yuvarlamabmi >= 22.5 && yuvarlamabmi < 24.7){updateRiskStatus(50);}
                if(yuvarlamabmi >= 24.7 && yuvarlamabmi < 26.1){updateRiskStatus(75);}
                if(yuvarlamabmi >= 26.1 && yuvarlamabmi < 28.8){updateRiskStatus(85);}
                if(yuvarlamabmi >= 28.8){updateRiskStatus(95);}
            }
            if(age == 18){
                if(yuvarlamabmi < 19.2){updateRiskStatus(0);}
                if(yuvarlamabmi >= 19.2 && yuvarlamabmi < 20.5){updateRiskStatus(5);}
                if(yuvarlamabmi >= 20.5 && yuvarlamabmi < 21.3){updateRiskStatus(15);}
                if(yuvarlamabmi >= 21.3 && yuvarlamabmi < 23.1){updateRiskStatus(25);}
                if(yuvarlamabmi >= 23.1 && yuvarlamabmi < 25.2){updateRiskStatus(50);}
                if(yuvarlamabmi >= 25.2 && yuvarlamabmi < 26.6){updateRiskStatus(75);}
                if(yuvarlamabmi >= 26.6 && yuvarlamabmi < 29.4){updateRiskStatus(85);}
                if(yuvarlamabmi >= 29.4){updateRiskStatus(95);}
            }
        } else { //Kadın
            // The female tables follow the same eight-band layout, with codes 0, 5, 15, 25, 50,
            // 75, 85 and 95 in ascending order of BMI.
            if(age == 10){
                if(yuvarlamabmi < 13.9){updateRiskStatus(0);}
                if(yuvarlamabmi >= 13.9 && yuvarlamabmi < 14.9){updateRiskStatus(5);}
                if(yuvarlamabmi >= 14.9 && yuvarlamabmi < 15.6){updateRiskStatus(15);}
                if(yuvarlamabmi >= 15.6 && yuvarlamabmi < 17.1){updateRiskStatus(25);}
                if(yuvarlamabmi >= 17.1 && yuvarlamabmi < 19){updateRiskStatus(50);}
                if(yuvarlamabmi >= 19 && yuvarlamabmi < 20.2){updateRiskStatus(75);}
                if(yuvarlamabmi >= 20.2 && yuvarlamabmi < 22.6){updateRiskStatus(85);}
                if(yuvarlamabmi >= 22.6){updateRiskStatus(95);}
            }
            if(age == 11){
                if(yuvarlamabmi < 14.5){updateRiskStatus(0);}
                if(yuvarlamabmi >= 14.5 && yuvarlamabmi < 15.6){updateRiskStatus(5);}
                if(yuvarlamabmi >= 15.6 && yuvarlamabmi < 16.4){updateRiskStatus(15);}
                if(yuvarlamabmi >= 16.4 && yuvarlamabmi < 18){updateRiskStatus(25);}
                if(yuvarlamabmi >= 18 && yuvarlamabmi < 20){updateRiskStatus(50);}
                if(yuvarlamabmi >= 20 && yuvarlamabmi < 21.3){updateRiskStatus(75);}
                if(yuvarlamabmi >= 21.3 && yuvarlamabmi < 23.8){updateRiskStatus(85);}
                if(yuvarlamabmi >= 23.8){updateRiskStatus(95);}
            }
            if(age == 12){
                if(yuvarlamabmi < 15.3){updateRiskStatus(0);}
                if(yuvarlamabmi >= 15.3 && yuvarlamabmi < 16.5){updateRiskStatus(5);}
                if(yuvarlamabmi >= 16.5 && yuvarlamabmi < 17.3){updateRiskStatus(15);}
                if(yuvarlamabmi >= 17.3 && yuvarlamabmi < 19){updateRiskStatus(25);}
                if(yuvarlamabmi >= 19 && yuvarlamabmi < 21.1){updateRiskStatus(50);}
                if(yuvarlamabmi >= 21.1 && yuvarlamabmi < 22.3){updateRiskStatus(75);}
                if(yuvarlamabmi >= 22.3 && yuvarlamabmi < 24.8){updateRiskStatus(85);}
                if(yuvarlamabmi >= 24.8){updateRiskStatus(95);}
            }
            if(age == 13){
                if(yuvarlamabmi < 16.3){updateRiskStatus(0);}
                if(yuvarlamabmi >= 16.3 && yuvarlamabmi < 17.5){updateRiskStatus(5);}
                if(yuvarlamabmi >= 17.5 && yuvarlamabmi < 18.3){updateRiskStatus(15);}
                if(yuvarlamabmi >= 18.3 && yuvarlamabmi < 19.9){updateRiskStatus(25);}
                if(yuvarlamabmi >= 19.9 && yuvarlamabmi < 21.9){updateRiskStatus(50);}
                if(yuvarlamabmi >= 21.9 && yuvarlamabmi < 23.1){updateRiskStatus(75);}
                if(yuvarlamabmi >= 23.1 && yuvarlamabmi < 25.4){updateRiskStatus(85);}
                if(yuvarlamabmi >= 25.4){updateRiskStatus(95);}
            }
            if(age == 14){
                if(yuvarlamabmi < 17.1){updateRiskStatus(0);}
                if(yuvarlamabmi >= 17.1 && yuvarlamabmi < 18.3){updateRiskStatus(5);}
                if(yuvarlamabmi >= 18.3 && yuvarlamabmi < 19){updateRiskStatus(15);}
                if(yuvarlamabmi >= 19 && yuvarlamabmi < 20.6){updateRiskStatus(25);}
                if(yuvarlamabmi >= 20.6 && yuvarlamabmi < 22.5){updateRiskStatus(50);}
                if(yuvarlamabmi >= 22.5 && yuvarlamabmi < 23.6){updateRiskStatus(75);}
                if(yuvarlamabmi >= 23.6 && yuvarlamabmi < 25.8){updateRiskStatus(85);}
                if(yuvarlamabmi >= 25.8){updateRiskStatus(95);}
            }
            if(age == 15){
                if(yuvarlamabmi < 17.7){updateRiskStatus(0);}
                if(yuvarlamabmi >= 17.7 && yuvarlamabmi < 18.8){updateRiskStatus(5);}
                if(yuvarlamabmi >= 18.8 && yuvarlamabmi < 19.5){updateRiskStatus(15);}
                if(yuvarlamabmi >= 19.5 && yuvarlamabmi < 21){updateRiskStatus(25);}
                if(yuvarlamabmi >= 21 && yuvarlamabmi < 22.8){updateRiskStatus(50);}
                if(yuvarlamabmi >= 22.8 && yuvarlamabmi < 23.9){updateRiskStatus(75);}
                if(yuvarlamabmi >= 23.9 && yuvarlamabmi < 26){updateRiskStatus(85);}
                if(yuvarlamabmi >= 26){updateRiskStatus(95);}
            }
            if(age == 16){
                if(yuvarlamabmi < 18.1){updateRiskStatus(0);}
                if(yuvarlamabmi >= 18.1 && yuvarlamabmi < 19.1){updateRiskStatus(5);}
                if(yuvarlamabmi >= 19.1 && yuvarlamabmi < 19.8){updateRiskStatus(15);}
                if(yuvarlamabmi >= 19.8 && yuvarlamabmi < 21.2){updateRiskStatus(25);}
                if(yuvarlamabmi >= 21.2 && yuvarlamabmi < 23){updateRiskStatus(50);}
                if(yuvarlamabmi >= 23 && yuvarlamabmi < 24){updateRiskStatus(75);}
                if(yuvarlamabmi >= 24 && yuvarlamabmi < 26.1){updateRiskStatus(85);}
                if(yuvarlamabmi >= 26.1){updateRiskStatus(95);}
            }
            if(age == 17){
                if(yuvarlamabmi < 18.5){updateRiskStatus(0);}
                if(yuvarlamabmi >= 18.5 && yuvarlamabmi < 19.5){updateRiskStatus(5);}
                if(yuvarlamabmi >= 19.5 && yuvarlamabmi < 20.1){updateRiskStatus(15);}
                if(yuvarlamabmi >= 20.1 && yuvarlamabmi < 21.5){updateRiskStatus(25);}
                if(yuvarlamabmi >= 21.5 && yuvarlamabmi < 23.1){updateRiskStatus(50);}
                if(yuvarlamabmi >= 23.1 && yuvarlamabmi < 24.2){updateRiskStatus(75);}
                if(yuvarlamabmi >= 24.2 && yuvarlamabmi < 26.2){updateRiskStatus(85);}
                if(yuvarlamabmi >= 26.2){updateRiskStatus(95);}
            }
            if(age == 18){
                if(yuvarlamabmi < 19){updateRiskStatus(0);}
                if(yuvarlamabmi >= 19 && yuvarlamabmi < 19.9){updateRiskStatus(5);}
                if(yuvarlamabmi >= 19.9 && yuvarlamabmi < 20.5){updateRiskStatus(15);}
                if(yuvarlamabmi >= 20.5 && yuvarlamabmi < 21.8){updateRiskStatus(25);}
                if(yuvarlamabmi >= 21.8 && yuvarlamabmi < 23.3){updateRiskStatus(50);}
                if(yuvarlamabmi >= 23.3 && yuvarlamabmi < 24.3){updateRiskStatus(75);}
                if(yuvarlamabmi >= 24.3 && yuvarlamabmi < 26.1){updateRiskStatus(85);}
                if(yuvarlamabmi >= 26.1){updateRiskStatus(95);}
            }
        }

        /////////// Ideal Kilo Hesabı ///////////
        double idealKilo = 0;

        // idealKilo stays 0 for any age without a matching block. The picker allows ages up to
        // 150, and the default age is 32.
        if (maleCheckBox.isChecked()) { //Erkek
            // Each factor equals the lower bound of band 25 for the same age and gender. The ideal
            // weight is therefore the weight at which BMI would sit exactly on that bound. For
            // example, a male aged 12 at 150 cm gets 17.4 × 2.25 = 39.15 kg.
            if(yaş == 10){
                idealKilo = 15.7 * heightMetersSquared;
            }
            if(yaş == 11){
                idealKilo = 16.5 * heightMetersSquared;
            }
            if(yaş == 12){
                idealKilo = 17.4 * heightMetersSquared;
            }
            if(yaş == 13){
                idealKilo = 18.0 * heightMetersSquared;
            }
            if(yaş == 14){
                idealKilo = 18.6 * heightMetersSquared;
            }
            if(yaş == 15){
                idealKilo = 19.4 * heightMetersSquared;
            }
            if(yaş == 16){
                idealKilo = 20.1 * heightMetersSquared;
            }
            if(yaş == 17){
                idealKilo = 20.7 * heightMetersSquared;
            }
            if(yaş == 18){
                idealKilo = 21.3 * heightMetersSquared;
            }
        } else { //Kadın
            if(yaş == 10){
                idealKilo = 15.6 * heightMetersSquared;
            }
            if(yaş == 11){
                idealKilo = 16.4 * heightMetersSquared;
            }
            if(yaş == 12){
                idealKilo = 17.3 * heightMetersSquared;
            }
            if(yaş == 13){
                idealKilo = 18.3 * heightMetersSquared;
            }
            if(yaş == 14){
                idealKilo = 19.0 * heightMetersSquared;
            }
            if(yaş == 15){
                idealKilo = 19.5 * heightMetersSquared;
            }
            if(yaş == 16){
                idealKilo = 19.8 * heightMetersSquared;
            }
            if(yaş == 17){
                idealKilo = 20.1 * heightMetersSquared;
            }
            if(yaş == 18){
                idealKilo = 20.5 * heightMetersSquared;
            }
        }

        // When no age matched, this shows 0.00 kg, and the difference below equals the full
        // weight. For example, age 32 and 63 kg gives a difference of 63.00.
        String s_idealKilo = decimalFormat.format(idealKilo);
        idealKiloText.setText(s_idealKilo + " kg");

        /////////// Ideal aradaki değer ///////////
        String s_gainText = "", s_loseText = "";

        // The sign of the difference picks the direction of the advice, and its absolute value
        // picks the wording. For 42 kg against an ideal of 39.15, the difference is +2.85.
        double kilo_farki = (weight-idealKilo);
        double absDiff = Math.abs(kilo_farki);
        // Only the absolute value is displayed. The direction comes from the string chosen below,
        // not from a minus sign.
        String s_absDiff = decimalFormat.format(absDiff);

        // Localization
        if(absDiff <= 6){
            // Reached when the gap is at most 6 kg, with exactly 6 included. Larger gaps use the
            // kg_almalisin and kg_vermelisin pair instead.
            s_gainText = getResources().getString(R.string.kg_alabilirsin);
            s_loseText = getResources().getString(R.string.kg_verebilirsin);
        } else {
            s_gainText = getResources().getString(R.string.kg_almalisin);
            s_loseText = getResources().getString(R.string.kg_vermelisin);
        }

        // Below the ideal, the text uses s_gainText, the kg_alabilirsin or kg_almalisin string.
        // At or above it, including a difference of exactly zero, the text uses s_loseText.
        if(kilo_farki < 0){
            // For an ideal of 39.15 and a weight of 35, this shows 4.15 followed by the
            // kg_alabilirsin text.
            adviceText.setText(s_absDiff + " " + s_gainText);
        } else {
            adviceText.setText(s_absDiff + " " + s_loseText);
        }
    }

    /**
     * Maps a band code from updateResults to a risk string and a status image. Each code is tested
     * separately, and any code other than the eight listed changes nothing.
     */
    public final void updateRiskStatus(int bandCode) {
        // Code 0, the lowest band, is the only one that uses the zayif image.
        if (bandCode == 0) {
            riskText.setText(R.string.cok_asiri_zayif);
            statusImage.setImageResource(R.drawable.zayif);
        }
        // Codes 5 through 75 all set the same normal text and image. They are kept apart only so
        // that each table row in updateResults passes its own code.
        if (bandCode == 5) {
            riskText.setText(R.string.normal);
            statusImage.setImageResource(R.drawable.normal);
        }
        if (bandCode == 15) {
            riskText.setText(R.string.normal);
            statusImage.setImageResource(R.drawable.normal);
        }
        if (bandCode == 25) {
            riskText.setText(R.string.normal);
            statusImage.setImageResource(R.drawable.normal);
        }
        if (bandCode == 50) {
            riskText.setText(R.string.normal);
            statusImage.setImageResource(R.drawable.normal);
        }
        if (bandCode == 75) {
            riskText.setText(R.string.normal);
            statusImage.setImageResource(R.drawable.normal);
        }
        // Code 85 is the second-highest band.
        if (bandCode == 85) {
            riskText.setText(R.string.fazla_kilo);
            statusImage.setImageResource(R.drawable.kilolu);
        }
        // Code 95 covers every BMI at or above the top bound of its age table.
        if (bandCode == 95) {
            riskText.setText(R.string.saglik_acisindan_cok_fazla_kilo);
            statusImage.setImageResource(R.drawable.asisman);
        }
    }
}
