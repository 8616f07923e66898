package converter;

import java.util.List;

/**
 * A currency of the converter: names, flag images, major flag and its rates to other currencies.
 */
public class CurrencyItem {
    public String countryId;
    public String shortName;
    public String fullName;
    public String major;
    public String image;
    public String flatImage;
    public String currencyId;
    public List<CurrencyRate> rates;
}
