/*
 * A singleton action with no data, equal only to its own type, with a constant hash code.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.model


object `NewsAction$Reload` : NewsAction {
    override fun equals(other: Any?): Boolean = this === other || other is `NewsAction$Reload`

    override fun hashCode(): Int = -1008204773

    override fun toString(): String = "Reload"
}
