/*
 * Builds the content for one lazy-list slot that shows a category's loading, error or success view
 * and handles its navigation. createPager gathers dependencies from the Koin scope, reads the view
 * model's category state and starts a one-time effect that notifies the view model and collects
 * its UI events. It returns a LazyListScope builder, and when that builder runs inside a lazy
 * list, addPagerContent adds a single keyed item.
 */
package app.categorytabs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.category.model.EventCategoryState
import app.content.TermResolver
import caltatix.viewmodel.CaltaTixViewModel
import calendar.navigation2.CalendarNavigator
import org.koin.compose.LocalKoinScope
import org.koin.androidx.compose.koinViewModel
import app.snackbar.SnackbarHost
import ui.termpanel.SuccessStateContent as SecondaryContent
import ui.termpanel.ErrorStateContent as SecondaryError
import ui.termpanel.LoadingStateContent as SecondaryLoader

@Composable
fun createPager(
    key: String
): LazyListScope.() -> Unit {

    val scope = LocalKoinScope.current
    // Keyed on the scope, so each dependency is looked up once and looked up again only if the
    // scope changes.
    val termProvider = remember(scope) { scope.get<TermResolver>() }
    val calendarNavigator = remember(scope) { scope.get<CalendarNavigator>() }
    val snackbarHost = remember(scope) { scope.get<SnackbarHost>() }

    val viewModel = koinViewModel<CaltaTixViewModel>()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val state = viewModel.category.collectAsStateWithLifecycle().value

    // Keyed on Unit, this runs once while the composable stays in composition. onScreenOpened is
    // called first, then collect suspends until the effect is cancelled and delivers events only
    // while the lifecycle is at least STARTED.
    LaunchedEffect(Unit) {
        viewModel.onScreenOpened()

        viewModel.uiEvents
            .flowWithLifecycle(lifecycle)
            .collect(
                EventActionCollector(
                    calendarNavigator,
                    snackbarHost
                )
            )
    }

    // The returned lambda captures the state read in this composition, so callers must use the
    // lambda from the latest recomposition to show the current state.
    return {
        addPagerContent(
            state = state,
            termProvider = termProvider,
            viewModel = viewModel,
            key = key,
            scope = this,
        )
    }
}

private fun addPagerContent(
    state: EventCategoryState,
    termProvider:TermResolver,
    viewModel: CaltaTixViewModel,
    key: String,
    scope: LazyListScope,
) {
    // Lazy-list keys must be unique within the list, so each pager needs its own key.
    scope.item(
        key = key
    ) {
        // All three states forward their actions to viewModel.onAction, so every user action goes
        // back through the view model.
        when (state) {
            is EventCategoryState.Loading -> {
                SecondaryLoader(
                    termProvider = termProvider,
                    state = state,
                    onAction = {
                        viewModel.onAction(it)
                    }
                )
            }

            is EventCategoryState.Error -> {
                SecondaryError(
                    termProvider = termProvider,
                    state = state,
                    onAction = {
                        viewModel.onAction(it)
                    }
                )
            }

            is EventCategoryState.Success -> {
                SecondaryContent(
                    termProvider = termProvider,
                    state = state,
                    onAction = {
                        viewModel.onAction(it)
                    }
                )
            }
        }
    }

}
