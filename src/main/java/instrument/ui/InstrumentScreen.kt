/*
 * Lays out an instrument screen with a collapsible info header above content chosen by the state:
 * loaded content, a placeholder while loading, or a centered error view whose callback sends
 * ReloadData. The header's measured height is kept in saveable state and passed to a nested-scroll
 * connection. The connection's offset moves the header vertically and reduces the content's top
 * padding by the same amount. A launched effect watches that offset and reports through onAction
 * whether the header is fully hidden.
 */
package instrument.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.instrument.contract.InstrumentState
import app.instrument.contract.InstrumentState.Error
import app.instrument.contract.InstrumentState.Loaded
import app.instrument.contract.InstrumentState.Loading
import app.instrument.contract.ScreenAction
import app.instrument.contract.ScreenAction.ReloadData
import app.instrument.contract.ScreenAction.ToggleInfoState
import app.ui.modifiers.testTag
import app.ui.placeholder.InstrumentInfo
import app.ui.placeholder.InstrumentScreenLoaded
import app.ui.placeholder.PlaceholderScreen
import app.ui.placeholder.rememberInstrumentInfoState
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlin.math.abs
import kotlin.ranges.coerceAtLeast

@Composable
internal fun InstrumentScreen(state: InstrumentState, onAction: (ScreenAction) -> Unit) {
    // Starts at 0 until the header is first laid out; rememberSaveable restores the last measured
    // height after recreation.
    val instrumentInfoHeight = rememberSaveable { mutableStateOf(0) }
    val scrollConnection = rememberInstrumentInfoState(instrumentInfoHeight.value)

    with(scrollConnection) {
        // Keyed on the connection, so collection restarts only if a different connection object is
        // returned. drop(1) skips the initial offset, so no toggle is sent on first composition.
        // The height > 0 check stops an unmeasured header from counting as collapsed, since offset
        // 0 would otherwise equal height 0. Example: height 300 and offset -300 reports true,
        // while -299.5 reports false.
        LaunchedEffect(this) {
            // Reports whether the info header has been scrolled fully out of view.
            snapshotFlow { getOffset() }
                .drop(1)
                .map { abs(it) == instrumentInfoHeight.value.toFloat() && instrumentInfoHeight.value > 0 }
                .collect { shouldCollapse -> onAction(ToggleInfoState(shouldCollapse)) }
        }
    }

    Box(modifier = Modifier
        .fillMaxWidth()
        .nestedScroll(scrollConnection)
    ) {
        // The error view is shown alone and centered, with no header above it.
        if (state !is Error) {
            InstrumentInfo(
                Modifier
                    .onGloballyPositioned { instrumentInfoHeight.value = it.size.height }
                    .offset { IntOffset(x = 0, y = scrollConnection.getOffset().toInt()) }
                    .animateContentSize()
                    .testTag("instrumentInfoContainer"),
                state.instrumentId
            )
        }

        // Example: height 300 and offset -120 give a padding of 180 px, converted to dp. Each
        // branch below clamps the padding at zero in case the offset exceeds the height.
        val topPadding = with(LocalDensity.current) {
            (instrumentInfoHeight.value + scrollConnection.getOffset()).toDp()
        }

        when (state) {
            is Loaded -> InstrumentScreenLoaded(
                state.instrumentId,
                state.tabs,
                state.selectedPageIndex,
                state.dialog,
                onAction,
                state.deepLink,
                Modifier.padding(top = topPadding.coerceAtLeast(0.dp))
            )
            is Loading -> PlaceholderScreen(Modifier.padding(top = topPadding.coerceAtLeast(0.dp)))
            is Error -> ErrorScreen(
                state.errorType,
                { onAction(ReloadData) },
                Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 24.dp)
            )
        }
    }
}
