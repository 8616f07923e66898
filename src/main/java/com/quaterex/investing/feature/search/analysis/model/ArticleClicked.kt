package com.quaterex.investing.feature.search.analysis.model

import unnamed.AnalysisAction
import unnamed.Article

/**
 * Click on an article; searchSection records which result section it was in.
 */
data class ArticleClicked(val article: Article, val searchSection: String) : AnalysisAction
