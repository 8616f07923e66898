/*
 * Add-position action that holds the amount as raw text; nothing here validates it.
 */
package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction

data class `ScreenAction$UpdateAmount`(val value: String) : AddPositionScreenAction {
    override fun toString(): String = "UpdateAmount(value=$value)"
}
