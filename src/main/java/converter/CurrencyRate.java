package converter;

/**
 * A currency's rate to another currency (basic and reverse), with the digits it is shown with.
 */
public class CurrencyRate {
    public double basic;
    public int currencyId;
    public int digits;
    public double reverse;
}
