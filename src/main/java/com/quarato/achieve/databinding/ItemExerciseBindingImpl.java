/*
 * Finds the views of an item_exercise row and hands them to ItemExerciseBinding. The public
 * constructor runs mapBindings into a ten-slot array. The private constructor casts each slot to
 * its field's type, keeps the root FrameLayout and attaches itself to the root. Because the
 * binding has no variables, a rebind only clears mDirtyFlags, which every method reads or writes
 * under the instance lock.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.quarato.achieve.R;

public class ItemExerciseBindingImpl extends ItemExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot, 1 to 9; slot 0 holds the root.
     */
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
    /**
     * The root FrameLayout from slot 0.
     */
    @NonNull
    private final FrameLayout boundView;

    /**
     * -1 marks all bits dirty, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9. Raise it if a view with an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The super call must come first, so the array is built in the public constructor and passed
     * in through this(...).
     */
    private ItemExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, exerciseCheckboxWhite is slot 9 and
        // exerciseTitle is slot 2.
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
        // Takes the layout tag off the root before setRootTag stores this binding there.
        this.boundView.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which clears the dirty flags.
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
     * Accepts no variable and returns false for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes reading and clearing the flags one step against invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
