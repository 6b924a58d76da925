/*
 * Fills the default Realm with two attribute–skill pairs and three exercises, opens
 * StatisticsActivity on attribute 1 and skill 1, and reads back the spinners and the first data
 * set of the drawn chart. The first test applies the default settings, then switches three
 * spinners to their second items and applies again. The second test checks that MySpinner reports
 * a reselection of its current item.
 */
package com.quarato.achieve.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;
import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.ExerciseHistory;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.ExerciseHistoryQuery;
import com.quarato.achieve.persistence.query.ExerciseQuery;
import com.quarato.achieve.persistence.query.SkillQuery;
import com.quarato.achieve.ui.statistics.StatisticsActivity;
import com.quarato.achieve.view.MySpinner;

import io.realm.Realm;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    @Test
    public void historyOfTheSkillIsDrawnPerDayAndAsRunningTotal() {
        Realm realm = Realm.getDefaultInstance();
        // Ids 1 and 2 give each attribute one skill with the same id, so skill 2's exercise
        // belongs to the other attribute.
        for (int id = 1; id <= 2; id++) {
            Attribute a = new Attribute();
            a.setId(id);
            a.setTitle("A");
            AttributeQuery.copyToRealm(realm, a);
            Skill s = new Skill();
            s.setId(id);
            s.setTitle("S");
            s.setAttributeId(id);
            SkillQuery.copyToRealm(realm, s);
        }
        // Skill 1 gets 5 points today (count 1) and 10 points two days ago (count 2); the 100
        // points of skill 2 must not show up.
        exercise(realm, 1, 1, 0, 5);
        exercise(realm, 2, 1, 2, 10);
        exercise(realm, 3, 2, 0, 100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class)
                .putExtra(C.EXTRA_ATTRIBUTE_ID, 1).putExtra(C.EXTRA_SKILL_ID, 1);
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((Spinner) activity.findViewById(R.id.statistics_skill_spinner)).getCount());
        assertEquals(3, ((Spinner) activity.findViewById(R.id.statistics_exercise_spinner)).getCount());

        activity.findViewById(R.id.statistics_apply).performClick();
        // The default settings plot points per day: index 6 is today with 5, index 5 is yesterday
        // with 0, and index 4 is two days ago with 10.
        assertValues(((LineChart) activity.findViewById(R.id.line_chart)).getData().getDataSetByIndex(0), 10, 0, 5);

        ((Spinner) activity.findViewById(R.id.statistics_mode_spinner)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.statistics_chart_spinner)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.statistics_value_spinner)).setSelection(1);
        activity.findViewById(R.id.statistics_apply).performClick();
        // The counts 2 and 1 accumulate across the week, so two days ago, yesterday and today read
        // 2, 2 and 3; points would have given 10, 10 and 15.
        assertValues(((BarChart) activity.findViewById(R.id.bar_chart)).getData().getDataSetByIndex(0), 2, 2, 3);
        assertEquals(View.GONE, activity.findViewById(R.id.line_chart).getVisibility());
    }

    @Test
    public void mySpinnerReportsReselection() {
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        MySpinner spinner = activity.findViewById(R.id.statistics_interval_spinner);
        // Starts at -1 so the check fails unless the listener ran; a plain Spinner calls
        // onItemSelected only when the position changes.
        int[] reported = {-1};
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> p, View v, int position, long id) {reported[0] = position;}
            public void onNothingSelected(AdapterView<?> p) {}
        });
        spinner.setSelection(spinner.getSelectedItemPosition());
        // Checked right after setSelection with no looper idling, so the report must come
        // synchronously.
        assertEquals(0, reported[0]);
    }

    /** Stores exercise id under the skill with one history row: points, id times done. */
    private static void exercise(Realm realm, int id, int skillId, int daysAgo, float points) {
        Exercise e = new Exercise();
        e.setId(id);
        e.setTitle("E");
        ExerciseQuery.copyToRealm(realm, e, skillId);
        ExerciseHistory h = new ExerciseHistory();
        h.setId(id);
        h.setDate(DateTime.now().minusDays(daysAgo));
        h.setPoints(points);
        // The count equals the id, so the exercises have counts 1, 2 and 3.
        h.setCountForDay(id);
        ExerciseHistoryQuery.copyToRealm(realm, h, id);
    }

    /** The last three days of a week end with these values; the days before are 0. */
    private static void assertValues(DataSet<?> set, float... last) {
        assertEquals(7, set.getEntryCount());
        assertEquals(0, set.getEntryForIndex(0).getY(), 0);
        for (int i = 0; i < 3; i++) {
            assertEquals(last[i], set.getEntryForIndex(4 + i).getY(), 0);
        }
    }
}
