/*
 * Drives GoalFragmentPresenter on goals saved to the default Realm, with a set-up GoalActivity as
 * its context. The helper saves a goal with the given difficulty, attribute id and skill id, then
 * builds a presenter for that id, and each test reads results back through GoalQuery and
 * ProfileQuery. One test checks that ids pointing at missing attributes or skills are reset to -1
 * and written back. The other checks the points awarded per difficulty, that a second finish adds
 * nothing, and that a dialog shows once level 2 is reached.
 */
package com.quarato.achieve.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quarato.achieve.common.enums.Difficulty;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Goal;
import com.quarato.achieve.model.Profile;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.GoalQuery;
import com.quarato.achieve.persistence.query.ProfileQuery;
import com.quarato.achieve.ui.goal.GoalActivity;
import com.quarato.achieve.ui.goal.viewpager.GoalFragmentPresenter;

import java.time.Duration;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoalFragmentPresenterTest {
    private final Realm realm = Realm.getDefaultInstance();
    private final Activity activity = Robolectric.buildActivity(GoalActivity.class).setup().get();

    /**
     * The goal is stored before the presenter is built, since the presenter is given only the id.
     */
    private GoalFragmentPresenter presenter(int id, Difficulty difficulty, int attributeId, int skillId) {
        Goal goal = new Goal();
        goal.setId(id);
        goal.setTitle("Goal " + id);
        goal.setDifficulty(difficulty);
        goal.setAttributeId(attributeId);
        goal.setSkillId(skillId);
        GoalQuery.copyToRealm(realm, goal);
        return new GoalFragmentPresenter(activity, id);
    }

    @Test
    public void staleAttributeOrSkillIdsAreResetAndSaved() {
        Attribute mind = new Attribute();
        mind.setId(1);
        mind.setTitle("Mind");
        AttributeQuery.copyToRealm(realm, mind);

        // Attribute 1 exists but skill 7 does not, so only the attribute's title is shown and only
        // the skill id is reset.
        assertEquals("Mind", presenter(1, Difficulty.NONE, 1, 7).getAttributeSkill());
        // Attribute 9 does not exist, so nothing is shown and both ids are reset, as the asserts
        // below confirm in the stored rows.
        assertEquals("", presenter(2, Difficulty.NONE, 9, 7).getAttributeSkill());
        assertEquals(1, GoalQuery.getById(realm, 1).getAttributeId());
        assertEquals(-1, GoalQuery.getById(realm, 1).getSkillId());
        assertEquals(-1, GoalQuery.getById(realm, 2).getAttributeId());
        assertEquals(-1, GoalQuery.getById(realm, 2).getSkillId());
    }

    /** Level 1 needs 50: a third for none or easy, two thirds truncated for normal, all for hard. */
    @Test
    public void finishingAwardsPointsByDifficultyOnlyOnce() {
        // Indexed by Difficulty value. 50 / 3 is about 16.67; 2 × 50 / 3 = 33.3 truncates to 33; a
        // full 50 completes level 1 exactly, leaving 0 points at level 2.
        float[] expected = {50 / 3f, 50 / 3f, 33, 0};
        for (Difficulty difficulty : Difficulty.values()) {
            // Overwrites the stored profile with a fresh one so each difficulty is scored from
            // level 1 and 0 points.
            ProfileQuery.edit(realm, new Profile());
            // Gives each difficulty its own goal id, so no pass finds a goal already finished by
            // an earlier pass.
            int id = difficulty.getValue() + 1;
            presenter(id, difficulty, -1, -1).onGoalFinished();
            // A second presenter on the same goal finishes it again; the points assert only passes
            // if this call awards nothing.
            new GoalFragmentPresenter(activity, id).onGoalFinished();
            assertEquals(expected[difficulty.getValue()], ProfileQuery.get(realm).getPoints(), 0.01);
        }
        // Only the last pass survives the resets, and its full 50 points leave the profile at
        // level 2.
        assertEquals(2, ProfileQuery.get(realm).getLevel());
        // The dialog is expected only after 450 ms of main-looper time have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
