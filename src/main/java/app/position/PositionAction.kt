/*
 * Lists the intents a position screen can send, each carrying only the data it changes, from the
 * initial navigation data to single field edits.
 */
package app.position

import com.quaterex.investing.feature.position.add.model.PositionNavigationDataModel

sealed interface PositionAction {
    data class LoadScreenData(val navigationDataModel: PositionNavigationDataModel) : PositionAction

    data object AddPosition : PositionAction

    data object AddPositionClicked : PositionAction

    data class UpdateDate(val timestamp: Long) : PositionAction

    data class UpdateLeverage(val leverage: Int) : PositionAction

    /**
     * Price, point value, amount and commission arrive as raw strings, unlike the already typed
     * timestamp, leverage and position type.
     */
    data class UpdatePrice(val value: String) : PositionAction

    data class UpdatePointValue(val value: String) : PositionAction

    data class UpdateAmount(val value: String) : PositionAction

    data class UpdateCommission(val value: String) : PositionAction

    data class UpdatePositionType(val type: PositionType) : PositionAction
}
