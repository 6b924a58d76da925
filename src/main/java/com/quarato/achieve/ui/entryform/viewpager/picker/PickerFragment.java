/*
 * One picker page of the entry form. Its type (attributes, skills or exercises) is stored in the
 * fragment arguments. The list is a PickerAdapter fed by the host EntryFormActivity. Each check
 * change goes back to the activity's onPicked, which rebuilds the lists and calls refresh on every
 * picker page.
 */
package com.quarato.achieve.ui.entryform.viewpager.picker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarato.achieve.App;
import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.databinding.FragmentCreateEntryPickerBinding;
import com.quarato.achieve.ui.base.TitledFragment;
import com.quarato.achieve.ui.entryform.EntryFormActivity;

/**
 * A page of the entry form listing the attributes, skills or exercises to choose.
 */
public class PickerFragment extends Fragment implements TitledFragment {
    private PickerAdapter adapter;

    public static PickerFragment newInstance(PickerAdapter.ExerPickerAdapterType type) {
        PickerFragment fragment = new PickerFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle, which the system restores when it recreates the fragment.
        args.putSerializable(C.EXTRA_EXER_PICKER_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private PickerAdapter.ExerPickerAdapterType getType() {
        return (PickerAdapter.ExerPickerAdapterType) getArguments().getSerializable(C.EXTRA_EXER_PICKER_TYPE);
    }

    @Override
    public String getTitle() {
        // The title is indexed by the type's ordinal, so the entries of entry_picker_titles must
        // follow the enum's order.
        return App.getContext().getResources().getStringArray(R.array.entry_picker_titles)[getType().ordinal()];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCreateEntryPickerBinding binding = FragmentCreateEntryPickerBinding.inflate(inflater, container, false);
        // The host must be EntryFormActivity, since the adapter reads its lists and picks go to
        // its onPicked.
        EntryFormActivity activity = (EntryFormActivity) getActivity();
        adapter = new PickerAdapter(getType(), activity, (isChecked, id) -> activity.onPicked(getType(), isChecked, id));
        binding.pickerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.pickerList.setAdapter(adapter);
        return binding.getRoot();
    }

    public void refresh() {
        // The adapter stays null until the view is created, so an earlier refresh does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
