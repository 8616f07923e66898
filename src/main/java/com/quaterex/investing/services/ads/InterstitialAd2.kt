package com.quaterex.investing.services.ads

/**
 * A screen's say over the main screen's footer ad: show() makes it visible, load() keeps it out of
 * sight (as the watchlist screens ask while they show their empty-watchlist promo).
 */
interface InterstitialAd2 {
    fun load()

    fun show()
}
