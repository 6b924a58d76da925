/*
 * Wraps an inflated activity_attribute layout and exposes its five non-root views as typed fields;
 * no variables or expressions are bound. The bind overloads and the parentless inflate overloads
 * end in the constructor, while the overload taking a parent defers to DataBindingUtil.inflate and
 * casts its result. The constructor gets a six-slot array from mapBindings, placed by the id table
 * with the root at slot 0, and casts each slot to its field. The dirty flag is the only changing
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports whether
 * it is non-zero.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarato.achieve.R;

public class ActivityAttributeBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. The ids fill slots 1 to 5, and slot 0
     * is read as the root in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.attribute_toolbar, 2);
        sViewsWithIds.put(R.id.skill_list, 3);
        sViewsWithIds.put(R.id.exercise_add, 4);
        sViewsWithIds.put(R.id.overlay, 5);
    }

    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout attributeRoot;
    @NonNull
    public final Toolbar attributeToolbar;
    @NonNull
    public final FloatingActionButton exerciseAdd;
    @NonNull
    public final LinearLayout overlay;
    @NonNull
    public final RecyclerView skillList;

    /**
     * Starts at -1 (every bit set) and the constructor's invalidateAll overwrites it with 1; any
     * non-zero value means a rebind is pending. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityAttributeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 is one more than the highest slot, 5, so every index read below exists in
        // the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.attributeRoot = (CoordinatorLayout) bindings[0];
        // Clears the plain tag that held the layout name. Since bind() requires that tag, calling
        // bind again on this same root throws.
        this.attributeRoot.setTag(null);
        this.attributeToolbar = (Toolbar) bindings[2];
        this.exerciseAdd = (FloatingActionButton) bindings[4];
        this.overlay = (LinearLayout) bindings[5];
        this.skillList = (RecyclerView) bindings[3];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the flag is set first so that run sees
        // it.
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
     * Takes no variables: every id and value is ignored and false is returned, so the caller
     * learns the variable does not exist in this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the switch has no cases and a change is never reported.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags as one step under the lock. No view takes a bound value, so
        // clearing them is the whole rebind, after which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts whatever DataBindingUtil returns for R.layout.activity_attribute; attachToRoot
        // decides whether the view is added to root.
        return (ActivityAttributeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_attribute, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the result through bind, so
        // the tag check below still applies.
        return bind(inflater.inflate(R.layout.activity_attribute, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAttributeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttributeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_attribute_0". Any other view,
        // including one whose tag this class already cleared, is refused with a RuntimeException
        // before construction.
        if (!"layout/activity_attribute_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttributeBinding(bindingComponent, view);
    }
}
