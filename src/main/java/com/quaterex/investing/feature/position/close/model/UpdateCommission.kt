/*
 * Close-position action that carries commission as unvalidated text; nothing here parses or checks
 * it.
 */
package com.quaterex.investing.feature.position.close.model

import unnamed.ClosePositionScreenAction

data class `ScreenAction$UpdateCommission`(val value: String) : ClosePositionScreenAction {
    override fun toString(): String = "UpdateCommission(value=$value)"
}
