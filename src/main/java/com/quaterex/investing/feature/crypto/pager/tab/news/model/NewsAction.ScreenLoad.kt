/*
 * A singleton action with no data, whose equals accepts its own type and whose hash code stays
 * fixed.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.model


object `NewsAction$ScreenLoad` : NewsAction {
    override fun equals(other: Any?): Boolean = this === other || other is `NewsAction$ScreenLoad`

    override fun hashCode(): Int = -78621452

    override fun toString(): String = "ScreenLoad"
}
