/*
 * Builds and drives a calendar's filter settings screen from abstract getters and setters that
 * each subclass maps to its own calendar's store. onCreateView labels the views through meta's
 * terms, wires the switch and the three country rows to the setters, and places the importances
 * fragment, if there is one, in the footer. Row ticks are set only in showCountriesChoice, which
 * compares the chosen ids with the full id set from getMetaDataCountries and with the defaults.
 * onResume runs that check again on the stored choice, and showFilters hides every filter row
 * while the switch is off.
 */
package com.quaterex.investing.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaterex.investing.R;
import com.quaterex.investing.databinding.PreferenceFiltersFragmentBinding;
import com.quaterex.investing.ui.activities.CalendarFilterPreferencesActivity;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.datafragments.BaseFilterImportancesFragment;

import app.calendar.repository.CalendarCountriesRepository;
import app.calendar.repository.CalendarFilterCountriesRepository;
import app.calendar.repository.CalendarFilterPrefs;
import app.calendar.repository.DefaultCountriesRepository;
import app.calendar2.CalendarCountry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.koin.java.KoinJavaComponent;

/**
 * The filter screen of one calendar: the filters switch, the countries choice (every country, the
 * calendar's default countries, or a custom list picked on the countries screen) and, when the
 * calendar has one, its importance list. Each calendar's subclass says where its choices are kept.
 */
public abstract class BasePreferenceFiltersFragment extends BaseFragment {

    /**
     * Term keys passed to meta.getTerm for the texts of the switch, the countries title and the
     * three country rows.
     */
    private static final String FILTERS_TERM = "settings_ecal_filter_status";
    private static final String COUNTRIES_TERM = "settings_ecal_filter_countries";
    private static final String ALL_COUNTRIES_TERM = "settings_ecal_filter_all_countries";
    private static final String DEFAULT_COUNTRIES_TERM = "settings_ecal_filter_default_countries";
    private static final String CUSTOM_COUNTRIES_TERM = "settings_ecal_filter_custom_countries";

    /**
     * These stores are resolved from Koin when the fragment object is built, not when its view is
     * created, and are protected so subclasses can reach them.
     */
    protected final CalendarFilterPrefs calendarFilterSettingsRepository = KoinJavaComponent.get(CalendarFilterPrefs.class);
    protected final CalendarFilterCountriesRepository calendarFilterCountriesRepository = KoinJavaComponent.get(CalendarFilterCountriesRepository.class);
    protected final DefaultCountriesRepository calendarDefaultCountriesRepository = KoinJavaComponent.get(DefaultCountriesRepository.class);
    protected final CalendarCountriesRepository calendarCountriesRepository = KoinJavaComponent.get(CalendarCountriesRepository.class);

    /** The calendar's countries, loaded once by getMetaDataCountries. */
    protected List<CalendarCountry> countries;

    /**
     * Set in onCreateView and not cleared here; showCountriesChoice checks it before use.
     */
    private PreferenceFiltersFragmentBinding binding;

    public abstract String getScreenName();

    public abstract Set<Integer> getImportancesFilter();

    public abstract Set<Integer> getCountriesSet();

    public abstract Set<Integer> getDefaultCountriesSet();

    public abstract List<CalendarCountry> getMetaDataCountries();

    public abstract boolean isFiltersOn();

    public abstract void setFilterStatus(boolean status);

    public abstract void setCountriesFilter(Set<Integer> countriesIds);

    public abstract void setImportancesFilter(Set<Integer> importancesIds);

    public abstract void setIsDefaultFilters(boolean defaultFilters);

    /** Null when the calendar has no importance filter. */
    public abstract BaseFilterImportancesFragment getImportancesFragment();

    public abstract Set<Integer> getDefaultImportancesSet();

