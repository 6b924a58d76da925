/*
 * Fixed integer ids 0 to 2 for the names _all, presenter and provider.
 */
package com.quarato.achieve;

public class BR {
    public static final int _all = 0;
    public static final int presenter = 1;
    public static final int provider = 2;
}
