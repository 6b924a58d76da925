package com.quarato.achieve.ui.goalform;

import android.support.v7.app.AppCompatActivity;

public class GoalFormActivity extends AppCompatActivity {
}
