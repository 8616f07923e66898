/*
 * Pairs each stock list with an API name and a query value, and maps a query value back to its
 * type.
 */
package quotes.list;

public enum StockListType {
    MOST_ACTIVE("most_active", "MOSTACTIVE"),
    TOP_GAINERS("top_gainers_stocks", "TOPGAINERS"),
    TOP_LOSERS("top_loosers_stocks", "TOPLOSERS"),
    WEEKS_HIGH("weeks_high_stocks", "WEEKS_HIGH52"),
    WEEKS_LOW("weeks_low_stocks", "WEEKS_LOW52");

    private String apiName;
    private String queryValue;

    StockListType(String apiName, String queryValue) {
        this.apiName = apiName;
        this.queryValue = queryValue;
    }

    public String getApiName() {
        return apiName;
    }

    public String getQueryValue() {
        return queryValue;
    }

    /**
     * Uses equals, so matching is exact and case-sensitive. Any value that matches nothing,
     * including null, returns WEEKS_LOW instead of null.
     */
    public static StockListType fromQueryValue(String queryValue) {
        for (StockListType type : StockListType.values()) {
            if (type.getQueryValue().equals(queryValue)) {
                return type;
            }
        }
        return WEEKS_LOW;
    }
}
