/*
 * Declares the create-watchlist screen's actions as AppAction types: creating a watchlist from a
 * CreateWatchlistModel, clicking create, editing the name, clearing the name and loading with
 * navigation data.
 */
package com.quaterex.investing.feature.createwatchlist.model

import unnamed.AppAction
import watchlist10.CreateWatchlistModel
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData as NavigationData

internal interface Action {

    data class CreateWatchlist(val createWatchlistModel: CreateWatchlistModel) : AppAction

    data class OnCreateWatchlistClick(val createWatchlistModel: CreateWatchlistModel) : AppAction

    data class OnWatchlistNameChanged(val watchlistName: String) : AppAction

    data object OnWatchlistNameCleared : AppAction

    data class ScreenLoad(val navigationData: NavigationData) : AppAction
}
