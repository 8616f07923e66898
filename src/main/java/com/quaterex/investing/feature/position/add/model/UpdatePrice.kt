/*
 * Add-position action that carries the price as raw text; toString shows it as
 * "UpdatePrice(value=...)".
 */
package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction

data class `ScreenAction$UpdatePrice`(val value: String) : AddPositionScreenAction {
    override fun toString(): String = "UpdatePrice(value=$value)"
}
