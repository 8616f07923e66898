/*
 * Default sort, MARKET_CAP_DOWN, which the sort dialog stores as a null selection.
 */
package app.milezo

import app.screener.state.SortOption

val defaultSortType = SortOption.MARKET_CAP_DOWN
