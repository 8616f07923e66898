/*
 * Add-position action with a Long timestamp; zero or negative values are not rejected here.
 */
package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction

data class `ScreenAction$UpdateDate`(val timestamp: Long) : AddPositionScreenAction {
    override fun toString(): String = "UpdateDate(timestamp=$timestamp)"
}
