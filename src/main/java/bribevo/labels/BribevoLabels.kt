package bribevo.labels

import app.content.Term

object BribevoLabels {
    val showMore get() = SHOW_MORE
    val showLess get() = SHOW_LESS
    val financialData get() = FINANCIAL_DATA

    /**
     * Each key carries the bribevo_ prefix; the second argument is English text.
     */
    private val SHOW_MORE: Term = Term("bribevo_show_more", "Show more")
    private val SHOW_LESS: Term = Term("bribevo_show_less", "Show less")
    private val FINANCIAL_DATA: Term = Term("bribevo_financial_data", "Financial Data")
}
