/*
 * Asset categories, each tied to a fixed integer screen id; the ids are not sequential, and
 * POPULAR uses 999.
 */
package app.quaviro

enum class AssetCategory(
    val screenId: Int
) {
    POPULAR(screenId = 999),
    INDICES(screenId = 1),
    INDICES_FUTURES(screenId = 29),
    STOCKS(screenId = 3),
    COMMODITIES(screenId = 4),
    CURRENCIES(screenId = 5),
    CRYPTOCURRENCY(screenId = 82),
    BONDS(screenId = 6),
    ETFS(screenId = 31),
    FUNDS(screenId = 123),
}
