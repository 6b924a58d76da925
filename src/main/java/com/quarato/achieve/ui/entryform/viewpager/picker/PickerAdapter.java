/*
 * Shows one of three lists of checkable picker rows in a RecyclerView, chosen by the adapter type.
 * The provider's attribute, skill or exercise list is read again on every count and bind, so the
 * adapter keeps no copy of the items. Each row is inflated from a data-binding layout whose
 * binding the view holder keeps; onBindViewHolder fills it by position and wires the checkbox so
 * the listener hears the new checked state and the item's id.
 */
package com.quarato.achieve.ui.entryform.viewpager.picker;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarato.achieve.R;
import com.quarato.achieve.databinding.ItemExerPickerBinding;

import java.util.List;

public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ExerPickerViewHolder> {
    /**
     * Picks the list behind the adapter: ATTR uses getAttributes, SKILL uses getSkills, EXER uses
     * getExercises.
     */
    public enum ExerPickerAdapterType {ATTR, SKILL, EXER}

    ExerPickerListener listener;

    ExerPickerProvider provider;
    ExerPickerAdapterType type;

    int skillId;
    int attrId;

    /**
     * Package-private, so only code in this package builds one; the type given here drives the
     * switch in both getItemCount and onBindViewHolder.
     */
    PickerAdapter(ExerPickerAdapterType type, ExerPickerProvider provider, ExerPickerListener listener) {
        this.type = type;
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public ExerPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view itself; the binding
        // goes into the holder so binding later needs no view lookups.
        final ItemExerPickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_exer_picker,
                parent,
                false);
        return new ExerPickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ExerPickerViewHolder vh, int position) {
        // Drop the recycled holder's listener so setChecked below doesn't report for the previous item
        vh.binding.exerPickerCheckbox.setOnCheckedChangeListener(null);
        switch (type) {
            case ATTR:
                // Attribute rows never show a parent title.
                vh.binding.parentTitle.setVisibility(View.GONE);
                vh.binding.exerPickerTitle.setText(provider.getAttributes().get(position).getTitle());
                vh.binding.exerPickerCheckbox.setChecked(provider.getAttributes().get(position).isChecked());
                // The lambda keeps the bound position and looks the item up when the box is
                // toggled, so the id sent is whichever attribute sits at that index in the
                // provider's list at that moment.
                vh.binding.exerPickerCheckbox.setOnCheckedChangeListener((button, isChecked) -> listener.onSelected(isChecked, provider.getAttributes().get(position).getId()));
                break;

            case SKILL:
                // Visibility is set both ways on every bind because a recycled holder may still be
                // showing the parent title of the row it held before; the text is set even when
                // hidden.
                vh.binding.parentTitle.setVisibility(provider.getSkills().get(position).isHasParentTitle() ? View.VISIBLE : View.GONE);
                vh.binding.parentTitle.setText(provider.getSkills().get(position).getParentTitle());
                vh.binding.exerPickerTitle.setText(provider.getSkills().get(position).getTitle());
                vh.binding.exerPickerCheckbox.setChecked(provider.getSkills().get(position).isChecked());
                vh.binding.exerPickerCheckbox.setOnCheckedChangeListener((button, isChecked) -> listener.onSelected(isChecked, provider.getSkills().get(position).getId()));
                break;

            case EXER:
                vh.binding.parentTitle.setVisibility(provider.getExercises().get(position).isHasParentTitle() ? View.VISIBLE : View.GONE);
                vh.binding.parentTitle.setText(provider.getExercises().get(position).getParentTitle());
                vh.binding.exerPickerTitle.setText(provider.getExercises().get(position).getTitle());
                vh.binding.exerPickerCheckbox.setChecked(provider.getExercises().get(position).isChecked());
                vh.binding.exerPickerCheckbox.setOnCheckedChangeListener((button, isChecked) -> listener.onSelected(isChecked, provider.getExercises().get(position).getId()));

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes, so bound positions fall within it
        // while that list stays unchanged between count and bind.
        int size = 0;
        switch (type) {
            case ATTR:
                size = provider.getAttributes().size();
                break;

            case SKILL:
                size = provider.getSkills().size();
                break;

            case EXER:
                size = provider.getExercises().size();
                break;
        }

        return size;
    }

    /**
     * Only caches the item's binding; as a non-static inner class each holder also refers to its
     * adapter.
     */
    public class ExerPickerViewHolder extends RecyclerView.ViewHolder {
        ItemExerPickerBinding binding;

        public ExerPickerViewHolder(ItemExerPickerBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Each list is indexed by adapter position, so its order is the order the rows appear in.
     */
    public interface ExerPickerProvider {
        List<PickerItem> getAttributes();

        List<PickerItem> getSkills();

        List<PickerItem> getExercises();
    }

    /**
     * Called with the checkbox's new state and the id of the item it belongs to.
     */
    public interface ExerPickerListener {
        void onSelected(boolean isChecked, int id);
    }
}
