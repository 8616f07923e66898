/*
 * Action carrying the instrument id to load again; equality compares that id.
 */
package com.quaterex.investing.feature.norvario.model

data class Reload(val instrumentId: Long) : Action
