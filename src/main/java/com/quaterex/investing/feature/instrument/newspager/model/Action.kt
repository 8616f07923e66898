/*
 * Defines a closed set of action values, each carrying only the data its case needs, so a when
 * over Action can cover every case.
 */
package com.quaterex.investing.feature.instrument.newspager.model

import feed.tabs.ContentTab as Category
import app.article.event.NewsItem

sealed interface Action {
    data class LoadPage(val page: Int) : Action
    data object Refresh : Action
    data class ScreenLoad(val instrumentId: Long, val category: Category?) : Action
    data class TabChanged(val instrumentId: Long, val tabIndex: Int) : Action
    data class ItemClick(val item: NewsItem) : Action
    data class PageRequested(val page: Int) : Action
    /**
     * Unlike ScreenLoad, Reload requires a non-null category.
     */
    data class Reload(val instrumentId: Long, val category: Category) : Action
}
