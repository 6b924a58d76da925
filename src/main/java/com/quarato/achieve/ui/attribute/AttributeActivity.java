/*
 * Shows one attribute and turns the skill list's callbacks into navigation or Realm writes.
 * onCreate reads the attribute id and builds the presenter once. setViews runs on every onResume
 * and after each change made in place; it reloads through the presenter and replaces the adapter,
 * carrying actionMode over. Deletes and renames go straight to the query classes with the
 * presenter's Realm and then redraw. Marking an exercise done updates only that skill's points
 * view and may show a level-up dialog.
 */
package com.quarato.achieve.ui.attribute;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.databinding.ActivityAttributeBinding;
import com.quarato.achieve.databinding.DialogInputBinding;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.ExerciseQuery;
import com.quarato.achieve.persistence.query.SkillQuery;
import com.quarato.achieve.ui.attributeform.AttributeFormActivity;
import com.quarato.achieve.ui.base.CircularOverlayActivity;
import com.quarato.achieve.ui.exerciseform.ExerciseFormActivity;
import com.quarato.achieve.ui.planner.PlannerActivity;
import com.quarato.achieve.ui.statistics.StatisticsActivity;
import com.quarato.achieve.utils.DialogUtils;
import com.quarato.achieve.utils.MyAnimationListener;

/**
 * One attribute (C.EXTRA_ATTRIBUTE_ID): its skills with their exercises. The toolbar's edit action
 * toggles the edit menus; the FAB adds an exercise.
 */
