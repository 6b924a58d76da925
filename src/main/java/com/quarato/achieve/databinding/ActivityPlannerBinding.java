/*
 * Gives typed access to the planner layout: an app bar with a collapsing toolbar, two image views
 * named left and right, a calendar container, a toolbar, a date label, an entry list, an add
 * button and an overlay. The root is kept in the public field mainRoot. Creation always passes
 * through the constructor, either from DataBindingUtil.inflate or from bind once the root tag has
 * been checked. mapBindings fills a slot array that the constructor casts into fields, and
 * mDirtyFlags under the instance lock tracks whether a rebind is still due.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quarato.achieve.R;

public class ActivityPlannerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with a fixed array slot from 1 to 10. The root occupies slot 0 and needs
     * no id here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.planner_app_bar_layout, 1);
        sViewsWithIds.put(R.id.planner_collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.left, 3);
        sViewsWithIds.put(R.id.right, 4);
        sViewsWithIds.put(R.id.calendar_container, 5);
        sViewsWithIds.put(R.id.planner_toolbar, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.entry_list, 8);
        sViewsWithIds.put(R.id.entry_add, 9);
        sViewsWithIds.put(R.id.overlay, 10);
    }
    /**
     * -1L sets all 64 bits, so hasPendingBindings is true from construction onward until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout calendarContainer;
    public final android.widget.TextView date;
    public final android.support.design.widget.FloatingActionButton entryAdd;
    public final android.support.v7.widget.RecyclerView entryList;
    public final android.widget.ImageView left;
    public final android.support.design.widget.CoordinatorLayout mainRoot;
    public final android.widget.LinearLayout overlay;
    public final android.support.design.widget.AppBarLayout plannerAppBarLayout;
    public final android.support.design.widget.CollapsingToolbarLayout plannerCollapsingToolbar;
    public final android.support.v7.widget.Toolbar plannerToolbar;
    public final android.widget.ImageView right;

    public ActivityPlannerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Requests 11 slots, which is the ten ids plus the root. For example, entry_list is
        // registered at 8, so bindings[8] is cast to RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.calendarContainer = (android.widget.FrameLayout) bindings[5];
        this.date = (android.widget.TextView) bindings[7];
        this.entryAdd = (android.support.design.widget.FloatingActionButton) bindings[9];
        this.entryList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.left = (android.widget.ImageView) bindings[3];
        this.mainRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Removes the layout tag from the root after mapping. The root stays reachable through
        // mainRoot.
        this.mainRoot.setTag(null);
        this.overlay = (android.widget.LinearLayout) bindings[10];
        this.plannerAppBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.plannerCollapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        this.plannerToolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.right = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        // Comes after every field assignment, so a scheduled rebind never sees an unset view
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Lowers the flags to a single bit, which still reads as pending, and then schedules a
            // rebind outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag value means a rebind is still owed. The check holds the same lock
            // that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be attached to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind on a field change, since super was given zero observed fields.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a later invalidateAll set the flags again and be noticed
            // on the next pass.
            mDirtyFlags = 0;
        }
    }

    public static ActivityPlannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPlannerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_planner, root, attachToRoot, bindingComponent);
    }
    public static ActivityPlannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlannerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a null parent with attach false, and bind then validates the inflated root.
        return bind(inflater.inflate(R.layout.activity_planner, null, false), bindingComponent);
    }
    public static ActivityPlannerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlannerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Comparing against the constant keeps a null tag from throwing a NullPointerException
        // here. A null or mismatched tag raises the RuntimeException instead.
        if (!"layout/activity_planner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlannerBinding(bindingComponent, view);
    }
}
