/*
 * Groups the text terms used by market selection, each built from a key and a display text.
 */
package markets3

import app.content.Term

object MarketStrings {
    val selectMarket = Term("select_market", "Select Market")
    val searchHint = Term("search_hint", "Search")
    /**
     * This term reuses the key from the sign-up country chooser.
     */
    val cancel = Term("sign_up_phone_choose_country_cancel", "Cancel")
    val popularMarkets = Term("popular_markets", "Popular Markets")
    val allMarkets = Term("all_markets", "All Markets")
}
