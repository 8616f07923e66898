/*
 * Realm-persisted country choice for the screener: the default country id and the list of offered
 * country ids, both as strings.
 */
package com.quaterex.investing_base.model.realm.realm_objects.stock_screener;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ScreenerCountriesRealm extends RealmObject {

    /**
     * These fields are public as well as having accessors, so callers can read or assign them
     * directly.
     */
    public String defaultCountryID;
    public RealmList<String> countryList;

    public RealmList<String> getCountryList() {
        return countryList;
    }

    public String getDefaultCountryID() {
        return defaultCountryID;
    }

    public void setCountryList(RealmList<String> countryList) {
        this.countryList = countryList;
    }

    public void setDefaultCountryID(String defaultCountryID) {
        this.defaultCountryID = defaultCountryID;
    }
}
