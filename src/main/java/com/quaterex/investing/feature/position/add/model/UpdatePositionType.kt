package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction
import unnamed.PositionType

/**
 * Two actions are equal when their PositionType values are equal.
 */
data class `ScreenAction$UpdatePositionType`(val type: PositionType) : AddPositionScreenAction {
    override fun toString(): String = "UpdatePositionType(type=$type)"
}
