/*
 * Sealed set of actions for the articles pager: plain page-load and refresh signals, plus variants
 * that carry navigation data, an instrument id, or an article id with its language.
 */
package com.quaterex.investing.feature.analysis.pager.articles.model

import com.quaterex.investing.feature.analysis.pager.model.NavData

internal sealed interface ArticlesAction {
    data object PageLoad : ArticlesAction
    data object PageLoadRequested : ArticlesAction
    data object Refresh : ArticlesAction
    data class ScreenLoad(val navData: NavData) : ArticlesAction
    data class Reload(val navData: NavData) : ArticlesAction
    data class InstrumentClicked(val id: Long) : ArticlesAction
    data class ArticleClicked(val id: Long, val langId: Int) : ArticlesAction
}
