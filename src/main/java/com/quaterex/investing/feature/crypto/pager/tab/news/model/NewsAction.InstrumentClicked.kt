/*
 * Action carrying a clicked instrument's id, printed under the short name InstrumentClicked.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.model


data class `NewsAction$InstrumentClicked`(
    val id: Long,
) : NewsAction {
    override fun toString(): String = "InstrumentClicked(id=$id)"
}
