/*
 * Action carrying the instrument id of the screen being loaded.
 */
package com.quaterex.investing.feature.norvario.model

data class ScreenLoad(val instrumentId: Long) : Action
