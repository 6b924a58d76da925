package com.quarato.achieve.common.enums;

/**
 * Difficulty of an attribute, exercise or goal. The value is what the database stores, so
 * fromValue(getValue()) gives the same constant back.
 */
public enum Difficulty {
    NONE(0), EASY(1), NORMAL(2), HARD(3);

    private final int value;

    Difficulty(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any value that matches no constant reads as NONE.
     */
    public static Difficulty fromValue(int value) {
        for (Difficulty d : values()) {
            if (d.value == value) {
                return d;
            }
        }
        return NONE;
    }
}
