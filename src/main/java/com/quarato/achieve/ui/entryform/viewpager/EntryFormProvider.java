/*
 * Gives entry-form code a planner entry, its formatted start date, an int mode and recurrence
 * text.
 */
package com.quarato.achieve.ui.entryform.viewpager;

import com.quarato.achieve.model.PlannerEntry;

public interface EntryFormProvider {
    PlannerEntry getEntry();

    String getFormattedStartDate();

    int getMode();

    String getEntryRecurrenceString();
}
