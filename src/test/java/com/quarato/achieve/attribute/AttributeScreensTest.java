/*
 * Each test seeds the default Realm through the query helpers, opens activities with Robolectric,
 * acts on views by id, and asserts both the stored rows and the text the screens show. The helpers
 * hide the mechanics: open runs an activity through setup, row finds the first skill card or its
 * first exercise, type and click act on views, and idle lets main-looper work run. Screen changes
 * are followed by reading the intent a screen started and opening it by hand.
 */
package com.quarato.achieve.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.common.enums.Difficulty;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.ExerciseHistory;
import com.quarato.achieve.model.Profile;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.ExerciseQuery;
import com.quarato.achieve.persistence.query.ProfileQuery;
import com.quarato.achieve.ui.attribute.AttributeActivity;
import com.quarato.achieve.ui.attribute.ExerciseAdapter;
import com.quarato.achieve.ui.attributeform.AttributeFormActivity;
import com.quarato.achieve.ui.exerciseform.ExerciseFormActivity;
import com.quarato.achieve.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The attribute form, attribute screen and exercise form as a user drives them.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributeScreensTest {
    /**
     * Shared by each test for seeding and assertions; reads go through the query helpers on this
     * instance.
     */
    private final Realm realm = Realm.getDefaultInstance();

    /** Attribute 1 with skill 1, and a hard large exercise 1 (45 points) when exercise. */
    static void store(boolean exercise) {
        // The skill and exercise reach Realm only nested inside the attribute handed to
        // AttributeQuery.copyToRealm, so they must be added to its lists before that call.
        Skill s = new Skill();
        s.setId(1);
        s.setAttributeId(1);
        if (exercise) {
            Exercise e = new Exercise();
            e.setId(1);
            e.setDifficulty(Difficulty.HARD);
            e.setSize(3);
            s.getExercises().add(e);
        }
        Attribute a = new Attribute();
        a.setId(1);
        a.setTitle("Body");
        a.getSkills().add(s);
        // Static, so it opens its own default instance instead of using the field.
        AttributeQuery.copyToRealm(Realm.getDefaultInstance(), a);
    }

    /**
     * setup takes the activity through create, start and resume, so views and adapters exist when
     * the caller acts.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static AttributeActivity openAttribute(int id) {
        return open(AttributeActivity.class, new Intent().putExtra(C.EXTRA_ATTRIBUTE_ID, id));
    }

    /** The first skill card, or its first exercise row. */
    private static View row(Activity screen, boolean exercise) {
        // getChildAt returns the first laid-out child, so this needs at least one skill card, and
        // one exercise row when exercise is true; otherwise the chain hits null.
        View card = ((RecyclerView) screen.findViewById(R.id.skill_list)).getChildAt(0);
        return exercise ? ((RecyclerView) card.findViewById(R.id.exercise_list)).getChildAt(0) : card;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Sets text directly, with no key events, so only text watchers and later reads see it.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Advances the main looper clock by one second and runs every task due by then, delayed ones
     * included, so posted updates finish before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Clicks in the order given; for checkbox rows that matters, because a later tick can replace
     * an earlier one.
     */
    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
        }
    }

    @Test
    public void createdAttributeAppearsOnTheMainScreen() {
        // A profile must exist before the main screen opens; clearing the first-run flag makes
        // MainActivity start as it does after the first run.
        ProfileQuery.edit(realm, new Profile());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(C.PREF_FIRST_RUN, false).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.attribute_add);
        idle();
        // The form is not opened automatically; it is built from the intent MainActivity recorded
        // as started.
        AttributeFormActivity form = open(AttributeFormActivity.class, shadowOf(main.get()).getNextStartedActivity());
        // With an empty title the form only shows a toast and stores nothing.
        click(form, R.id.create_category_done_btn);
        assertEquals(form.getString(R.string.attribute_title_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(AttributeQuery.getAll(realm).isEmpty());
        type(form, R.id.create_category_title_et, "Body");
        // Easy is ticked before hard, and the stored difficulty asserted below is HARD, so the
        // later tick wins.
        click(form, R.id.create_category_easy_checkbox, R.id.create_category_hard_checkbox, R.id.create_category_done_btn);
        assertTrue(form.isFinishing());
        assertEquals(C.RESULT_CREATED, shadowOf(form).getResultCode());
        // Pausing and resuming the main screen makes it show the newly stored attribute; the first
        // list child is the row's TextView itself.
        main.pause().resume();
        idle();
        RecyclerView list = main.get().findViewById(R.id.attribute_list);
        assertEquals("Body", ((TextView) list.getChildAt(0)).getText().toString());

        // A second form, opened with an empty intent and saved through next with no difficulty
        // ticked, must store NONE at position 1. It must also open the exercise form in
        // new-category mode for the new attribute's id.
        AttributeFormActivity second = open(AttributeFormActivity.class, new Intent());
        type(second, R.id.create_category_title_et, "Mind");
        click(second, R.id.create_category_next_btn);
        List<Attribute> all = AttributeQuery.getAll(realm);
        assertEquals(Difficulty.HARD, all.get(0).getDifficulty());
        assertEquals(Difficulty.NONE, all.get(1).getDifficulty());
        assertEquals(1, all.get(1).getPosition());
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(ExerciseFormActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(C.MODE_NEW_CATEGORY, next.getIntExtra(C.EXTRA_MODE, C.UNDEFINED));
        assertEquals(all.get(1).getId(), next.getIntExtra(C.EXTRA_ATTRIBUTE_ID, C.UNDEFINED));
    }

    @Test
    public void tickingTwiceWritesOneHistoryRowAndThePoints() {
        // Exercise 1 is worth 45 points, so two ticks give one history row for today with
        // countForDay 2 and 45 × 2 = 90 points, and the skill card shows the same 90.
        ProfileQuery.edit(realm, new Profile());
        store(true);
        AttributeActivity screen = openAttribute(1);
        View exercise = row(screen, true);
        for (int i = 0; i < 2; i++) {
            exercise.findViewById(R.id.exercise_checkbox_black).performClick();
            // Idling after each click lets the first tick's write and rebinding finish before the
            // second click lands on the row.
            idle();
        }

        List<ExerciseHistory> history = ExerciseQuery.getById(realm, 1).getStatistics();
        assertEquals(1, history.size());
        assertEquals(2, history.get(0).getCountForDay());
        assertEquals(90f, history.get(0).getPoints(), 0);
        assertEquals("2 TODAY", text(exercise, R.id.exercise_count_for_day));
        assertEquals("90", text(row(screen, false), R.id.skill_points));
        // The profile's level and remaining points after earning 90 are checked, and a dialog must
        // be showing afterwards.
        Profile p = ProfileQuery.get(realm);
        assertEquals(2, p.getLevel());
        assertEquals(40f, p.getPoints(), 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The done row, recycled for an exercise not done today, hides its overlay again.
        RecyclerView list = row(screen, false).findViewById(R.id.exercise_list);
        ExerciseAdapter adapter = (ExerciseAdapter) list.getAdapter();
        adapter.setData(new ArrayList<>(Collections.singletonList(new Exercise())));
        // Binds the existing holder directly to a fresh Exercise with no statistics, which is what
        // reuse of a recycled row does.
        adapter.onBindViewHolder((ExerciseAdapter.ExerciseViewHolder) list.getChildViewHolder(exercise), 0);
        assertEquals(View.INVISIBLE, exercise.findViewById(R.id.exercise_overlay).getVisibility());
    }

    @Test
    public void createdExerciseAppearsUnderItsNewSkill() {
        // An attribute with no skills; new-category mode lets the form create the skill as well as
        // the exercise.
        Attribute a = new Attribute();
        a.setId(1);
        AttributeQuery.copyToRealm(realm, a);
        ExerciseFormActivity form = open(ExerciseFormActivity.class, new Intent()
                .putExtra(C.EXTRA_MODE, C.MODE_NEW_CATEGORY).putExtra(C.EXTRA_ATTRIBUTE_ID, 1));
        // Done with an empty title shows a toast and leaves the form open.
        click(form, R.id.create_exercise_done_btn);
        assertEquals(form.getString(R.string.exercise_title_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        type(form, R.id.create_exercise_title_et, "Read");
        type(form, R.id.create_exercise_subcategory_et, "Books");
        // next moves the pager from page 0 to page 1 before the remaining boxes are ticked.
        click(form, R.id.create_exercise_next_btn);
        assertEquals(1, ((ViewPager) form.findViewById(R.id.view_pager)).getCurrentItem());
        // Ticks normal, then small, then large, then saves; the stored exercise gets id 1 and is
        // worth 30 points.
        click(form, R.id.create_exercise_normal_checkbox, R.id.create_exercise_small_checkbox,
                R.id.create_exercise_large_checkbox, R.id.create_exercise_done_btn);
        assertTrue(form.isFinishing());
        assertEquals(30f, ExerciseQuery.getById(realm, 1).getPoints(), 0);

        // The subcategory text becomes the skill title on the attribute screen, and the exercise
        // appears under it with its own title.
        AttributeActivity screen = openAttribute(1);
        assertEquals("Books", text(row(screen, false), R.id.skill_title));
        assertEquals("Read", text(row(screen, true), R.id.exercise_title));
    }
}
