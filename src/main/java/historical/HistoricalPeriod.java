package historical;

/**
 * Interval of the historical data rows. The key is the interval the historical data request sends
 * and the key under which the screen keeps each period's date range.
 */
public enum HistoricalPeriod {
    DAILY("Daily"),
    WEEKLY("Weekly"),
    MONTHLY("Monthly");

    private final String key;

    HistoricalPeriod(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
