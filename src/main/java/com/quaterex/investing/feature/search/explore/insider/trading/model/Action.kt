/*
 * Section actions: initial load, reload, and an article tap carrying the tapped insider trading
 * response.
 */
package com.quaterex.investing.feature.search.explore.insider.trading.model

import com.quaterex.investing.feature.search.explore.insider.trading.data.response.InsiderTradingResponse as Article

internal sealed interface Action {
    data object LoadSection : Action
    data object ReloadSection : Action
    data class ArticleClick(val article: Article) : Action
}
