/*
 * Binds the base countries list to the IPO calendar. Choices load from and store to
 * CalendarFilterCountriesRepository under CalendarTypes.IPO, the list comes from the IPO
 * countries, and each pause writes the current choice.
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
 * Country filter for the IPO calendar. Selections are read and written under
 * CalendarTypes.IPO.
 */
public class IpoFilterCountriesFragment extends BaseFilterCountriesFragment {

    @Override
    public String getAnalyticsScreenName() {
        return "IPO Calendar Filters/Countries";
    }

    @Override
    public String getScreenName() {
        // The title comes from getMmt, unlike the other calendars' getTerm.
        return meta.getMmt(R.string.mmt_ipo_calendar);
    }

    @Override
    public Set<Integer> getFilterCountries() {
        return calendarFilterCountriesRepository.getCountries(CalendarTypes.IPO);
    }

    @Override
    public void setFilterCountries(Set<Integer> ids) {
        calendarFilterCountriesRepository.store(ids, CalendarTypes.IPO);
    }

    @Override
    public List<CalendarCountry> getMetaDataCountries() {
        if (countries == null) {
            // Cached after the first load, because the base class asks on every refresh.
            countries = calendarCountriesRepository.getIpoCountries();
        }
        return countries;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // The cast requires a BaseActivity host.
        super.onAttach(context);
        ((BaseActivity) context).invalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on pause stores the choice whenever the screen is left.
        setFilterCountries(countriesIds);
    }
}
