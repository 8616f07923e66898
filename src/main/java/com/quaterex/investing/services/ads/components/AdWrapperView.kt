/*
 * Hosts an AdComponent's view, creating it and binding params at construction when the component
 * is ready. A lifecycle observer is attached either now or through a layout-change listener.
 */
package com.quaterex.investing.services.ads.components

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewTreeLifecycleOwner

class AdWrapperView(
    context: Context,
    params: Map<String, Any>,
    val adView: AdComponent,
) : FrameLayout(context) {
    init {
        adView.create(context)
        adView.view?.let { addView(it) }

        if (adView.isReady())
            adView.bind(params)

        // observe the lifecycle once the view has been laid out
        if (!isLaidOut || isLayoutRequested) {
            // When the view is not yet laid out, or a new layout is pending,
            // AdLayoutChangeListener receives this view and the ad component instead of an
            // observer being added now.
            addOnLayoutChangeListener(AdLayoutChangeListener(this, adView))
        } else {
            ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(AdLifecycleObserver(adView))
        }
    }
}
