/*
 * Keeps a set of checkboxes mutually exclusive: each box's listener calls setValue with that box's
 * position, which ticks it and unticks the rest, while getValue reads the first ticked box.
 */
package com.quarato.achieve.view;

import android.widget.CheckBox;

/**
 * Checkboxes acting as one choice, or none. The value is the ticked box's 1-based position, or 0.
 */
public class ChoiceGroup {
    private final CheckBox[] boxes;

    public ChoiceGroup(CheckBox... boxes) {
        this.boxes = boxes;
        for (int i = 0; i < boxes.length; i++) {
            final int value = i + 1;
            boxes[i].setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    // Unticking the other boxes fires their listeners with checked false, which is
                    // ignored, so setValue does not recurse; setValue(0) or any out-of-range value
                    // clears every box.
                    setValue(value);
                }
            });
        }
    }

    public int getValue() {
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                return i + 1;
            }
        }
        return 0;
    }

    public void setValue(int value) {
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setChecked(i + 1 == value);
        }
    }
}
