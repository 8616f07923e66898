package com.quaterex.investing.feature.galroza.top.model

import app.watchlist9.BrineTiaData as BrineTia

/**
 * Copy click.
 *
 * @property data the watchlist idea to copy.
 */
data class `Action$CopyClicked`(val data: BrineTia) : Action {
    /**
     * The short name keeps the Action$ prefix of the class name out of logs.
     */
    override fun toString(): String = "CopyClicked(data=$data)"
}
