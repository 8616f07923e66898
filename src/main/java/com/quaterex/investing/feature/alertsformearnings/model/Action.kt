/*
 * Declares the events that the earnings alert screen handles, as members nested in Action that
 * implement ScreenAction. Events without a payload are data objects. The others are data classes
 * that carry a load command, the chosen trigger or reminder, or an alert id.
 */
package com.quaterex.investing.feature.alertsformearnings.model

import unnamed.Reminder
import unnamed.ScreenAction
import unnamed.ScreenLoadCommand
import unnamed.Trigger

// Groups the actions of the earnings alert screen.
internal sealed interface Action {
    /**
     * Two instances of a data class here are equal when their payloads match. A data object has
     * only one instance.
     */
    data class ScreenLoad(val command: ScreenLoadCommand) : ScreenAction
    data object CreateAlertClicked : ScreenAction
    data object NavigateBack : ScreenAction
    data object OpenTriggerDropdown : ScreenAction
    data object CloseTriggerDropdown : ScreenAction
    data object OpenReminderDropdown : ScreenAction
    data object CloseReminderDropdown : ScreenAction
    data class SelectTrigger(val trigger: Trigger) : ScreenAction
    data class SelectReminder(val reminder: Reminder) : ScreenAction
    data object UpdateActionButton : ScreenAction
    data object CreateAlert : ScreenAction
    data class UpdateAlert(val alertId: Long) : ScreenAction
    data class UpdateAlertClicked(val alertId: Long) : ScreenAction
    data object AlertCreated : ScreenAction
}
