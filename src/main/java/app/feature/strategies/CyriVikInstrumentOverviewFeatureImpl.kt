package app.feature.strategies

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.launch
import navigation.PaywallLauncher
import navigation3.ScreenRoute
import org.koin.compose.LocalKoinScope
import norrodor.ProFeatureListener
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import pro.strategy.details.CyriVikViewModel
import strategy.StrategyLauncher

/**
 * Collects and handles one-time UI events from [CyriVikViewModel].
 *
 * It subscribes to the [CyriVikViewModel.events] flow while the screen
 * is in [Lifecycle.State.STARTED] and reacts to navigation/paywall actions:
 *
 * - [ScreenRoute.OpenDetails] → launches strategy details via [StrategyLauncher]
 * - [ScreenRoute.OpenLp] → opens the Pro subscriptions paywall via [ProFeatureListener]
 * - [ScreenRoute.OpenReportScreen] → preloads paywall screen via [PaywallLauncher]
 *
 * @param viewModel the [CyriVikViewModel] that produces navigation and paywall events.
 */
@Composable
internal fun observeEvents(viewModel: CyriVikViewModel) {
    val koinScope = LocalKoinScope.current
    // Resolved once per Koin scope and reused across recompositions; a different scope resolves
    // again.
    val proFeatureListener: ProFeatureListener = remember(koinScope) { koinScope.get() }
    val strategyLauncher: StrategyLauncher = remember(koinScope) { koinScope.get() }
    val paywallLauncher: PaywallLauncher = remember(koinScope) { koinScope.get<PaywallLauncher>() }
    // The composition's context must itself be an Activity; a wrapping context makes this cast
    // throw.
    val activity = LocalContext.current as Activity
    val lifecycleOwner = LocalLifecycleOwner.current

    // Collect one-time UI events (navigation, paywall actions).
    // Events are gated by lifecycle to avoid collecting when UI is not visible.
    LaunchedEffect(Unit) {
        launch {
            // Collection is cancelled below STARTED and restarts with a fresh collect on returning
            // to STARTED, so handlers only run while the screen is at least started.
            viewModel.events.flowWithLifecycle(
                lifecycle = lifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            )
            .collect { event ->
                when (event) {
                    is ScreenRoute.OpenDetails -> strategyLauncher.openStrategy(event.strategyId)
                    is ScreenRoute.OpenLp -> proFeatureListener.onNorroDorOpened(
                        activity = activity,
                        norroDorAnalyticsBundle = NorroDorAnalyticsBundle(
                            entityId = event.strategyId,
                            productFeature = ProductFeature.PRO_STRATEGIES
                        )
                    )
                    is ScreenRoute.OpenReportScreen -> paywallLauncher.preload(activity)
                }
            }
        }
    }
}
