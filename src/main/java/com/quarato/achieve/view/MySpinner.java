/*
 * Wraps both setSelection overloads. Each records whether the requested position equals the
 * current one before delegating, and only in that case calls the listener itself, since the stock
 * spinner notifies only when the selection changes.
 */
package com.quarato.achieve.view;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * Spinner that also reports to its OnItemSelectedListener when the selected item is picked again.
 */
public class MySpinner extends AppCompatSpinner {

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        // Must be read before super.setSelection, which would otherwise already report the new
        // position and make every call look like a repeat.
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        if (same) reselected(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (same) reselected(position);
    }

    private void reselected(int position) {
        if (getOnItemSelectedListener() != null) {
            // getSelectedView can be null before the spinner is laid out; the listener receives it
            // as is.
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
