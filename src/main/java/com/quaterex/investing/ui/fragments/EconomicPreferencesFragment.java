/*
 * Supplies filter settings to the shared filter screen for either the economic or the holidays
 * calendar, depending on a flag read from the arguments on attach. Holidays mode has no importance
 * filter: its getters return null and its setter does nothing. Each mode keeps its own preference
 * keys and stored country type. Default countries and country metadata come from the economic
 * lists in both modes.
 */
package com.quaterex.investing.ui.fragments;

import android.content.Context;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.ui.fragments.datafragments.BaseFilterImportancesFragment;
import com.quaterex.investing.ui.fragments.datafragments.EconomicFilterImportancesFragment;

import app.calendar2.CalendarCountry;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class EconomicPreferencesFragment extends BasePreferenceFiltersFragment {

	private static final String PREF_FILTER_STATUS_KEY = "pref_filter_status_key";
	private static final String PREF_HOLIDAYS_FILTER_STATUS_KEY = "pref_holidays_filter_status_key";
	private static final String PREF_HOLIDAYS_FILTER_DEFAULT = "pref_holidays_filter_default";
	private static final String PREF_ECONOMIC_FILTER_DEFAULT = "pref_economic_filter_default";

	boolean isHolidaysCalendar;
	EconomicFilterImportancesFragment importancesFragment;

	@Override
	public void onAttach(@NotNull Context context) {
		super.onAttach(context);

		if (getArguments() != null) {
			// Until attach, and when no arguments are given, the flag stays false and economic
			// mode is used.
			isHolidaysCalendar = getArguments().getBoolean("HOLIDAY_CALENDAR", false);
		}
	}

	@Override
	public String getScreenName() {
		if (isHolidaysCalendar) {
			return meta.getTerm(R.string.holidays_calendar);
		} else {
			return meta.getTerm(R.string.economic_calendar);
		}
	}

	@Override
	public String getAnalyticsScreenName() {
		if (isHolidaysCalendar) {
			return "/holiday-calendar-filters";
		} else {
			return "Economic Calendar Filters";
		}
	}


	@Override
	public Set<Integer> getImportancesFilter() {
		if (isHolidaysCalendar) {
			// null tells callers there is no importance filter in holidays mode.
			return null;
		}
		return calendarFilterSettingsRepository.getImportance();
	}

	@Override
	public Set<Integer> getCountriesSet() {
		if (isHolidaysCalendar) {
			return calendarFilterCountriesRepository.getCountries(CalendarTypes.HOLIDAYS);
		} else {
			return calendarFilterCountriesRepository.getCountries(CalendarTypes.ECONOMIC);
		}
	}

	@Override
	public Set<Integer> getDefaultCountriesSet() {
		// Both modes reset to the economic default countries.
		return calendarDefaultCountriesRepository.getCountries(CalendarTypes.ECONOMIC);
	}

	@Override
	public List<CalendarCountry> getMetaDataCountries() {
		if (countries == null) {
			// Economic countries are loaded once and shared by both modes.
			countries = calendarCountriesRepository.getEconomicCountries();
		}
		return countries;
	}

	@Override
	public boolean isFiltersOn() {
		if (isHolidaysCalendar) {
			return mPrefsManager.getBoolean(PREF_HOLIDAYS_FILTER_STATUS_KEY, true);
		} else {
			return mPrefsManager.getBoolean(PREF_FILTER_STATUS_KEY, true);
		}
	}

	@Override
	public void setFilterStatus(boolean status) {
		if (isHolidaysCalendar) {
			mPrefsManager.putBoolean(PREF_HOLIDAYS_FILTER_STATUS_KEY, status);
		} else {
			mPrefsManager.putBoolean(PREF_FILTER_STATUS_KEY, status);
		}
	}

	@Override
	public void setCountriesFilter(Set<Integer> countriesIds) {
		if (isHolidaysCalendar) {
			calendarFilterCountriesRepository.store(countriesIds, CalendarTypes.HOLIDAYS);
		} else {
			calendarFilterCountriesRepository.store(countriesIds, CalendarTypes.ECONOMIC);
		}
	}

	@Override
	public void setImportancesFilter(Set<Integer> importancesIds) {
		// In holidays mode the importances are dropped without being stored.
		if (!isHolidaysCalendar) {
			calendarFilterSettingsRepository.setImportance(importancesIds);
		}
	}

	@Override
	public void setIsDefaultFilters(boolean defaultFilters) {

		if (isHolidaysCalendar) {
			mPrefsManager.putBoolean(PREF_HOLIDAYS_FILTER_DEFAULT, defaultFilters);
		} else {
			mPrefsManager.putBoolean(PREF_ECONOMIC_FILTER_DEFAULT, defaultFilters);
		}
	}

	@Override
	public BaseFilterImportancesFragment getImportancesFragment() {
		// No importances fragment exists in holidays mode, so callers must handle null.
		if (isHolidaysCalendar) return null;

		if (importancesFragment == null) {
			importancesFragment = new EconomicFilterImportancesFragment();
		}
		return importancesFragment;
	}

	@Override
	public Set<Integer> getDefaultImportancesSet() {
		// Matches getImportancesFilter, so holidays mode has no default importances.
		if (isHolidaysCalendar) return null;
		return calendarFilterSettingsRepository.getDefaultImportance();
	}

}
