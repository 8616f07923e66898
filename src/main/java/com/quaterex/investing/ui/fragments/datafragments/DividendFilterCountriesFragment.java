/*
 * Dividend-calendar variant of the country filter screen. It reads and stores the selected country
 * ids under CalendarTypes.DIVIDEND, builds its country list from the economic countries, and
 * writes the current selection back on every pause.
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

public class DividendFilterCountriesFragment extends BaseFilterCountriesFragment {

    @Override
    public String getAnalyticsScreenName() {
        return "/dividend-calendar-filters";
    }

    @Override
    public String getScreenName() {
        // Uses meta, which BaseFragment assigns in onCreate, so this must not be called before
        // then.
        return meta.getTerm( R.string.dividends_filter_options_menu_title );
    }
    @Override
    public Set< Integer > getFilterCountries() {
        return calendarFilterCountriesRepository.getCountries( CalendarTypes.DIVIDEND );
    }

    @Override
    public void setFilterCountries( Set< Integer > ids ) {
        calendarFilterCountriesRepository.store(ids, CalendarTypes.DIVIDEND);
    }

    @Override
    public List< CalendarCountry > getMetaDataCountries() {
        // Loaded once and cached in countries; later calls return the same list.
        if ( countries == null ) {
            countries = calendarCountriesRepository.getEconomicCountries();
        }
        return countries;
    }

    @Override
    public void onAttach( @NotNull Context context ) {
        // Casting the context throws ClassCastException unless the host activity is a
        // BaseActivity; invalidating the menu rebuilds it for this screen.
        super.onAttach( context );
        ((BaseActivity)context).invalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause stores the selection even if the user leaves without confirming.
        setFilterCountries( countriesIds );
    }
}
