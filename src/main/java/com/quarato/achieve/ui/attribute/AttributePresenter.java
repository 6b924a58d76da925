/*
 * Backs the attribute screen. It loads the attribute by id on each resume and records a tick of an
 * exercise into today's history row, the skill's points and the profile's points. It also keeps
 * per-exercise row state, expanded or animating, keyed by exercise id. Exercise rows reach it
 * through the two ExerciseAdapter interfaces and register listeners that receive the updated daily
 * count text.
 */
package com.quarato.achieve.ui.attribute;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.ExerciseHistory;
import com.quarato.achieve.model.Profile;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.ExerciseHistoryQuery;
import com.quarato.achieve.persistence.query.ExerciseQuery;
import com.quarato.achieve.persistence.query.ProfileQuery;
import com.quarato.achieve.persistence.query.SkillQuery;
import com.quarato.achieve.ui.base.BasePresenter;

import io.realm.Realm;
import org.joda.time.DateTime;

/**
 * The attribute of the attribute screen, and what ticking an exercise records.
 */
public class AttributePresenter extends BasePresenter implements ExerciseAdapter.HistoryStringUpdater,
        ExerciseAdapter.ExerciseDescriptionHandler {
    /**
     * Kept so that onResume can read the attribute again from Realm each time, which makes edits
     * made on other screens show when the user comes back.
     */
    private final int attributeId;
    /**
     * Stays null until the first onResume, so getAttribute returns null before then.
     */
    private Attribute attribute;
    /**
     * Keyed by exercise id; a later addListener with the same id replaces the earlier listener.
     */
    private final SparseArray<ExerciseAdapter.HistoryStringListener> listeners = new SparseArray<>();
    /**
     * Ids that were never set read as false, both here and in animating.
     */
    private final SparseBooleanArray expanded = new SparseBooleanArray();
    private final SparseBooleanArray animating = new SparseBooleanArray();

    public AttributePresenter(int attributeId) {
        this.attributeId = attributeId;
    }

    @Override
    public void onResume() {
        attribute = AttributeQuery.getById(getRealm(), attributeId);
    }

    public Attribute getAttribute() {
        return attribute;
    }

    /**
     * Adds one to today's history row of e (a new row on the first tick of the day), and the
     * exercise's points to skill s and the profile. Returns the new level when it rose, else 0.
     */
    public int onExerciseDone(Exercise e, Skill s) {
        Realm realm = getRealm();
        float points = e.getPoints();
        DateTime now = DateTime.now();
        ExerciseHistory today = null;
        // Scans every statistics row of the exercise as re-read from Realm; if several rows fall
        // on today, the last one wins.
        for (ExerciseHistory eh : ExerciseQuery.getById(realm, e.getId()).getStatistics()) {
            // Compares calendar days in the default time zone, so 23:50 and 00:10 of the next day
            // count as different days.
            if (eh.getDate().withTimeAtStartOfDay().isEqual(now.withTimeAtStartOfDay())) {
                today = eh;
            }
        }
        // First tick of the day: the new row starts at count 1 with this tick's points.
        if (today == null) {
            today = new ExerciseHistory();
            today.setId(ExerciseHistoryQuery.getNewPrimaryKey(realm));
            today.setDate(now);
            today.setCountForDay(1);
            today.setPoints(points);
            ExerciseHistoryQuery.copyToRealm(realm, today, e.getId());
        } else {
            today.setCountForDay(today.getCountForDay() + 1);
            today.setPoints(today.getPoints() + points);
            ExerciseHistoryQuery.edit(realm, today);
        }
        // Updates the passed-in exercise object too, so the row can show the new count without a
        // reload.
        e.setCountForDay(today.getCountForDay());
        // When no listener is registered for this exercise, the text update is skipped.
        if (listeners.get(e.getId()) != null) {
            listeners.get(e.getId()).onChange(today.getCountForDay() + " TODAY");
        }
        s.setPoints(s.getPoints() + points);
        SkillQuery.edit(realm, s);
        Profile p = ProfileQuery.get(realm);
        // addPoints reports whether the profile's level rose; for example, a rise to level 5 makes
        // this method return 5.
        boolean levelUp = p.addPoints(points);
        ProfileQuery.edit(realm, p);
        return levelUp ? p.getLevel() : 0;
    }

    @Override
    public void addListener(ExerciseAdapter.HistoryStringListener listener, int id) {
        listeners.put(id, listener);
    }

    @Override
    public void setExerciseExpanded(int id, boolean isExpanded) {
        expanded.put(id, isExpanded);
    }

    @Override
    public void setExerciseAnimating(int id, boolean isAnimating) {
        animating.put(id, isAnimating);
    }

    @Override
    public boolean isExerciseExpanded(int id) {
        // SparseBooleanArray returns false for an id that was never put.
        return expanded.get(id);
    }

    @Override
    public boolean isExerciseAnimating(int id) {
        return animating.get(id);
    }
}