public class AttributeActivity extends CircularOverlayActivity implements SkillAdapter.SkillListener {
    private ActivityAttributeBinding binding;
    private AttributePresenter presenter;
    private SkillAdapter adapter;
    /**
     * Whether the adapter shows its edit controls; kept here so the adapter rebuilt in setViews
     * starts in the same mode.
     */
    private boolean actionMode;
    /**
     * Taken from C.EXTRA_ATTRIBUTE_ID, or C.UNDEFINED when the intent lacks it.
     */
    private int attributeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attribute);
        setSupportActionBar(binding.attributeToolbar);
        attributeId = getIntent().getIntExtra(C.EXTRA_ATTRIBUTE_ID, C.UNDEFINED);
        presenter = new AttributePresenter(attributeId);
        binding.skillList.setLayoutManager(new LinearLayoutManager(this));
        // The exercise form opens only after the circular reveal finishes, and it gets the
        // attribute id rather than a skill id.
        binding.exerciseAdd.setOnClickListener(v -> circularRevealActivity(new MyAnimationListener() {
            @Override
            public void onMyAnimationFinished() {
                startActivity(new Intent(AttributeActivity.this, ExerciseFormActivity.class)
                        .putExtra(C.EXTRA_ATTRIBUTE_ID, attributeId));
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows the changes made by the form screens once they return.
        setViews();
    }

    private void setViews() {
        // Runs before getAttribute is read, so the title and adapter use what the presenter holds
        // after onResume.
        presenter.onResume();
        getSupportActionBar().setTitle(presenter.getAttribute().getTitle());
        // A new adapter each time, rather than a notify on the old one, so rows removed or renamed
        // since the last load are reflected.
        adapter = new SkillAdapter(presenter.getAttribute().getSkills(), presenter, this);
        adapter.setActionMode(actionMode);
        binding.skillList.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.attribute_menu, menu);
        // Both menu resources go into the same toolbar menu.
        getMenuInflater().inflate(R.menu.edit_delete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.attribute_action_mode:
                // The flipped mode is pushed into the current adapter, and notifyDataSetChanged
                // redraws every row in it.
                actionMode = !actionMode;
                adapter.setActionMode(actionMode);
                adapter.notifyDataSetChanged();
                return true;
            case R.id.edit:
                startActivity(new Intent(this, AttributeFormActivity.class)
                        .putExtra(C.EXTRA_MODE, C.MODE_EDIT)
                        .putExtra(C.EXTRA_ATTRIBUTE_ID, attributeId));
                return true;
            case R.id.delete:
                // Deletes the attribute with its skills, exercises and history, then closes this
                // screen because nothing is left to show.
                AttributeQuery.delete(presenter.getRealm(), attributeId);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSkillStatisticsClick(Skill skill) {
        startActivity(new Intent(this, StatisticsActivity.class)
                .putExtra(C.EXTRA_ATTRIBUTE_ID, attributeId)
                .putExtra(C.EXTRA_SKILL_ID, skill.getId()));
    }

    @Override
    public void onSkillPlannerClick(Skill skill) {
        startActivity(new Intent(this, PlannerActivity.class));
    }

    @Override
    public void onSkillEditClick(Skill skill) {
        // requestWindowFeature has to come before setContentView, as Android requires for a
        // Dialog.
        DialogInputBinding input = DialogInputBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(input.getRoot());
        input.dialogTitle.setText(R.string.rename_skill);
        input.dialogInput.setText(skill.getTitle());
        input.popupCancelButton.setOnClickListener(v -> dialog.dismiss());
        input.popupOkButton.setOnClickListener(v -> {
            // Trimmed, so a blank or whitespace-only title is refused with a toast and the dialog
            // stays open.
            String title = input.dialogInput.getText().toString().trim();
            if (title.isEmpty()) {
                Toast.makeText(this, R.string.skill_title_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // The title is set on the skill object the adapter passed in. SkillQuery.edit then
            // writes its title and points to the stored row, and setViews rebuilds the list from
            // Realm.
            skill.setTitle(title);
            SkillQuery.edit(presenter.getRealm(), skill);
            dialog.dismiss();
            setViews();
        });
        dialog.show();
    }

    @Override
    public void onSkillDeleteClick(Skill skill) {
        // Removes the skill with its exercises and their history, then rebuilds the list.
        SkillQuery.delete(presenter.getRealm(), skill.getId());
        setViews();
    }

    @Override
    public void onExerciseEditClick(Exercise exercise, Integer subcategoryId) {
        // Edit mode gets the exercise id, and subcategoryId is passed on as the skill id.
        startActivity(new Intent(this, ExerciseFormActivity.class)
                .putExtra(C.EXTRA_MODE, C.MODE_EDIT)
                .putExtra(C.EXTRA_EXERCISE_ID, exercise.getId())
                .putExtra(C.EXTRA_SKILL_ID, subcategoryId));
    }

    @Override
    public void onExerciseDeleteClick(Exercise exercise, int exercisePosition, int subcategoryPosition) {
        // Removes the exercise and its history, then rebuilds the whole list from Realm.
        ExerciseQuery.delete(presenter.getRealm(), exercise.getId());
        setViews();
    }

    @Override
    public void onExerciseDoneClick(Exercise exercise, int subcategoryPosition) {
        // The position serves both as the index into the attribute's skill list and as the adapter
        // position, because the adapter was built from that same list.
        Skill skill = presenter.getAttribute().getSkills().get(subcategoryPosition);
        // A result above 0 is treated as a new level and shown in the level-up dialog; 0 or less
        // shows nothing.
        int level = presenter.onExerciseDone(exercise, skill);
        // Only this skill's row is touched instead of rebuilding the list. The holder is null when
        // that row is not laid out, for example off screen, and then nothing is redrawn here.
        SkillAdapter.SkillViewHolder holder = (SkillAdapter.SkillViewHolder) binding.skillList.findViewHolderForAdapterPosition(subcategoryPosition);
        if (holder != null) {
            // Points are shown with the fraction cut off, so 12.75 displays as 12.
            holder.binding.skillPoints.setText(String.valueOf((int) skill.getPoints()));
        }
        if (level > 0) {
            DialogUtils.getLevelUpDialog(this, level).show();
        }
    }
}
