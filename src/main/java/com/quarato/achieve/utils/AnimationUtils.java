package com.quarato.achieve.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AnimationUtils {
    /**
     * Shows view growing as a circle from (cx, cy) to radius, then calls listener, if any. Before
     * Lollipop the view just appears.
     */
    public static void makeCircularReveal(View view, int cx, int cy, float radius, MyAnimationListener listener) {
        view.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (listener != null) {
                listener.onMyAnimationFinished();
            }
            return;
        }
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, radius);
        if (listener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onMyAnimationFinished();
                }
            });
        }
        animator.start();
    }
}
