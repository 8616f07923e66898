/*
 * Declares the closed set of events for alert creation: tab choice, checkbox toggles, price and
 * percent conditions, typed price, percent and volume text, create and back requests, and
 * screen-data loading. Because the interface is sealed, a when over Action can be exhaustive, so a
 * new variant must be handled wherever that when appears.
 */
package com.quaterex.investing.feature.createalert.model

import unnamed.AlertCondition
import unnamed.AlertTabType
import unnamed.ScreenDataCommand

internal sealed interface Action {
    data class OnTabSelected(
        val type: AlertTabType,
    ) : Action

    data class OnSendReminderChecked(
        val isChecked: Boolean,
    ) : Action

    data class OnSendEmailChecked(
        val isChecked: Boolean,
    ) : Action

    data class OnRecurringAlertChecked(
        val isChecked: Boolean,
    ) : Action

    data class OnPriceConditionSelected(
        val condition: AlertCondition,
    ) : Action

    /**
     * The value stays the raw typed String, so parsing and validation fall to whatever handles the
     * action.
     */
    data class OnAlertPriceChanged(
        val value: String,
    ) : Action

    data class OnChangeInPercentConditionSelected(
        val condition: AlertCondition,
    ) : Action

    data class OnAlertPercentChanged(
        val value: String,
    ) : Action

    data class OnAlertVolumeChanged(
        val value: String,
    ) : Action

    /**
     * Payload-free variants are data objects, giving a single instance with generated equals and
     * toString.
     */
    data object OnCreateClicked : Action

    data object CreateEarningsAlert : Action

    data object AlertCreated : Action

    data object GoBack : Action

    data object CreatePriceAlert : Action

    data object CreateChangePercentAlert : Action

    data object CreateVolumeAlert : Action

    data class LoadScreenData(
        val command: ScreenDataCommand,
    ) : Action

    /**
     * Same payload type as LoadScreenData; the separate class is what lets a handler tell a
     * refresh from a first load.
     */
    data class RefreshData(
        val command: ScreenDataCommand,
    ) : Action
}
