package com.quarato.achieve.common.enums;

/**
 * How often a planner entry repeats. The value is what the database stores.
 */
public enum Recurrence {
    NEVER(0), HOURLY(1), DAILY(2), WEEKLY(3), MONTHLY(4), YEARLY(5);

    private final int value;

    Recurrence(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any value that matches no constant reads as NEVER.
     */
    public static Recurrence fromValue(int value) {
        for (Recurrence r : values()) {
            if (r.value == value) {
                return r;
            }
        }
        return NEVER;
    }
}
