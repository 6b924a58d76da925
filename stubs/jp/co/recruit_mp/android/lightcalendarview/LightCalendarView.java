// Stand-in for LightCalendarView's month view (shell; see the planner screen).
package jp.co.recruit_mp.android.lightcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LightCalendarView extends View {

    public LightCalendarView(Context context) {
        super(context);
    }

    public LightCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
