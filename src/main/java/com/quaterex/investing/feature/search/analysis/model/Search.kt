/*
 * Analysis action that carries the key string to search for.
 */
package com.quaterex.investing.feature.search.analysis.model


data class Search(val key: String) : AnalysisAction
