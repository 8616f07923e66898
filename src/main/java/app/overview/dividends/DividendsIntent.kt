/*
 * InitialLoad and ReloadData carry an instrument id; LoadDividendsDataChunk and ShowMoreClick
 * carry nothing.
 */
package app.overview.dividends

sealed interface DividendsIntent {
    data class InitialLoad(val instrumentId: Long) : DividendsIntent
    data class ReloadData(val instrumentId: Long) : DividendsIntent
    data object LoadDividendsDataChunk : DividendsIntent
    data object ShowMoreClick : DividendsIntent
}
