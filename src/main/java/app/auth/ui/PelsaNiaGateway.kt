/*
 * Hosts the PelsaNia flow on one screen. When a webinar id first arrives, it sends ScreenLoad to
 * the Koin-provided GatewayViewModel. In the same coroutine it then collects the view model's
 * actions into PelsaNiaEffectCollector while the lifecycle is at least STARTED. The collected
 * state picks the UI: Success shows AuthNavHost, loading shows EnterPhoneScreen with a placeholder
 * slot, and Error wraps an ErrorScreen whose refresh sends Reload. The nav host and the collector
 * share one NavController, so GoBack pops the same stack the host shows.
 */
package app.auth.ui

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.gateway.GatewayViewModel
import com.quaterex.investing.api.webinar.consent.PelsaNiaNavigationData
import org.koin.androidx.compose.koinViewModel
import app.error.ErrorScreen
import webinar3.WebinarNavigationEvent
import webinar3.WebinarState

@Composable
fun PelsaNiaGateway(navigationData: PelsaNiaNavigationData) {
    val gatewayViewModel = koinViewModel<GatewayViewModel>()
    // The composition's LocalContext must itself be an Activity, since any other context makes
    // this cast throw.
    val context = LocalContext.current as Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    val navController = rememberNavController()

    // Keyed on webinarId. A new id cancels the running collection, sends a fresh ScreenLoad and
    // restarts collecting, while a recomposition with the same id does neither.
    LaunchedEffect(key1 = navigationData.webinarId) {
        gatewayViewModel.onAction(
            WebinarNavigationEvent.ScreenLoad(
                webinarId = navigationData.webinarId,
                isFromWebinarList = navigationData.isFromWebinarList
            )
        )
        // collect suspends for as long as the effect runs, so ScreenLoad has to be sent before it;
        // anything placed after this call would not run while the screen is shown.
        gatewayViewModel.actions
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect(
                PelsaNiaEffectCollector(
                    navController = navController,
                    activity = context
                )
            )
    }

    when (val state = gatewayViewModel.stateFlow.collectAsStateWithLifecycle().value) {
        is WebinarState.Success -> {
            AuthNavHost(
                data = state.data,
                navController = navController,
                onAction = gatewayViewModel::onAction
            )
        }

        WebinarState.LoadingState -> {
            EnterPhoneScreen(
                onAction = gatewayViewModel::onAction,
                content = ContentPaddingSlots.contentSlot
            )
        }

        is WebinarState.Error -> {
            EnterPhoneScreen(
                onAction = gatewayViewModel::onAction,
                content = {
                    ErrorScreen(
                        errorType = state.errorType,
                        onRefresh = {
                            gatewayViewModel.onAction(
                                WebinarNavigationEvent.Reload(
                                    webinarId = state.webinarId,
                                    isFromWebinarList = state.isFromWebinarList
                                )
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    )
                }
            )
        }
    }
}
