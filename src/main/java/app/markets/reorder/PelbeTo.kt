/*
 * Hosts the tab reordering screen. It gets its view model and term resolver from Koin and sends
 * ScreenLoadAction with the requested tab once. It then finishes the host activity when a
 * GoBackEvent arrives. The view model's state is passed to TopBar and ReorderableList, and both
 * send user actions back through viewModel::onAction.
 */
package app.markets.reorder

import android.app.Activity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.theme.QuaviRoPalettes
import markets.tabs.viewmodel.PelbeToViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import galraro.NavigationEvent
import galraro.TabAction

@Composable
fun PelbeTo(initialTab: String?) {
    val viewModel: PelbeToViewModel = koinViewModel()
    val termProvider: TermResolver = koinInject()
    // This composable must run inside an Activity context, because a context of any other kind
    // makes the cast throw.
    val activity = LocalContext.current as Activity
    val lifecycleOwner = LocalLifecycleOwner.current

    // The Unit key makes this block run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onAction(TabAction.ScreenLoadAction(initialTab))
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so events that
        // arrive while the screen is stopped are not handled then.
        viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
            when (event) {
                NavigationEvent.GoBackEvent -> activity.finish()
            }
        }
    }

    // The state stops updating while the lifecycle is below STARTED and resumes with the latest
    // value.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { TopBar(viewState, termProvider, viewModel::onAction) },
        backgroundColor = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.primary,
        content = { paddings ->
            ReorderableList(viewState, viewModel::onAction)
        }
    )
}
