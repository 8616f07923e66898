/*
 * Declares the technical tab's actions as data types implementing InstrumentTechnicalAction, so
 * actions with equal payloads compare equal.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.model

import unnamed.InstrumentTechnicalAction
import unnamed.TimeFrameItem

// Groups the actions of the instrument technical tab.
object Action {

    data class ChangeTimeFrame(val item: TimeFrameItem) : InstrumentTechnicalAction

    data object CloseTimeFrameDialog : InstrumentTechnicalAction

    data object OpenTimeFrameDialog : InstrumentTechnicalAction

    /**
     * deepLink is nullable, so a load without a link carries null.
     */
    data class ScreenLoad(
        val instrumentId: Long,
        val deepLink: String?
    ): InstrumentTechnicalAction

    /**
     * Carries the time frame as an Int, unlike ChangeTimeFrame's TimeFrameItem.
     */
    data class SelectTimeInDialog(val selectedTimeFrame: Int) : InstrumentTechnicalAction
}
