package com.quarato.achieve.ui.base;

/**
 * Pretty straight forward interface to return a title.
 */
public interface TitledFragment {
    /**
     * Text to show as this fragment's title.
     */
    String getTitle();
}
