package com.quarato.achieve.ui.introform;

import com.quarato.achieve.common.C;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.Goal;
import com.quarato.achieve.model.Profile;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.ExerciseQuery;
import com.quarato.achieve.persistence.query.GoalQuery;
import com.quarato.achieve.persistence.query.ProfileQuery;
import com.quarato.achieve.persistence.query.SkillQuery;
import com.quarato.achieve.ui.base.BasePresenter;

/**
 * Stores the new profile and the data the user chose to start with.
 */
public class IntroFormPresenter extends BasePresenter {
    public static final int EMPTY = 0;
    public static final int TEMPLATE = 1;
    public static final int EXAMPLE = 2;

    private static final String[] ATTRIBUTES = {C.PHYSICAL, C.INTELLIGENCE, C.SPIRIT};
    private static final String[] SKILLS = {"Running", "Reading", "Meditation"};
    private static final String[] EXERCISES = {"Run 2 km", "Read 20 pages", "Meditate 10 minutes"};

    /**
     * Saves the profile at level 1 with 0 points; TEMPLATE adds the three attributes, EXAMPLE also
     * a skill with an exercise in each and a goal.
     */
    public void createProfile(String name, String profilePic, int start) {
        Profile p = new Profile();
        p.setName(name);
        p.setProfilePic(profilePic);
        ProfileQuery.edit(getRealm(), p);
        for (int i = 0; start != EMPTY && i < ATTRIBUTES.length; i++) {
            Attribute a = new Attribute();
            a.setId(AttributeQuery.getNewPrimaryKey(getRealm()));
            a.setTitle(ATTRIBUTES[i]);
            a.setPosition(i);
            if (start == EXAMPLE) {
                Skill s = new Skill();
                s.setId(SkillQuery.getNewPrimaryKey(getRealm()));
                s.setTitle(SKILLS[i]);
                s.setAttributeId(a.getId());
                Exercise e = new Exercise();
                e.setId(ExerciseQuery.getNewPrimaryKey(getRealm()));
                e.setTitle(EXERCISES[i]);
                s.getExercises().add(e);
                a.getSkills().add(s);
            }
            AttributeQuery.copyToRealm(getRealm(), a);
        }
        if (start == EXAMPLE) {
            Goal g = new Goal();
            g.setId(GoalQuery.getNewPrimaryKey(getRealm()));
            g.setTitle("Run 5 km without a break");
            GoalQuery.copyToRealm(getRealm(), g);
        }
    }
}
