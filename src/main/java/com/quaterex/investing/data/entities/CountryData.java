/*
 * Immutable country record whose identity is its numeric id. equals and hashCode look only at
 * countryId, and toString returns the untranslated name.
 */
package com.quaterex.investing.data.entities;

public class CountryData {

    private final int countryId;
    private final String countryCode;
    private final String countryName;
    private final String countryNameTranslated;
    private final String phoneCode;
    private final String ImageUrl;

    public CountryData(int countryId, String countryCode, String countryName, String countryNameTranslated, String phoneCode, String ImageUrl) {
        this.countryId = countryId;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.countryNameTranslated = countryNameTranslated;
        this.phoneCode = phoneCode;
        this.ImageUrl = ImageUrl;
    }

    /**
     * Two records with the same countryId are equal even when their codes, names or images differ,
     * so a HashSet keeps only the first one added for each id.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof CountryData)) {
            return false;
        }
        CountryData countryData = (CountryData) obj;

        return countryId == countryData.countryId;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals; for example, id 5 hashes to 5.
        return countryId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getCountryId() {
        return countryId;
    }


    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameTranslated() {
        return countryNameTranslated;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    @Override
    public String toString() {
        // Any display that relies on toString shows countryName, not countryNameTranslated.
        return countryName;
    }
}
