/*
 * Sealed set of events the economic alert form reacts to: loading from an AlertCommand, opening or
 * closing the trigger and reminder dropdowns, picking an option, saving, cancelling and resuming.
 */
package com.quaterex.investing.feature.alertsformeconomic.model

sealed interface Action {

    data class ScreenLoad(val command: AlertCommand) : Action
    data object OpenTriggerDropdown : Action
    data object OpenReminderDropdown : Action
    data object CloseTriggerDropdown : Action
    data object CloseReminderDropdown : Action
    data class SelectTrigger(val option: TriggerOption) : Action
    data class SelectReminder(val option: ReminderOption) : Action
    data object SaveAlert : Action
    data object Cancel : Action
    data object OnResume : Action
    data object PerformSave : Action
    data object UpdateActionButton : Action

}
