/*
 * Closed set of actions on one holding; every case carries the HoldingsItemModel it applies to.
 */
package core.strategy

import model.HoldingsItemModel

sealed interface PositionAction {
    data class ClosePosition(val item: HoldingsItemModel) : PositionAction
    data class InstrumentDetails(val item: HoldingsItemModel) : PositionAction
    data class DeletePosition(val item: HoldingsItemModel) : PositionAction
}
