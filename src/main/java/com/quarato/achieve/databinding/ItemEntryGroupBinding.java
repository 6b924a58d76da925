/*
 * Wraps an inflated item_entry_group view tree. The constructor runs mapBindings once to find the
 * root LinearLayout and the three TextViews by the slot numbers in sViewsWithIds, and keeps them
 * as final fields. inflate goes through DataBindingUtil with the layout id, while bind checks the
 * root's layout tag and then calls the constructor directly. The dirty-flag methods share
 * mDirtyFlags under the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarato.achieve.R;

/**
 * Binding for item_entry_group: the attribute, skill and exercise names of one group of a planner
 * entry. It has no variables, so its only job is to hand out the located views.
 */
public class ItemEntryGroupBinding extends ViewDataBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must equal the indices the constructor reads, e.g. group_exercise
        // goes to slot 3, which is cast into groupExercise.
        sViewsWithIds.put(R.id.group_attribute, 1);
        sViewsWithIds.put(R.id.group_skill, 2);
        sViewsWithIds.put(R.id.group_exercise, 3);
    }

    // views
    @NonNull
    public final TextView groupAttribute;
    @NonNull
    public final TextView groupExercise;
    @NonNull
    public final TextView groupSkill;
    /**
     * The root, found in slot 0 and kept private.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemEntryGroupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three ids above. Keep this count in step with the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.groupAttribute = (TextView) bindings[1];
        this.groupExercise = (TextView) bindings[3];
        this.groupSkill = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag, the one bind tests, so that setRootTag can store this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which clears the initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings reading and clearing
        // the same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from invalidateAll until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Declares no variables, so it rejects every id by returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags only, since no expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemEntryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEntryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while DataBindingUtil maps R.layout.item_entry_group to this class.
        return (ItemEntryGroupBinding) DataBindingUtil.inflate(inflater, R.layout.item_entry_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEntryGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries "layout/item_entry_group_0". An untagged view also fails.
        if (!"layout/item_entry_group_0".equals(view.getTag())) {
            // The message shows the tag actually found, which prints as null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEntryGroupBinding(bindingComponent, view);
    }
}
