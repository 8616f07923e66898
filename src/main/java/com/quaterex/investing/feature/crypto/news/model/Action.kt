/*
 * Declares a search-click action as a single stateless object.
 */
package com.quaterex.investing.feature.crypto.news.model

internal interface Action {

    data object SearchClicked
}
