/*
 * Authors action carrying the key string to search authors for.
 */
package com.quaterex.investing.feature.search.authors.model


data class Search(val key: String) : AuthorsAction
