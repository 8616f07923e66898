/*
 * Receives the end-of-list flags and calls the delegate's refresh only for true, ignoring false.
 */
package app.norvario.ui2

import app.ui.actions2.ActionFactory
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityCollector(
    private val delegate: ActionFactory
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onVisibilityChanged(value)
    }

    suspend fun onVisibilityChanged(value: Boolean) {
        if (value)
            delegate.refresh()
    }
}
