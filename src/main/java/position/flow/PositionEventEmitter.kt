/*
 * Publishes one-off PortfolioAction events through a shared flow, and each method wraps its
 * arguments in one specific action. The flow has no replay and no buffer. So emit suspends until
 * current collectors take the event, and an event sent while nobody collects is lost.
 */
package position.flow

import app.holdings.model.PortfolioAction
import app.holdings.model.QualeLinState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class PositionEventEmitter {

    private val eventChannel = MutableSharedFlow<PortfolioAction>()
    val events: SharedFlow<PortfolioAction> = eventChannel.asSharedFlow()

    suspend fun emitPositionUpdate(
        state: QualeLinState,
        portfolioId: Long,
        instrumentId: Long,
    ) {
        // This is null unless the state is SuccessState, so the add-position action can carry a
        // missing summary.
        val qualeLin = (state as? QualeLinState.SuccessState)?.summary?.summary
        eventChannel.emit(
            PortfolioAction.OpenAddPositionAction(
                qualeLin,
                portfolioId,
                instrumentId,
            ),
        )
    }

    suspend fun emitDismiss() {
        eventChannel.emit(PortfolioAction.GoBackAction)
    }

    suspend fun emitPositionRemoved(
        portfolioId: Long,
        instrumentId: Long,
        positionId: Long,
    ) {
        eventChannel.emit(
            PortfolioAction.OpenPositionDetailsAction(
                portfolioId,
                instrumentId,
                positionId,
            ),
        )
    }

    suspend fun emitClose() {
        eventChannel.emit(PortfolioAction.OpenFeedbackAction)
    }
}
