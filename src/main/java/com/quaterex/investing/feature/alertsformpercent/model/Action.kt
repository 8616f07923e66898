/*
 * Groups UiAction types for one screen into a single namespace. Singletons stand for events with
 * no arguments, and data classes carry a trigger, a direction, a text value, an alert id, a load
 * command or a live quote.
 */
package com.quaterex.investing.feature.alertsformpercent.model

import unnamed.AlertDirection
import com.quaterex.investing.feature.instrument.data.response.AlertTrigger
import unnamed.QuoteLiveData
import unnamed.ScreenLoadCommand
import unnamed.UiAction

public object Action {
    public data object SaveAlert : UiAction

    public data class ScreenLoad(
        public val command: ScreenLoadCommand,
    ) : UiAction

    public data class SelectTrigger(
        public val trigger: AlertTrigger,
    ) : UiAction

    public data class SelectDirection(
        public val direction: AlertDirection,
    ) : UiAction

    /**
     * The value stays as raw text; nothing here parses or checks it.
     */
    public data class UpdateValue(
        public val value: String,
    ) : UiAction

    public data object SaveAlertClicked : UiAction

    public data object AlertCreated : UiAction

    public data class UpdateAlert(
        public val alertId: Long,
    ) : UiAction

    public data object NavigateBack : UiAction

    public data object UpdateActionButton : UiAction

    public data class HandleSocketEvent(
        public val quoteLiveData: QuoteLiveData,
    ) : UiAction

    /**
     * Cancel is a plain class, so equals and hashCode are written out by hand; hashCode returns
     * one constant to stay consistent with equals.
     */
    public class Cancel : UiAction {
        // All instances are equal to each other
        override fun equals(other: Any?): Boolean = this === other || other is Cancel

        override fun hashCode(): Int = -1895992715

        override fun toString(): String = "Cancel"
    }
}
