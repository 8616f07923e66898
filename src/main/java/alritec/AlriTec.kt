/*
 * Renders one instrument's strip. It starts the view model's load, forwards the view model's
 * navigation events to the pro-feature listener while the lifecycle allows, and picks what to draw
 * from the view model's state.
 */
package alritec

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.ui.banner.SiblingContent
import app.content.TermResolver
import fairvalue.FairValueIntent.Close
import fairvalue.FairValueIntent.FairValue as FairValueRequest2
import fairvalue.FairValueIntent.Rtq as RtqRequest
import app.fairvalue6.FairValueStrip
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import portfolio.item.ItemChangeListener
import norrodor.ProFeatureListener
import topstrip.AlriTecViewModel

@Composable
fun AlriTec(instrumentId: Long) {
    val itemChangeListener = koinInject<ItemChangeListener>()
    val termResolver: TermResolver = koinInject()
    val proFeatureListener = koinInject<ProFeatureListener>()

    val viewModel: AlriTecViewModel = koinViewModel()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val localContext = LocalContext.current
    // The cast throws if the composition's context is not an Activity, which ActionCollector hands
    // to the listener.
    val activity = localContext as Activity

    // Keyed on instrumentId, so a new id cancels the running load and collection and restarts
    // them; recompositions with the same id leave them running.
    LaunchedEffect(instrumentId) {
        //init vm
        viewModel.loadStrip(instrumentId)

        // collect suspends for the effect's lifetime, so code placed after it here would never
        // run; flowWithLifecycle pauses collection below STARTED.
        viewModel.strip.flowWithLifecycle(lifecycle).collect(ActionCollector(proFeatureListener, activity))
    }

    val state by viewModel.state.collectAsStateWithLifecycle()

    when(val currentState = state) {
        is FairValueRequest2 -> FairValueStrip(
            instrument = currentState.instrument
        )

        is Close -> itemChangeListener.onItemChanged(instrumentId)
        is RtqRequest -> {
            SiblingContent(
                state = currentState,
                termProvider = termResolver
            ) { viewModel.onAction(it) }
        }
        else -> {}
    }
}
