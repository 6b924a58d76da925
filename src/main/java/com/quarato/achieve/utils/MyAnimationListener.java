package com.quarato.achieve.utils;

/**
 * Told when an animation of AnimationUtils has finished.
 */
public abstract class MyAnimationListener {
    public abstract void onMyAnimationFinished();
}
