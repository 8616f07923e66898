/*
 * Wraps a query string in an Action that compares by value equality.
 */
package com.quaterex.investing.feature.warrencatalog.model


data class OnSearchQueryChanged(
    val query: String,
) : Action
