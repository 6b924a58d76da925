/*
 * Drives the planner as a user would. PlannerActivity's calendar picks a day, its add button opens
 * EntryFormActivity, and the form's pages of attributes, skills and exercises build the entry that
 * the planner list then shows, edits and deletes. A @Before step stores one attribute, Body, with
 * one skill, Legs, holding one exercise, Squat, which the pickers offer. The last test turns
 * reminders on in SettingsActivity and follows the saved entry's alarm to PlannerScheduleReceiver.
 * The helpers find views by their shown text and idle the main looper after clicks so posted work
 * finishes before the asserts.
 */
package com.quarato.achieve.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarato.achieve.R;
import com.quarato.achieve.broadcast.PlannerScheduleReceiver;
import com.quarato.achieve.common.C;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.PlannerEntry;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.PlannerEntryQuery;
import com.quarato.achieve.ui.entryform.EntryFormActivity;
import com.quarato.achieve.ui.planner.PlannerActivity;
import com.quarato.achieve.ui.settings.SettingsActivity;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The planner, its entry form and the reminder, driven as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class PlannerTest {
    private final Realm realm = Realm.getDefaultInstance();

    /**
     * Every id here is 1, which is the value the tests look for in stored entries.
     */
    @Before
    public void storeAttribute() {
        Exercise e = new Exercise();
        e.setId(1);
        e.setTitle("Squat");
        Skill s = new Skill();
        s.setId(1);
        s.setTitle("Legs");
        s.getExercises().add(e);
        Attribute a = new Attribute();
        a.setId(1);
        a.setTitle("Body");
        a.getSkills().add(s);
        AttributeQuery.copyToRealm(realm, a);
    }

    private static void idle() {
        // Runs posted work covering one second of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks the view showing text in root, or the picker checkbox beside it. */
    private static void click(View root, String text, boolean checkbox) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        (checkbox ? ((View) found.get(0).getParent()).findViewById(R.id.exer_picker_checkbox) : found.get(0)).performClick();
        idle();
    }

    private static View page(FragmentActivity form, int page) {
        // Form pages are the support fragments in order; the tests use 1 for attributes, 2 for
        // skills and 3 for exercises.
        return form.getSupportFragmentManager().getFragments().get(page).getView();
    }

    private static EntryFormActivity form(Intent intent, String title) {
        // Idles after setup so the form's pages exist before the title is set and the pages are
        // searched.
        EntryFormActivity form = Robolectric.buildActivity(EntryFormActivity.class, intent).setup().get();
        idle();
        ((EditText) form.findViewById(R.id.create_entry_title_et)).setText(title);
        return form;
    }

    @Test
    public void entryMadeInTheFormShowsOnItsDayAndNotTheDayBefore() {
        ActivityController<PlannerActivity> controller = Robolectric.buildActivity(PlannerActivity.class).setup();
        PlannerActivity planner = controller.get();
        // Selects the 15th of the shown month, so the new entry starts on that day.
        click(planner.findViewById(R.id.calendar_container), "15", false);
        planner.findViewById(R.id.entry_add).performClick();
        idle();
        EntryFormActivity form = form(shadowOf(planner).getNextStartedActivity(), "Run");
        // Only the attribute is ticked, with no skill, so the saved entry covers Body as a whole:
        // the list shows All and the entry is stored under C.ALL.
        click(page(form, 1), "Body", true);
        form.findViewById(R.id.entry_form_done_btn).performClick();
        assertTrue(form.isFinishing());

        // The list reloads only after the planner is paused and resumed.
        controller.pause().resume();
        idle();
        RecyclerView list = planner.findViewById(R.id.entry_list);
        assertEquals("Run", ((TextView) list.getChildAt(0).findViewById(R.id.entry_title)).getText().toString());
        assertEquals("All", ((TextView) list.getChildAt(0).findViewById(R.id.group_skill)).getText().toString());
        list.getChildAt(0).findViewById(R.id.entry_edit).performClick();
        // Edit opens the form with the entry's id, which is 1 because it is the first stored
        // entry.
        assertEquals(1, shadowOf(planner).getNextStartedActivity().getLongExtra(C.EXTRA_ENTRY_ID, 0));
        assertTrue(PlannerEntryQuery.getById(realm, 1).getExercises().get(1).containsKey(C.ALL));
        // The day before shows nothing, because the entry does not occur before its start.
        click(planner.findViewById(R.id.calendar_container), "14", false);
        assertEquals(0, list.getAdapter().getItemCount());
        click(planner.findViewById(R.id.calendar_container), "15", false);
        // Delete takes effect in the list at once, without a resume.
        list.getChildAt(0).findViewById(R.id.entry_delete).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void entryForAllAttributesKeepsItsGroupAndShows() {
        PlannerEntry e = new PlannerEntry();
        e.setId(1);
        e.setTitle("Any");
        // C.ALL is used as both the attribute key and the skill key, with no exercise ids.
        e.getExercises().put(C.ALL, new LinkedHashMap<>(Collections.singletonMap(C.ALL, (List<Integer>) new ArrayList<Integer>())));
        PlannerEntryQuery.copyToRealm(realm, e);
        RecyclerView list = Robolectric.buildActivity(PlannerActivity.class).setup().get().findViewById(R.id.entry_list);
        idle();
        // The attribute column shows All for the C.ALL key.
        assertEquals("All", ((TextView) list.getChildAt(0).findViewById(R.id.group_attribute)).getText().toString());
    }

    @Test
    public void formRefusesNoTitleAndOffersSkillsAndExercisesOfWhatIsChosen() {
        EntryFormActivity form = form(new Intent(), "");
        form.findViewById(R.id.entry_form_done_btn).performClick();
        // An empty title is refused with a toast and the form stays open.
        assertEquals("Give the entry a title", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Ticking Body fills the skills page, and ticking Legs fills the exercises page with its
        // one exercise.
        click(page(form, 1), "Body", true);
        click(page(form, 2), "Legs", true);
        ArrayList<View> exercises = new ArrayList<>();
        page(form, 3).findViewsWithText(exercises, "Squat", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, exercises.size());
        ((EditText) form.findViewById(R.id.create_entry_title_et)).setText("Run");
        form.findViewById(R.id.entry_form_done_btn).performClick();
        // No exercise was ticked; the stored map is checked in its printed form, with attribute 1
        // keyed to skill 1.
        assertEquals("{1={1=[-2]}}", PlannerEntryQuery.getById(realm, 1).getExercises().toString());
    }

    @Test
    public void reminderSetWhileTheSwitchIsOnReachesTheReceiver() throws Exception {
        // Turns the reminder switch on before any entry is saved.
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.settings_alarms).performClick();
        EntryFormActivity form = form(new Intent(), "Run");
        form.findViewById(R.id.entry_form_done_btn).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) form.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The alarm is set to fire at the entry's start date.
        assertEquals(PlannerEntryQuery.getById(realm, 1).getStartDate().getMillis(), alarm.getTriggerAtMs());
        assertEquals(PlannerScheduleReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Sending the pending intent delivers it to the receiver, which logs under the tag Achieve
        // once the looper runs.
        alarm.operation.send();
        idle();
        assertTrue(ShadowLog.getLogsForTag("Achieve").stream().anyMatch(log -> log.msg.equals("alarm went off")));
    }
}
