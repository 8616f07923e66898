/*
 * A singleton action with no data: equals matches any instance of its type, and hashCode is a
 * fixed constant.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.model


object `NewsAction$PageLoadRequested` : NewsAction {
    override fun equals(other: Any?): Boolean = this === other || other is `NewsAction$PageLoadRequested`

    override fun hashCode(): Int = 1373960983

    override fun toString(): String = "PageLoadRequested"
}
