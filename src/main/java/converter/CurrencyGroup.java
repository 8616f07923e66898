package converter;

import java.util.List;

/**
 * A group of convertible currencies: its name (a term key), its place in the list and its
 * currencies.
 */
public class CurrencyGroup {
    public String name;
    public int order;
    public List<CurrencyItem> currencies;
}
