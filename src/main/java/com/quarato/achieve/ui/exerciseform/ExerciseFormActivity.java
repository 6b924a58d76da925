/*
 * Shows a two-page form in a ViewPager and turns it into a stored exercise. onCreate reads the
 * intent, fills the fields in edit mode, builds the skill spinner and wires the buttons to save.
 * save checks the titles, then edits the loaded exercise or creates a new one, first storing a new
 * skill when the spinner's last row is picked. skills holds the spinner's rows in order, so a
 * spinner position indexes into it, and position == skills.size() means the extra new-skill row.
 */
package com.quarato.achieve.ui.exerciseform;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.common.enums.Difficulty;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.ExerciseQuery;
import com.quarato.achieve.persistence.query.SkillQuery;
import com.quarato.achieve.ui.base.ViewPagesAdapter;
import com.quarato.achieve.view.ChoiceGroup;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import io.realm.Realm;

/**
 * Creates an exercise for a skill of the attribute C.EXTRA_ATTRIBUTE_ID (picked, or typed as a new
 * skill), or edits the one of C.EXTRA_EXERCISE_ID (of skill C.EXTRA_SKILL_ID) in C.MODE_EDIT. Page one: title and skill; page
 * two: difficulty, size and description.
 */
public class ExerciseFormActivity extends AppCompatActivity {
    CoordinatorLayout root;
    Toolbar mToolbar;
    ViewPager mViewPager;
    EditText mTitleEt;
    EditText mSubcategoryEt;
    Spinner mSubcategorySpinner;
    CheckBox mEasyCheckbox;
    CheckBox mNormalCheckbox;
    CheckBox mHardCheckbox;
    CheckBox mSmallCheckbox;
    CheckBox mMediumCheckbox;
    CheckBox mLargeCheckbox;
    EditText mDescriptionEt;
    TextView mAnotherBtn;
    FloatingActionButton mDoneBtn;
    FloatingActionButton mNextBtn;

