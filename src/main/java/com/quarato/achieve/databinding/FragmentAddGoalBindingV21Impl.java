package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The layout-v21 variant. Only res/layout is shipped, so this is never chosen; it binds exactly as
 * FragmentAddGoalBindingImpl.
 */
public class FragmentAddGoalBindingV21Impl extends FragmentAddGoalBindingImpl {
    public FragmentAddGoalBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
