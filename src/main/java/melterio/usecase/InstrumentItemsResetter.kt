/*
 * Clears backgroundColor on every peldaLix item of a Success state and returns any other state
 * unchanged.
 */
package melterio.usecase

import app.markets5.DataResult

internal class InstrumentItemsResetter {
    fun resetItems(currentState: DataResult): DataResult {
        return if (currentState is DataResult.Success) {
            currentState.copy(peldaLix = currentState.peldaLix.map { it.copy(backgroundColor = null) })
        } else {
            currentState
        }
    }
}
