/*
 * A singleton action with no data, whose equals accepts its own type and whose hash code never
 * changes.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.model


object `NewsAction$Refresh` : NewsAction {
    override fun equals(other: Any?): Boolean = this === other || other is `NewsAction$Refresh`

    override fun hashCode(): Int = -1195024231

    override fun toString(): String = "Refresh"
}
