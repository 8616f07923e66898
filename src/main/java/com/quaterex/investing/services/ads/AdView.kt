package com.quaterex.investing.services.ads

import android.content.Context

/**
 * One ad slot as the ad providers build it: the app's InvestingAdView under the names the providers
 * and screens call (initialize is attach, setCustomParameters is loadAd, setListener is
 * setAdListener). Created by a provider, initialised with a context, then loaded with targeting
 * parameters; the hosting screen forwards its lifecycle to it.
 */
interface AdView : InvestingAdView {
    fun initialize(context: Context)

    fun setCustomParameters(customParams: Map<String, String>)

    fun setListener(listener: AdListener2?)

    override fun attach(context: Context) = initialize(context)

    override fun loadAd(params: Map<String, String>) = setCustomParameters(params)

    override fun setAdListener(adListener: AdListener2?) = setListener(adListener)

    override fun setAdCallback(adCallback: AdCallback?) {}

    data class AdError(
        val code: Int,
        val message: String,
    )
}
