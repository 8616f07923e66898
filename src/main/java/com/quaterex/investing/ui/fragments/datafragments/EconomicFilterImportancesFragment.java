package com.quaterex.investing.ui.fragments.datafragments;

/**
 * The importance list of the economic calendar's filter screen.
 */
public class EconomicFilterImportancesFragment extends BaseFilterImportancesFragment {

    @Override
    public String getAnalyticsScreenName() {
        return "Economic Calendar Filters/Importance";
    }
}
