/*
 * Ties the planner screen together: a PlannerPresenter holds the current month, the selected day
 * and the entries, the EntryAdapter reads from it, and CalendarFragment reports taps back through
 * onDaySelected. Each change of month or day updates the presenter first and then calls refresh,
 * which redraws the toolbar title, the calendar, the date line and the list from the presenter's
 * state.
 */
package com.quarato.achieve.ui.planner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.databinding.ActivityPlannerBinding;
import com.quarato.achieve.model.PlannerEntry;
import com.quarato.achieve.persistence.query.PlannerEntryQuery;
import com.quarato.achieve.ui.base.CircularOverlayActivity;
import com.quarato.achieve.ui.entryform.EntryFormActivity;
import com.quarato.achieve.utils.MyAnimationListener;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * The month calendar and the entries of the selected day.
 */
public class PlannerActivity extends CircularOverlayActivity {
    private ActivityPlannerBinding binding;
    private PlannerPresenter presenter;
    private CalendarFragment calendar;
    private EntryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planner);
        presenter = new PlannerPresenter(this);
        calendar = new CalendarFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.calendar_container, calendar).commit();
        adapter = new EntryAdapter(presenter);
        binding.entryList.setLayoutManager(new LinearLayoutManager(this));
        binding.entryList.setAdapter(adapter);
        binding.left.setOnClickListener(v -> changeMonth(-1));
        binding.right.setOnClickListener(v -> changeMonth(1));
        // The reveal animation runs first; the entry form starts only when it ends, with the
        // selected day passed as epoch milliseconds.
        binding.entryAdd.setOnClickListener(v -> circularRevealActivity(new MyAnimationListener() {
            @Override
            public void onMyAnimationFinished() {
                startActivity(new Intent(PlannerActivity.this, EntryFormActivity.class)
                        .putExtra(C.EXTRA_SELECTED_DAY, presenter.getSelectedDay().getMillis()));
            }
        }));
    }

    /**
     * Entries are cleared of deleted attributes, skills and exercises before they are shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including from the entry form, and the cleanup
        // comes before presenter.onResume and refresh read the entries.
        for (PlannerEntry e : PlannerEntryQuery.getAll(presenter.getRealm())) {
            presenter.checkForDeletedObjects(e);
        }
        presenter.onResume();
        refresh();
    }

    private void changeMonth(int months) {
        // Moves by whole months from the presenter's current month; for example, -1 gives the
        // previous month, and Joda rolls the year back when moving from January.
        presenter.setCurrentMonth(presenter.getCurrentMonth().plusMonths(months));
        refresh();
    }

    public void onDaySelected(DateTime day) {
        presenter.setEntriesForDay(day);
        refresh();
    }

    /**
     * Opens the entry form on an existing entry by its id, whereas the add button passes a day.
     */
    public void onEntryEdit(long id) {
        startActivity(new Intent(this, EntryFormActivity.class).putExtra(C.EXTRA_ENTRY_ID, id));
    }

    private void refresh() {
        // The pattern MMMM yyyy prints the full month name and the four-digit year of the current
        // month.
        binding.plannerToolbar.setTitle(DateTimeFormat.forPattern("MMMM yyyy").print(presenter.getCurrentMonth()));
        calendar.show(presenter.getCurrentMonth(), presenter.getSelectedDay());
        binding.date.setText(presenter.getSelectedDateFormat());
        adapter.notifyDataSetChanged();
    }
}
