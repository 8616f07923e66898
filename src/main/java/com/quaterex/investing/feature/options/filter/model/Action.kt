/*
 * Closed set of actions for the options filter feature, where only the row amount change and the
 * columns dialog toggle carry data.
 */
package com.quaterex.investing.feature.options.filter.model

import unnamed.RowAmount

internal sealed interface Action {
	data object Close : Action
	data class OnRowConfigChanged(val amount: RowAmount) : Action
	data object SaveSettings : Action
	data class SetColumnsSettingsDialogState(val isOpen: Boolean) : Action
	data object InitState : Action
}
