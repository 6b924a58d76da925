/*
 * onCreate sets the layout and hands the activity to an AboutPresenter; showApp is the method that
 * writes the name and version into the screen.
 */
package com.quarato.achieve.ui.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.quarato.achieve.R;

/**
 * The app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        new AboutPresenter(this).setViews();
    }

    /**
     * The version is passed as the format argument of the about_version string resource.
     */
    public void showApp(String name, String version) {
        ((TextView) findViewById(R.id.about_name)).setText(name);
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, version));
    }
}
