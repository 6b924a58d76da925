package com.quarato.achieve.ui.settings;

import android.content.Context;

import com.quarato.achieve.ui.base.BasePresenter;

public class SettingsPresenter extends BasePresenter {
    private SettingsActivity mView;
    private Context mContext;

    public SettingsPresenter(SettingsActivity mView) {
        this.mView = mView;
        // The activity is itself a Context, so the view doubles as the context.
        this.mContext = mView;
    }

    @Override
    public void setViews() {

    }

}
