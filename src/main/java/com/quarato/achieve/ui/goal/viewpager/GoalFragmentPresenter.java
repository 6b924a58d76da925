/*
 * Backs one goal page: the constructor loads the goal by id from the Realm that BasePresenter
 * supplies, and the fragment reads labels, the attribute position and the finished state through
 * it. getAttributeSkill and getGoalDifficulty build display strings, and onResume caches them in
 * fields exposed by getAttrSkill and getDifficulty. getAttributeSkill writes the goal back when it
 * finds references to deleted records. onGoalFinished marks the goal finished, adds points to the
 * profile according to difficulty and may show a level-up dialog. onGoalEdit runs the host's
 * circular reveal and then opens the form in edit mode.
 */
package com.quarato.achieve.ui.goal.viewpager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Goal;
import com.quarato.achieve.model.Profile;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.GoalQuery;
import com.quarato.achieve.persistence.query.ProfileQuery;
import com.quarato.achieve.persistence.query.SkillQuery;
import com.quarato.achieve.ui.base.BasePresenter;
import com.quarato.achieve.ui.base.CircularOverlayActivity;
import com.quarato.achieve.ui.goalform.GoalFormActivity;
import com.quarato.achieve.utils.DialogUtils;
import com.quarato.achieve.utils.Logcat;
import com.quarato.achieve.utils.MyAnimationListener;
import com.quarato.achieve.utils.ResourceUtil;

public class GoalFragmentPresenter extends BasePresenter {

    /**
     * Bound to the looper of the thread that builds the presenter; the fragment builds it in
     * onCreate, so delayed dialogs run on that thread.
     */
    Handler handler = new Handler();

    private int id;
    private Goal goal;
    private String attrSkill;
    private String difficulty;
    /**
     * Kept as an Activity so the level-up dialog can be shown from a delayed callback.
     */
    private Activity context;

    public GoalFragmentPresenter(Activity view, int id) {
        this.id = id;
        // A goal must exist for this id, because the logging lines below dereference it.
        this.goal = GoalQuery.getById(getRealm(), id);
        this.context = view;
        Logcat.d(goal.getId());
        Logcat.d(goal.getTitle());
        Logcat.d(goal.getDescription());
    }

    /**
     * Returns "attribute title - skill title", or the attribute title alone. Returns "" when no
     * attribute is set (C.UNDEFINED). Ids of deleted records are reset to C.UNDEFINED and saved as
     * a side effect.
     */
    public String getAttributeSkill() {

        // Build the "attribute - skill" label, clearing ids whose records no longer exist
        if (goal.getAttributeId() != C.UNDEFINED) {

            Attribute attribute = AttributeQuery.getById(getRealm(), goal.getAttributeId());
            if (attribute != null) {
                String attrSkill = attribute.getTitle();

                if (goal.getSkillId() != C.UNDEFINED) {
                    Skill skill = SkillQuery.getById(getRealm(), goal.getSkillId());
                    if (skill != null) {
                        attrSkill += " - " + skill.getTitle();
                    } else {
                        goal.setSkillId(C.UNDEFINED);
                        GoalQuery.edit(getRealm(), goal);
                    }
                }
                return attrSkill;

            } else {
                // The skill id is cleared together with the missing attribute, so this path never
                // leaves a skill id without an attribute id.
                goal.setAttributeId(C.UNDEFINED);
                goal.setSkillId(C.UNDEFINED);
                GoalQuery.edit(getRealm(), goal);
            }
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recomputed on each resume so the cached labels follow changes to the goal's attribute,
        // skill or difficulty since the last resume.
        attrSkill = getAttributeSkill();
        difficulty = getGoalDifficulty();
    }

    public void onSaveInstance(Bundle outState) {
        outState.putInt(C.SAVED_INSTANCE_GOAL_ID, this.id);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Goal getGoal() {
        return this.goal;
    }

    public void setGoal(Goal goal) {
        this.goal = goal;
    }

    public String getAttrSkill() {
        return this.attrSkill;
    }

    public void setAttrSkill(String attrSkill) {
        this.attrSkill = attrSkill;
    }

    public String getDifficulty() {
        return this.difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public int getGoalAttributePosition() {
        // Returns -1 when no attribute is set; otherwise returns the attribute record's position,
        // which GoalFragment uses to pick the chip background.
        return goal.getAttributeId() != C.UNDEFINED ? AttributeQuery.getById(getRealm(), goal.getAttributeId()).getPosition() : -1;
    }

    public String getGoalDifficulty() {
        String diff = "";
        // Any difficulty other than the three listed yields "", which the fragment treats as no
        // difficulty.
        switch(goal.getDifficulty()) {
            case EASY:
                diff = ResourceUtil.getString(R.string.easy);
                break;
            case NORMAL:
                diff = ResourceUtil.getString(R.string.normal);
                break;
            case HARD:
                diff = ResourceUtil.getString(R.string.hard);
                break;
            default:
                break;
        }
        return diff;
    }

    public void onGoalFinished(){

        // The finished check turns repeat calls into no-ops, so points are awarded only once per
        // goal.
        if (!goal.isFinished()) {

            goal.setFinished(true);
            GoalQuery.edit(getRealm(), goal);
            Profile profile = ProfileQuery.get(getRealm());

            // Points are a share of getNextLevelPoints. With 90, easy and any unlisted difficulty
            // give 30.0, normal gives 60 and hard gives 90. With 100, easy gives about 33.33,
            // while normal truncates 66.67 to 66.
            float points;
            switch (goal.getDifficulty()) {
                case NORMAL:
                    points = (int) (profile.getNextLevelPoints() / 3.0f * 2);
                    break;
                case HARD:
                    points = (int) (profile.getNextLevelPoints());
                    break;
                default:
                    points = profile.getNextLevelPoints() / 3.0f;
                    break;
            }

            // When addPoints returns true, the dialog appears 450 ms later and reads the level at
            // that moment. The profile is saved right away in either case.
            if (profile.addPoints(points)) {
                handler.postDelayed(() -> DialogUtils.getLevelUpDialog(context, profile.getLevel()).show(), 450);
            }

            ProfileQuery.edit(getRealm(), profile);
        }
    }

    public void onGoalDelete(){
        // Deletes by the id of the loaded goal.
        GoalQuery.delete(getRealm(),goal.getId());
    }

    public void onGoalEdit(CircularOverlayActivity activity) {

        // The form opens in edit mode with the goal id only after the reveal finishes, matching
        // the create flow in AddGoalFragment, which sends no id.
        MyAnimationListener animationListener = new MyAnimationListener() {
            @Override
            public void onMyAnimationFinished() {

                Intent intent = new Intent(activity, GoalFormActivity.class);
                intent.putExtra(C.EXTRA_MODE, C.MODE_EDIT);
                intent.putExtra(C.EXTRA_GOAL_ID, goal.getId());
                activity.startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in,R.anim.do_not_move);
            }
        };
        activity.circularRevealActivity(animationListener);
    }
}
