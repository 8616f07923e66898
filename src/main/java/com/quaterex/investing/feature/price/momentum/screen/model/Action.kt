/*
 * Two actions, each carrying the id of the instrument it concerns.
 */
package com.quaterex.investing.feature.price.momentum.screen.model

sealed interface Action {

    data class ScreenLoad(val instrumentId: Long) : Action

    data class Reload(val instrumentId: Long) : Action
}
