/*
 * Action that carries the clicked article, a NewsAnalysisResponse imported under the alias
 * Article.
 */
package com.quaterex.investing.feature.instrument.overview.news.analysis.model

import com.quaterex.investing.feature.instrument.overview.news.analysis.data.response.NewsAnalysisResponse as Article

internal data class ArticleClick(val article: Article) : Action
