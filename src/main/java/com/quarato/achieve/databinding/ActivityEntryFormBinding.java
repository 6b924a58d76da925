/*
 * Wraps an inflated entry-form view tree in typed fields. bind() first checks the root's layout
 * tag, then the constructor casts each array slot from mapBindings into its field. A single
 * dirty-flag word is guarded by the instance lock and shared by invalidateAll, hasPendingBindings
 * and executeBindings. Because no expressions are bound, a rebind only clears that word, so the
 * class amounts to typed view lookup.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quarato.achieve.R;

/**
 * Binding for R.layout.activity_entry_form: the toolbar, the pager of form pages, the done and
 * next buttons and the overlay of the circular reveal. It declares no variables.
 */
public class ActivityEntryFormBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array mapBindings returns. Slot 0 is left for the root,
        // so these numbers must match the indexes cast in the constructor.
        sViewsWithIds.put(R.id.entry_form_toolbar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.entry_form_done_btn, 3);
        sViewsWithIds.put(R.id.entry_form_next_btn, 4);
        sViewsWithIds.put(R.id.overlay, 5);
    }

    // views
    @NonNull
    public final FloatingActionButton entryFormDoneBtn;
    @NonNull
    public final FloatingActionButton entryFormNextBtn;
    @NonNull
    public final CoordinatorLayout entryFormRoot;
    @NonNull
    public final Toolbar entryFormToolbar;
    @NonNull
    public final LinearLayout overlay;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Starts nonzero, so the binding reads as pending from the start. The constructor's
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityEntryFormBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the array size: the root plus five ids, so indexes 0 to 5 are valid. An id mapped
        // to slot 6 would need this raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.entryFormDoneBtn = (FloatingActionButton) bindings[3];
        this.entryFormNextBtn = (FloatingActionButton) bindings[4];
        this.entryFormRoot = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag, the one bind() matched, before setRootTag stores the
        // binding on the root.
        this.entryFormRoot.setTag(null);
        this.entryFormToolbar = (Toolbar) bindings[1];
        this.overlay = (LinearLayout) bindings[5];
        this.viewPager = (ViewPager) bindings[2];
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

    /**
     * No variables are declared, so every id is refused with false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEntryFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The equals call is on the literal, so a null tag also fails the check and throws, with
        // null in the message.
        if (!"layout/activity_entry_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEntryFormBinding(bindingComponent, view);
    }
}
