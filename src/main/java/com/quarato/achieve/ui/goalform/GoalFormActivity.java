package com.quarato.achieve.ui.goalform;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.common.enums.Difficulty;
import com.quarato.achieve.databinding.ActivityGoalFormBinding;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Goal;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.GoalQuery;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * Creates a goal (C.MODE_CREATE) or edits the one given by C.EXTRA_GOAL_ID (C.MODE_EDIT): title,
 * description, difficulty and an optional attribute or skill.
 */
public class GoalFormActivity extends AppCompatActivity {

    ActivityGoalFormBinding binding;
    private Realm realm;
    private Goal goal;
    private AppCompatCheckBox[] checkBoxes;
    private final List<Integer> attributeIds = new ArrayList<>();
    private final List<Integer> skillIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal_form);
        realm = Realm.getDefaultInstance();

        checkBoxes = new AppCompatCheckBox[]{binding.createGoalEasyCheckbox,
                binding.createGoalNormalCheckbox, binding.createGoalHardCheckbox};
        // The three boxes act as one choice that may also be left empty.
        for (AppCompatCheckBox box : checkBoxes) {
            box.setOnCheckedChangeListener((view, checked) -> {
                if (checked) {
                    for (AppCompatCheckBox other : checkBoxes) {
                        other.setChecked(other == view);
                    }
                }
            });
        }

        // Items: none, then each attribute followed by its "attribute - skill" items.
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.goal_none));
        attributeIds.add(C.UNDEFINED);
        skillIds.add(C.UNDEFINED);
        for (Attribute attribute : AttributeQuery.getAll(realm)) {
            items.add(attribute.getTitle());
            attributeIds.add(attribute.getId());
            skillIds.add(C.UNDEFINED);
            for (Skill skill : attribute.getSkills()) {
                items.add(attribute.getTitle() + " - " + skill.getTitle());
                attributeIds.add(attribute.getId());
                skillIds.add(skill.getId());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.createGoalAttrSkillSpinner.setAdapter(adapter);

        if (getIntent().getIntExtra(C.EXTRA_MODE, C.MODE_CREATE) == C.MODE_EDIT) {
            goal = GoalQuery.getById(realm, getIntent().getIntExtra(C.EXTRA_GOAL_ID, -1));
            binding.createGoalTitleEt.setText(goal.getTitle());
            binding.createGoalDescriptionEt.setText(goal.getDescription());
            if (goal.getDifficulty() != Difficulty.NONE) {
                checkBoxes[goal.getDifficulty().getValue() - 1].setChecked(true);
            }
            for (int i = 0; i < attributeIds.size(); i++) {
                if (attributeIds.get(i) == goal.getAttributeId() && skillIds.get(i) == goal.getSkillId()) {
                    binding.createGoalAttrSkillSpinner.setSelection(i);
                }
            }
        }

        binding.createGoalDoneBtn.setOnClickListener(v -> onDone());
    }

    private void onDone() {
        String title = binding.createGoalTitleEt.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, R.string.goal_title_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean create = goal == null;
        if (create) {
            goal = new Goal();
            goal.setId(GoalQuery.getNewPrimaryKey(realm));
        }
        goal.setTitle(title);
        goal.setDescription(binding.createGoalDescriptionEt.getText().toString());
        goal.setDifficulty(Difficulty.NONE);
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                goal.setDifficulty(Difficulty.fromValue(i + 1));
            }
        }
        int item = binding.createGoalAttrSkillSpinner.getSelectedItemPosition();
        goal.setAttributeId(attributeIds.get(item));
        goal.setSkillId(skillIds.get(item));
        if (create) {
            GoalQuery.copyToRealm(realm, goal);
        } else {
            GoalQuery.edit(realm, goal);
        }
        finish();
    }
}
