/*
 * Pairs each sort option with a string code. Only NAME's code ends in _UP; the rest end in _DN.
 */
package app.crypto.market

enum class SortField(val value: String) {
    NAME("NAME_UP"),
    CHANGE_1D("PERC1D_DN"),
    CHANGE_7D("PERC7D_DN"),
    MARKET_CAP("MARKETCAP_DN"),
    VOLUME_1D("VOLUME24_DN"),
    TOTAL_VOLUME("TOTAL_VOLUME_DN")
}
