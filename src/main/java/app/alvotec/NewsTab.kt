/*
 * The five news tabs that settings items can refer to.
 */
package app.alvotec

enum class NewsTab {
    LATEST,
    BREAKING,
    POPULAR,
    MARKETS,
    WATCHLIST;
}
