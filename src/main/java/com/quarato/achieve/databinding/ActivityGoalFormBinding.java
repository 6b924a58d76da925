/*
 * Gives typed access to the fifteen non-root views of the activity_goal_form layout: a toolbar,
 * title and description labels with edit texts, a difficulty label with three label and checkbox
 * pairs, a label with a spinner, and a floating button. It defines no variables or expressions, so
 * it only locates views. The bind overloads and the parentless inflate overloads end in the
 * constructor, which fills a 16-slot array through mapBindings and the id table, casts each slot
 * and keeps the root private. The dirty flag is its only changing state, guarded by the instance
 * lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.quarato.achieve.R;

public class ActivityGoalFormBinding extends ViewDataBinding {
    /**
     * The root from slot 0, held privately; outside code reaches it through the base class's
     * getRoot.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Null, since no layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the fifteen view ids to slots 1 to 15, and the numbers must match the casts in the
     * constructor. For example, create_goal_attr_skill_spinner at 14 is read back as bindings[14]
     * and cast to Spinner.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.create_goal_toolbar, 1);
        sViewsWithIds.put(R.id.create_goal_title_tw, 2);
        sViewsWithIds.put(R.id.create_goal_title_et, 3);
        sViewsWithIds.put(R.id.create_goal_description_tw, 4);
        sViewsWithIds.put(R.id.create_goal_description_et, 5);
        sViewsWithIds.put(R.id.create_goal_difficulty, 6);
        sViewsWithIds.put(R.id.create_goal_easy_tw, 7);
        sViewsWithIds.put(R.id.create_goal_easy_checkbox, 8);
        sViewsWithIds.put(R.id.create_goal_normal_tw, 9);
        sViewsWithIds.put(R.id.create_goal_normal_checkbox, 10);
        sViewsWithIds.put(R.id.create_goal_hard_tw, 11);
        sViewsWithIds.put(R.id.create_goal_hard_checkbox, 12);
        sViewsWithIds.put(R.id.create_goal_attr_skill, 13);
        sViewsWithIds.put(R.id.create_goal_attr_skill_spinner, 14);
        sViewsWithIds.put(R.id.create_goal_done_btn, 15);
    }
    // views
    @NonNull
    public final TextView createGoalAttrSkill;
    @NonNull
    public final Spinner createGoalAttrSkillSpinner;
    @NonNull
    public final EditText createGoalDescriptionEt;
    @NonNull
    public final TextView createGoalDescriptionTw;
    @NonNull
    public final TextView createGoalDifficulty;
    @NonNull
    public final FloatingActionButton createGoalDoneBtn;
    @NonNull
    public final AppCompatCheckBox createGoalEasyCheckbox;
    @NonNull
    public final TextView createGoalEasyTw;
    @NonNull
    public final AppCompatCheckBox createGoalHardCheckbox;
    @NonNull
    public final TextView createGoalHardTw;
    @NonNull
    public final AppCompatCheckBox createGoalNormalCheckbox;
    @NonNull
    public final TextView createGoalNormalTw;
    @NonNull
    public final EditText createGoalTitleEt;
    @NonNull
    public final TextView createGoalTitleTw;
    @NonNull
    public final Toolbar createGoalToolbar;

    /**
     * It is -1 at first, 1 after invalidateAll and 0 after executeBindings, and is touched only
     * while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoalFormBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is one past the highest slot, 15, which holds the done button.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.createGoalAttrSkill = (TextView) bindings[13];
        this.createGoalAttrSkillSpinner = (Spinner) bindings[14];
        this.createGoalDescriptionEt = (EditText) bindings[5];
        this.createGoalDescriptionTw = (TextView) bindings[4];
        this.createGoalDifficulty = (TextView) bindings[6];
        this.createGoalDoneBtn = (FloatingActionButton) bindings[15];
        this.createGoalEasyCheckbox = (AppCompatCheckBox) bindings[8];
        this.createGoalEasyTw = (TextView) bindings[7];
        this.createGoalHardCheckbox = (AppCompatCheckBox) bindings[12];
        this.createGoalHardTw = (TextView) bindings[11];
        this.createGoalNormalCheckbox = (AppCompatCheckBox) bindings[10];
        this.createGoalNormalTw = (TextView) bindings[9];
        this.createGoalTitleEt = (EditText) bindings[3];
        this.createGoalTitleTw = (TextView) bindings[2];
        this.createGoalToolbar = (Toolbar) bindings[1];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Drops the layout-name tag, so the root cannot pass bind()'s check a second time.
        this.mboundView0.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled executeBindings sees
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings first clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so any id is rejected by returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never signals a change.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. Nothing is set on the views, so the clear
        // ends the rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGoalFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoalFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and the binding lookup are left to DataBindingUtil, and the result is cast to
        // this class.
        return (ActivityGoalFormBinding) DataBindingUtil.inflate(inflater, R.layout.activity_goal_form, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoalFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoalFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then run through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.activity_goal_form, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoalFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoalFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the root tag "layout/activity_goal_form_0". Other views, or a root
        // already bound by this class, throw a RuntimeException.
        if (!"layout/activity_goal_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoalFormBinding(bindingComponent, view);
    }
}
