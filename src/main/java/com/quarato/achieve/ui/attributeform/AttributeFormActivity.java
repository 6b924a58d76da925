package com.quarato.achieve.ui.attributeform;

import android.support.v7.app.AppCompatActivity;

public class AttributeFormActivity extends AppCompatActivity {
}
