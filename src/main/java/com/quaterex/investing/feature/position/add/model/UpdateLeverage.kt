/*
 * Add-position action with an Int leverage; zero or negative values are not rejected here.
 */
package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction

data class `ScreenAction$UpdateLeverage`(val leverage: Int) : AddPositionScreenAction {
    override fun toString(): String = "UpdateLeverage(leverage=$leverage)"
}
