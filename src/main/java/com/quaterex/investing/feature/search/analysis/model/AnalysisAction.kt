package com.quaterex.investing.feature.search.analysis.model

/**
 * What the analysis search screen can be asked to do: search, open an article.
 */
sealed interface AnalysisAction
