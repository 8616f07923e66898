/*
 * Binds the base countries list to the economic calendar, or to the holidays calendar when the
 * HOLIDAY_CALENDAR argument is true. That flag picks the storage key, analytics name and title,
 * while the country list is the economic one in both cases. Each pause writes the current choice
 * under the chosen type.
 */
package com.quaterex.investing.ui.fragments.datafragments;

import android.content.Context;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.ui.activities.base.BaseActivity;

import app.calendar2.CalendarCountry;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Country filter for the economic calendar, or for the holidays calendar when the
 * HOLIDAY_CALENDAR argument is set. Both list the economic calendar's countries.
 */
public class EconomicFilterCountriesFragment extends BaseFilterCountriesFragment {

    /**
     * Set in onAttach, so storage and naming calls before attach use the economic calendar.
     */
    boolean isHolidaysCalendar;

    /**
     * Picks the key for both reading and storing, so one fragment never mixes the two calendars'
     * choices.
     */
    private CalendarTypes getCalendarType() {
        return isHolidaysCalendar ? CalendarTypes.HOLIDAYS : CalendarTypes.ECONOMIC;
    }

    @Override
    public String getAnalyticsScreenName() {
        return isHolidaysCalendar ? "/holiday-calendar-filters/countries" : "Economic Calendar Filters/Countries";
    }

    @Override
    public String getScreenName() {
        return meta.getTerm(isHolidaysCalendar ? R.string.holidays_calendar : R.string.economic_calendar);
    }

    @Override
    public Set<Integer> getFilterCountries() {
        return calendarFilterCountriesRepository.getCountries(getCalendarType());
    }

    @Override
    public void setFilterCountries(Set<Integer> ids) {
        calendarFilterCountriesRepository.store(ids, getCalendarType());
    }

    @Override
    public List<CalendarCountry> getMetaDataCountries() {
        // Holidays reuse the economic countries. The list is cached after the first load.
        if (countries == null) {
            countries = calendarCountriesRepository.getEconomicCountries();
        }
        return countries;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Missing arguments or a missing key leave the flag false, which means the economic
        // calendar.
        if (getArguments() != null) {
            isHolidaysCalendar = getArguments().getBoolean("HOLIDAY_CALENDAR", false);
        }
        ((BaseActivity) context).invalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores under the type chosen at attach, so a holidays screen saves to HOLIDAYS.
        setFilterCountries(countriesIds);
    }
}
