/*
 * Action carrying a clicked analysis NewsArticle; toString prints it under the short name
 * AnalysisArticleClicked.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.model

import app.article.event.NewsArticle

data class `NewsAction$AnalysisArticleClicked`(
    val data: NewsArticle,
) : NewsAction {
    override fun toString(): String = "AnalysisArticleClicked(data=$data)"
}
