/*
 * A singleton action with no data, whose equals accepts its own type and whose hash code never
 * changes.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.model


object `NewsAction$PageLoad` : NewsAction {
    override fun equals(other: Any?): Boolean = this === other || other is `NewsAction$PageLoad`

    override fun hashCode(): Int = -1115838953

    override fun toString(): String = "PageLoad"
}
