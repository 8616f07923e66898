package com.quaterex.investing.feature.restore.dialog.model

/**
 * Restore dialog events, each a singleton object with no payload.
 */
sealed class Action {
    data object ScreenLoad

    data object NavigateToSupport

    data object DismissDialog
}
