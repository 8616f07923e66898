/*
 * Add-position action that carries the point value as raw text, with no parsing or checking at
 * this level.
 */
package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction

data class `ScreenAction$UpdatePointValue`(val value: String) : AddPositionScreenAction {
    override fun toString(): String = "UpdatePointValue(value=$value)"
}
