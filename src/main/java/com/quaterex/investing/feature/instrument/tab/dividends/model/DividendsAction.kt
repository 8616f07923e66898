/*
 * Sealed set of dividends actions: two carry an instrument id, while chunk loading and show-more
 * carry nothing.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.model

sealed interface DividendsAction {
    data class InitialLoad(val instrumentId: Long) : DividendsAction
    data class ReloadData(val instrumentId: Long) : DividendsAction
    data object LoadDividendsDataChunk : DividendsAction
    data object ShowMoreClick : DividendsAction
}
