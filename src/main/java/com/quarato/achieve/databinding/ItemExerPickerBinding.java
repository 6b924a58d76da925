package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarato.achieve.R;

/**
 * Binding for one picker row (item_exer_picker): an optional parent title above the row's title
 * and its checkbox. No variables are declared; PickerAdapter fills the views itself.
 */
public class ItemExerPickerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent_title, 1);
        sViewsWithIds.put(R.id.exer_picker_title, 2);
        sViewsWithIds.put(R.id.exer_picker_checkbox, 3);
    }

    // views
    @NonNull
    public final CheckBox exerPickerCheckbox;
    @NonNull
    public final TextView exerPickerTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView parentTitle;

    private long mDirtyFlags = -1L;

    public ItemExerPickerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 = the root plus three views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.exerPickerCheckbox = (CheckBox) bindings[3];
        this.exerPickerTitle = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.parentTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemExerPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view of any other layout fails the tag check here rather than at a cast later.
        if (!"layout/item_exer_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExerPickerBinding(bindingComponent, view);
    }
}
