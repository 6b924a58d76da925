// Stand-in for LightCalendarView (jp.co.recruit_mp.android.lightcalendarview): a month grid of day
// cells; a tap on a day selects it and reports the date to the OnStateUpdatedListener.
package jp.co.recruit_mp.android.lightcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Only the month given to setMonthCurrent is drawn here, as one grid with no paging, unlike the
 * library's view, which is a ViewPager that moves between months by swiping; a tap selects a day
 * in that one grid, and nothing here changes the month.
 */
public class LightCalendarView extends LinearLayout {
    private final Calendar month = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private OnStateUpdatedListener listener;

    /**
     * Told the date (at midnight) of a tapped day.
     */
    public interface OnStateUpdatedListener {
        void onDateSelected(Date date);
    }

    public LightCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setMonthCurrent(new Date());
    }

    public void setMonthCurrent(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        month.clear();
        month.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        build();
    }

    public void setSelectedDate(Date date) {
        selected.setTime(date);
        build();
    }

    public void setOnStateUpdatedListener(OnStateUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Rows of seven day cells, led by blanks up to the month's first weekday.
     */
    private void build() {
        removeAllViews();
        Calendar day = (Calendar) month.clone();
        int blanks = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < blanks + days || i % 7 != 0; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            if (i < blanks || i >= blanks + days) {
                continue;
            }
            day.set(Calendar.DAY_OF_MONTH, i - blanks + 1);
            final Date date = day.getTime();
            cell.setText(String.valueOf(i - blanks + 1));
            if (day.get(Calendar.YEAR) == selected.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == selected.get(Calendar.DAY_OF_YEAR)) {
                cell.setBackgroundColor(0x553F51B5);
            }
            cell.setOnClickListener(v -> {
                setSelectedDate(date);
                if (listener != null) {
                    listener.onDateSelected(date);
                }
            });
        }
    }
}
