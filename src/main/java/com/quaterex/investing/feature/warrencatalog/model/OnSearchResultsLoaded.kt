/*
 * Bundles a query, its result list, a nullable next cursor, a more-results flag and an append flag
 * into one Action.
 */
package com.quaterex.investing.feature.warrencatalog.model

import unnamed.OptionItemList

data class OnSearchResultsLoaded(
    val query: String,
    val results: OptionItemList,
    val nextCursor: String?,
    val hasMore: Boolean,
    val append: Boolean,
) : Action
