/*
 * Supplies a user-details list item that shows instrument sentiments. The item gets a
 * SentimentsViewModel from Koin, tied to the current ViewModelStoreOwner, and asks it to load the
 * instrument whenever refreshKey changes. The view model's one-off effects go to a presenter for
 * navigation, or to a snackbar for errors. User actions from ScreenHost go back into the same view
 * model.
 */
package weldetro

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.content.TermResolver
import app.ui.compose3.SaveableLaunchedEffect
import app.userdetails.ui.UserDetailsActionFactory
import app.sentiment2.SentimentLabels
import app.sentiment.SentimentEvent as Action
import app.sentiment.NavigationEvent
import app.sentiments.SentimentsPresenter
import app.snackbar.SnackbarHost
import app.ui.actions3.ScreenHost
import instrument.sentiments.viewmodel.SentimentsViewModel
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class WeldeTroFeatureImpl : UserDetailsActionFactory {

    /**
     * Draws nothing. It only listens for the view model's effects while this item is in
     * composition.
     */
    @Composable
    private fun renderContent(
        viewModel: SentimentsViewModel,
        instrumentId: Long
    ) {
        val scope = LocalKoinScope.current
        // Keying remember on the Koin scope means recomposition reuses these three lookups. They
        // are fetched again only if a different scope is provided.
        val snackBarHostState = remember(scope) { scope.get<SnackbarHost>() }
        val sentimentsPresenter = remember(scope) { scope.get<SentimentsPresenter>() }
        val termResolver = remember(scope) { scope.get<TermResolver>() }
        val lifecycleOwner = LocalLifecycleOwner.current

        // Keyed on Unit, so collection starts once when the item enters composition and is
        // cancelled when it leaves. flowWithLifecycle also pauses collection while the lifecycle
        // is below STARTED, so effects are not handled while the screen is in the background.
        LaunchedEffect(Unit) {
            viewModel.effects.flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        NavigationEvent.OpenMySentiments -> sentimentsPresenter.openSentiments(instrumentId)
                        NavigationEvent.OpenSignIn -> sentimentsPresenter.onSentimentsButtonClick()
                        // The failure text comes from TermResolver, not from the event, so every
                        // update failure shows the same message.
                        NavigationEvent.ShowError -> {
                            snackBarHostState.show(
                                message = termResolver.resolve(SentimentLabels.generalUpdateFailure),
                            )
                        }
                        NavigationEvent.OpenRateUs -> {
                            sentimentsPresenter.showRateUs()
                        }
                    }
                }
        }
    }

    @Composable
    override fun createAction(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String
    ): LazyListScope.() -> Unit {
        // The caller runs the returned lambda inside its own lazy list. All composable work runs
        // when the item is laid out, not when createAction is called.
        return {
            // itemKey gives the item a stable identity, so the list can keep its state when nearby
            // items change.
            item(key = itemKey) {
                // Resolves the view model from Koin, scoped to the current ViewModelStoreOwner
                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val extras = defaultExtras(viewModelStoreOwner)
                // Stored in the owner's viewModelStore, so the same instance survives
                // recomposition and configuration changes for as long as that store lives.
                val viewModel: SentimentsViewModel = resolveViewModel(
                    SentimentsViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    null,
                    extras,
                    null,
                    LocalKoinScope.current,
                    null
                )
                // The load runs again only when refreshKey changes, so callers force a reload by
                // passing a new key.
                SaveableLaunchedEffect(refreshKey) {
                    viewModel.onAction(Action.ScreenLoad(instrumentId))
                }
                renderContent(viewModel, instrumentId)
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Every action from the hosted screen goes straight to the view model, the same
                // one the effects above are read from.
                app.ui.actions3.ScreenHost(onAction = viewModel::onAction)
            }
        }
    }
}
