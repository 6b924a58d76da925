package com.quarato.achieve.ui.goal;

import com.quarato.achieve.ui.base.CircularOverlayActivity;

public class GoalActivity extends CircularOverlayActivity {
    public void removeFragment(int goalId) {
    }
}
