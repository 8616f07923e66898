/*
 * Data class holding a String key; it declares no supertype, unlike the earnings Search.
 */
package com.quaterex.investing.feature.search.alerts.authors.model

internal data class Search(val key: String)
