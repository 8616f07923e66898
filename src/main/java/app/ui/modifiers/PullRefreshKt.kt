/*
 * Places pullRefresh between two nested scroll nodes, so ancestor scroll parents get the leftover
 * scroll from children before the pull refresh does.
 */
package app.ui.modifiers

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable

/**
 * Applies [pullRefresh] while letting the nested scroll parents consume
 * post-scroll deltas before the pull refresh does.
 */
@OptIn(ExperimentalMaterialApi::class)
fun Modifier.nestedPullRefresh(state: PullRefreshState): Modifier =
    inspectable(
        inspectorInfo =
            debugInspectorInfo {
                name = "nestedPullRefresh"
                properties["state"] = state
            },
    ) {
        // The empty outer connection only anchors the dispatcher above pullRefresh, so dispatched
        // events go to ancestors rather than to pullRefresh.
        val nestedScrollModifier = object : NestedScrollConnection {}
        val dispatcher = NestedScrollDispatcher()
        val postScrollConnection =
            object : NestedScrollConnection {
                // Sends the children's leftover delta to the ancestors and returns what they
                // consumed, so only the rest continues up to pullRefresh.
                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource,
                ) = dispatcher.dispatchPostScroll(consumed, available, source)
            }
        // The order matters: the dispatcher node is outermost, pullRefresh is in the middle and
        // the forwarding connection is innermost. Placing the connection outside pullRefresh would
        // let pullRefresh take the delta first.
        nestedScroll(nestedScrollModifier, dispatcher)
            .pullRefresh(state)
            .nestedScroll(postScrollConnection)
    }
