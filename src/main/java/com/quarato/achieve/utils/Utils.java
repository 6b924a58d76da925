package com.quarato.achieve.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.quarato.achieve.common.C;

public class Utils {
    /**
     * Colour of the attribute at position; positions past the last colour start over.
     */
    public static int getCategoryColor(Integer position) {
        return ResourceUtil.getColor(C.CATEGORY_COLORS[position % C.CATEGORY_COLORS.length]);
    }

    /**
     * A rounded chip background in the colour of the attribute at position.
     */
    public static Drawable getAttrBackgroundChips(int position) {
        GradientDrawable chip = new GradientDrawable();
        chip.setCornerRadius(100);
        chip.setColor(getCategoryColor(position));
        return chip;
    }
}
