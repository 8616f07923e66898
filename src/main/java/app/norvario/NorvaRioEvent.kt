/*
 * Closed set of user and screen inputs; cases tied to an instrument carry its id, and a tip click
 * carries the tapped tip.
 */
package app.norvario

internal sealed interface NorvaRioEvent {
    data class ReloadData(val instrumentId: Long) : NorvaRioEvent
    data object ProTipCloseClick : NorvaRioEvent
    data class ProTipClick(val proTip: ProTipModel) : NorvaRioEvent
    data class ScreenLoad(val instrumentId: Long) : NorvaRioEvent
    data object HeaderClick : NorvaRioEvent
    data object FaqClick : NorvaRioEvent
    data class UnlockClick(val instrumentId: Long) : NorvaRioEvent
    data class ViewAllTipsClick(val instrumentId: Long) : NorvaRioEvent
}
