/*
 * Binds the item_skill layout to ItemSkillBinding without any data variables. The public
 * constructor collects the layout's views into a 12-slot array through mapBindings. The private
 * constructor then hands slots 1–11 to the base class and keeps slot 0 as the root CardView. A
 * dirty-flag field drives the rebind cycle: invalidateAll marks it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No variables or observed fields
 * exist, so setVariable and onFieldChange always return false, and executeBindings writes nothing
 * to the views.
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

public class ItemSkillBindingImpl extends ItemSkillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is not listed and is left for
     * the root, which the constructor reads as a CardView. That gives 12 slots in all, the count
     * passed to mapBindings.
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
     * Starts with every bit set (-1L), so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemSkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number comes from sViewsWithIds. For example, exercise_list is slot 11 and is
        // passed first because the base constructor lists exerciseList first, so this argument
        // order must match both tables. The local field count is 0 because nothing is observed.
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
        // The root is cast to CardView and its tag cleared. setRootTag then associates this
        // binding with root, and invalidateAll schedules the first binding pass.
        this.boundView = (CardView) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so reads and
        // writes of the flags cannot interleave.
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
        // Reads and zeroes the flags under the lock, so a later hasPendingBindings returns false.
        // The copied value goes unused because there is nothing to bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
