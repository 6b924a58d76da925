/*
 * Wraps the fragment_calendar layout, whose root view is itself a LightCalendarView, and exposes
 * it as the calendar field. The static inflate and bind methods reach the constructor, where bind
 * first checks the root's layout tag. The constructor needs only one mapped slot, stores the
 * calendar, tags the root with this binding and marks it dirty. No variables are bound, so the
 * flag only tracks whether the first executeBindings has run.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentCalendarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root is captured by id, which is why mapBindings needs a
     * single slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final jp.co.recruit_mp.android.lightcalendarview.LightCalendarView calendar;
    private long mDirtyFlags = -1;
    
    public FragmentCalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With a count of 1, slot 0 holds the root, and that root is the calendar view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.calendar = (jp.co.recruit_mp.android.lightcalendarview.LightCalendarView) bindings[0];
        // Drops the layout tag on the calendar before setRootTag records this binding on it.
        this.calendar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; the lock keeps this write ordered with the
                // clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The layout has no variables, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under lock is the whole effect; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCalendarBinding)DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, com.quarato.achieve.R.layout.fragment_calendar, root, attachToRoot, bindingComponent);
    }
    public static FragmentCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCalendarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, so it must still carry this layout's
        // tag.
        return bind(inflater.inflate(com.quarato.achieve.R.layout.fragment_calendar, null, false), bindingComponent);
    }
    public static FragmentCalendarBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCalendarBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not layout/fragment_calendar_0, including one with no tag, makes
        // this throw a RuntimeException with the tag found.
        if (!"layout/fragment_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCalendarBinding(bindingComponent, view);
    }
}
