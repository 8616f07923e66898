/*
 * Builds a searchable list of one criterion's choices from the fragment's arguments. loadItems
 * fills items once in onCreateView, the CriteriaAdapter starts from a copy of that list, and each
 * change to the search text rebuilds the shown subset with filter and hands it to the adapter.
 * items stays the full, unfiltered list for the fragment's life, so clearing the search brings
 * every choice back. The criterion type and the currently chosen key are both read from the
 * arguments.
 */
package com.quaterex.investing.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.CountryData;
import com.quaterex.investing.data.enums.CriteriaType;
import com.quaterex.investing.data.responses.a_stock_screener.KeyValue;
import com.quaterex.investing.databinding.ZennoTecChooseCriteriaFragmentBinding;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

import java.util.ArrayList;
import java.util.List;

import app.edition2.LanguageSettings;
import app.metadata2.CountriesRepository;
import app.listadapters.CriteriaAdapter;

/**
 * The choices of one primary criterion of the stock screener (its countries, exchanges, sectors, industries or equity
 * types, as the screen's extras list them), filtered by what is typed. A pick goes back to the screener with the
 * choice (CriteriaAdapter).
 */
public class ZennoTecChooseCriteria extends BaseFragment {

    private ZennoTecChooseCriteriaFragmentBinding binding;
    /**
     * Every loaded choice. filter only reads it, so the full set survives any number of searches.
     */
    private final ArrayList<KeyValue> items = new ArrayList<>();
    private CriteriaAdapter adapter;

    public static ZennoTecChooseCriteria newInstance(Bundle bundle) {
        ZennoTecChooseCriteria fragment = new ZennoTecChooseCriteria();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.zenno_tec_choose_criteria_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ZennoTecChooseCriteriaFragmentBinding.inflate(inflater);
        // With no arguments an empty Bundle is read instead: the type is then null, the
        // non-country branch finds no data, and the list is simply empty.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        CriteriaType type = (CriteriaType) arguments.getSerializable("CHOOSEN_CRITERIA_TYPE");
        MetaDataHelper meta = JavaDI.get(MetaDataHelper.class);
        loadItems(arguments, type, meta);
        // The adapter starts from its own copy of items, so nothing it does to that list reaches
        // items.
        adapter = new CriteriaAdapter((BaseActivity) requireActivity(), new ArrayList<>(items),
                arguments.getString("CHOOSEN_CRITERIA_KEY", ""), type, meta, JavaDI.get(LanguageSettings.class));
        binding.listView.setAdapter(adapter);
        binding.menuSearch.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the clear button's setText(""), and an empty text
                // matches every item that has a name.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.menuSearch.clearButton.setOnClickListener(v -> binding.menuSearch.searchInput.setText(""));
        return binding.getRoot();
    }

    /** Countries come as ids (the popular markets first), named as the screener names its default country, the other criteria as key and name. */
    @SuppressWarnings("unchecked")
    private void loadItems(Bundle arguments, CriteriaType type, MetaDataHelper meta) {
        // Popular ids come before the others. An id found in both lists is added twice, and ids
        // the repository doesn't know are dropped. For example, popular ["5"] and others ["5",
        // "17"] give three rows if both ids are known.
        if (type == CriteriaType.COUNTRY) {
            ArrayList<String> ids = new ArrayList<>();
            List<String> popular = (List<String>) arguments.getSerializable("CHOOSEN_CRITERIA_POPULAR_DATA");
            List<String> others = (List<String>) arguments.getSerializable("CHOOSEN_CRITERIA_DATA");
            if (popular != null) ids.addAll(popular);
            if (others != null) ids.addAll(others);
            for (String id : ids) {
                // (an empty popular-markets setting gives an empty id, which names no country)
                CountryData country = JavaDI.get(CountriesRepository.class).findById(id);
                if (country != null) {
                    KeyValue item = new KeyValue();
                    item.key = id;
                    item.name = country.getCountryNameTranslated();
                    items.add(item);
                }
            }
        } else if (arguments.getSerializable("CHOOSEN_CRITERIA_DATA") != null) {
            items.addAll((List<KeyValue>) arguments.getSerializable("CHOOSEN_CRITERIA_DATA"));
        }
    }

    private void filter(String text) {
        ArrayList<KeyValue> shown = new ArrayList<>();
        for (KeyValue item : items) {
            // Case-insensitive substring match in the default locale. For example, "ger" matches
            // both "Germany" and "Niger". Items with a null name never show, not even for an empty
            // search.
            if (item.name != null && item.name.toLowerCase().contains(text.toLowerCase())) {
                shown.add(item);
            }
        }
        adapter.setItems(shown);
    }
}
