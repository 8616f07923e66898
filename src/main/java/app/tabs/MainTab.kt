/*
 * Lists the main tabs, each tied to a fixed screen id; the ids are not in order, so ordinal and
 * screenId are unrelated.
 */
package app.tabs

enum class MainTab(val screenId: Int) {
    FEATURED(screenId = 37),
    BREAKING(screenId = 1009),
    POPULAR(screenId = 32),
    CRYPTOCURRENCY(screenId = 74),
    COMMODITIES(screenId = 8),
    STOCKS(screenId = 9),
    FOREX(screenId = 7),
    ECONOMIC_INDICATORS(screenId = 10),
    ECONOMY(screenId = 11),
    POLITICS(screenId = 36),
    WORLD(screenId = 34),
    GENERAL(screenId = 39),
    CORONAVIRUS(screenId = 1004),
}
