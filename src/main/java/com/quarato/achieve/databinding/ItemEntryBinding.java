/*
 * Turns an inflated item_entry card into typed fields for its caller to fill. The inflate
 * overloads go through DataBindingUtil, bind() checks the root's layout tag, and the constructor
 * casts each slot from mapBindings to its view type. Nothing in the layout is bound to data, so
 * invalidateAll, hasPendingBindings and executeBindings only cycle one dirty-flag word under the
 * instance lock.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarato.achieve.R;

/**
 * Binding for one planner entry row (item_entry): time, title, attribute colours, the list of
 * attribute/skill/exercise groups, and edit and delete icons. No variables are declared.
 */
public class ItemEntryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the layout order. Slot 0 is the root, so the ids take 1 to 6.
        sViewsWithIds.put(R.id.entry_time, 1);
        sViewsWithIds.put(R.id.entry_title, 2);
        sViewsWithIds.put(R.id.entry_colors, 3);
        sViewsWithIds.put(R.id.entry_group_list, 4);
        sViewsWithIds.put(R.id.entry_edit, 5);
        sViewsWithIds.put(R.id.entry_delete, 6);
    }

    // views
    @NonNull
    public final LinearLayout entryColors;
    @NonNull
    public final ImageView entryDelete;
    @NonNull
    public final ImageView entryEdit;
    @NonNull
    public final LinearLayout entryGroupList;
    @NonNull
    public final TextView entryTime;
    @NonNull
    public final TextView entryTitle;
    @NonNull
    private final CardView mboundView0;

    /**
     * Holds -1L until the constructor's invalidateAll sets 0x1. Any nonzero value reads as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ItemEntryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 holds the root at 0 and the six ids at 1 to 6, so every index cast below must be
        // under 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot. For example, slot 3, entry_colors, must
        // be a LinearLayout, and a mismatch throws ClassCastException here.
        this.entryColors = (LinearLayout) bindings[3];
        this.entryDelete = (ImageView) bindings[6];
        this.entryEdit = (ImageView) bindings[5];
        this.entryGroupList = (LinearLayout) bindings[4];
        this.entryTime = (TextView) bindings[1];
        this.entryTitle = (TextView) bindings[2];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's layout tag, which bind() matched, before setRootTag stores the binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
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

    /**
     * Always false: the layout declares no variables.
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
        // Reading and clearing the flags under the lock is the only work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the row is inflated using root's layout parameters but not
        // added to it, so the caller must attach it.
        return (ItemEntryBinding) DataBindingUtil.inflate(inflater, R.layout.item_entry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The equals call is on the literal, so a view with no tag gets false and throws here
        // rather than a NullPointerException.
        if (!"layout/item_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEntryBinding(bindingComponent, view);
    }
}
