// Stand-in for MPAndroidChart's Chart: a View drawing the first data set of its data, scaled to
// the view, on a white background.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class Chart<T extends ChartData<?>> extends View {
    private final Paint paint = new Paint();
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(4);
    }

    public void setData(T data) {this.data = data;}
    public T getData() {return data;}

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (data == null) return;
        DataSet<?> set = data.getDataSetByIndex(0);
        float max = 1;
        for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        float width = getWidth() / (float) set.getEntryCount();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            drawValue(canvas, paint, i, e.getX() * width, width, getHeight() * (1 - e.getY() / max));
        }
    }

    /** Draws the i-th value in the column from left to left + width, reaching down from top. */
    abstract void drawValue(Canvas canvas, Paint paint, int i, float left, float width, float top);
}
