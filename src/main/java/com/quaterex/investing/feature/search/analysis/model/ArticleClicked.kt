/*
 * Analysis action carrying a clicked search article and its section label.
 */
package com.quaterex.investing.feature.search.analysis.model

import com.quaterex.investing.feature.search.analysis.data.response.SearchResponse.Article

data class ArticleClicked(val article: Article, val searchSection: String) : AnalysisAction
