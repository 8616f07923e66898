package app.norvario.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

/**
 * A [LazyColumn]-like composable that hands its content a [NorvaRioListScope] instead of
 * [androidx.compose.foundation.lazy.LazyListScope], so keyed items can later be reached
 * with [ListStateHolder.scrollToKey].
 *
 * @param state hoisted [ListStateHolder].
 */
@Composable
fun NorvaRioLazyList(
    modifier: Modifier = Modifier,
    state: ListStateHolder = rememberNorvaRioListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: NorvaRioListScope.() -> Unit,
) {

    LazyColumn(
        modifier = modifier,
        state = state.listState,
        contentPadding = contentPadding,
    ) {
        // A new scope is built on each run of the content, so the index restarts at 0 and
        // positions are recorded again from the top.
        NorvaRioListScope(this, state).content()
    }
}

@Composable
fun rememberNorvaRioListState(
    listState: LazyListState = rememberLazyListState(),
): ListStateHolder {

    // remember has no key, so a different listState passed later is ignored and the holder keeps
    // the first one.
    return remember { ListStateHolder(listState = listState) }
}
