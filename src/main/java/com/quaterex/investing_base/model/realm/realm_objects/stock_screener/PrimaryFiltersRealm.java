/*
 * Realm-persisted group of primary screener filter choices: four key/name lists for equity types,
 * exchanges, industries and sectors, plus one linked countries object. ZennoTecDefines holds one
 * of these. Each setter replaces a whole list or the linked object at once; there is no method
 * here to add or remove a single entry.
 */
package com.quaterex.investing_base.model.realm.realm_objects.stock_screener;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PrimaryFiltersRealm extends RealmObject{
    private RealmList<KeyValueRealm> equityTypes;
    private RealmList<KeyValueRealm> exchanges;
    private RealmList<KeyValueRealm> industries;
    private RealmList<KeyValueRealm> sectors;
    /**
     * Unlike the four lists, this is a single linked object holding a default country id and a
     * list of country id strings.
     */
    private ScreenerCountriesRealm countries;

    public ScreenerCountriesRealm getCountries() {
        return countries;
    }

    public RealmList<KeyValueRealm> getEquityTypes() {
        return equityTypes;
    }

    public RealmList<KeyValueRealm> getExchanges() {
        return exchanges;
    }

    public RealmList<KeyValueRealm> getIndustries() {
        return industries;
    }

    public RealmList<KeyValueRealm> getSectors() {
        return sectors;
    }

    public void setCountries(ScreenerCountriesRealm countries) {
        this.countries = countries;
    }

    public void setEquityTypes(RealmList<KeyValueRealm> equityTypes) {
        this.equityTypes = equityTypes;
    }

    public void setExchanges(RealmList<KeyValueRealm> exchanges) {
        this.exchanges = exchanges;
    }

    public void setIndustries(RealmList<KeyValueRealm> industries) {
        this.industries = industries;
    }

    public void setSectors(RealmList<KeyValueRealm> sectors) {
        this.sectors = sectors;
    }
}
