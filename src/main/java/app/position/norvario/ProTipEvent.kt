/*
 * User events: selecting a tip carries its model, while closing, reloading and reporting carry no
 * data.
 */
package app.position.norvario

import app.norvario.ProTipModel

internal sealed interface ProTipEvent {
    data class OnProTipClick(val proTip: ProTipModel) : ProTipEvent
    data object OnProTipClose : ProTipEvent
    data object OnReloadClick : ProTipEvent
    data object OnReportClick : ProTipEvent
}
