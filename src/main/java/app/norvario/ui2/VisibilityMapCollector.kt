/*
 * Maps each layout snapshot through isListAtEnd and forwards one boolean downstream per snapshot.
 */
package app.norvario.ui2

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityMapCollector(
    private val delegate: FlowCollector<Boolean>
) : FlowCollector<LazyListLayoutInfo> {
    override suspend fun emit(value: LazyListLayoutInfo) {
        delegate.emit(value.isListAtEnd())
    }
}
