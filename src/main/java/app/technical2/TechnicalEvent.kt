/*
 * Events for the technical screen; ScreenLoad and ReloadData carry an instrument id, HeaderClick
 * carries none.
 */
package app.technical2

sealed interface TechnicalEvent {
    data class ScreenLoad(val instrumentId: Long) : TechnicalEvent
    data class ReloadData(val instrumentId: Long) : TechnicalEvent
    data object HeaderClick : TechnicalEvent
}
