/*
 * Abstract fragment that shows importances 1 to 3 as ticked rows inside a
 * BasePreferenceFiltersFragment parent, which holds the choice. Each row reads the parent's
 * current set, or its default set when there is none. A click toggles one importance, refuses to
 * leave the set empty, writes the set back to the parent and redraws the list.
 */
package com.quaterex.investing.ui.fragments.datafragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.databinding.FilterActivityBinding;
import com.quaterex.investing.databinding.FilterImportanceItemBinding;
import com.quaterex.investing.ui.fragments.BasePreferenceFiltersFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The importance list of a calendar's filter screen, shown inside it: one row per importance
 * (one to three bulls), ticked when chosen. The choice is read and written through the filter
 * screen that holds it; at least one importance stays chosen.
 */
public abstract class BaseFilterImportancesFragment extends BaseFragment {

    /**
     * IMPORTANCES and IMPORTANCE_TERMS are matched by position, so both must keep the same length
     * and order.
     */
    private static final Integer[] IMPORTANCES = {1, 2, 3};
    private static final int[] IMPORTANCE_TERMS = {
            R.string.settings_ecal_importance_1,
            R.string.settings_ecal_importance_2,
            R.string.settings_ecal_importance_3,
    };

    private FilterActivityBinding binding;

    @Override
    public int getFragmentLayout() {
        return R.layout.filter_activity;
    }

    /**
     * The cast holds only while the parent fragment is a BasePreferenceFiltersFragment.
     */
    private BasePreferenceFiltersFragment getFiltersFragment() {
        return (BasePreferenceFiltersFragment) getParentFragment();
    }

    /**
     * Returns a fresh copy on each call, so callers can edit it without touching the parent's set
     * until setImportancesFilter.
     */
    private Set<Integer> getSelectedImportances() {
        Set<Integer> selected = getFiltersFragment().getImportancesFilter();
        return selected != null ? new HashSet<>(selected) : new HashSet<>(getFiltersFragment().getDefaultImportancesSet());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FilterActivityBinding.inflateWithGroup(inflater, container, false);
        binding.listView.setAdapter(new ArrayAdapter<Integer>(requireContext(), 0, Arrays.asList(IMPORTANCES)) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                FilterImportanceItemBinding item = convertView != null
                        ? FilterImportanceItemBinding.bind(convertView)
                        : FilterImportanceItemBinding.inflate(inflater, parent, false);
                int importance = getItem(position);
                item.bulls.setImportance(importance);
                // Position indexes the term array directly, relying on the list order matching
                // IMPORTANCES.
                item.textView.setText(meta.getTerm(IMPORTANCE_TERMS[position]));
                // Reads the parent's set for each row, so the ticks follow whatever the parent
                // last stored.
                item.imageView.setVisibility(getSelectedImportances().contains(importance) ? View.VISIBLE : View.INVISIBLE);
                return item.getRoot();
            }
        });
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onImportanceClick(IMPORTANCES[position]));
        return binding.getRoot();
    }

    private void onImportanceClick(int importance) {
        Set<Integer> selected = getSelectedImportances();
        // With {3} chosen, clicking 3 empties the copy, so the dialog shows and nothing is
        // written. The parent keeps {3}.
        if (!selected.remove(importance)) {
            selected.add(importance);
        } else if (selected.isEmpty()) {
            showValidationDialog();
            return;
        }
        // The new set goes to the parent before the redraw, because getView reads the ticks back
        // from the parent.
        getFiltersFragment().setImportancesFilter(selected);
        ((ArrayAdapter<?>) binding.listView.getAdapter()).notifyDataSetChanged();
    }

    private void showValidationDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(meta.getTerm(R.string.settings_ecal_filter_select_at_least_one_title))
                .setMessage(meta.getTerm(R.string.settings_ecal_filter_select_at_least_one_text))
                .setNeutralButton(meta.getTerm(R.string.settings_ecal_filter_select_at_least_one_ok), (dialog, which) -> dialog.dismiss())
                .show();
    }
}
