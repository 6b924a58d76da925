/*
 * Runs the goal screens end to end. GoalActivity pages over stored goals, its add page launches
 * GoalFormActivity, and the goal saved in the form must appear as a page once the pager activity
 * is resumed. The other test finishes a goal from its page, then deletes it through the page's
 * popup menu, and checks the profile points and that the add button is shown again. Both tests
 * share the default Realm, so data the activities write is read back with the query classes. The
 * main looper is idled after clicks so that posted UI work runs before the asserts.
 */
package com.quarato.achieve.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quarato.achieve.R;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Goal;
import com.quarato.achieve.model.Profile;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.GoalQuery;
import com.quarato.achieve.persistence.query.ProfileQuery;
import com.quarato.achieve.ui.goal.GoalActivity;
import com.quarato.achieve.ui.goalform.GoalFormActivity;

import java.time.Duration;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoalScreensTest {

    /**
     * Throws a cast error if the view is not a TextView; callers pass only ids of text views.
     */
    private static String text(GoalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first ListView in the view's tree, or null. The loop
     * condition ends at once for a view that is not a ViewGroup, so leaves need no separate case.
     * Example: for a popup content frame holding a ListView, the list is returned from the frame's
     * first child.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /** The goals' add page opens the goal form; the goal made there is the first page on return. */
    @Test
    public void createdGoalAppearsAsPage() {
        Attribute body = new Attribute();
        body.setId(1);
        body.setTitle("Body");
        Skill run = new Skill();
        run.setId(1);
        run.setTitle("Run");
        body.getSkills().add(run);
        // The stored attribute and its skill supply the Body - Run choice asserted below.
        AttributeQuery.copyToRealm(Realm.getDefaultInstance(), body);

        ActivityController<GoalActivity> controller = Robolectric.buildActivity(GoalActivity.class).setup();
        controller.get().findViewById(R.id.button).performClick();
        // Runs posted work for two seconds of looper time before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();

        // The form is built from the intent the pager sent, so it gets whatever extras
        // GoalActivity put in it.
        GoalFormActivity form = Robolectric.buildActivity(GoalFormActivity.class, intent).setup().get();
        form.findViewById(R.id.create_goal_done_btn).performClick();
        // Saving without a title is refused with this toast.
        assertEquals("Enter a title for the goal", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.create_goal_title_et)).setText("Marathon");
        // Hard is clicked, then easy: the later click wins, as the Easy text asserted below shows.
        form.findViewById(R.id.create_goal_hard_checkbox).performClick();
        form.findViewById(R.id.create_goal_easy_checkbox).performClick();
        ((android.widget.Spinner) form.findViewById(R.id.create_goal_attr_skill_spinner)).setSelection(2);
        form.findViewById(R.id.create_goal_done_btn).performClick();
        assertEquals(true, form.isFinishing());

        // The pager shows the new goal only after a pause and resume; the looper is then idled so
        // the page is drawn.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        GoalActivity activity = controller.get();
        assertEquals("Marathon", text(activity, R.id.goal_title));
        // The attribute and skill titles are joined with " - ".
        assertEquals("Body - Run", text(activity, R.id.goal_attr_skill));
        assertEquals("Easy", text(activity, R.id.goal_difficulty));
    }

    /** Finishing a page's goal raises the profile's points; delete in its menu drops the page. */
    @Test
    public void finishAwardsPointsAndDeleteRemovesPage() {
        Realm realm = Realm.getDefaultInstance();
        // A fresh profile makes the points below start from 0.
        ProfileQuery.edit(realm, new Profile());
        Goal goal = new Goal();
        goal.setId(1);
        // No difficulty is set, so the award is 50 / 3, the same amount as a goal of difficulty
        // NONE in GoalFragmentPresenterTest.
        goal.setTitle("Read");
        GoalQuery.copyToRealm(realm, goal);

        GoalActivity activity = Robolectric.buildActivity(GoalActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.finish_button).performClick();
        assertEquals(50 / 3f, ProfileQuery.get(realm).getPoints(), 0.01);

        // The menu is a popup window; its list is found by searching the popup's content view
        // rather than by id.
        activity.findViewById(R.id.goal_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = findList(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView());
        // Position 1 in the popup list is the delete entry.
        menu.performItemClick(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(GoalQuery.getById(realm, 1));
        // With the only goal gone, no page title exists and the add button is visible again.
        assertNull(activity.findViewById(R.id.goal_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button).getVisibility());
    }
}
