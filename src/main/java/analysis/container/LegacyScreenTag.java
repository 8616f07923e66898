/*
 * Lists named screen tags as bare constants with no fields or methods, and the whole type is
 * marked deprecated.
 */
package analysis.container;

@Deprecated
public enum LegacyScreenTag {
    CALENDAR_ECONOMIC_PAGER_FRAGMENT(),
    EARNINGS(),
    IPO_CALENDAR(),
    DIVIDEND_CALENDAR(),
    MULTI_SEARCH(),
    STOCK_SCREENER_MAIN(),
    STOCK_SCREENER_SEARCH_TAG(),
    STOCK_SCREENER_QUOTES_TAG(),
    STOCK_SCREENER_SAVE_SCREEN(),
    STOCK_SCREENER_CHOOSE_CRITERIA(),
    AB_TESTING_DETAILS(),
    REMOTE_CONFIG_DETAILS()
}
