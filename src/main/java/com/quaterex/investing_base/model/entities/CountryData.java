/*
 * Describes a country by numeric code, name, translated name, phone code and image URL, and bases
 * its identity on the code alone.
 */
package com.quaterex.investing_base.model.entities;

public class CountryData {
    private int countryCode;
    private String countryName;
    private String countryNameTranslated;
    private String phoneCode;
    private String ImageUrl;

    /**
     * The short form leaves the translated name, phone code and image URL null.
     */
    public CountryData(int countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public CountryData(int countryCode, String countryName, String countryNameTranslated, String phoneCode, String imageUrl) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.countryNameTranslated = countryNameTranslated;
        this.phoneCode = phoneCode;
        ImageUrl = imageUrl;
    }

    /**
     * Two entries are equal when their codes match, so the same code under different names counts
     * as one country in sets and map lookups.
     */
    @Override
    public boolean equals(Object obj) {
        int objCountryCode = ((CountryData) obj).countryCode;
        return countryCode == objCountryCode;
    }

    /**
     * Returns the code itself, which keeps hashing consistent with equals.
     */
    @Override
    public int hashCode() {
        return countryCode;
    }

    public String getCountryNameTranslated() {
        return countryNameTranslated;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    /**
     * String conversion yields the untranslated name, not the translated one.
     */
    @Override
    public String toString() {
        return countryName;
    }
}
