/*
 * Hosts the fair-value strip for one instrument. It gets its view model and handlers from Koin and
 * starts loading for the instrument id. It forwards the view model's navigation events to a
 * FairValueEventCollector while the lifecycle is at least STARTED, and picks the UI from the
 * current state.
 */
package app.fairvalue6

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.callbacks5.FairValueNavigator
import fairvalue.FairValueState
import fairvalue.InstrumentModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import norrodor.ProFeatureListener
import app.qanda.QandARouter
import user.UserState
import user.isPro
import topstrip.FairValueStripViewModel

@Composable
fun FairValueStrip(instrument: InstrumentModel) {
    val viewModel = koinViewModel<FairValueStripViewModel>()
    val term = koinInject<TermResolver>()
    val userState = koinInject<UserState>()
    val proFeatureListener = koinInject<ProFeatureListener>()
    val qandARouter = koinInject<QandARouter>()
    val fairValueNavigator = koinInject<FairValueNavigator>()

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The cast requires the composition's context to be an Activity itself, and any other context
    // throws ClassCastException.
    val activity = LocalContext.current as Activity

    // Keyed on the id, so a new instrument cancels the running collection and restarts both
    // loading and collecting. Loading is requested before collection begins.
    LaunchedEffect(instrument.id) {
        viewModel.loadFairValue(instrument.id)
        viewModel.fairValue
            .flowWithLifecycle(lifecycle)
            .collect(
                FairValueEventCollector(
                    proFeatureListener,
                    activity,
                    qandARouter,
                    fairValueNavigator
                )
            )
    }

    // Empty shows a placeholder, Unavailable and Success each pass the user's pro status through,
    // and any other state draws nothing.
    when (val result = viewModel.state.collectAsStateWithLifecycle().value) {
        is FairValueState.Empty -> PlaceholderContent()
        is FairValueState.Unavailable -> TermItem(
            instrument = instrument,
            termProvider = term,
            skeleton = userState.user.isPro(),
            onAction = { viewModel.onAction(it) },
        )

        is FairValueState.Success -> FairValueContent(
            isPro = userState.user.isPro(),
            model = result.model,
            termProvider = term,
            instrument = instrument,
            onAction = { viewModel.onAction(it) },
        )

        else -> Unit
    }
}
