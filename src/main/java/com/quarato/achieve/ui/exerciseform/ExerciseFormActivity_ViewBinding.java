/*
 * Looks up each view of the exercise form by id in the given source and stores it in the matching
 * field of the target activity, then sets those same fields back to null on unbind. The
 * constructor fills every field at once and keeps the target, so unbind clears exactly what was
 * set; unbind can run only once per instance, because it drops the target and a second call
 * throws.
 */
package com.quarato.achieve.ui.exerciseform;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quarato.achieve.R;

public class ExerciseFormActivity_ViewBinding<T extends ExerciseFormActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  public ExerciseFormActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.create_exercise_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitleEt = finder.findRequiredViewAsType(source, R.id.create_exercise_title_et, "field 'mTitleEt'", EditText.class);
    target.mSubcategoryEt = finder.findRequiredViewAsType(source, R.id.create_exercise_subcategory_et, "field 'mSubcategoryEt'", EditText.class);
    target.mSubcategorySpinner = finder.findRequiredViewAsType(source, R.id.create_exercise_subcategory_spinner, "field 'mSubcategorySpinner'", Spinner.class);
    target.mEasyCheckbox = finder.findRequiredViewAsType(source, R.id.create_exercise_easy_checkbox, "field 'mEasyCheckbox'", CheckBox.class);
    target.mNormalCheckbox = finder.findRequiredViewAsType(source, R.id.create_exercise_normal_checkbox, "field 'mNormalCheckbox'", CheckBox.class);
    target.mHardCheckbox = finder.findRequiredViewAsType(source, R.id.create_exercise_hard_checkbox, "field 'mHardCheckbox'", CheckBox.class);
    target.mSmallCheckbox = finder.findRequiredViewAsType(source, R.id.create_exercise_small_checkbox, "field 'mSmallCheckbox'", CheckBox.class);
    target.mMediumCheckbox = finder.findRequiredViewAsType(source, R.id.create_exercise_medium_checkbox, "field 'mMediumCheckbox'", CheckBox.class);
    target.mLargeCheckbox = finder.findRequiredViewAsType(source, R.id.create_exercise_large_checkbox, "field 'mLargeCheckbox'", CheckBox.class);
    target.mDescriptionEt = finder.findRequiredViewAsType(source, R.id.create_exercise_description_et, "field 'mDescriptionEt'", EditText.class);
    // The add-another control is bound as a plain TextView, while the done and next controls are
    // floating action buttons.
    target.mAnotherBtn = finder.findRequiredViewAsType(source, R.id.create_exercise_add_another_btn, "field 'mAnotherBtn'", TextView.class);
    target.mDoneBtn = finder.findRequiredViewAsType(source, R.id.create_exercise_done_btn, "field 'mDoneBtn'", FloatingActionButton.class);
    target.mNextBtn = finder.findRequiredViewAsType(source, R.id.create_exercise_next_btn, "field 'mNextBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to these views through this binding.
    target.root = null;
    target.mToolbar = null;
    target.mViewPager = null;
    target.mTitleEt = null;
    target.mSubcategoryEt = null;
    target.mSubcategorySpinner = null;
    target.mEasyCheckbox = null;
    target.mNormalCheckbox = null;
    target.mHardCheckbox = null;
    target.mSmallCheckbox = null;
    target.mMediumCheckbox = null;
    target.mLargeCheckbox = null;
    target.mDescriptionEt = null;
    target.mAnotherBtn = null;
    target.mDoneBtn = null;
    target.mNextBtn = null;

    // Clearing the target last is what makes any later unbind hit the check above.
    this.target = null;
  }
}
