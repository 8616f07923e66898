/*
 * Lists every input the close-position screen can send: loading navigation data, raw text edits to
 * three fields, a picked date, and two separate close steps.
 */
package app.closeposition2

import com.quaterex.investing.feature.position.close.model.PositionNavigationDataModel

sealed interface ClosePositionAction {
    data class LoadScreenData(val navigationDataModel: PositionNavigationDataModel) : ClosePositionAction

    /**
     * The field updates carry unparsed text, so whatever handles them must parse and validate it.
     */
    data class UpdateAmount(val value: String) : ClosePositionAction

    data class UpdatePrice(val value: String) : ClosePositionAction

    data class UpdateCommission(val value: String) : ClosePositionAction

    data class UpdateDate(val timestamp: Long) : ClosePositionAction

    data object ClosePositionClicked : ClosePositionAction

    data object ClosePosition : ClosePositionAction
}
