package com.quarato.achieve.ui.planner;

import com.quarato.achieve.ui.base.CircularOverlayActivity;

public class PlannerActivity extends CircularOverlayActivity {
    public void onEntryEdit(long id) {
    }
}
