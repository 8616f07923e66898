/*
 * Defines the actions for the price alert settings: loading or reloading the screen, clicking an
 * item, and a group's view-more or edit.
 */
package com.quaterex.investing.feature.alertssettings.price.model

sealed interface Action {
    data object LoadScreen : Action

    data object ReloadScreen : Action

    data class ItemClicked(
        val id: Long,
        val groupType: GroupType,
    ) : Action

    data class ViewMoreClicked(
        val group: Group,
    ) : Action

    data class EditGroupClicked(
        val group: Group,
    ) : Action
}
