/*
 * Spinner position p in the attribute, skill and exercise spinners stands for list item p - 1,
 * because fill inserts All at position 0. The lists attributes, skills and exercises mirror those
 * spinners and are rebuilt as choices change, while skillId carries the chosen skill across
 * attribute changes. apply reads the interval, value, mode and chart spinners, sums the history of
 * the chosen exercises into one slot per day and hands the series to the chosen chart.
 */
package com.quarato.achieve.ui.statistics;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.databinding.ActivityStatisticsBinding;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.ExerciseHistory;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.SkillQuery;

import io.realm.Realm;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Period;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the exercise history of the chosen attribute, skill and exercise ("All" first in each, a
 * choice narrowing the next): one value a day over the interval ending today, per day or as a
 * running total. C.EXTRA_ATTRIBUTE_ID and C.EXTRA_SKILL_ID preselect the first two.
 */
public class StatisticsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Indexed by the interval spinner's position, so its entries must keep this order: a week, a
     * month, a year.
     */
    private static final Period[] INTERVALS = {Period.weeks(1), Period.months(1), Period.years(1)};

    private ActivityStatisticsBinding binding;
    private Realm realm;
    private List<Attribute> attributes;
    private List<Skill> skills;
    private List<Exercise> exercises;
    /**
     * Id of the chosen skill, or C.ALL; it is kept so that a skill stays selected when the new
     * attribute's skill list still contains it.
     */
    private int skillId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistics);
        setSupportActionBar(binding.statisticsToolbar);
        realm = Realm.getDefaultInstance();
        attributes = AttributeQuery.getAll(realm);
        skillId = getIntent().getIntExtra(C.EXTRA_SKILL_ID, C.ALL);
        int attributeId = getIntent().getIntExtra(C.EXTRA_ATTRIBUTE_ID, C.ALL);
        List<String> titles = new ArrayList<>();
        int selected = 0;
        for (Attribute a : attributes) {
            titles.add(a.getTitle());
            // titles.size() right after adding is the item's index plus one, which is its spinner
            // position once fill puts All first; for example, a match on the third attribute gives
            // 3. No match leaves 0, which is All.
            if (a.getId() == attributeId) selected = titles.size();
        }
        fill(binding.statisticsAttributeSpinner, titles, selected);
        // The first skill and exercise lists are built by direct call; the listeners are attached
        // only afterwards.
        onAttributeSelected();
        binding.statisticsAttributeSpinner.setOnItemSelectedListener(this);
        binding.statisticsSkillSpinner.setOnItemSelectedListener(this);
        binding.statisticsApply.setOnClickListener(v -> apply());
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == binding.statisticsAttributeSpinner) {
            onAttributeSelected();
        } else {
            onSkillSelected();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Lists the skills of the chosen attribute, keeping the chosen skill if it is among them.
     */
    private void onAttributeSelected() {
        int a = binding.statisticsAttributeSpinner.getSelectedItemPosition();
        // Position 0 means All and takes every skill from SkillQuery; position a takes the skills
        // of attributes.get(a - 1).
        skills = a > 0 ? attributes.get(a - 1).getSkills() : SkillQuery.getAll(realm);
        List<String> titles = new ArrayList<>();
        int selected = 0;
        for (Skill s : skills) {
            titles.add(s.getTitle());
            if (s.getId() == skillId) selected = titles.size();
        }
        fill(binding.statisticsSkillSpinner, titles, selected);
        // The exercise list is rebuilt for the new skill list right away.
        onSkillSelected();
    }

    private void onSkillSelected() {
        int s = binding.statisticsSkillSpinner.getSelectedItemPosition();
        // Reset to C.ALL when All is chosen, so the next attribute's skill list preselects All.
        skillId = s > 0 ? skills.get(s - 1).getId() : C.ALL;
        exercises = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // For a chosen skill, subList(s - 1, s) is that one skill; exercises and titles fill in
        // the same order, so exercise spinner position e maps to exercises.get(e - 1).
        for (Skill skill : s > 0 ? skills.subList(s - 1, s) : skills) {
            for (Exercise e : skill.getExercises()) {
                exercises.add(e);
                titles.add(e.getTitle());
            }
        }
        fill(binding.statisticsExerciseSpinner, titles, 0);
    }

    private void fill(Spinner spinner, List<String> titles, int selected) {
        // Mutates the caller's list by inserting All first; the selected position passed in must
        // already count that offset.
        titles.add(0, getString(R.string.statistics_all));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, titles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(selected);
    }

    /**
     * Sums points or counts of the chosen exercises per day and shows them in the chosen chart.
     */
    private void apply() {
        LocalDate today = LocalDate.now();
        // Day count of the interval ending today: 7 for a week, 28 to 31 for a month depending on
        // today's date, and 365 or 366 for a year.
        int days = Days.daysBetween(today.minus(INTERVALS[binding.statisticsIntervalSpinner.getSelectedItemPosition()]), today).getDays();
        // Value spinner position 1 sums counts; any other position sums points.
        boolean count = binding.statisticsValueSpinner.getSelectedItemPosition() == 1;
        int e = binding.statisticsExerciseSpinner.getSelectedItemPosition();
        float[] values = new float[days];
        for (Exercise exercise : e > 0 ? exercises.subList(e - 1, e) : exercises) {
            for (ExerciseHistory h : exercise.getStatistics()) {
                // Slot days - 1 is today and slot 0 the oldest day; with days = 7, a record from
                // two days ago lands in 7 - 1 - 2 = 4. Older or future records fall outside 0 to
                // days - 1 and are skipped.
                int day = days - 1 - Days.daysBetween(h.getDate().toLocalDate(), today).getDays();
                if (day >= 0 && day < days) values[day] += count ? h.getCountForDay() : h.getPoints();
            }
        }
        boolean total = binding.statisticsModeSpinner.getSelectedItemPosition() == 1;
        List<Entry> line = new ArrayList<>();
        List<BarEntry> bars = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            // Running total in place: per-day values 1, 0, 2 become 1, 1, 3, because each slot
            // adds the already summed slot before it.
            if (total && i > 0) values[i] += values[i - 1];
            line.add(new Entry(i, values[i]));
            bars.add(new BarEntry(i, values[i]));
        }
        String label = binding.statisticsValueSpinner.getSelectedItem().toString();
        boolean bar = binding.statisticsChartSpinner.getSelectedItemPosition() == 1;
        // Only the chart being shown gets the new data; the hidden one keeps whatever it had.
        if (bar) {
            binding.barChart.setData(new BarData(new BarDataSet(bars, label)));
        } else {
            binding.lineChart.setData(new LineData(new LineDataSet(line, label)));
        }
        binding.lineChart.setVisibility(bar ? View.GONE : View.VISIBLE);
        binding.barChart.setVisibility(bar ? View.VISIBLE : View.GONE);
        (bar ? binding.barChart : binding.lineChart).invalidate();
    }
}
