/*
 * Covers every input the form can receive: loading and refreshing with a command, socket updates,
 * picking a condition or percent button, editing the value or an alert id, and plain signals such
 * as create, cancel and save.
 */
package com.quaterex.investing.feature.alertsformprice.model

import unnamed.Button
import unnamed.Command
import unnamed.Condition
import unnamed.SocketData

/**
 * Because Action is sealed, a when over it used as an expression with no else branch must handle
 * any new subtype.
 */
sealed interface Action {
    data class ScreenLoad(val command: Command) : Action
    data class Refresh(val command: Command) : Action
    data class SocketUpdate(val data: SocketData) : Action
    data class SelectCondition(val condition: Condition) : Action
    data class SelectPercentButton(val button: Button) : Action
    data class UpdateValue(val value: String) : Action
    data class UpdateAlert(val alertId: Long) : Action
    data object CreateAlert : Action
    data object UpdateActionButton : Action
    data object Cancel : Action
    data object AlertCreated : Action
    data object SaveAlertClicked : Action
}
