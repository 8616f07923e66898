/*
 * Shows a country picker in a dialog, backed by a view model and rendered from that view model's
 * state. One-off events from the view model are forwarded to the caller's callbacks or to a
 * paywall preload. Each time a new data value arrives, the code loads the countries again and then
 * collects events while the screen's lifecycle is at least started.
 */
package app.terminal

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import dorsadex.viewmodel.DorsaDexViewModel
import app.content.TermResolver
import app.countries3.CountriesEvent
import app.countries3.CountriesState
import app.ui4.StatusBanner
import app.theme.appColors
import navigation.PaywallLauncher
import navigation5.NavigationDataModel as NavigationDataModel2
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

@Composable
internal fun showDorsaDex(
    data: NavigationDataModel2,
    onCountrySelected: (Int) -> Unit,
    onDismiss: () -> Unit
) {

    // The key is the country id, so a different countryId gets its own view model instance. Two
    // data values with the same id share one instance, even if their other fields differ.
    val viewModel = koinViewModel<DorsaDexViewModel>(
        key = data.countryId.toString(),
        parameters = {
            parametersOf(data)
        }
    )

    val textFactory = koinInject<TermResolver>()

    val paywallLauncher = koinInject<PaywallLauncher>()

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // This cast throws if the composition's context is not an Activity itself. A wrapped context,
    // for example, would fail here.
    val activity = LocalContext.current as Activity

    // Keyed on data: a new data value cancels the running collector and starts over, with a fresh
    // loadCountries call.
    LaunchedEffect(data) {
        viewModel.loadCountries()
        viewModel.actions
            .flowWithLifecycle(lifecycle)
            .collect { action ->
                when (action) {
                    CountriesEvent.Close -> onDismiss()
                    CountriesEvent.OpenFeedback -> paywallLauncher.preload(activity)
                    is CountriesEvent.CountrySelected -> onCountrySelected(action.countryId)
                }
            }
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = true
        )
    ) {

        // The 120dp vertical padding keeps the content away from the top and bottom edges of the
        // dialog window.
        Box(
            modifier = Modifier
                .padding(
                    vertical = 120.dp
                )
                .fillMaxWidth()
                .background(MaterialTheme.colors.appColors.backgroundColor.color),
            contentAlignment = Alignment.Center
        ) {

            // State is collected inside the dialog content, so each state change recomposes only
            // this box.
            val state = viewModel.state.collectAsStateWithLifecycle()

            // Error and Success screens both send user actions back through viewModel.onAction.
            when(val value = state.value) {
                is CountriesState.Error -> actionButtons(value, viewModel::onAction)
                CountriesState.Loading -> StatusBanner(modifier = Modifier.fillMaxWidth())
                is CountriesState.Success -> TerminalScreen.showTerminalScreen(value.model, textFactory, viewModel::onAction)
            }

        }

    }

}
