/*
 * Realm-persisted root of the stock screener definitions for one language: default columns,
 * default sort columns, primary filters and secondary filter categories. The lang field is the
 * Realm primary key, so at most one of these objects is stored per language id. All other screener
 * data is reached from it through linked objects and lists.
 */
package com.quaterex.investing_base.model.realm.realm_objects.stock_screener;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("NullableProblems")
public class ZennoTecDefines extends RealmObject {

    @InvestingPrimaryKey
    @PrimaryKey
    private int lang;
    public RealmList<KeyValueRealm> defaultColumns;
    public RealmList<KeyValueRealm> defaultSortColumns;
    public PrimaryFiltersRealm primaryFilters;
    public RealmList<SecondaryFiltersRealm> secondaryFilters;

    public RealmList<KeyValueRealm> getDefaultColumns() {
        return defaultColumns;
    }

    public RealmList<KeyValueRealm> getDefaultSortColumns() {
        return defaultSortColumns;
    }

    public PrimaryFiltersRealm getPrimaryFilters() {
        return primaryFilters;
    }

    public int getLang() {
        return lang;
    }

    public RealmList<SecondaryFiltersRealm> getSecondaryFilters() {
        return secondaryFilters;
    }

    public void setDefaultColumns(RealmList<KeyValueRealm> defaultColumns) {
        this.defaultColumns = defaultColumns;
    }

    public void setDefaultSortColumns(RealmList<KeyValueRealm> defaultSortColumns) {
        this.defaultSortColumns = defaultSortColumns;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setPrimaryFilters(PrimaryFiltersRealm primaryFilters) {
        this.primaryFilters = primaryFilters;
    }

    public void setSecondaryFilters(RealmList<SecondaryFiltersRealm> secondaryFilters) {
        this.secondaryFilters = secondaryFilters;
    }
}
