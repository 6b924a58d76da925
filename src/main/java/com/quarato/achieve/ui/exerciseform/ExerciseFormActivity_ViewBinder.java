/*
 * Makes the view binding for an ExerciseFormActivity, passing activity, finder and source to
 * ExerciseFormActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.quarato.achieve.ui.exerciseform;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExerciseFormActivity_ViewBinder implements ViewBinder<ExerciseFormActivity> {
  @Override public Unbinder bind(Finder finder, ExerciseFormActivity target, Object source) {
    return new ExerciseFormActivity_ViewBinding<>(target, finder, source);
  }
}
