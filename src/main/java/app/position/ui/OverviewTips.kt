/*
 * Hosts the tips screen. It gets the view model from Koin, starts collecting its navigation events
 * through NavigationEventCollector, loads data only for pro users, and passes the lifecycle-aware
 * state to NorvaRioScreen. Each action from the screen goes back to the view model along with the
 * current instrumentId.
 */
package app.position.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.instrument6.InstrumentListener
import norvario.OverviewTipsViewModel
import navigation.PaywallLauncher
import norrodor.ProFeatureListener
import app.qanda.QandARouter
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun OverviewTips(
    instrumentId: Long,
    isProUser: Boolean,
) {
    val viewModel: OverviewTipsViewModel = koinViewModel()
    observeNavigationEvents(viewModel)
    // Keyed on both inputs, so a change to either restarts the effect. For a non-pro user nothing
    // is loaded, and the state stays whatever the view model starts with.
    LaunchedEffect(instrumentId, isProUser) {
        if (isProUser) {
            viewModel.loadNorvaRio(instrumentId)
        }
    }

    val norvaRioState by viewModel.state.collectAsStateWithLifecycle()
    NorvaRioScreen(
        state = norvaRioState,
        onAction = { action ->
            viewModel.onAction(instrumentId, action)
        }
    )
}

@Composable
private fun observeNavigationEvents(
    viewModel: OverviewTipsViewModel
) {
    val proFeatureListener: ProFeatureListener = koinInject()
    val qandaRouter: QandARouter = koinInject()
    val instrumentListener = koinInject<InstrumentListener>()
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    // The composition's context must itself be an Activity; otherwise this cast throws.
    val activity = LocalContext.current as Activity
    val paywallLauncher: PaywallLauncher = koinInject()

    // The constant key starts the collection once when this enters composition and cancels it when
    // it leaves. flowWithLifecycle pauses collection while the lifecycle is below STARTED.
    LaunchedEffect(true) {
        viewModel.events.flowWithLifecycle(lifecycleOwner).collect(
            NavigationEventCollector(
                instrumentListener,
                proFeatureListener,
                activity,
                qandaRouter,
                paywallLauncher
            )
        )
    }
}
