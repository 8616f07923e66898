/*
 * Groups screens into categories that borrow their codes from Screen2, so NEWS and NEWS_CRYPTO
 * share code 2; GENERAL uses -1, which no Screen2 constant has.
 */
package analysis.container;

public enum ScreenCategory {

    MARKETS(Screen2.QUOTES.getCode()),
    NEWS(Screen2.NEWS.getCode()),
    NEWS_CRYPTO(Screen2.NEWS.getCode()),
    PORTFOLIO(Screen2.PORTFOLIO.getCode()),
    CRYPTO_CURRENCY(Screen2.CRYPTO_CURRENCY.getCode()),
    CURRENCY_CONVERTER(Screen2.CURRENCY_CONVERTER.getCode()),
    SEARCH_EXPLORE(Screen2.SEARCH_EXPLORE.getCode()),
    GENERAL(-1)

    ;

    private int code;

    ScreenCategory(int code) {
        this.code = code;
    }
}
