/*
 * Gives each screen constant an integer code and looks a constant back up by that code. Every code
 * shown is distinct, so a lookup matches at most one constant, and a code that matches none yields
 * null.
 */
package analysis.container;

public enum Screen2 {
    QUOTES(1),
    NEWS(2),
    EVENTS(3),
    ALL_CALENDARS(28),
    ANALYSIS(4),
    INSTRUMENTS(5),
    PORTFOLIO(6),
    EARNINGS(7),
    BUY(8),
    BUY_INV_PRO(81),
    BROKERS_DIRECTORY(9),
    WEBINARS_DIRECTORY(11),
    ALERTS_CENTER(13),
    INVITE_FRIENDS(100),
    CUSTOM_EVENTS(103),
    SIGN_IN(104),
    ALERTS_FEED(398),
    COMMENT(399),
    GO_TO_PLAY_STORE(555),
    CURRENCY_CONVERTER(12),
    TRENDING_STOCKS(17),
    FED_RATE_MONITOR(18),
    SAVED_ITEMS(16),
    STOCK_SCREENER(20),
    CRYPTO_CURRENCY(21),
    ICO_CALENDAR(24),
    SENTIMENTS(26),
    SEARCH_EXPLORE(31),

    /**
     * Negative codes are looked up like the positive ones, so fromCode(-3) returns
     * MARKETS_CUSTOM_TABS.
     */
    MARKETS_CUSTOM_TABS(-3),


    PRO_PURCHASE_OFFER(-4),


    WATCHLIST_IDEAS(-5)

    ;

    private int code;

    Screen2(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order, so each call is linear in the number of constants; for
     * example, fromCode(28) returns ALL_CALENDARS.
     */
    public static Screen2 fromCode(int code) {
        for (Screen2 t : Screen2.values()) {
            if (t.getCode() == code) {
                return t;
            }
        }
        return null;
    }
}
