/*
 * Binds each planner entry of the day as one card: time and title, a coloured dot for each
 * attribute key the provider reports, and a row for each group naming its attribute, skill and
 * exercises. All data and actions go through the PlannerEntryProvider, which PlannerActivity
 * supplies as its presenter; edit and delete pass the entry's id back to it, and a delete rebinds
 * the whole list.
 */
package com.quarato.achieve.ui.planner;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarato.achieve.databinding.ItemEntryBinding;
import com.quarato.achieve.databinding.ItemEntryGroupBinding;
import com.quarato.achieve.model.PlannerEntry;
import com.quarato.achieve.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the planner entries of the selected day.
 */
public class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.EntryViewHolder> {
    /**
     * Source of every count, label and action; the adapter holds no entries of its own.
     */
    private final PlannerEntryProvider provider;

    public EntryAdapter(PlannerEntryProvider provider) {
        this.provider = provider;
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryViewHolder(ItemEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * A dot per attribute in its colour, then a row per (attribute, skill, exercises) group.
     */
    @Override
    public void onBindViewHolder(EntryViewHolder vh, int position) {
        final PlannerEntry entry = provider.getEntryForPosition(position);
        ItemEntryBinding b = vh.binding;
        b.entryTime.setText(provider.getEntryTime(position));
        b.entryTitle.setText(entry.getTitle());
        // Holders are recycled, so the dots and groups of the previously bound entry must be
        // removed or they pile up.
        b.entryColors.removeAllViews();
        // Ten density-independent pixels in pixels: at density 2.0 a dot is 20 by 20 px with a 10
        // px right margin.
        int size = (int) (10 * b.getRoot().getResources().getDisplayMetrics().density);
        // Only the keys are read, each used as an attribute position for the chip colour; HashMap
        // key order is unspecified, so the dot order may not follow attribute order.
        for (Integer attributePosition : provider.getAttributeColorMap(position).keySet()) {
            View dot = new View(b.getRoot().getContext());
            dot.setBackground(Utils.getAttrBackgroundChips(attributePosition));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 2;
            b.entryColors.addView(dot, params);
        }
        b.entryGroupList.removeAllViews();
        for (int i = 0; i < provider.getGroupForEntryCount(position); i++) {
            // first is the attribute id, second.first the skill id and second.second the exercise
            // ids of that skill.
            Pair<Integer, Pair<Integer, List<Integer>>> group = provider.getEntryGroupForList(position, i);
            // Inflating with attachToParent true adds the row to entryGroupList at once.
            ItemEntryGroupBinding g = ItemEntryGroupBinding.inflate(LayoutInflater.from(b.getRoot().getContext()), b.entryGroupList, true);
            g.groupAttribute.setText(provider.getAttributeName(group.first));
            g.groupSkill.setText(provider.getSkillName(group.second.first));
            List<String> exercises = new ArrayList<>();
            for (Integer id : group.second.second) {
                exercises.add(provider.getExerciseName(id, group.second.first));
            }
            // One exercise name per line; an empty id list leaves the text empty.
            g.groupExercise.setText(TextUtils.join("\n", exercises));
        }
        // The listeners capture the entry's id, not its position, and are set anew on each bind.
        b.entryEdit.setOnClickListener(v -> provider.editEntry(entry.getId()));
        b.entryDelete.setOnClickListener(v -> {
            provider.deleteEntry(entry.getId());
            // Deleting shifts positions, so the whole list is rebound with counts read again from
            // the provider.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return provider.getEntryCount();
    }

    static class EntryViewHolder extends RecyclerView.ViewHolder {
        final ItemEntryBinding binding;

        EntryViewHolder(ItemEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * What the adapter shows, by entry position and, for the groups of an entry, group position.
     */
    public interface PlannerEntryProvider {
        com.quarato.achieve.model.PlannerEntry getEntryForPosition(int position);

        HashMap<Integer, Boolean> getAttributeColorMap(int position);

        Pair<Integer, Pair<Integer, List<Integer>>> getEntryGroupForList(int entryPosition, int groupPosition);

        String getExerciseName(int id, int skillId);

        String getSkillName(int id);

        String getAttributeName(int id);

        int getAttributeColor(int id);

        String getEntryTime(int position);

        String getSelectedDateFormat();

        int getEntryCount();

        int getGroupForEntryCount(int position);

        void deleteEntry(long id);

        void editEntry(long id);
    }
}
