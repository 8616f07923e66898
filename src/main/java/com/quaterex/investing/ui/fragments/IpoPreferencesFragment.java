/*
 * Feeds the IPO calendar's filter screen its country data and settings. The IPO country list is
 * fetched once and kept in the inherited countries field. Stored and default country selections
 * are read and written under CalendarTypes.IPO, and an on/off status and a default flag are kept
 * in preferences. Every importance hook returns null or does nothing.
 */
package com.quaterex.investing.ui.fragments;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.ui.fragments.datafragments.BaseFilterImportancesFragment;

import app.calendar2.CalendarCountry;

import java.util.List;
import java.util.Set;

/**
 * The IPO calendar filters by country only, so it has no importance list.
 */
public class IpoPreferencesFragment extends BasePreferenceFiltersFragment {

	/**
	 * Preference keys for this calendar's filter switch, and for whether the stored selection is
	 * the default one.
	 */
	private static final String PREF_IPO_FILTER_STATUS_KEY = "pref_ipo_filter_status_key";
	private static final String PREF_IPO_FILTER_DEFAULT = "pref_ipo_filter_default";

	@Override
	public String getScreenName() {
		return meta.getMmt(R.string.mmt_ipo_calendar);
	}

	@Override
	public String getAnalyticsScreenName() {
		return "IPO Calendar Filters";
	}

	@Override
	public BaseFilterImportancesFragment getImportancesFragment() {
		return null;
	}

	@Override
	public List<CalendarCountry> getMetaDataCountries() {
		// Loaded from the repository on the first call only; later calls return the same list.
		if (countries == null) {
			countries = calendarCountriesRepository.getIpoCountries();
		}
		return countries;
	}

	@Override
	public Set<Integer> getImportancesFilter() {
		return null;
	}

	@Override
	public Set<Integer> getCountriesSet() {
		return calendarFilterCountriesRepository.getCountries(CalendarTypes.IPO);
	}

	@Override
	public Set<Integer> getDefaultImportancesSet() {
		return null;
	}

	@Override
	public Set<Integer> getDefaultCountriesSet() {
		return calendarDefaultCountriesRepository.getCountries(CalendarTypes.IPO);
	}

	@Override
	public void setImportancesFilter(Set<Integer> importancesFilter) {

	}

	@Override
	public void setCountriesFilter(Set<Integer> countriesFilter) {
		calendarFilterCountriesRepository.store(countriesFilter, CalendarTypes.IPO);
	}

	@Override
	public boolean isFiltersOn() {
		// Filters count as on until a status has been stored.
		return mPrefsManager.getBoolean(PREF_IPO_FILTER_STATUS_KEY, true);
	}

	@Override
	public void setFilterStatus(boolean status) {
		mPrefsManager.putBoolean(PREF_IPO_FILTER_STATUS_KEY, status);
	}

	@Override
	public void setIsDefaultFilters(boolean isDefaultFilters) {
		mPrefsManager.putBoolean(PREF_IPO_FILTER_DEFAULT, isDefaultFilters);
	}
}
