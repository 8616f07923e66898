/*
 * Binds the caller-supplied import reducers into one ActionProcessor typed over ImportState,
 * ImportAction and ImportEffect.
 */
package app.watchlist.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import watchlist6.ImportAction
import watchlist6.ImportEffect
import watchlist6.ImportState

internal class WatchlistStore(reducers: Set<Reducer<out ImportAction, ImportState, ImportAction, ImportEffect>>) :
    ActionProcessor<ImportState, ImportAction, ImportEffect>(reducers)
