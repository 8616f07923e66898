/*
 * Supplies the earnings calendar's settings to the shared filter screen in
 * BasePreferenceFiltersFragment. Countries are stored under the EARNINGS type, and importances go
 * through the earnings methods of the settings repository. The on/off switch and the default flag
 * are kept in preferences under earnings-only keys. The country metadata and the importances child
 * fragment are created on first use and then reused.
 */
package com.quaterex.investing.ui.fragments;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.ui.fragments.datafragments.BaseFilterImportancesFragment;
import com.quaterex.investing.ui.fragments.datafragments.EarningsFilterImportancesFragment;

import app.calendar2.CalendarCountry;

import java.util.List;
import java.util.Set;

public class EarningsPreferencesFragment extends BasePreferenceFiltersFragment {

	private static final String PREF_EARNINGS_FILTER_STATUS_KEY = "pref_earnings_filter_status_key";
	private static final String PREF_EARNINGS_FILTER_DEFAULT = "pref_earnings_filter_default";
	EarningsFilterImportancesFragment importancesFragment;

	@Override
	public String getScreenName() {
		return meta.getTerm(R.string.earnings_calendar);
	}

	@Override
	public String getAnalyticsScreenName() {
		return "Earnings Calendar Filters";
	}

	@Override
	public Set<Integer> getImportancesFilter() {
		return calendarFilterSettingsRepository.getEarningsImportance();
	}

	@Override
	public Set<Integer> getCountriesSet() {
		return calendarFilterCountriesRepository.getCountries(CalendarTypes.EARNINGS);
	}

	@Override
	public Set<Integer> getDefaultCountriesSet() {
		return calendarDefaultCountriesRepository.getCountries(CalendarTypes.EARNINGS);
	}

	@Override
	public List<CalendarCountry> getMetaDataCountries() {
		// The country list is loaded once into the inherited field, and later calls return the
		// same list.
		if (countries == null) {
			countries = calendarCountriesRepository.getEarningCountries();
		}
		return countries;
	}

	@Override
	public boolean isFiltersOn() {
		// Filters count as on until a value has been stored.
		return mPrefsManager.getBoolean(PREF_EARNINGS_FILTER_STATUS_KEY, true);
	}

	@Override
	public void setFilterStatus(boolean status) {
		mPrefsManager.putBoolean(PREF_EARNINGS_FILTER_STATUS_KEY, status);
	}

	@Override
	public void setCountriesFilter(Set<Integer> countriesIds) {
		calendarFilterCountriesRepository.store(countriesIds, CalendarTypes.EARNINGS);
	}

	@Override
	public void setImportancesFilter(Set<Integer> importancesIds) {
		calendarFilterSettingsRepository.setEarningsImportance(importancesIds);
	}

	@Override
	public void setIsDefaultFilters(boolean defaultFilters) {
		mPrefsManager.putBoolean(PREF_EARNINGS_FILTER_DEFAULT, defaultFilters);
	}

	@Override
	public BaseFilterImportancesFragment getImportancesFragment() {
		// One importances fragment is created per instance and reused, so the screen always works
		// with the same child.
		if (importancesFragment == null) {
			importancesFragment = new EarningsFilterImportancesFragment();
		}
		return importancesFragment;
	}

	@Override
	public Set<Integer> getDefaultImportancesSet() {
		return calendarFilterSettingsRepository.getDefaultEarningsImportance();
	}
}
