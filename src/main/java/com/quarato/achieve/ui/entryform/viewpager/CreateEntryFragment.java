/*
 * The details page of the entry form. It reads and writes the shared PlannerEntry through the host
 * activity, which serves as EntryFormProvider. It shows the formatted start and the recurrence
 * summary on two picker views and refreshes both after each change. The start is chosen with a
 * date dialog followed by a time dialog. The repeat rule is edited in a custom dialog and copied
 * into the entry only when OK is pressed.
 */
package com.quarato.achieve.ui.entryform.viewpager;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.quarato.achieve.R;
import com.quarato.achieve.common.enums.Recurrence;
import com.quarato.achieve.databinding.FragmentCreateEntryBinding;
import com.quarato.achieve.model.PlannerEntry;
import com.quarato.achieve.ui.base.TitledFragment;
import com.quarato.achieve.utils.ResourceUtil;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * First page of the entry form: title, start, and the repeat rule chosen in a dialog.
 */
public class CreateEntryFragment extends Fragment implements TitledFragment {
    private static final DateTimeFormatter DATE = DateTimeFormat.forPattern("d MMMM yyyy");
    private FragmentCreateEntryBinding binding;
    private EntryFormProvider provider;

    @Override
    public String getTitle() {
        return ResourceUtil.getString(R.string.entry);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity must implement EntryFormProvider, or this cast fails.
        provider = (EntryFormProvider) getActivity();
        binding = FragmentCreateEntryBinding.inflate(inflater, container, false);
        binding.setProvider(provider);
        binding.createEntryStartsPicker.setOnClickListener(v -> pickStart());
        binding.createEntryRepeatPicker.setOnClickListener(v -> pickRepeat());
        update();
        return binding.getRoot();
    }

    private void update() {
        binding.createEntryStartsPicker.setText(provider.getFormattedStartDate());
        binding.createEntryRepeatPicker.setText(provider.getEntryRecurrenceString());
    }

    private void pickStart() {
        DateTime s = provider.getEntry().getStartDate();
        // Android's date picker counts months from 0 and Joda from 1, hence the -1 and +1; the
        // time dialog uses a 24-hour clock, and the seconds become 0.
        new DatePickerDialog(getContext(), (picker, y, m, d) -> new TimePickerDialog(getContext(), (tp, h, min) -> {
            provider.getEntry().setStartDate(new DateTime(y, m + 1, d, h, min));
            update();
        }, s.getHourOfDay(), s.getMinuteOfHour(), true).show(), s.getYear(), s.getMonthOfYear() - 1, s.getDayOfMonth()).show();
    }

    private void pickRepeat() {
        PlannerEntry e = provider.getEntry();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_entry_repeat, null);
        Spinner recurrence = view.findViewById(R.id.repeat_recurrence);
        EditText every = view.findViewById(R.id.repeat_every);
        LinearLayout weekdays = view.findViewById(R.id.repeat_weekdays);
        RadioButton dayOfMonth = view.findViewById(R.id.repeat_day_of_month);
        RadioButton count = view.findViewById(R.id.repeat_count);
        RadioButton until = view.findViewById(R.id.repeat_until);
        EditText limit = view.findViewById(R.id.repeat_limit);
        // A one-element array so the lambdas can replace the date. With no end date stored, it
        // defaults to 23:59 on the start day.
        DateTime[] end = {e.getEndDate() != null ? e.getEndDate() : e.getStartDate().withTime(23, 59, 0, 0)};
        // The spinner position equals the recurrence value; OK reads the value back from the
        // position through fromValue.
        recurrence.setSelection(e.getRecurrence().getValue());
        every.setText(String.valueOf(e.getEvery()));
        for (int i = 0; i < 7; i++) {
            CheckBox day = new CheckBox(getContext());
            // Shows the first letter of each short weekday name, Monday first; width 0 with weight
            // 1 spaces the seven boxes evenly.
            day.setText(e.getStartDate().withDayOfWeek(i + 1).dayOfWeek().getAsShortText().substring(0, 1));
            day.setChecked(e.getWeekdays()[i]);
            weekdays.addView(day, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        ((RadioButton) view.findViewById(e.isDayOfMonth() ? R.id.repeat_day_of_month : R.id.repeat_weekday_of_month)).setChecked(true);
        ((RadioButton) view.findViewById(e.isForever() ? R.id.repeat_forever : e.getLimit() != -1 ? R.id.repeat_count : R.id.repeat_until)).setChecked(true);
        // Left empty when there is no count limit, that is, when the limit is -1.
        limit.setText(e.getLimit() != -1 ? String.valueOf(e.getLimit()) : "");
        until.setText(getString(R.string.entry_until, DATE.print(end[0])));
        until.setOnClickListener(v -> new DatePickerDialog(getContext(), (picker, y, m, d) -> {
            // The end is set to 23:59 of the chosen day, so that whole day is included.
            end[0] = new DateTime(y, m + 1, d, 23, 59);
            until.setText(getString(R.string.entry_until, DATE.print(end[0])));
        }, end[0].getYear(), end[0].getMonthOfYear() - 1, end[0].getDayOfMonth()).show());
        new AlertDialog.Builder(getContext()).setTitle(R.string.repeat).setView(view).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    e.setRecurrence(Recurrence.fromValue(recurrence.getSelectedItemPosition()));
                    e.setEvery(number(every));
                    for (int i = 0; i < 7; i++) {
                        // Reads children 0 to 6 as the weekday boxes, in the same order they were
                        // added above.
                        e.getWeekdays()[i] = ((CheckBox) weekdays.getChildAt(i)).isChecked();
                    }
                    e.setDayOfMonth(dayOfMonth.isChecked());
                    // Forever is chosen when neither the count nor the until option is checked.
                    // The limit and end date then fall back to -1 and null, the values the summary
                    // text tests.
                    e.setForever(!count.isChecked() && !until.isChecked());
                    e.setLimit(count.isChecked() ? number(limit) : -1);
                    e.setEndDate(until.isChecked() ? end[0] : null);
                    update();
                }).show();
    }

    private static int number(EditText text) {
        String s = text.getText().toString();
        // Empty text gives 1, and values below 1 are raised to 1; for example, "0" becomes 1.
        return s.isEmpty() ? 1 : Math.max(1, Integer.parseInt(s));
    }
}
