/*
 * Round-trips model objects through the query classes and the Realm row classes, then checks what
 * deletes and edits leave in the tables. Each test builds plain model objects, saves them through
 * a Query class, reads them back as models and compares fields, so the mapping is exercised in
 * both directions. Deletes are checked by counting rows in the child tables directly. One test
 * checks that every Difficulty and Recurrence code maps back to its own constant.
 */
package com.quarato.achieve.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quarato.achieve.common.C;
import com.quarato.achieve.common.enums.Difficulty;
import com.quarato.achieve.common.enums.Recurrence;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.ExerciseHistory;
import com.quarato.achieve.model.Goal;
import com.quarato.achieve.model.PlannerEntry;
import com.quarato.achieve.model.Profile;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.model.ExerciseHistoryDatabase;
import com.quarato.achieve.persistence.model.PlannerEntryIdsDatabase;
import com.quarato.achieve.persistence.model.SkillDatabase;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.ExerciseHistoryQuery;
import com.quarato.achieve.persistence.query.GoalQuery;
import com.quarato.achieve.persistence.query.PlannerEntryQuery;
import com.quarato.achieve.persistence.query.ProfileQuery;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Realm rows' mappings and the queries' cascades, through the Realm stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MappingTest {
    private final Realm realm = Realm.getDefaultInstance();

    @Test
    public void attributeTreeRoundTripsAndDeletesWithEverythingBelow() {
        Exercise e = new Exercise();
        e.setId(7);
        e.setTitle("Run");
        e.setDifficulty(Difficulty.HARD);
        e.setSize(2);
        Skill s = new Skill();
        s.setId(5);
        s.setTitle("Cardio");
        s.getExercises().add(e);
        Attribute a = new Attribute();
        a.setId(3);
        a.setTitle("Physical");
        a.setPosition(2);
        a.getSkills().add(s);
        // Saving the attribute also saves the skill and exercise nested in it.
        AttributeQuery.copyToRealm(realm, a);
        ExerciseHistory eh = new ExerciseHistory();
        eh.setId(ExerciseHistoryQuery.getNewPrimaryKey(realm));
        eh.setDate(DateTime.now());
        eh.setCountForDay(2);
        // The last argument ties the history row to exercise 7, and the exercise's count for the
        // day is read back through that link.
        ExerciseHistoryQuery.copyToRealm(realm, eh, 7);

        Attribute read = AttributeQuery.getById(realm, 3);
        assertEquals(2, read.getPosition());
        // The attribute's difficulty was never set, so it reads back as NONE.
        assertEquals(Difficulty.NONE, read.getDifficulty());
        Exercise readExercise = read.getSkills().get(0).getExercises().get(0);
        assertEquals(Difficulty.HARD, readExercise.getDifficulty());
        assertEquals(2, readExercise.getSize());
        // countForDay was set on the history row, not on the exercise, yet the exercise reports 2.
        assertEquals(2, readExercise.getCountForDay());
        // An id with no row gives null rather than an exception.
        assertNull(AttributeQuery.getById(realm, 4));

        // Deleting the attribute also removes its skills and the exercise's history, which the two
        // table checks confirm.
        AttributeQuery.delete(realm, 3);
        assertTrue(realm.where(SkillDatabase.class).findAll().isEmpty());
        assertTrue(realm.where(ExerciseHistoryDatabase.class).findAll().isEmpty());
    }

    @Test
    public void difficultyCodesAreInverse() {
        for (Difficulty d : Difficulty.values()) {
            // Fails for any constant whose code is shared with another constant or not handled by
            // fromValue.
            assertEquals(d, Difficulty.fromValue(d.getValue()));
        }
        for (Recurrence r : Recurrence.values()) {
            assertEquals(r, Recurrence.fromValue(r.getValue()));
        }
    }

    @Test
    public void plannerEntryKeepsItsRuleAndIdsAndEditReplacesTheRows() {
        PlannerEntry e = new PlannerEntry();
        e.setId(PlannerEntryQuery.getNewPrimaryKey(realm));
        e.setTitle("Gym");
        e.setRecurrence(Recurrence.WEEKLY);
        // Seven flags, one per weekday.
        e.setWeekdays(new boolean[] {true, false, true, false, false, false, true});
        e.setForever(false);
        e.setEndDate(new DateTime(2027, 1, 1, 0, 0));
        // Keys are skill ids and values are exercise ids. C.ALL is used both as a skill key and as
        // the only exercise id. LinkedHashMap keeps the insertion order.
        LinkedHashMap<Integer, List<Integer>> skills = new LinkedHashMap<>();
        skills.put(4, Arrays.asList(8, 9));
        skills.put(C.ALL, Collections.singletonList(C.ALL));
        e.getExercises().put(1, skills);
        // Attribute 2 with no skills checks that an empty inner map also survives the round trip.
        e.getExercises().put(2, new LinkedHashMap<>());
        long id = PlannerEntryQuery.copyToRealm(realm, e);

        PlannerEntry read = PlannerEntryQuery.getById(realm, id);
        assertEquals(Recurrence.WEEKLY, read.getRecurrence());
        assertArrayEquals(e.getWeekdays(), read.getWeekdays());
        assertEquals(e.getEndDate().getMillis(), read.getEndDate().getMillis());
        // Map equality covers both attributes, including the empty one.
        assertEquals(e.getExercises(), read.getExercises());

        read.getExercises().remove(2);
        // A null end date must be stored as null rather than keeping the old date.
        read.setEndDate(null);
        assertEquals(id, PlannerEntryQuery.edit(realm, read));
        assertNull(PlannerEntryQuery.getById(realm, id).getEndDate());
        // After attribute 2 is dropped, three exercise ids remain (8, 9 and C.ALL). Three rows
        // means the edit replaced the id rows instead of adding to them.
        assertEquals(3, realm.where(PlannerEntryIdsDatabase.class).findAll().size());
        PlannerEntryQuery.delete(realm, id);
        // Deleting the entry also removes its id rows.
        assertTrue(realm.where(PlannerEntryIdsDatabase.class).findAll().isEmpty());
    }

    @Test
    public void goalAndProfileEditsKeepOneRow() {
        Goal g = new Goal();
        g.setId(GoalQuery.getNewPrimaryKey(realm));
        g.setTitle("Marathon");
        g.setDifficulty(Difficulty.NORMAL);
        GoalQuery.copyToRealm(realm, g);
        // The same object is edited after saving, so edit must update the row with that id rather
        // than insert a second one.
        g.setFinished(true);
        GoalQuery.edit(realm, g);
        assertEquals(1, GoalQuery.getAll(realm).size());
        assertTrue(GoalQuery.getById(realm, g.getId()).isFinished());
        // No skill was set, so the stored skill id is -1.
        assertEquals(-1, GoalQuery.getById(realm, g.getId()).getSkillId());

        assertNull(ProfileQuery.get(realm));
        Profile p = new Profile();
        p.setName("Ann");
        ProfileQuery.edit(realm, p);
        p.setName("Bo");
        // 60 points pass level 1's 50, leaving level 2 with 10; this edit must store the level and
        // points as well as the new name.
        p.addPoints(60);
        ProfileQuery.edit(realm, p);
        Profile read = ProfileQuery.get(realm);
        assertEquals("Bo", read.getName());
        assertEquals(2, read.getLevel());
        assertEquals(10f, read.getPoints(), 0f);
    }
}
