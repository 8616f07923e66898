/*
 * Add-position action that carries commission as unvalidated text; nothing here parses or checks
 * it.
 */
package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction

data class `ScreenAction$UpdateCommission`(val value: String) : AddPositionScreenAction {
    override fun toString(): String = "UpdateCommission(value=$value)"
}
