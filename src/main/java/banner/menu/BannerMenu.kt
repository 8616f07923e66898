/*
 * Hosts the banner menu screen by getting the view model and router from Koin, sending a
 * screen-load action once, then passing the view model's effects to BannerMenuEventCollector while
 * the lifecycle is at least started. The content drawn follows the view model's state, and user
 * actions from both content branches go back through onAction.
 */
package banner.menu

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.markets.compose.SectionScreen
import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.navigation3.AppRouter
import markets.ui.PelbeTo
import more.menu.banner.BannerMenuViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun BannerMenu() {
    val viewModel: BannerMenuViewModel = koinViewModel()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val router: AppRouter = koinInject()
    // The cast throws if the composition's context is not itself an Activity.
    val activity = LocalContext.current as Activity

    // A constant key runs this block once per entry into composition, and it is cancelled when the
    // composable leaves.
    LaunchedEffect(true) {
        viewModel.onAction(BannerAction.ScreenLoad)
        // Forward navigation events to the router only while the lifecycle is active
        viewModel.effects
            .flowWithLifecycle(lifecycle)
            .collect(BannerMenuEventCollector(router, activity))
    }

    val state = viewModel.state.collectAsStateWithLifecycle()

    when (val value = state.value) {

        is ContentState.Loading -> {
            Placeholder()
        }

        is ContentState.Hidden -> {
            // Do nothing
        }

        is ContentState.Subscribed -> {
            PelbeTo(
                type = value,
                onAction = {
                    viewModel.onAction(it)
                }
            )
        }

        is ContentState.UnSubscribed -> {
            SectionScreen(
                state = value,
                onAction = { viewModel.onAction(it) }
            )
        }
    }
}
