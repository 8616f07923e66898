/*
 * Closed set of actions in the earnings package; only ScreenLoad carries data, an instrument id.
 */
package com.quaterex.investing.feature.instrument.overview.earnings.model

internal sealed interface Action {

    data class ScreenLoad(val instrumentId: Long) : Action

    data object OpenTab : Action

    data object EpsRevisionUnlockClicked : Action
}
