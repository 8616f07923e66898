package com.quaterex.investing.data.enums;

import criteria.CriteriaItem;

import java.util.HashMap;

/**
 * The stock screener's current criteria, kept for the process while the screener's screens come and go: the rows by
 * their name (or title), and the keys of the chosen industry and equity type.
 */
public class ScreenerSelectedCriterias {

    private static ScreenerSelectedCriterias instance;

    private final HashMap<String, CriteriaItem> selectedCriterias = new HashMap<>();
    public String selectedIndustries;
    public String selectedEquity;

    public static synchronized ScreenerSelectedCriterias getInstance() {
        if (instance == null) {
            instance = new ScreenerSelectedCriterias();
        }
        return instance;
    }

    public HashMap<String, CriteriaItem> getSelectedCriterias() {
        return selectedCriterias;
    }
}
