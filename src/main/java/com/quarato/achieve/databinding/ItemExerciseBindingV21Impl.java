package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.quarato.achieve.R;

/**
 * Same slot layout as ItemExerciseBindingImpl. Both classes must be kept in step when the layout
 * changes.
 */
public class ItemExerciseBindingV21Impl extends ItemExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.exercise_checkbox_black, 1);
        sViewsWithIds.put(R.id.exercise_title, 2);
        sViewsWithIds.put(R.id.exercise_description, 3);
        sViewsWithIds.put(R.id.exercise_count_for_day, 4);
        sViewsWithIds.put(R.id.exercise_edit_menu, 5);
        sViewsWithIds.put(R.id.exercise_edit, 6);
        sViewsWithIds.put(R.id.exercise_delete, 7);
        sViewsWithIds.put(R.id.exercise_overlay, 8);
        sViewsWithIds.put(R.id.exercise_checkbox_white, 9);
    }
    @NonNull
    private final FrameLayout boundView;

    private long mDirtyFlags = -1L;

    public ItemExerciseBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExerciseBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the ItemExerciseBinding constructor. For example, exerciseOverlay is slot 8
        // and exerciseEditMenu is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView = (FrameLayout) bindings[0];
        // Clear the tag first, then let setRootTag attach this binding to root.
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because nothing is bound.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap under the lock so that a rebind requested meanwhile stays visible to
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
