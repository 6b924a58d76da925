/*
 * Behaves the same as ItemSkillBindingImpl: it binds item_skill to ItemSkillBinding with no data
 * variables. mapBindings fills a 12-slot array, slots 1–11 go to the base constructor, and slot 0
 * becomes the root CardView. invalidateAll sets the dirty flag and requests a rebind, and
 * hasPendingBindings reports whether the flag is still set. executeBindings only clears the flag.
 * setVariable and onFieldChange return false for every input, since no variable or observed field
 * is declared.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.quarato.achieve.R;

public class ItemSkillBindingV21Impl extends ItemSkillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ID to array slot, numbered from 1. Slot 0 is kept for the root, so mapBindings is asked
     * for 12 slots to hold the eleven listed views plus the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.skill_root, 1);
        sViewsWithIds.put(R.id.skill_header, 2);
        sViewsWithIds.put(R.id.skill_points, 3);
        sViewsWithIds.put(R.id.skill_title, 4);
        sViewsWithIds.put(R.id.skill_feature_menu, 5);
        sViewsWithIds.put(R.id.skill_statistics, 6);
        sViewsWithIds.put(R.id.skill_planner, 7);
        sViewsWithIds.put(R.id.skill_edit_menu, 8);
        sViewsWithIds.put(R.id.skill_edit, 9);
        sViewsWithIds.put(R.id.skill_delete, 10);
        sViewsWithIds.put(R.id.exercise_list, 11);
    }
    @NonNull
    private final CardView boundView;

    /**
     * -1L marks every bit dirty, so the binding is pending from the moment it is built. The
     * constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemSkillBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSkillBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers from sViewsWithIds, while the argument order follows the
        // base constructor. For example, slot 11 (exercise_list) comes first and slot 4
        // (skill_title) comes last. Both tables must stay in step.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Keeps the root as a CardView and clears its tag before setRootTag links root to this
        // binding. invalidateAll then schedules the first pass.
        this.boundView = (CardView) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized with hasPendingBindings and executeBindings, so a flag set here is not lost
        // to a clear happening at the same time.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags in one locked step, which is all a pass does here. The copied
        // value is not read afterwards because no view depends on a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
