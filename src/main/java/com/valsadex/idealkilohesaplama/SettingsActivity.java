/*
 * Shows the settings layout and nothing more: onCreate passes the saved state to the parent, then
 * inflates activity_settings as the whole screen.
 */
package com.valsadex.idealkilohesaplama;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen that the main screen's settings icon opens. No setting exists yet, so it
 * shows only its title.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}
