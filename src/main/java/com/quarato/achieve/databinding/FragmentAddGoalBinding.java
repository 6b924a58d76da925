/*
 * Declares typed fields for the two views of the fragment_add_goal layout, an icon and a
 * container, and leaves the concrete binding to a subclass that fills them through the protected
 * constructor. The static inflate and bind methods return whatever DataBindingUtil or
 * ViewDataBinding's bind produce for this layout, cast to this type, so callers work only with
 * these fields.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

abstract public class FragmentAddGoalBinding extends ViewDataBinding {
    /**
     * Subclasses hand in views they have already located; the count of observed local fields goes
     * straight to ViewDataBinding.
     */
    protected FragmentAddGoalBinding(DataBindingComponent bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addIc, android.widget.RelativeLayout button) {
        super(bindingComponent, _root, _localFieldCount);
        this.addIc = addIc;
        this.button = button;
    }
    public final android.widget.ImageView addIc;
    public final android.widget.RelativeLayout button;
    public static FragmentAddGoalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddGoalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddGoalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddGoalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAddGoalBinding)DataBindingUtil.<FragmentAddGoalBinding>inflate(inflater, com.quarato.achieve.R.layout.fragment_add_goal, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddGoalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with false creates the root detached, so it takes no layout params from
        // any parent.
        return (FragmentAddGoalBinding)DataBindingUtil.inflate(inflater, com.quarato.achieve.R.layout.fragment_add_goal, null, false, bindingComponent);
    }
    public static FragmentAddGoalBinding bind(View view, DataBindingComponent bindingComponent) {
        // No tag check happens in this class; ViewDataBinding's static bind resolves the binding
        // for fragment_add_goal and the result is cast, so a view from another layout fails there
        // or in the cast.
        return (FragmentAddGoalBinding)bind(bindingComponent, view, com.quarato.achieve.R.layout.fragment_add_goal);
    }
}
