/*
 * Links each sort choice to a metaTerm string, a SortField criteria and a label.
 */
package app.screener.state

import app.crypto.market.SortField

/**
 * analyticsKey is private, so code outside this enum cannot read it.
 */
enum class SortOption(val metaTerm: String, val criteria: SortField, private val analyticsKey: String) {

    /**
     * Declaration order here sets each entry's ordinal and the order values() returns.
     */
    NAME_UP(metaTerm = "Name", criteria = SortField.NAME, analyticsKey = "Sort By Name"),
    CHANGE_1D(metaTerm = "chg_percent_1D", criteria = SortField.CHANGE_1D, analyticsKey = "Sort By Change (1D)"),
    CHANGE_7D(metaTerm = "chg_percent_7D", criteria = SortField.CHANGE_7D, analyticsKey = "Sort By Change (7D)"),
    MARKET_CAP_DOWN(metaTerm = "QIP_market_cap", criteria = SortField.MARKET_CAP, analyticsKey = "Sort By Market Cap"),
    VOL_1D(metaTerm = "QIP_volume", criteria = SortField.VOLUME_1D, analyticsKey = "Sort By Vol (24H)"),
    TOTAL_VOLUME(metaTerm = "total_vol_pct", criteria = SortField.TOTAL_VOLUME, analyticsKey = "Sort By Total Vol")

}
