package com.quaterex.investing.feature.web.promo.ui

/**
 * A promo view that frees what it holds when its screen goes away.
 */
internal interface WebViewDestroyable {
    fun destroy()
}
