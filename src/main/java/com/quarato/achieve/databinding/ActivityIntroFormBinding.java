/*
 * Wraps the intro-form layout and holds typed references to its view pager, two pages, avatar,
 * name label and field, three option rows and a next button, so callers reach these views without
 * searching the tree. Each static inflate overload ends either in DataBindingUtil or in bind, and
 * bind checks the root's tag before the constructor runs. The constructor resolves every view once
 * through mapBindings, then marks the binding dirty and asks for a rebind. The dirty state is kept
 * in mDirtyFlags and is only touched under the instance lock.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quarato.achieve.R;

public class ActivityIntroFormBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * ten ids fill slots 1 to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.page_one, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.profile_name_tw, 4);
        sViewsWithIds.put(R.id.profile_name_et, 5);
        sViewsWithIds.put(R.id.page_two, 6);
        sViewsWithIds.put(R.id.example_btn, 7);
        sViewsWithIds.put(R.id.template_btn, 8);
        sViewsWithIds.put(R.id.empty_btn, 9);
        sViewsWithIds.put(R.id.profile_next_btn, 10);
    }
    /**
     * Starts with every bit set (-1L), so the binding counts as pending even before invalidateAll
     * lowers the value to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    public final android.widget.LinearLayout emptyBtn;
    public final android.widget.LinearLayout exampleBtn;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.widget.RelativeLayout pageOne;
    public final android.widget.RelativeLayout pageTwo;
    public final android.widget.EditText profileNameEt;
    public final android.widget.TextView profileNameTw;
    public final android.support.design.widget.FloatingActionButton profileNextBtn;
    public final android.widget.LinearLayout templateBtn;
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityIntroFormBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Size 11 is the ten id slots plus the root at slot 0. Each cast below relies on the slot
        // numbers in sViewsWithIds, so changing one without the other casts the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.avatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.emptyBtn = (android.widget.LinearLayout) bindings[9];
        this.exampleBtn = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag on the root once the root has been mapped.
        this.mboundView0.setTag(null);
        this.pageOne = (android.widget.RelativeLayout) bindings[2];
        this.pageTwo = (android.widget.RelativeLayout) bindings[6];
        this.profileNameEt = (android.widget.EditText) bindings[5];
        this.profileNameTw = (android.widget.TextView) bindings[4];
        this.profileNextBtn = (android.support.design.widget.FloatingActionButton) bindings[10];
        this.templateBtn = (android.widget.LinearLayout) bindings[8];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Runs last so every final field is set before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true. requestRebind is called only after
            // the lock is released.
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
     * Refuses every variable id by returning false, so nothing passed here reaches the views.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, which agrees with the zero passed to super as the count of
        // observed fields.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside one lock. A concurrent invalidateAll is
            // therefore either seen here or leaves the flags nonzero for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityIntroFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding returned by DataBindingUtil.inflate is cast, and the cast throws if it is of
        // another type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntroFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIntroFormBinding)DataBindingUtil.inflate(inflater, R.layout.activity_intro_form, root, attachToRoot, bindingComponent);
    }
    public static ActivityIntroFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntroFormBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root takes no layout params from a
        // parent. bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_intro_form, null, false), bindingComponent);
    }
    public static ActivityIntroFormBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntroFormBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, including null, fails here, and the message shows the tag
        // that was found.
        if (!"layout/activity_intro_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntroFormBinding(bindingComponent, view);
    }
}
