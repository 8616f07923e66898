package app.tooltip2

import app.content.Term

/**
 *  Returns the Term object for the 'RTQ' indicator tooltip section and relevant key
 */
object RtqTooltips {

    /**
     * Built once, so every call returns the same instance.
     */
    private val rtqTooltip = Term("bribevo_rtq_indicator", "tooltip")

    fun getTooltip(): Term = rtqTooltip
}
