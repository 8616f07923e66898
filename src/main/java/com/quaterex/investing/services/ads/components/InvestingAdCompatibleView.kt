package com.quaterex.investing.services.ads.components

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quaterex.investing.services.ads.InvestingAdView
import kotlinx.collections.immutable.ImmutableMap

/**
 * Hosts one ad slot in a Compose AndroidView: the ad is attached and loaded with the targeting
 * parameters when the view is made, follows the lifecycle of the view tree it joins, loads again
 * when a lazy list reuses the view, and is destroyed when the view is released. A null ad leaves
 * the view empty.
 */
@SuppressLint("ViewConstructor")
class InvestingAdCompatibleView(
    context: Context,
    private val targetingParameters: ImmutableMap<String, String>,
    private val adView: InvestingAdView?,
) : FrameLayout(context) {

    private var lifecycleBound = false

    init {
        adView?.attach(context)
        adView?.view?.let { addView(it) }
        adView?.loadAd(targetingParameters)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lifecycleBound) return
        findViewTreeLifecycleOwner()?.let {
            adView?.bindLifecycle(it.lifecycle)
            lifecycleBound = true
        }
    }

    fun onReset() {
        adView?.loadAd(targetingParameters)
    }

    fun onRelease() {
        adView?.destroy()
    }

    /**
     * The parameters are fixed when the view is made, so a recomposition changes nothing.
     */
    fun update() {}
}
