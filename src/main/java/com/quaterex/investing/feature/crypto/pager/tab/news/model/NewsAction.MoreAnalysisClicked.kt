/*
 * A singleton action with no data: equals accepts any instance of its type, and hashCode returns a
 * fixed constant.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.model


object `NewsAction$MoreAnalysisClicked` : NewsAction {
    override fun equals(other: Any?): Boolean = this === other || other is `NewsAction$MoreAnalysisClicked`

    override fun hashCode(): Int = 1072705108

    override fun toString(): String = "MoreAnalysisClicked"
}
