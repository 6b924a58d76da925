package com.quarato.achieve.ui.shop;

import android.support.v7.app.AppCompatActivity;

public class ShopActivity extends AppCompatActivity {
    public void showError() {
    }

    public void showError2() {
    }

    public void setViews() {
    }
}
