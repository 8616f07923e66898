/*
 * Payload-free singleton close-position screen action; its toString prints plain "ClosePosition".
 */
package com.quaterex.investing.feature.position.close.model

import unnamed.ClosePositionScreenAction

data object `ScreenAction$ClosePosition` : ClosePositionScreenAction {
    override fun toString(): String = "ClosePosition"
}
