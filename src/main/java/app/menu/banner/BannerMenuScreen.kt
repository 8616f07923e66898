/*
 * Hosts the banner menu. It gets its view model and navigator from Koin and sends ScreenLoad once.
 * It then forwards the view model's events to BannerEventCollector only while the lifecycle is at
 * least STARTED. What it draws is chosen by the current SubscriptionState.
 */
package app.menu.banner

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import ui.actions2.showActions
import app.news.model.BannerAction
import app.news.model.SubscriptionState
import app.pro.ProNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import stocks.ui.StocksSectionItem
import banner.menu2.BannerMenuViewModel

@Composable
fun BannerMenu() {
    val viewModel: BannerMenuViewModel = koinViewModel()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val navigator: ProNavigator = koinInject()
    // The cast throws if the composition's context is not itself an Activity.
    val activity = LocalContext.current as Activity

    // The constant key makes this run once per entry into composition, not on each recomposition.
    // ScreenLoad is sent before collection starts, and collect then suspends for as long as the
    // effect lives.
    LaunchedEffect(true) {
        viewModel.onAction(BannerAction.ScreenLoad)
        viewModel.events
            .flowWithLifecycle(lifecycle)
            .collect(BannerEventCollector(navigator, activity))
    }

    val state = viewModel.state.collectAsStateWithLifecycle().value
    // LoadingState shows the BannerContent skeleton, and HiddenState draws nothing.
    when (state) {
        is SubscriptionState.SubscribedState ->
            showActions(state) { action -> dispatchAction(viewModel, action) }

        is SubscriptionState.UnSubscribedState ->
            StocksSectionItem(state) { action -> dispatchBannerAction(viewModel, action) }

        is SubscriptionState.LoadingState -> BannerContent()
        is SubscriptionState.HiddenState -> Unit
    }
}

/**
 * Both helpers pass the action unchanged to onAction.
 */
private fun dispatchAction(viewModel: BannerMenuViewModel, action: BannerAction) {
    viewModel.onAction(action)
}

private fun dispatchBannerAction(viewModel: BannerMenuViewModel, action: BannerAction) {
    viewModel.onAction(action)
}
