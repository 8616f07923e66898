/*
 * Describes an ad view that is attached to a context, loaded with string parameters and driven
 * through resume, pause, stop and destroy, either directly or from an androidx Lifecycle through
 * bindLifecycle.
 */
package com.quaterex.investing.services.ads

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quaterex.investing.services.ads.AdCallback

interface InvestingAdView {
    val adId: String

    val view: ViewGroup?

    val isLoaded: Boolean

    fun attach(context: Context)

    fun loadAd(params: Map<String, String>)

    fun setAdCallback(adCallback: AdCallback?)

    fun setAdListener(adListener: AdListener2?)

    fun resume()

    fun pause()

    /**
     * By default this does nothing, so implementations need not handle stop.
     */
    fun stop() {}

    fun destroy()

    fun bindLifecycle(lifecycle: Lifecycle) {
        // Each call adds a new observer, so binding twice forwards every event twice.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = resume()

            override fun onPause(owner: LifecycleOwner) = pause()

            override fun onStop(owner: LifecycleOwner) = stop()

            override fun onDestroy(owner: LifecycleOwner) = destroy()
        })
    }

    data class AdError(
        val code: Int,
        val message: String,
    )
}
