package com.quarato.achieve.ui.exerciseform;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class ExerciseFormActivity extends AppCompatActivity {
    CoordinatorLayout root;
    Toolbar mToolbar;
    ViewPager mViewPager;
    EditText mTitleEt;
    EditText mSubcategoryEt;
    Spinner mSubcategorySpinner;
    CheckBox mEasyCheckbox;
    CheckBox mNormalCheckbox;
    CheckBox mHardCheckbox;
    CheckBox mSmallCheckbox;
    CheckBox mMediumCheckbox;
    CheckBox mLargeCheckbox;
    EditText mDescriptionEt;
    TextView mAnotherBtn;
    FloatingActionButton mDoneBtn;
    FloatingActionButton mNextBtn;
}
