/*
 * Add-position action that carries a PositionType; toString puts that type's own toString inside
 * "UpdatePositionType(type=...)".
 */
package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction
import app.position.PositionType

data class `ScreenAction$UpdatePositionType`(val type: PositionType) : AddPositionScreenAction {
    override fun toString(): String = "UpdatePositionType(type=$type)"
}
