/*
 * Gives typed access to the views of the dialog_edit_profile layout: a title, an avatar image, a
 * name label and input, and cancel and OK buttons. Every static inflate and bind path ends in the
 * constructor, either through bind, which checks the root's layout tag first, or through
 * DataBindingUtil's inflate. The constructor maps the view tree into an indexed array, copies each
 * slot into a field, then marks the binding dirty. The layout declares no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single flag
 * bit.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarato.achieve.R;

public class DialogEditProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so these ids take slots 1 to 6 and the array needs 7 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.dialog_avatar, 2);
        sViewsWithIds.put(R.id.dialog_name_label, 3);
        sViewsWithIds.put(R.id.dialog_name, 4);
        sViewsWithIds.put(R.id.popup_cancel_button, 5);
        sViewsWithIds.put(R.id.popup_ok_button, 6);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView dialogAvatar;
    public final android.widget.EditText dialogName;
    public final android.widget.TextView dialogNameLabel;
    public final android.widget.TextView dialogTitle;
    private final android.widget.RelativeLayout mboundView0;
    public final TextView popupCancelButton;
    public final TextView popupOkButton;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    
    public DialogEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 must be one more than the largest slot in sViewsWithIds, or the casts below
        // would index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dialogAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.dialogName = (android.widget.EditText) bindings[4];
        this.dialogNameLabel = (android.widget.TextView) bindings[3];
        this.dialogTitle = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker on the root that bind checks, before setRootTag below records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.popupCancelButton = (TextView) bindings[5];
        this.popupOkButton = (TextView) bindings[6];
        setRootTag(root);
        // Raises the one dirty bit and schedules a rebind, so executeBindings runs once for the
        // fresh views.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because the layout has no variables; the lock pairs this
                // write with the read-and-clear in executeBindings.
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
     * With no variables declared for this layout, every id is rejected and false is returned.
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
        // Reads and clears the flags under the same lock as invalidateAll; with no expressions to
        // evaluate, nothing else follows, and hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static DialogEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogEditProfileBinding)DataBindingUtil.<DialogEditProfileBinding>inflate(inflater, com.quarato.achieve.R.layout.dialog_edit_profile, root, attachToRoot, bindingComponent);
    }
    public static DialogEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogEditProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check also applies
        // to this path.
        return bind(inflater.inflate(com.quarato.achieve.R.layout.dialog_edit_profile, null, false), bindingComponent);
    }
    public static DialogEditProfileBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogEditProfileBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag layout/dialog_edit_profile_0; any other tag,
        // or none, ends in a RuntimeException that names the tag found.
        if (!"layout/dialog_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditProfileBinding(bindingComponent, view);
    }
}
