/*
 * Holds a country's name, id, flag URL and two flags, popular and header. The constructor sets all
 * five once, and they are exposed only through getters.
 */
package com.quaterex.investing.data.entities;

public class Country
{
    private String name;
    private int countryId;
    private boolean isPopular;
    private boolean isHeader;
    private String flagUrl;

    /**
     * Arguments are stored as given, with no null checks, range checks or consistency checks
     * between the two flags.
     */
    public Country(String name, int countryId, boolean isPopular, boolean isHeader, String flagUrl)
    {
        this.name = name;
        this.countryId = countryId;
        this.isPopular = isPopular;
        this.isHeader = isHeader;
        this.flagUrl = flagUrl;
    }

    public String getName()
    {
        return name;
    }

    public int getCountryId()
    {
        return countryId;
    }

    public boolean isPopular()
    {
        return isPopular;
    }

    public boolean isHeader()
    {
        return isHeader;
    }

    public String getFlagUrl()
    {
        return flagUrl;
    }
}
