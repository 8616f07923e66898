/*
 * Lists the three events the restore dialog handles: screen load, support navigation and
 * dismissal.
 */
package com.quaterex.investing.feature.restore.dialog.model

sealed class Action {
    data object ScreenLoad : Action()

    data object NavigateToSupport : Action()

    data object DismissDialog : Action()
}
