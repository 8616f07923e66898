/*
 * Holds the primary filter choices: countries as one ScreenerCountries, and exchanges, sectors,
 * industries and equity types each as a list of ScreenerCriterion key-name pairs. The accessors
 * only store and return references. Nothing is checked or copied, so every field is null until
 * set, and a list handed out can be changed by its caller.
 */
package zennotec;

import java.util.List;

/**
 * The screener's primary filters: countries, exchanges, sectors, industries and equity types.
 */
public class ZennoTecFilters {

    /**
     * Countries differ from the other filters: they are plain id strings with a default id, not
     * key-name criteria.
     */
    private ScreenerCountries countries;
    private List<ScreenerCriterion> exchanges;
    private List<ScreenerCriterion> sectors;
    private List<ScreenerCriterion> industries;
    private List<ScreenerCriterion> equityTypes;

    public ScreenerCountries getCountries() {
        return countries;
    }

    public void setCountries(ScreenerCountries countries) {
        this.countries = countries;
    }

    public List<ScreenerCriterion> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<ScreenerCriterion> exchanges) {
        this.exchanges = exchanges;
    }

    public List<ScreenerCriterion> getSectors() {
        return sectors;
    }

    public void setSectors(List<ScreenerCriterion> sectors) {
        this.sectors = sectors;
    }

    public List<ScreenerCriterion> getIndustries() {
        return industries;
    }

    public void setIndustries(List<ScreenerCriterion> industries) {
        this.industries = industries;
    }

    public List<ScreenerCriterion> getEquityTypes() {
        return equityTypes;
    }

    public void setEquityTypes(List<ScreenerCriterion> equityTypes) {
        this.equityTypes = equityTypes;
    }
}
