package com.quaterex.investing.services.ads

/**
 * Told when the user has finished with a sign-in or ad flow, so ad targeting can be refreshed.
 */
interface AdCallback {
    fun onDismissed()
}
