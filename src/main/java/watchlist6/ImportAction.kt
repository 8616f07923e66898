/*
 * Closed set of import-dialog actions, so a when over them can be exhaustive; LoadDialogData
 * carries the instrument list, while SelectWatchlist and UpdateWatchlist carry a watchlist id.
 */
package watchlist6

import app.instruments3.InstrumentIdList

internal sealed interface ImportAction {
    data class LoadDialogData(val navigationDataModel: InstrumentIdList) : ImportAction

    data class SelectWatchlist(val watchlistId: Long) : ImportAction
    data object AddToWatchlist : ImportAction
    data object CreateNewWatchlist : ImportAction
    data class UpdateWatchlist(val watchlistId: Long) : ImportAction
    data object CloseDialog : ImportAction
}
