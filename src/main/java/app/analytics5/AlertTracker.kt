package app.analytics5

import app.numberformat.FormattedNumberModel
import app.instrument4.InstrumentTab
import welbevio.FairValueScore

interface AlertTracker {
    /**
     * alertType is a plain Int code, and fairValueScore may be null.
     */
    fun trackAlert(
        instrument: FormattedNumberModel,
        alertType: Int,
        fromScreenType: InstrumentTab,
        fairValueScore: FairValueScore?,
    )
}
