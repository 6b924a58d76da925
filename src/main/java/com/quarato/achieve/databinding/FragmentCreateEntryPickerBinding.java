/*
 * Gives typed access to one picker page of the entry form, reached through the inflate overloads
 * or through bind(). Inflation goes through DataBindingUtil. bind() accepts only a root carrying
 * this layout's tag, and the constructor then maps the root and the list into fields. One
 * dirty-flag word, guarded by the instance lock, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings. With nothing bound, that cycle is the whole
 * work of the binding.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quarato.achieve.R;

/**
 * Binding for fragment_create_entry_picker, one picker page of the entry form: a list of
 * checkable rows. No variables are declared.
 */
public class FragmentCreateEntryPickerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list is slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.picker_list, 1);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView pickerList;

    /**
     * -1L marks everything dirty. The constructor's invalidateAll replaces it with 0x1 at once,
     * and either value keeps hasPendingBindings true until a rebind runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateEntryPickerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag from the root, the same tag bind() checks.
        this.mboundView0.setTag(null);
        this.pickerList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Hands the work to requestRebind. Until executeBindings runs, the flag set above keeps
        // hasPendingBindings true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id returns false, since the layout declares none.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock; there is nothing else to do.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCreateEntryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil. The four-argument overload does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateEntryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, cast here to this class.
        // With attachToRoot true and a non-null root, the inflated view is also added to root.
        return (FragmentCreateEntryPickerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_entry_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCreateEntryPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root is tagged "layout/fragment_create_entry_picker_0".
        if (!"layout/fragment_create_entry_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateEntryPickerBinding(bindingComponent, view);
    }
}
