/*
 * Wraps one query string as an immutable Action, equal when queries match.
 */
package com.quaterex.investing.feature.warrencatalog.model


data class OnSearchFailed(
    val query: String,
) : Action
