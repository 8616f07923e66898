/*
 * Action carrying a clicked NewsArticle; toString prints it under the short name ArticleClicked.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.model

import app.article.event.NewsArticle

data class `NewsAction$ArticleClicked`(
    val data: NewsArticle,
) : NewsAction {
    override fun toString(): String = "ArticleClicked(data=$data)"
}
