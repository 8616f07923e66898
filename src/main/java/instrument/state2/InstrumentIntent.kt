/*
 * Lists the intents the instrument screen can send: load or reload by instrument id, refresh, and
 * handle or clear a deep link.
 */
package instrument.state2

/**
 * MVI Intent for Instrument Screen operations.
 */
sealed interface InstrumentIntent {
    data class LoadData(val instrumentId: Long) : InstrumentIntent
    data class ReloadData(val instrumentId: Long) : InstrumentIntent
    data object RefreshData : InstrumentIntent
    data class HandleDeepLink(val deepLink: String) : InstrumentIntent
    data object ResetDeepLink : InstrumentIntent
}
