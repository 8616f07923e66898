/*
 * Payload-free singleton add-position screen action; its toString prints plain "AddPosition".
 */
package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction

data object `ScreenAction$AddPosition` : AddPositionScreenAction {
    override fun toString(): String = "AddPosition"
}
