/*
 * Hosts the options table screen. It takes the string provider and the view model from Koin,
 * optionally sends the init action for the instrument, and passes the state and action callback to
 * OptionsTableScreen. Alongside, it collects the view model's events and, on MiscNoOpAction, opens
 * the landscape options screen for the instrument and selected date of the current success state.
 */
package feature.options.screen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.options.navigation.OptionsLandscapeNavigator
import options.OptionsTableViewModel
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import com.quaterex.investing.feature.options.router.OptionsLandscapeActivityNavigationData
import common.experiments.StringResourceProvider
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

@Suppress("FunctionName")
@Composable
fun OptionsScreen(
    instrumentId: Long,
    isInitRequired: Boolean
) {
    val scope = LocalKoinScope.current
    val stringProvider = remember(scope) { scope.get<StringResourceProvider>() }
    // error() throws an IllegalStateException when no owner is in the composition, because the
    // view model has to be kept in that owner's store.
    val viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel = koinViewModel<OptionsTableViewModel>(
        viewModelStoreOwner = viewModelStoreOwner
    )

    if (isInitRequired) {
        // Keyed on instrumentId, so the init action is sent on first composition and again only
        // when the id changes. When isInitRequired is false, nothing is sent.
        LaunchedEffect(instrumentId) {
            viewModel.onAction(TableAction.InitScreenAction(instrumentId))
        }
    }
    observeEvents(viewModel)
    OptionsTableScreen(stringProvider::getStringByKey, viewModel.state, viewModel::onAction)
}

@Composable
private fun observeEvents(viewModel: OptionsTableViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val scope = LocalKoinScope.current
    val internalRouter = remember(scope) { scope.get<OptionsLandscapeNavigator>() }
    // The constant key starts the collector once while this composable stays in the composition.
    // flowWithLifecycle stops collection below STARTED, so no navigation fires while the screen is
    // in the background.
    LaunchedEffect(true) {
        viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect {
            when (it) {
                MiscAction.MiscNoOpAction -> startOptionsLandscapeScreen(
                    context,
                    viewModel.state.value,
                    internalRouter
                )
            }
        }
    }
}

private fun startOptionsLandscapeScreen(
    context: Context,
    uiState: ScreenState,
    internalRouter: OptionsLandscapeNavigator
) {
    // Events that arrive in any other state are ignored. A null selectedDate passes a null time.
    if (uiState is ScreenState.SuccessState) {
        internalRouter.open(
            context,
            OptionsLandscapeActivityNavigationData(
                uiState.instrumentId,
                uiState.selectedDate?.time
            )
        )
    }
}
