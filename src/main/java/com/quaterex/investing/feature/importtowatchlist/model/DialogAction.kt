/*
 * Defines the closed set of actions the dialog can receive: three carry data and three are bare
 * signals with no payload.
 */
package com.quaterex.investing.feature.importtowatchlist.model

import com.quaterex.investing.feature.importtowatchlist.data.response.PortfolioResponse as Portfolio
import app.instruments3.InstrumentIdList as NavigationDataModel

internal sealed interface DialogAction {

    data class LoadDialogData(val navigationDataModel: NavigationDataModel) : DialogAction

    /**
     * ArrayList is mutable, so later changes to the list also show in this action's equals and
     * hashCode.
     */
    data class UpdatePortfolios(val portfolios: ArrayList<Portfolio>) : DialogAction

    data object AddToWatchlist : DialogAction

    data object CreateNewWatchlist : DialogAction

    data class SelectWatchlist(val watchlistId: Long) : DialogAction

    data object CloseDialog : DialogAction
}
