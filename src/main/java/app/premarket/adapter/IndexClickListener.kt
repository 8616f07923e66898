/*
 * Callback for a market index picked from the premarket selector row.
 */
package app.premarket.adapter

interface IndexClickListener {
    fun onIndexSelected(premarketIndex: MarketIndex)
}
