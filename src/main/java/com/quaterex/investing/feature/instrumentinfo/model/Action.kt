/*
 * Closed set of screen actions, from load and clicks to socket quote updates; a when over Action
 * can cover every case without an else branch.
 */
package com.quaterex.investing.feature.instrumentinfo.model

import app.fairvalue.state.InstrumentModel.Earning
import app.livedata.QuoteLiveData
import app.fairvalue.state.InstrumentModel.Share as ShareData

sealed interface Action {
    data class ScreenLoad(val instrumentId: Long) : Action
    data class ViewEarningsClicked(val instrumentId: Long, val earning: Earning) : Action
    data object ActionsMenuClicked : Action
    data class ProResearchClicked(val url: String) : Action
    data class CloseEarningClicked(val instrumentId: Long) : Action
    /**
     * The only action fed by a socket event; it carries quote data instead of an instrument id.
     */
    data class HandleSocketEvent(val quoteLiveData: QuoteLiveData) : Action
    data class ShareClicked(val data: ShareData) : Action
    data class AddEarningAlertClicked(val earning: Earning) : Action
}
