package com.android.internal.util;

/**
 * Stand-in for the framework's Predicate interface, which Fresco 1.7.1 names and SDK 35 no longer
 * has.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
