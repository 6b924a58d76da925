/*
 * Shows the settings layout and lets a SettingsPresenter, built on this activity, set up its
 * views; the activity keeps no reference to it.
 */
package com.quarato.achieve.ui.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quarato.achieve.R;

/**
 * The planner reminders switch.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        new SettingsPresenter(this).setViews();
    }
}
