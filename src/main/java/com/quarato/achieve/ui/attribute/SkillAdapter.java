/*
 * Binds each skill to a card showing its title, its points as a whole number, either the feature
 * menu or the edit menu, and a nested list of its exercises. Each bind builds a fresh
 * ExerciseAdapter over a copy of the skill's exercises. That adapter gets the shared
 * AttributePresenter as both history updater and description handler, and the same listener for
 * clicks. The action mode flag is read only while binding, so a change made through setActionMode
 * shows only once the items are bound again.
 */
package com.quarato.achieve.ui.attribute;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarato.achieve.databinding.ItemSkillBinding;
import com.quarato.achieve.model.Skill;

import java.util.ArrayList;
import java.util.List;

/**
 * Skills with their exercises; action mode shows the edit menus instead of the feature menus.
 */
public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillViewHolder> {
    /**
     * Held as given; its order decides each skill's position.
     */
    private final List<Skill> data;
    private final AttributePresenter presenter;
    private final SkillListener listener;
    private boolean isActionMode;

    public SkillAdapter(List<Skill> data, AttributePresenter presenter, SkillListener listener) {
        this.data = data;
        this.presenter = presenter;
        this.listener = listener;
    }

    public static class SkillViewHolder extends RecyclerView.ViewHolder {
        final ItemSkillBinding binding;

        SkillViewHolder(ItemSkillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is not attached here because RecyclerView attaches the row itself.
        ItemSkillBinding binding = ItemSkillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The layout manager is set once per holder, while the nested adapter is replaced on every
        // bind.
        binding.exerciseList.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return new SkillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SkillViewHolder holder, int position) {
        Skill s = data.get(position);
        ItemSkillBinding b = holder.binding;
        b.skillTitle.setText(s.getTitle());
        // The cast truncates, so 12.9 points shows as "12".
        b.skillPoints.setText(String.valueOf((int) s.getPoints()));
        // Exactly one of the two menus is visible: the edit menu in action mode, the feature menu
        // otherwise.
        b.skillFeatureMenu.setVisibility(isActionMode ? View.GONE : View.VISIBLE);
        b.skillEditMenu.setVisibility(isActionMode ? View.VISIBLE : View.GONE);
        // The lambdas capture this bind's skill, so a recycled holder's rebind replaces them with
        // handlers for the new skill.
        b.skillStatistics.setOnClickListener(v -> listener.onSkillStatisticsClick(s));
        b.skillPlanner.setOnClickListener(v -> listener.onSkillPlannerClick(s));
        b.skillEdit.setOnClickListener(v -> listener.onSkillEditClick(s));
        b.skillDelete.setOnClickListener(v -> listener.onSkillDeleteClick(s));
        // The row position and a copy of the exercise list go to the nested adapter; the presenter
        // serves as both updater and description handler.
        ExerciseAdapter exercises = new ExerciseAdapter(s.getId(), new ArrayList<>(s.getExercises()), position, presenter, presenter, listener);
        exercises.setActionMode(isActionMode);
        b.exerciseList.setAdapter(exercises);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only stores the flag and sends no change notice.
     */
    public void setActionMode(boolean actionMode) {
        isActionMode = actionMode;
    }

    /**
     * Extends ExerciseListener so that one listener object also serves the nested exercise
     * adapters.
     */
    public interface SkillListener extends ExerciseAdapter.ExerciseListener {
        void onSkillStatisticsClick(Skill skill);
        void onSkillPlannerClick(Skill skill);
        void onSkillEditClick(Skill skill);
        void onSkillDeleteClick(Skill skill);
    }
}
