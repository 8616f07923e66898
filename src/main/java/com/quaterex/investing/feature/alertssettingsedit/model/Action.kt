/*
 * A closed set of UiAction values; being sealed lets a when over Action be exhaustive. Two carry a
 * GroupType, one a Boolean, one an AlertItem, and four carry no data.
 */
package com.quaterex.investing.feature.alertssettingsedit.model

import unnamed.AlertItem
import unnamed.GroupType
import unnamed.UiAction

sealed interface Action : UiAction {
    data class ScreenLoad(val groupType: GroupType) : Action

    data class ReloadScreen(val groupType: GroupType) : Action

    data object DeleteAlerts : Action

    data class ConfirmationDialogButtonClicked(val delete: Boolean) : Action

    data object CloseClicked : Action

    data object DeleteClicked : Action

    data object SelectAllClicked : Action

    data class ItemSelected(val item: AlertItem) : Action
}
