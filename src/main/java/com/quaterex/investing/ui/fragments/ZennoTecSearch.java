package com.quaterex.investing.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.CriteriaType;
import com.quaterex.investing.databinding.ZennoTecChooseCriteriaFragmentBinding;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

import app.core.AppSettings;
import app.edition2.LanguageSettings;
import app.listadapters.ZennoTecAdapter;

/**
 * The stock screener's "add criteria" screen: the criteria categories of the country's defines, each category's
 * criteria, and the criteria whose names hold what is typed (ZennoTecAdapter). Picking one adds it to the screen.
 */
public class ZennoTecSearch extends BaseFragment {

    private ZennoTecChooseCriteriaFragmentBinding binding;
    private ZennoTecAdapter adapter;

    public static ZennoTecSearch newInstance() {
        return new ZennoTecSearch();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.zenno_tec_choose_criteria_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ZennoTecChooseCriteriaFragmentBinding.inflate(inflater);
        if (ZennoTecScreenFragment.getInstance().zennoTecDefines == null) {
            ZennoTecScreenFragment.getInstance().reloadDefinesData();
        }
        adapter = new ZennoTecAdapter(ZennoTecScreenFragment.getInstance().zennoTecDefines, requireContext(),
                (InvestingApplication) requireActivity().getApplication(), requireActivity(), JavaDI.get(MetaDataHelper.class),
                this, JavaDI.get(LanguageSettings.class), JavaDI.get(AppSettings.class));
        binding.listView.setAdapter(adapter);
        binding.menuSearch.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.menuSearch.clearButton.setOnClickListener(v -> binding.menuSearch.searchInput.setText(""));
        return binding.getRoot();
    }

    /** The ranges and picks made here, and the ranges cleared, go back to the criteria, which apply them as they show again. */
    @Override
    public void onPause() {
        super.onPause();
        Bundle result = new Bundle();
        result.putSerializable(ZennoTecScreenFragment.CHOOSEN_CRITERIA_TYPE, CriteriaType.RANGE);
        result.putSerializable(ZennoTecScreenFragment.CHOOSEN_CRITERIA_DATA, adapter.selectedRanges);
        result.putSerializable(ZennoTecScreenFragment.CHOOSEN_CRITERIA_DATA_TO_REMOVE, adapter.pendingRanges);
        ZennoTecScreenFragment.getInstance().returnBundle = result;
    }

    public EditText getSearchField() {
        return binding == null ? null : binding.menuSearch.searchInput;
    }

    /** A category's criteria are listed without the search field. */
    public void hideSearchLayout() {
        if (binding != null) {
            binding.menuSearch.getRoot().setVisibility(View.GONE);
        }
    }

    /** With no criterion matching the search, the list is hidden. */
    public void showNoResults(boolean noResults) {
        if (binding != null) {
            binding.listView.setVisibility(noResults ? View.GONE : View.VISIBLE);
        }
    }
}
