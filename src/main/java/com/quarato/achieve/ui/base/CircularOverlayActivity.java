package com.quarato.achieve.ui.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.quarato.achieve.R;
import com.quarato.achieve.utils.AnimationUtils;
import com.quarato.achieve.utils.MyAnimationListener;

/**
 * An activity whose layout has an `overlay` view that a circular reveal fills before the next
 * screen opens. The overlay is hidden again when the activity resumes.
 */
public abstract class CircularOverlayActivity extends AppCompatActivity {

    /**
     * Reveals the overlay from its bottom right corner, then calls the listener.
     */
    public void circularRevealActivity(MyAnimationListener listener) {
        View overlay = findViewById(R.id.overlay);
        int width = overlay.getWidth();
        int height = overlay.getHeight();
        AnimationUtils.makeCircularReveal(overlay, width, height, (float) Math.hypot(width, height), listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.overlay).setVisibility(View.INVISIBLE);
    }
}
