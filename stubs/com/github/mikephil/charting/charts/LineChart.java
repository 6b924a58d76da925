// Stand-in for MPAndroidChart's LineChart: the values as a polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> {
    private float lastX, lastY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void drawValue(Canvas canvas, Paint paint, int i, float left, float width, float top) {
        // Line segments only; MPAndroidChart also draws point circles, axes and a legend.
        if (i > 0) canvas.drawLine(lastX, lastY, left + width / 2, top, paint);
        lastX = left + width / 2;
        lastY = top;
    }
}
