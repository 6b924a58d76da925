/*
 * Wraps the calendar view of its layout: PlannerActivity pushes the shown month and selected day
 * in through show, and each day the user picks goes back to PlannerActivity.onDaySelected as a
 * DateTime.
 */
package com.quarato.achieve.ui.planner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarato.achieve.databinding.FragmentCalendarBinding;

import org.joda.time.DateTime;

/**
 * The planner's month calendar; a tapped day goes to the PlannerActivity.
 */
public class CalendarFragment extends Fragment {
    private FragmentCalendarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalendarBinding.inflate(inflater, container, false);
        // The cast requires the host to be a PlannerActivity; any other host throws
        // ClassCastException on the first selection.
        binding.calendar.setOnStateUpdatedListener(date -> ((PlannerActivity) getActivity()).onDaySelected(new DateTime(date)));
        return binding.getRoot();
    }

    /**
     * binding is set only in onCreateView, so show must not run before the view exists.
     */
    public void show(DateTime month, DateTime selectedDay) {
        binding.calendar.setMonthCurrent(month.toDate());
        binding.calendar.setSelectedDate(selectedDay.toDate());
    }
}
