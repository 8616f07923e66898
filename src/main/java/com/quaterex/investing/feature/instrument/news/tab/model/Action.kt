/*
 * Defines the closed set of events for the paged news tab; the page actions carry a page number,
 * and Refresh carries no data.
 */
package com.quaterex.investing.feature.instrument.news.tab.model

import app.article.event.NewsItem

internal sealed interface Action {
    data class ItemClick(val item: NewsItem) : Action
    data class ScreenLoad(val instrumentId: Long) : Action
    data class Reload(val instrumentId: Long) : Action
    data object Refresh : Action
    data class PageRequested(val page: Int) : Action
    data class LoadPage(val page: Int) : Action
}
