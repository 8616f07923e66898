/*
 * Plain data object with no supertype, so no shared action type groups it.
 */
package com.quaterex.investing.feature.search.alerts.authors.model

internal data object GoBack
