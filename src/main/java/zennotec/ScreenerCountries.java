package zennotec;

import java.util.List;

/**
 * The countries a screen can search and the one it starts with.
 */
public class ScreenerCountries {

    private String defaultCountryId;
    private List<String> countries;

    public String getDefaultCountryId() {
        return defaultCountryId;
    }

    public void setDefaultCountryId(String defaultCountryId) {
        this.defaultCountryId = defaultCountryId;
    }

    public List<String> getCountries() {
        return countries;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }
}
