package com.quarato.achieve.ui.statistics;

import android.support.v7.app.AppCompatActivity;

public class StatisticsActivity extends AppCompatActivity {
}
