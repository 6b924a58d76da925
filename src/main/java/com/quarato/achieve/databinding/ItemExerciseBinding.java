package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarato.achieve.R;

/**
 * Binding for R.layout.item_exercise. Each view in the layout that has an id is exposed as a final
 * field, so callers don't need findViewById.
 */
public abstract class ItemExerciseBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox exerciseCheckboxBlack;
    @NonNull
    public final CheckBox exerciseCheckboxWhite;
    @NonNull
    public final TextView exerciseCountForDay;
    @NonNull
    public final ImageView exerciseDelete;
    @NonNull
    public final TextView exerciseDescription;
    @NonNull
    public final ImageView exerciseEdit;
    @NonNull
    public final LinearLayout exerciseEditMenu;
    @NonNull
    public final View exerciseOverlay;
    @NonNull
    public final TextView exerciseTitle;

    /**
     * Subclasses must pass the views in exactly this parameter order. _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ItemExerciseBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, CheckBox exerciseCheckboxBlack, CheckBox exerciseCheckboxWhite,
        TextView exerciseCountForDay, ImageView exerciseDelete, TextView exerciseDescription,
        ImageView exerciseEdit, LinearLayout exerciseEditMenu, View exerciseOverlay,
        TextView exerciseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseCheckboxBlack = exerciseCheckboxBlack;
        this.exerciseCheckboxWhite = exerciseCheckboxWhite;
        this.exerciseCountForDay = exerciseCountForDay;
        this.exerciseDelete = exerciseDelete;
        this.exerciseDescription = exerciseDescription;
        this.exerciseEdit = exerciseEdit;
        this.exerciseEditMenu = exerciseEditMenu;
        this.exerciseOverlay = exerciseOverlay;
        this.exerciseTitle = exerciseTitle;
    }

    @NonNull
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemExerciseBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. The cast holds only while
        // item_exercise is a data-binding layout for this class.
        return (ItemExerciseBinding)DataBindingUtil.inflate(inflater, R.layout.item_exercise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params are not resolved against a container and the
        // view is not attached.
        return (ItemExerciseBinding)DataBindingUtil.<ItemExerciseBinding>inflate(inflater, R.layout.item_exercise, null, false, bindingComponent);
    }

    @Nullable
    public static ItemExerciseBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_exercise. The result is declared nullable.
        return (ItemExerciseBinding)bind(bindingComponent, view, R.layout.item_exercise);
    }
}
