package com.quarato.achieve.ui.about;

import android.support.v7.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
}
