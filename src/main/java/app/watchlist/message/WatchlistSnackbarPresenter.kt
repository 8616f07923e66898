/*
 * Implements WatchlistMessages by looking up localized strings by key and filling in placeholder
 * tokens with the instrument symbol or watchlist name. It also shows a snackbar whose action
 * button either runs a caller-supplied callback or opens a watchlist through the navigator.
 */
package app.watchlist.message

import addtowatchlist.AddToWatchlistMessageModel
import android.app.Activity
import app.snackbar.SnackbarHost
import app.watchlist.dialog.WatchlistNavigator
import common.experiments.StringResourceProvider
import watchlist.message.WatchlistMessages

internal class WatchlistSnackbarPresenter(
    private val metaDataHelper: StringResourceProvider,
    private val router: WatchlistNavigator,
    private val investingSnackbar: SnackbarHost
) : WatchlistMessages {

    /**
     * Every occurrence of %INSTRUMENT% is replaced. If the localized string lacks the token, the
     * symbol does not appear in the result.
     */
    override fun getAddMessage(instrumentSymbol: String): String = metaDataHelper.getStringByKey("watchlist_asset_added").replace("%INSTRUMENT%", instrumentSymbol)

    override fun showAddToWatchlistSnackBarMessage(
        activity: Activity,
        messageModel: AddToWatchlistMessageModel,
        onActionClick: (() -> Unit)?
    ) {
        val message = messageModel.message
        val label = metaDataHelper.getStringByKey("watchlist_view")
        // An explicit onActionClick takes priority. Otherwise, navigation data, if present,
        // becomes a callback that opens that watchlist. With neither, action is null, yet the
        // label is still passed to the host.
        val action = onActionClick ?: messageModel.watchlistNavigationData?.let {
            { router.openWatchlist(it.watchlistId, it.watchlistName) }
        }

        investingSnackbar.show(
            message = message,
            actionButtonText = label,
            actionButtonCallback = action,
        )
    }

    override fun getRemoveMessage(instrumentSymbol: String): String = metaDataHelper.getStringByKey("watchlist_asset_removed").replace("%INSTRUMENT%", instrumentSymbol)

    override fun getDefaultWatchlistName(): String = metaDataHelper.getStringByKey("something_went_wrong_text")

    /**
     * Only the first xxx is replaced, unlike the add and remove messages, which replace every
     * token.
     */
    override fun getWatchlistAddedMessage(watchlistName: String): String = metaDataHelper.getStringByKey("portfolio_popup_limit_text").replaceFirst("xxx", watchlistName)
}
