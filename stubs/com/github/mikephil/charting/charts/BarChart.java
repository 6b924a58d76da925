// Stand-in for MPAndroidChart's BarChart: the values as bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void drawValue(Canvas canvas, Paint paint, int i, float left, float width, float top) {
        // Plain bar only; MPAndroidChart adds axes and a legend.
        canvas.drawRect(left + width / 8, top, left + width * 7 / 8, getHeight(), paint);
    }
}
