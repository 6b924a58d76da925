/*
 * Gives typed access to the root and the five id-bearing views of the dialog_motivational_popup
 * layout: a title, a circular background container, primary and secondary texts and an OK button.
 * Callers reach an instance through the static inflate or bind methods, which all lead to the
 * constructor; bind refuses a root whose tag does not name this layout. The constructor fills the
 * fields from the array built by mapBindings and marks the binding dirty. Nothing is data-bound,
 * so the flag field only records whether a rebind is still pending.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarato.achieve.R;

public class DialogMotivationalPopupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 5 index into the array returned by mapBindings; the root takes slot 0,
     * giving 6 entries in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popup_title, 1);
        sViewsWithIds.put(R.id.popup_circle_background, 2);
        sViewsWithIds.put(R.id.popup_primary_text, 3);
        sViewsWithIds.put(R.id.popup_secondary_text, 4);
        sViewsWithIds.put(R.id.popup_ok_button, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout popupCircleBackground;
    public final android.widget.TextView popupOkButton;
    public final android.widget.TextView popupPrimaryText;
    public final android.widget.TextView popupSecondaryText;
    public final android.widget.TextView popupTitle;
    /**
     * All bits set at start, so a pending rebind is reported until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;
    
    public DialogMotivationalPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 6 passed here must cover the highest slot, 5, plus the root's slot 0; a smaller
        // count would make the casts below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that bind checks, so the root is then tagged only with this
        // binding by setRootTag.
        this.mboundView0.setTag(null);
        this.popupCircleBackground = (android.widget.RelativeLayout) bindings[2];
        this.popupOkButton = (android.widget.TextView) bindings[5];
        this.popupPrimaryText = (android.widget.TextView) bindings[3];
        this.popupSecondaryText = (android.widget.TextView) bindings[4];
        this.popupTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the sole flag, since the layout declares no variables; it is written
                // under the same lock that executeBindings uses to clear it.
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
     * No variables exist for this layout, so false is returned for every id.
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
        // Takes and resets the flags atomically; there are no expressions to apply, so the only
        // effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static DialogMotivationalPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMotivationalPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogMotivationalPopupBinding)DataBindingUtil.<DialogMotivationalPopupBinding>inflate(inflater, com.quarato.achieve.R.layout.dialog_motivational_popup, root, attachToRoot, bindingComponent);
    }
    public static DialogMotivationalPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMotivationalPopupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind so the tag check runs.
        return bind(inflater.inflate(com.quarato.achieve.R.layout.dialog_motivational_popup, null, false), bindingComponent);
    }
    public static DialogMotivationalPopupBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMotivationalPopupBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/dialog_motivational_popup_0 is accepted; any other or missing
        // tag throws a RuntimeException showing the tag seen.
        if (!"layout/dialog_motivational_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMotivationalPopupBinding(bindingComponent, view);
    }
}
