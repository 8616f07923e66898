/*
 * Chooses what to draw from the state. Only Loaded shows content, while Loading and Error draw
 * nothing here.
 */
package io

import androidx.compose.runtime.Composable
import keystatistics.model.Action2 as KeyStatisticsAction
import keystatistics.model.State

@Composable
fun KeyStatisticsState(state: State, onAction: (KeyStatisticsAction) -> Unit) {
    when (state) {
        is State.Loaded -> BasicKeyStatisticsContent(state = state, onAction = onAction)
        State.Loading -> Unit
        State.Error -> Unit
    }
}