    @Override
    public int getFragmentLayout() {
        return R.layout.preference_filters_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PreferenceFiltersFragmentBinding.inflateWithParent(inflater, container, false);

        binding.toggleSwitch.setText(meta.getTerm(FILTERS_TERM));
        // The checked state is set before the listener is attached, so showing the stored status
        // does not write it back through setFilterStatus.
        binding.toggleSwitch.setChecked(isFiltersOn());
        binding.toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setFilterStatus(isChecked);
            showFilters(isChecked);
        });

        binding.titleText.setText(meta.getTerm(COUNTRIES_TERM));
        binding.firstText.setText(meta.getTerm(ALL_COUNTRIES_TERM));
        binding.secondTitleText.setText(meta.getTerm(DEFAULT_COUNTRIES_TERM));
        binding.thirdText.setText(meta.getTerm(CUSTOM_COUNTRIES_TERM));

        // Picking every country stores the full id set built from the calendar's countries, not an
        // empty "no filter" set.
        binding.firstRow.setOnClickListener(v -> {
            setCountriesFilter(getAllCountriesIds());
            setIsDefaultFilters(false);
            showCountriesChoice(getAllCountriesIds());
        });
        binding.secondRow.setOnClickListener(v -> {
            setCountriesFilter(getDefaultCountriesSet());
            setIsDefaultFilters(true);
            showCountriesChoice(getDefaultCountriesSet());
        });
        // The custom list is picked on the countries screen, which the activity shows in place of
        // this one.
        binding.thirdRow.setOnClickListener(v -> {
            // No ids are stored here; the custom list comes from the countries screen and is shown
            // when onResume runs again.
            setIsDefaultFilters(false);
            ((CalendarFilterPreferencesActivity) requireActivity()).popFilterFragment();
        });

        // With no importances fragment the footer stays GONE for good, since showFilters only
        // touches it when a fragment exists.
        BaseFilterImportancesFragment importancesFragment = getImportancesFragment();
        if (importancesFragment == null) {
            binding.footerText.setVisibility(View.GONE);
            binding.footerFrame.setVisibility(View.GONE);
        } else {
            binding.footerText.setText(meta.getTerm(R.string.settings_ecal_filter_importance));
            // replace swaps out any fragment already in the footer frame, so rebuilding the view
            // does not stack two importances lists.
            getChildFragmentManager().beginTransaction()
                    .replace(binding.footerFrame.getId(), importancesFragment)
                    .commit();
        }

        // Applies the switch's starting state once, as the listener only fires on later changes.
        showFilters(binding.toggleSwitch.isChecked());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The custom list may have changed on the countries screen.
        showCountriesChoice(getCountriesSet());
    }

    private void showFilters(boolean filtersOn) {
        int visibility = filtersOn ? View.VISIBLE : View.GONE;
        binding.titleText.setVisibility(visibility);
        binding.firstRow.setVisibility(visibility);
        binding.secondRow.setVisibility(visibility);
        binding.thirdRow.setVisibility(visibility);
        binding.divider.setVisibility(visibility);
        if (getImportancesFragment() != null) {
            binding.footerText.setVisibility(visibility);
            binding.footerFrame.setVisibility(visibility);
        }
    }

    /**
     * Ticks the row that matches the chosen countries: every country, exactly the defaults, or
     * otherwise the custom list, whose names are shown under it. A row's touch passes its own
     * choice, as the store writes it later and a read back may still find the old one.
     */
    private void showCountriesChoice(Set<Integer> selected) {
        if (binding == null) {
            return;
        }
        Set<Integer> defaults = getDefaultCountriesSet();
        // containsAll lets extra ids still count as every country: with all ids {1, 2, 3}, a
        // choice of {1, 2, 3, 7} ticks the first row. With no calendar countries, any choice
        // counts as all.
        boolean isAll = selected.containsAll(getAllCountriesIds());
        // When the defaults cover every country, the first row wins and the second stays unticked.
        // An empty choice matches only empty defaults; otherwise it ticks the custom row with an
        // empty subtitle.
        boolean isDefault = !isAll && selected.equals(defaults);

        binding.firstIcon.setVisibility(isAll ? View.VISIBLE : View.INVISIBLE);
        binding.secondIcon.setVisibility(isDefault ? View.VISIBLE : View.INVISIBLE);
        binding.thirdIcon.setVisibility(!isAll && !isDefault ? View.VISIBLE : View.INVISIBLE);
        binding.secondSubtitleText.setText(getCountriesNames(defaults));
        binding.thirdSubtitleText.setText(!isAll && !isDefault ? getCountriesNames(selected) : "");
    }

    private Set<Integer> getAllCountriesIds() {
        Set<Integer> ids = new HashSet<>();
        // A new set on each call; duplicate ids in the country list collapse into one.
        for (CalendarCountry country : getMetaDataCountries()) {
            ids.add(country.getId());
        }
        return ids;
    }

    private String getCountriesNames(Set<Integer> ids) {
        List<String> names = new ArrayList<>();
        // Names follow the order of getMetaDataCountries, not of the id set, and ids without a
        // matching country are skipped: ids {5, 2} with countries [2 "A", 5 "B"] give "A, B".
        for (CalendarCountry country : getMetaDataCountries()) {
            if (ids.contains(country.getId())) {
                names.add(country.getName());
            }
        }
        return TextUtils.join(", ", names);
    }
}
