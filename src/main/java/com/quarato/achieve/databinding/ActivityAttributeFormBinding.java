/*
 * Holds typed references to the twelve non-root views of the activity_attribute_form layout: a
 * toolbar, a title label and edit text, a difficulty label, three label and checkbox pairs and two
 * floating buttons. It binds no variables or expressions. The bind overloads and the parentless
 * inflate overloads reach the constructor, which asks mapBindings for a 13-slot array laid out by
 * the id table and casts each slot to its field; the root goes to a private field rather than a
 * public one. Its single mutable state is the dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarato.achieve.R;

public class ActivityAttributeFormBinding extends ViewDataBinding {
    /**
     * The root CoordinatorLayout, taken from slot 0. It is private, so callers reach it only
     * through the base class's getRoot.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Null, because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the twelve view ids to slots 1 to 12, each value matching the index the constructor
     * casts, and the root takes slot 0 without an entry. Changing a number here requires changing
     * the matching cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.create_category_toolbar, 1);
        sViewsWithIds.put(R.id.create_category_title_tw, 2);
        sViewsWithIds.put(R.id.create_category_title_et, 3);
        sViewsWithIds.put(R.id.create_category_difficulty, 4);
        sViewsWithIds.put(R.id.create_category_easy_tw, 5);
        sViewsWithIds.put(R.id.create_category_easy_checkbox, 6);
        sViewsWithIds.put(R.id.create_category_normal_tw, 7);
        sViewsWithIds.put(R.id.create_category_normal_checkbox, 8);
        sViewsWithIds.put(R.id.create_category_hard_tw, 9);
        sViewsWithIds.put(R.id.create_category_hard_checkbox, 10);
        sViewsWithIds.put(R.id.create_category_done_btn, 11);
        sViewsWithIds.put(R.id.create_category_next_btn, 12);
    }
    // views
    @NonNull
    public final TextView createCategoryDifficulty;
    @NonNull
    public final FloatingActionButton createCategoryDoneBtn;
    @NonNull
    public final AppCompatCheckBox createCategoryEasyCheckbox;
    @NonNull
    public final TextView createCategoryEasyTw;
    @NonNull
    public final AppCompatCheckBox createCategoryHardCheckbox;
    @NonNull
    public final TextView createCategoryHardTw;
    @NonNull
    public final FloatingActionButton createCategoryNextBtn;
    @NonNull
    public final AppCompatCheckBox createCategoryNormalCheckbox;
    @NonNull
    public final TextView createCategoryNormalTw;
    @NonNull
    public final EditText createCategoryTitleEt;
    @NonNull
    public final TextView createCategoryTitleTw;
    @NonNull
    public final Toolbar createCategoryToolbar;

    /**
     * Non-zero means bindings are pending. It starts at -1, becomes 1 in invalidateAll and 0 in
     * executeBindings, always under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityAttributeFormBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 covers slots 0 to 12, so it must stay above the largest value in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.createCategoryDifficulty = (TextView) bindings[4];
        this.createCategoryDoneBtn = (FloatingActionButton) bindings[11];
        this.createCategoryEasyCheckbox = (AppCompatCheckBox) bindings[6];
        this.createCategoryEasyTw = (TextView) bindings[5];
        this.createCategoryHardCheckbox = (AppCompatCheckBox) bindings[10];
        this.createCategoryHardTw = (TextView) bindings[9];
        this.createCategoryNextBtn = (FloatingActionButton) bindings[12];
        this.createCategoryNormalCheckbox = (AppCompatCheckBox) bindings[8];
        this.createCategoryNormalTw = (TextView) bindings[7];
        this.createCategoryTitleEt = (EditText) bindings[3];
        this.createCategoryTitleTw = (TextView) bindings[2];
        this.createCategoryToolbar = (Toolbar) bindings[1];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the layout-name tag from the root, so a later bind() on the same view fails its
        // tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock, so hasPendingBindings and executeBindings never see a half-done
        // update of the long flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings first runs, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is declared for this layout, so every call returns false and the value is
     * dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags atomically. No view gets a value, so this reset is all a
        // rebind does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAttributeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttributeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.activity_attribute_form into root and casts the
        // binding it returns.
        return (ActivityAttributeFormBinding) DataBindingUtil.inflate(inflater, R.layout.activity_attribute_form, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttributeFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttributeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_attribute_form, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAttributeFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttributeFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout has the tag "layout/activity_attribute_form_0". Anything
        // else, or a root this class has already bound, throws before a binding is built.
        if (!"layout/activity_attribute_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttributeFormBinding(bindingComponent, view);
    }
}
