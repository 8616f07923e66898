package converter;

import java.util.List;

/**
 * The currencies one currency can be converted to, in groups.
 */
public class CurrencyConverterData {
    public List<CurrencyGroup> groups;
}
