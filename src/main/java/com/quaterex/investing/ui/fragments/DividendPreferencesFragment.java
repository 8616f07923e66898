/*
 * Supplies the dividend calendar's filter settings to the shared preference-filter screen it
 * extends. Country sets are read from and stored to the filter and default-country repositories
 * under CalendarTypes.DIVIDEND. The filter on/off status and the default flag are kept as booleans
 * in mPrefsManager under their own keys. Each importance method returns null or does nothing,
 * since this calendar has no importance filter.
 */
package com.quaterex.investing.ui.fragments;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.ui.fragments.datafragments.BaseFilterImportancesFragment;

import app.calendar2.CalendarCountry;

import java.util.List;
import java.util.Set;

public class DividendPreferencesFragment extends BasePreferenceFiltersFragment {

	private static final String PREF_DIVIDEND_FILTER_STATUS_KEY = "pref_dividend_filter_status_key";
	private static final String PREF_DIVIDEND_FILTER_DEFAULT = "pref_dividend_filter_default";

	@Override
	public String getScreenName() {
		return meta.getTerm(R.string.dividends);
	}

	// Dividend calendar has no importance filter
	@Override
	public BaseFilterImportancesFragment getImportancesFragment() {
		return null;
	}

	@Override
	public String getAnalyticsScreenName() {
		return "/dividend-calendar-filters";
	}

	@Override
	public List<CalendarCountry> getMetaDataCountries() {
		// The country list is loaded once and cached in the inherited countries field, and later
		// calls return that same list.
		if (countries == null) {
			countries = calendarCountriesRepository.getEconomicCountries();
		}
		return countries;
	}

	@Override
	public Set<Integer> getImportancesFilter() {
		return null;
	}

	@Override
	public Set<Integer> getCountriesSet() {
		return calendarFilterCountriesRepository.getCountries(CalendarTypes.DIVIDEND);
	}

	@Override
	public Set<Integer> getDefaultImportancesSet() {
		return null;
	}

	@Override
	public Set<Integer> getDefaultCountriesSet() {
		return calendarDefaultCountriesRepository.getCountries(CalendarTypes.DIVIDEND);
	}

	@Override
	public void setImportancesFilter(Set<Integer> importancesFilter) {

	}

	@Override
	public void setCountriesFilter(Set<Integer> countriesFilter) {
		calendarFilterCountriesRepository.store(countriesFilter, CalendarTypes.DIVIDEND);
	}

	@Override
	public boolean isFiltersOn() {
		// Filters count as on when the key has never been stored, because the default passed is
		// true.
		return mPrefsManager.getBoolean(PREF_DIVIDEND_FILTER_STATUS_KEY, true);
	}

	@Override
	public void setFilterStatus(boolean status) {
		mPrefsManager.putBoolean(PREF_DIVIDEND_FILTER_STATUS_KEY, status);
	}

	@Override
	public void setIsDefaultFilters(boolean isDefaultFilters) {
		mPrefsManager.putBoolean(PREF_DIVIDEND_FILTER_DEFAULT, isDefaultFilters);
	}
}
