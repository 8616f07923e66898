/*
 * Builds lazy-list content for a recommendation widget from a view model that Koin provides. Each
 * public factory sends one load intent, reads the view model's ListState and starts event
 * observation. It then returns a LazyListScope lambda that renders a header item and then loading
 * rows or loaded items. The two factories differ only in their load intent and header content.
 */
package app.outbrain.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.outbrain.ui.OutbrainItem
import app.outbrain.widget.ClickIntent
import app.outbrain.widget.ListState
import app.outbrain.widget.OutbrainItemModel
import app.outbrain.widget.WidgetIntent
import app.ui.compose3.SaveableLaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import outbrain.viewmodel.OutbrainViewModel
import recommendation.navigation.RecommendationNavigator

private fun LazyListScope.renderLoadedState(state: ListState.LoadedState, viewModel: OutbrainViewModel) {
    val items = state.data
    // Keys come from each model's key, so rows keep their identity across updates; duplicate keys
    // would make the lazy list throw.
    items(
        count = items.size,
        key = { itemKey(items[it]) }
    ) {
        OutbrainItem(items[it], viewModel::onAction, modifier = Modifier.fillMaxWidth())
    }
    // While more data is loading, one extra row follows the loaded items.
    if (state.isLoading) {
        item(content = SkeletonItems.thirdItem)
    }
}

private fun itemKey(item: OutbrainItemModel) = item.key


@Composable
fun createOutbrainItems(
    instrumentId: Long,
    headerKey: String,
    actionFlow: Flow<WidgetIntent>
): LazyListScope.() -> Unit {
    val viewModel = koinViewModel<OutbrainViewModel>()
    // Keyed only on instrumentId, so recomposition does not reload; a new id sends a new load
    // intent.
    SaveableLaunchedEffect(instrumentId, key2 = null, key3 = null) {
        viewModel.onAction(WidgetIntent.LoadDataIntent(instrumentId))
    }
    // The value is read during composition, so each returned lambda holds one state snapshot and a
    // new state yields a new lambda.
    val state = viewModel.state.collectAsStateWithLifecycle().value
    observeEvents(actionFlow, viewModel)

    return { renderSectionFirst(state, headerKey, viewModel) }
}

@Composable
fun createOutbrainItemsForUrl(
    url: String,
    headerKey: String,
    actionFlow: Flow<WidgetIntent>
): LazyListScope.() -> Unit {
    val viewModel = koinViewModel<OutbrainViewModel>()

    // Keyed only on url, so a different url starts a new load.
    SaveableLaunchedEffect(url, key2 = null, key3 = null) {
        viewModel.onAction(WidgetIntent.LoadDataFromUrlIntent(url))
    }
    val state = viewModel.state.collectAsStateWithLifecycle().value
    observeEvents(actionFlow, viewModel)

    return { renderSectionSecond(state, headerKey, viewModel) }
}

private fun LazyListScope.renderSectionFirst(
    state: ListState,
    headerKey: String,
    viewModel: OutbrainViewModel
) {
    // In the error state nothing is emitted, not even the header.
    if (state !is ListState.ErrorState)
        item(key = headerKey, content = SkeletonItems.firstItem)
    when (state) {
        ListState.ErrorState -> {}
        is ListState.LoadedState -> renderLoadedState(state, viewModel)
        ListState.LoadingState -> addOutbrainItems()
    }
}

private fun LazyListScope.renderSectionSecond(
    state: ListState,
    headerKey: String,
    viewModel: OutbrainViewModel
) {
    if (state !is ListState.ErrorState)
        item(key = headerKey, content = SkeletonItems.secondItem)
    when (state) {
        ListState.ErrorState -> {}
        is ListState.LoadedState -> renderLoadedState(state, viewModel)
        ListState.LoadingState -> addOutbrainItems()
    }
}

@Composable
private fun observeEvents(actionFlow: Flow<WidgetIntent>, viewModel: OutbrainViewModel) {
    val lifecycleScope = LocalLifecycleOwner.current
    val scope = LocalKoinScope.current
    // The navigator is looked up once per Koin scope rather than on every recomposition.
    val outbrainClickIntentDispatcher = remember(null, scope, null) { scope.get<RecommendationNavigator>() }
    // The Unit key starts this effect only once while the composable stays in composition.
    LaunchedEffect(key1 = Unit) {
        // Collection runs only while the lifecycle is at least STARTED, is cancelled when it
        // stops, and restarts on return.
        lifecycleScope.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each collector runs in its own child coroutine because collect suspends until its
            // flow ends.
            launch { actionFlow.collect { viewModel.onAction(it) } }
            launch {
                viewModel.events.collect {
                    when (it) {
                        is ClickIntent.OpenRecommendation -> outbrainClickIntentDispatcher.openRecommendation(it.data)
                        is ClickIntent.OpenUrl -> outbrainClickIntentDispatcher.openUrl(it.url)
                    }
                }
            }
        }
    }
}
