/*
 * Callback for a tapped premarket pair; the id may be null.
 */
package app.premarket.adapter

interface PairClickListener {
    fun onPairSelected(pairID: Long?)
}
