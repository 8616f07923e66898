/*
 * Premarket index choices, each with a display string resource, a category key, a pair id and an
 * analytics label.
 */
package app.premarket.adapter

import androidx.annotation.StringRes
import com.quaterex.investing.R

/**
 * Only entries with category "by_idx" carry a non-empty pairId.
 */
enum class MarketIndex(@StringRes val term: Int, val category: String, val pairId: String, val analyticsTerm: String) {
    ALL_US_SHARES(R.string.premarket_selector_all_stocks, "us_shares", "", "All US shares"),
    ETFS(R.string.premarket_selector_etfs, "etfs", "", "ETFs"),
    DOW30(R.string.premarket_selector_dow30, "by_idx", "169", "Dow 30"),
    NASDAQ(R.string.premarket_selector_nasdaq, "by_idx", "14958", "Nasdaq"),
    NASDAQ_100(R.string.premarket_selector_nasdaq100, "by_idx", "20", "Nasdaq 100"),
    SP500(R.string.premarket_selector_sp500, "by_idx", "166", "S&P 500")
}
