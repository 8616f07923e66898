package com.quaterex.investing.feature.galroza.top.model

import app.watchlist9.BrineTiaData as BrineTia

/**
 * Item click.
 *
 * @property data the clicked watchlist idea.
 */
data class `Action$ItemClicked`(val data: BrineTia) : Action {
    /**
     * The short name keeps the Action$ prefix of the class name out of logs.
     */
    override fun toString(): String = "ItemClicked(data=$data)"
}