    private Realm realm;
    /**
     * Its value goes to Difficulty.fromValue on save, while the size group's value is stored
     * straight into Exercise.size; 0 means none is checked.
     */
    private ChoiceGroup difficulty;
    private ChoiceGroup size;
    /**
     * Taken from the intent, but in edit mode it is replaced by the attribute of the exercise's
     * skill.
     */
    private int attributeId;
    private List<Skill> skills;
    /**
     * Null in create mode; when set, save takes the edit path.
     */
    private Exercise exercise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_form);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        difficulty = new ChoiceGroup(mEasyCheckbox, mNormalCheckbox, mHardCheckbox);
        size = new ChoiceGroup(mSmallCheckbox, mMediumCheckbox, mLargeCheckbox);
        // Must run before anything uses mViewPager.
        setPages();
        mSubcategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Enables the new-skill title only on the last row; with 3 skills, position 3
                // enables it.
                mSubcategoryEt.setEnabled(position == skills.size());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        int skillId = C.UNDEFINED;
        attributeId = getIntent().getIntExtra(C.EXTRA_ATTRIBUTE_ID, C.UNDEFINED);
        if (getIntent().getIntExtra(C.EXTRA_MODE, C.MODE_CREATE) == C.MODE_EDIT) {
            exercise = ExerciseQuery.getById(realm, getIntent().getIntExtra(C.EXTRA_EXERCISE_ID, C.UNDEFINED));
            skillId = getIntent().getIntExtra(C.EXTRA_SKILL_ID, C.UNDEFINED);
            // Fails if no skill has skillId, because getAttributeId is called on the result.
            attributeId = SkillQuery.getById(realm, skillId).getAttributeId();
            mTitleEt.setText(exercise.getTitle());
            mDescriptionEt.setText(exercise.getDescription());
            difficulty.setValue(exercise.getDifficulty().getValue());
            size.setValue(exercise.getSize());
            // The skill is fixed while editing, since save never moves an existing exercise.
            mSubcategorySpinner.setEnabled(false);
            mAnotherBtn.setVisibility(View.GONE);
        }
        // If no skill has skillId, the new-skill row is selected.
        setSkills(skillId);
        mNextBtn.setOnClickListener(v -> mViewPager.setCurrentItem(1));
        mDoneBtn.setOnClickListener(v -> {
            // On failed checks save returns C.UNDEFINED and the form stays open.
            if (save() != C.UNDEFINED) {
                finish();
            }
        });
        mAnotherBtn.setOnClickListener(v -> {
            // save returns the skill id, which preselects that skill for the next exercise, even a
            // skill just created.
            int saved = save();
            if (saved != C.UNDEFINED) {
                mTitleEt.setText("");
                mSubcategoryEt.setText("");
                mDescriptionEt.setText("");
                difficulty.setValue(0);
                size.setValue(0);
                // Reloads skills from the attribute, so a skill created by save shows up as a
                // normal row.
                setSkills(saved);
                mViewPager.setCurrentItem(0);
            }
        });
    }

    /**
     * Moves the two page containers of the layout into the ViewPager.
     */
    private void setPages() {
        // Grabs both pages before removeAllViews detaches them; a view can have only one parent.
        final View[] pages = {findViewById(R.id.exercise_page_one), findViewById(R.id.exercise_page_two)};
        ((ViewGroup) findViewById(R.id.exercise_pages)).removeAllViews();
        mViewPager.setAdapter(new ViewPagesAdapter(pages));
    }

    /**
     * The attribute's skills and "new skill" last, skillId selected.
     */
    private void setSkills(int skillId) {
        skills = AttributeQuery.getById(realm, attributeId).getSkills();
        List<String> titles = new ArrayList<>();
        // Defaults to the index of the new-skill row.
        int selected = skills.size();
        for (Skill s : skills) {
            if (s.getId() == skillId) {
                // Before s's title is added, titles.size() equals s's index in skills.
                selected = titles.size();
            }
            titles.add(s.getTitle());
        }
        titles.add(getString(R.string.new_skill));
        mSubcategorySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, titles));
        mSubcategorySpinner.setSelection(selected);
    }

    /**
     * Returns the skill id of the stored exercise, or C.UNDEFINED with a message for an empty title.
     */
    private int save() {
        String title = mTitleEt.getText().toString().trim();
        int position = mSubcategorySpinner.getSelectedItemPosition();
        String skillTitle = mSubcategoryEt.getText().toString().trim();
        // && binds tighter than ||: the form fails on an empty title, or on the new-skill row with
        // an empty skill title.
        if (title.isEmpty() || position == skills.size() && skillTitle.isEmpty()) {
            // An empty exercise title is reported first when both are empty.
            Toast.makeText(this, title.isEmpty() ? R.string.exercise_title_empty : R.string.skill_title_empty, Toast.LENGTH_SHORT).show();
            // Returns to page one, where both title fields are.
            mViewPager.setCurrentItem(0);
            return C.UNDEFINED;
        }
        Exercise e = exercise != null ? exercise : new Exercise();
        e.setTitle(title);
        e.setDescription(mDescriptionEt.getText().toString().trim());
        e.setDifficulty(Difficulty.fromValue(difficulty.getValue()));
        e.setSize(size.getValue());
        // Editing ignores the spinner and keeps the exercise under its skill.
        if (exercise != null) {
            ExerciseQuery.edit(realm, e);
        } else {
            if (position == skills.size()) {
                Skill s = new Skill();
                s.setId(SkillQuery.getNewPrimaryKey(realm));
                s.setTitle(skillTitle);
                s.setAttributeId(attributeId);
                SkillQuery.copyToRealm(realm, s);
                // Appending keeps skills.get(position) pointing at the new skill, since position
                // equals the old size.
                skills.add(s);
            }
            e.setId(ExerciseQuery.getNewPrimaryKey(realm));
            ExerciseQuery.copyToRealm(realm, e, skills.get(position).getId());
        }
        // In edit mode this is the preselected skill from the intent, because the spinner is
        // disabled.
        return skills.get(position).getId();
    }
}
