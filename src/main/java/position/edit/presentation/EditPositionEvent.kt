/*
 * Inputs to the edit-position logic: button clicks, a date timestamp, amount, price and commission
 * edits passed as raw strings, and a request to load screen data from a navigation model.
 */
package position.edit.presentation

import com.quaterex.investing.feature.position.edit.model.PositionNavigationDataModel

sealed interface EditPositionEvent {

    data object SaveChangesClicked : EditPositionEvent

    data class UpdateDate(val timestamp: Long) : EditPositionEvent

    /**
     * Amount, price and commission edits carry the text as typed, not a parsed number.
     */
    data class UpdateAmount(val value: String) : EditPositionEvent

    data class UpdatePrice(val value: String) : EditPositionEvent

    data class UpdateCommission(val value: String) : EditPositionEvent

    data class LoadScreenData(val navigationDataModel: PositionNavigationDataModel) : EditPositionEvent

    data object EditPosition : EditPositionEvent
}
