/*
 * Close-position action that carries the price as raw text; toString prints
 * "UpdatePrice(value=...)" without the prefix.
 */
package com.quaterex.investing.feature.position.close.model

import unnamed.ClosePositionScreenAction

data class `ScreenAction$UpdatePrice`(val value: String) : ClosePositionScreenAction {
    override fun toString(): String = "UpdatePrice(value=$value)"
}
