/*
 * Defines the closed set of events this overview handles, each carrying either an instrument id or
 * a tapped news item.
 */
package com.quaterex.investing.feature.instrument.news.overview.model

import app.article.event.NewsItem

internal sealed interface Action {
    data class ItemClick(val item: NewsItem) : Action
    data class RefreshData(val instrumentId: Long) : Action
    data class LoadNews(val instrumentId: Long) : Action
    data class OpenNewsTab(val instrumentId: Long) : Action
}
