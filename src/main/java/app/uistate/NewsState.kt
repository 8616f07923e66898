/*
 * Screen state for news: either still loading or holding the loaded list.
 */
package app.uistate

import app.market.News

sealed interface NewsState {
    object Loading : NewsState
    data class Success(val news: List<News>) : NewsState
}
