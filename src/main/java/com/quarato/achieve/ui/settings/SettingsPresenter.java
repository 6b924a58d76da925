/*
 * Binds one switch on the settings screen to a boolean in the app's default shared preferences.
 * setViews reads the stored value into the switch and then saves each later toggle back.
 */
package com.quarato.achieve.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.SwitchCompat;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;

import com.quarato.achieve.ui.base.BasePresenter;

public class SettingsPresenter extends BasePresenter {
    private SettingsActivity mView;
    private Context mContext;

    public SettingsPresenter(SettingsActivity mView) {
        this.mView = mView;
        this.mContext = mView;
    }

    @Override
    public void setViews() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        SwitchCompat alarms = mView.findViewById(R.id.settings_alarms);
        // A missing key reads as false, so alarms start off until the user turns them on.
        alarms.setChecked(prefs.getBoolean(C.PREF_ALARMS, false));
        // The listener is attached after setChecked, so setting the initial state is not written
        // back; apply() saves in the background.
        alarms.setOnCheckedChangeListener((button, isChecked) -> prefs.edit().putBoolean(C.PREF_ALARMS, isChecked).apply());
    }

}
