/*
 * Close-position action with a Long timestamp; zero or negative values are not rejected here.
 */
package com.quaterex.investing.feature.position.close.model

import unnamed.ClosePositionScreenAction

data class `ScreenAction$UpdateDate`(val timestamp: Long) : ClosePositionScreenAction {
    override fun toString(): String = "UpdateDate(timestamp=$timestamp)"
}
