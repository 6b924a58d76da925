/*
 * Declares the typed views of an item_exercise row and leaves finding them to a subclass. The
 * protected constructor takes each view already located and stores it in a final field, so
 * ItemExerciseBindingImpl maps the layout and passes the views in. After construction the fields
 * never change.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    /**
     * Typed as a plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View exerciseOverlay;
    @NonNull
    public final TextView exerciseTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The order of the view parameters must
     * match the order of the casts that the subclass passes.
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
}
