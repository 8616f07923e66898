/*
 * Lists the five metrics the screener can sort by; FilterUiItem also uses them as its type.
 */
package app.screener.state

enum class ScreenerSortOption {
    MARKET_CAP,
    VOL_24H,
    TOTAL_VOL,
    CHANGE_24H,
    CHANGE_7D,
}
