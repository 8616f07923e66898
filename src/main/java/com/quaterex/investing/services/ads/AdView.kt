package com.quaterex.investing.services.ads

import android.content.Context
import android.view.ViewGroup

/**
 * One ad slot: created by a provider, initialised with a context, then shown with targeting
 * parameters; the hosting screen forwards its lifecycle to it.
 */
interface AdView {
    fun initialize(context: Context)

    fun isLoaded(): Boolean

    fun show(customParams: Map<String, String>)

    fun setListener(listener: AdListener2?)

    fun getView(): ViewGroup?

    fun pause()

    fun resume()

    fun stop() {}

    fun destroy()

    data class AdError(
        val code: Int,
        val message: String,
    )
}
