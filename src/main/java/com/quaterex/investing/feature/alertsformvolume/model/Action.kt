/*
 * Declares each event this alert form handles as a closed set of Action cases, so a when over
 * Action can be exhaustive. Cases that need input carry it, such as an alert id, a chosen
 * frequency, typed text or a live quote.
 */
package com.quaterex.investing.feature.alertsformvolume.model

import unnamed.AlertFrequency
import unnamed.LoadCommand
import unnamed.QuoteLiveData
import unnamed.UiAction

sealed interface Action : UiAction {
    data class ScreenLoad(val command: LoadCommand) : Action
    data object Cancel : Action
    data object NavigateBack : Action
    data object SaveAlert : Action
    data object CloseFrequencyDropdown : Action
    data object OpenFrequencyDropdown : Action
    data object UpdateActionButton : Action
    data object SaveAlertClicked: Action
    data object AlertCreated: Action
    data class UpdateAlertClicked(
        val alertId: Long
    ): Action
    data class SelectFrequency(val frequency: AlertFrequency) : Action
    /**
     * The entered value is carried as raw text.
     */
    data class UpdateValue(val value: String): Action
    data class HandleSocketEvent(val quoteLiveData: QuoteLiveData) : Action
    data class UpdateAlert(val alertId: Long): Action
    data object VolumeClearClicked : Action

}
