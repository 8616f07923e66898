package com.quaterex.investing.ui.fragments.datafragments;

/**
 * The importance list of the earnings calendar's filter screen.
 */
public class EarningsFilterImportancesFragment extends BaseFilterImportancesFragment {

    @Override
    public String getAnalyticsScreenName() {
        return "Earnings Calendar Filters/Importance";
    }
}
