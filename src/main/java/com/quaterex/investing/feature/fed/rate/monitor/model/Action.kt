/*
 * Closed set of actions a screen can emit; two carry data, a clicked header's title and a dialog's
 * requested visibility.
 */
package com.quaterex.investing.feature.fed.rate.monitor.model

import unnamed.UiAction

internal sealed interface Action : UiAction {
    data object ScreenLoad : Action
    data class InfoItemHeaderClicked(val title: String) : Action
    data object GoBack : Action
    data object SearchClicked : Action
    data class UpdateFedInfoDialogVisibility(val isVisible: Boolean) : Action
    data object Reload : Action
}
