/*
 * The closed set of actions for the articles pager, so a `when` over ArticlesAction can be
 * exhaustive without an else branch. Some actions carry a NavData, an ArticleItem or a Long id,
 * and the rest are singletons.
 */
package com.quaterex.investing.feature.news.pager.articles.model

import unnamed.ArticleItem
import unnamed.NavData

internal sealed interface ArticlesAction {
    data class ScreenLoad(val navData: NavData) : ArticlesAction

    data object PageLoadRequested : ArticlesAction
    data object PageLoad : ArticlesAction
    data class Reload(val navData: NavData) : ArticlesAction
    data object Refresh : ArticlesAction

    data object ProBannerClicked : ArticlesAction
    data object ProBannerClosed : ArticlesAction

    data class InstrumentClicked(val id: Long) : ArticlesAction
    data class ArticleClicked(val data: ArticleItem) : ArticlesAction
    data class AnalysisArticleClicked(val data: ArticleItem) : ArticlesAction
    data object MoreAnalysisClicked : ArticlesAction
}
