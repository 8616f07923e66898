/*
 * Hosts the watchlist-ideas section. It takes the view model and its listeners from Koin, draws
 * the current state and sends every user action to viewModel.onAction. The view model answers with
 * one-off ObneBex events on uiEvents. These are collected here and each one is turned into one
 * call on a navigator or listener: open the create-watchlist screen, open the pro landing page,
 * report the entry point, or submit the idea id.
 */
package app.ui.watchlist

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.entrypoint.EntryPointListener
import app.idlistener.IdListener
import watchlist7.WatchlistNavigator
import app.watchlist9.ObneBex
import common.experiments.StringResourceProvider
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import norrodor.ProFeatureListener
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import watchlist.ideas.viewmodel.TopGalroZaViewModel

@Composable
fun TopGalroZa() {
    // Koin builds the view model with the single parameter false.
    val viewModel: TopGalroZaViewModel = koinViewModel {
        parametersOf(false)
    }
    val metaData: StringResourceProvider = koinInject()
    val watchlistNavigator: WatchlistNavigator = koinInject()
    val proFeatureListener: ProFeatureListener = koinInject()
    val entryPointListener: EntryPointListener = koinInject()
    val idListener: IdListener = koinInject()

    // Reading .value inside collectAsState makes this composable recompose whenever galroZaState
    // emits a new state.
    val ideasState = viewModel.galroZaState.collectAsState().value
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // This cast throws a ClassCastException unless the composition's context is itself an
    // Activity. The activity is needed only for the landing-page call below.
    val activity = LocalContext.current as Activity

    drawContent(
        ideasState,
        metaData,
        onAction = { action ->
            viewModel.onAction(action)
        },
    )

    // With the Unit key, collection starts once when the composable enters composition and is
    // cancelled when it leaves. flowWithLifecycle also pauses collection while the lifecycle is
    // below STARTED.
    LaunchedEffect(Unit) {
        viewModel.uiEvents
            .flowWithLifecycle(lifecycle)
            .collect { action ->
                when (action) {
                    is ObneBex.CopyWatchlist -> {
                        // Copying opens the create screen already filled in with the idea's name
                        // and the instrument ids of its holdings, in holding order. It asks for a
                        // success toast.
                        watchlistNavigator.openCreateWatchlistScreen(
                            CreateWatchlistNavigationData(
                                entryPoint = "watchlist ideas",
                                watchlistName = action.data.name,
                                instrumentsIds = action.data.holdings.map { it.instrumentId },
                                showSuccessToast = true,
                            ),
                        )
                    }
                    is ObneBex.OpenLandingPage -> proFeatureListener.onNorroDorOpened(
                        activity,
                        NorroDorAnalyticsBundle(
                            productFeature = ProductFeature.WATCHLIST_IDEAS,
                            entryPoint = "search_explore_watchlist_ideas_view_all",
                        ),
                    )
                    is ObneBex.OpenAllIdeasScreen -> {
                        // Opening all ideas only reports the "search_explore" entry point. Here it
                        // passes no idea data.
                        entryPointListener.onEntryPoint("search_explore")
                    }
                    is ObneBex.OpenIdeaInfoScreen -> {
                        // Only the idea's id is handed on. The listener decides what to open with
                        // it.
                        idListener.submitId(action.data.id)
                    }
                }
            }
    }
}
