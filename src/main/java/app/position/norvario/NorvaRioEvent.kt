package app.position.norvario

import app.norvario.ProTipModel

/**
 * User actions on the pro-tips carousel; only OnProTipClick carries a tip.
 */
internal sealed interface NorvaRioEvent {
    data object OnReloadClick : NorvaRioEvent
    data object OnUnlockClick : NorvaRioEvent
    data object OnFaqClick : NorvaRioEvent
    data object OnFullTipsClick : NorvaRioEvent
    data class OnProTipClick(val proTip: ProTipModel) : NorvaRioEvent
    data object OnProTipClose : NorvaRioEvent
    data object OnReportClick : NorvaRioEvent
}
