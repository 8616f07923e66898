/*
 * Stores one country keyed by an int id, with its name and four boolean flags: three feature flags
 * and a selection flag.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmCountryData extends RealmObject {

    private String  countryName;
    @PrimaryKey
    @InvestingPrimaryKey
    private int     id;
    private boolean isEarningsCalendar;
    private boolean isGarraDex;
    private boolean isIpoCalendar;
    private boolean isSelected;

    /**
     * Realm needs a public no-argument constructor; this one also writes false into three flags,
     * while isSelected is left at Java's default of false.
     */
    public RealmCountryData() {
        super();
        setEarningsCalendar( false );
        setGarraDex( false );
        setIpoCalendar( false );
    }

    // Getters
    public String getCountryName() {
        return countryName;
    }

    public int getId() {
        return id;
    }

    public boolean isEarningsCalendar() {
        return isEarningsCalendar;
    }

    public boolean isGarraDex() {
        return isGarraDex;
    }

    public boolean isIpoCalendar() {
        return isIpoCalendar;
    }

    public boolean isSelected() {
        return isSelected;
    }

    // Setters
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * The setters drop the fields' "is" prefix, e.g. setEarningsCalendar writes
     * isEarningsCalendar, while the getters keep it, as in isEarningsCalendar().
     */
    public void setEarningsCalendar(boolean earningsCalendar) {
        isEarningsCalendar = earningsCalendar;
    }

    public void setGarraDex(boolean garraDex) {
        isGarraDex = garraDex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpoCalendar(boolean ipoCalendar) {
        isIpoCalendar = ipoCalendar;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
