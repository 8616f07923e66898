/*
 * Turns one-off navigation actions from the key statistics view model into side effects. A
 * launched effect collects the view model's action flow only while the lifecycle is started. It
 * hands each action to a collector that routes it to the Pro feature listener, the sign-in
 * dialogs, the caller's callback or the deep-link navigator.
 */
package app.keystatistics.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.deeplinks.DeepLinkNavigator
import app.keystatistics.model.NavigationAction
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import keystatistics.viewmodel.KeyStatisticBlockViewModel
import org.koin.compose.koinInject
import norrodor.ProFeatureListener
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

@Composable
internal fun observeEvents(
    viewModel: KeyStatisticBlockViewModel,
    openBasicKeyStatistics: () -> Unit
) {
    val loginDialogs: LoginDialogs = koinInject()
    val splitTabsOpener: ProFeatureListener = koinInject()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The as? cast gives null instead of throwing when the context is not an Activity, and that
    // null is passed on to the Pro feature listener.
    val context = LocalContext.current as? Activity
    val deepLinkNavigator: DeepLinkNavigator = koinInject()

    // Keyed on Unit, the effect starts once per composition and is not restarted when viewModel,
    // lifecycleOwner or the callback change, so the collector keeps the values from the first run.
    LaunchedEffect(Unit) {
        // flowWithLifecycle, with its default STARTED state, cancels collection when the lifecycle
        // drops below started and restarts it on return.
        viewModel.actions
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect(
                EventCollector(
                    splitTabsOpener,
                    context,
                    loginDialogs,
                    openBasicKeyStatistics,
                    deepLinkNavigator
                )
            )
    }
}

/**
 * Reports opening the KEY_STATISTIC Pro feature with the fixed entry point key_statistics, and is
 * reached only from the OpenProLanding action.
 */
private fun navigateToKeyStatistics(
    splitTabsOpener: ProFeatureListener,
    context: Activity?
) {
    splitTabsOpener.onNorroDorOpened(
        context,
        NorroDorAnalyticsBundle(
            productFeature = ProductFeature.KEY_STATISTIC,
            entryPoint = "key_statistics"
        )
    )
}

private class EventCollector(
    private val splitTabsOpener: ProFeatureListener,
    private val context: Activity?,
    private val loginDialogs: LoginDialogs,
    private val openBasicKeyStatistics: () -> Unit,
    private val deepLinkNavigator: DeepLinkNavigator
) : kotlinx.coroutines.flow.FlowCollector<NavigationAction> {
    override suspend fun emit(value: NavigationAction) {
        when (value) {
            is NavigationAction.OpenScreen -> {
            }

            NavigationAction.OpenProLanding -> {
                // Opens the Pro subscriptions flow for the KEY_STATISTIC feature.
                navigateToKeyStatistics(splitTabsOpener, context)
            }

            NavigationAction.OpenSignIn -> {
                // Uses the same key_statistics entry point as the Pro landing path.
                loginDialogs.showSignIn(LoginNavigationData(entryPoint = "key_statistics"))
            }

            NavigationAction.OpenOldKeyStatistics -> {
                openBasicKeyStatistics()
            }

            is NavigationAction.OpenDeepLink -> {
                deepLinkNavigator.openDeepLink(value.deepLink)
            }
        }
    }
}
