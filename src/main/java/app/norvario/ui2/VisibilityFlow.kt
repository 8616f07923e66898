/*
 * Turns a flow of list layout snapshots into a flow of booleans saying whether each shows the last
 * item.
 */
package app.norvario.ui2

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityFlow(
    private val delegate: Flow<LazyListLayoutInfo>
) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        delegate.collect(VisibilityMapCollector(collector))
    }
}
