/*
 * Holds which dialog the portfolio screen shows. The options and delete-confirmation variants
 * carry the holding they act on, while every other object carries no data.
 */
package app.portfolio.state

import model.HoldingsItemModel

sealed interface DialogState {
    object Hidden : DialogState

    data class PositionOptionsDialog(val item: HoldingsItemModel) : DialogState
    object AddPositionDialog : DialogState

    object ArticleDialog : DialogState

    object Dismissed : DialogState

    object NoDialog : DialogState

    data class DeletePositionConfirmationDialog(
        val item: HoldingsItemModel
    ) : DialogState

}
