/*
 * Close-position action that holds the amount as raw text; an empty string is accepted unchanged.
 */
package com.quaterex.investing.feature.position.close.model

import unnamed.ClosePositionScreenAction

data class `ScreenAction$UpdateAmount`(val value: String) : ClosePositionScreenAction {
    override fun toString(): String = "UpdateAmount(value=$value)"
}
