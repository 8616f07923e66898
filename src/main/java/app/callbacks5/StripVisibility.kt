/*
 * Answers whether the fair value strip shows, given whether the instrument is a stock.
 */
package app.callbacks5

interface StripVisibility {
    fun shouldShowFairValueStrip(isStock: Boolean): Boolean
}
