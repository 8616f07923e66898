/*
 * Creates a ReorderState once; because remember has no keys, later lazyListState or onMove
 * arguments are ignored.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun rememberReorderState(lazyListState: LazyListState = rememberLazyListState(), onMove: (Int, Int) -> Unit): ReorderState =
    remember {
        ReorderState(lazyListState, onMove)
    }
