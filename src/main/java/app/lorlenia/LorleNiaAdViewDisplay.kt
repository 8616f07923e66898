package app.lorlenia

import analytics2.AdViewsFactory
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quaterex.investing.services.ads.AdListener2
import com.quaterex.investing.services.ads.AdView

/**
 * Displays trade-now ads in the provided container, waiting for its layout when needed, and
 * reports ad clicks to [LorleNiaAnalytics].
 */
class LorleNiaAdViewDisplay(
                                   private val adViewsFactory: AdViewsFactory,
                                   private val lorleNiaAnalytics: LorleNiaAnalytics,
                                   private val lorleNiaUserAttributesProvider: LorleNiaUserAttributesProvider,
                                   private val lorleNiaAdUnitIdMapper: LorleNiaAdUnitIdMapper,
) : AdViewDisplay {

    /**
     * Creates a configured ad view for the provided container, attaching a listener that tracks
     * trade-now specific events and applies caller provided custom parameters.
     */
    private fun createAdView(
        lifecycle: Lifecycle,
        adUnitId: String,
                                 container: ViewGroup,
                                 parameters: Map<String, String>,
    ): AdView {
        // The width is read once here, so show waits for layout first; before layout a view's
        // width is 0.
        val adView = adViewsFactory.createAdView(
            lorleNiaAdUnitIdMapper.resolveAdUnitId(adUnitId),
            container.width,
        )
        adView.initialize(container.context)
        adView.bindLifecycle(lifecycle)
        adView.setListener(object : AdListener2 {
            override fun onAdClicked(adUnitId: String) {
                // This reports the id the listener receives, not the adUnitId argument of
                // createAdView.
                lorleNiaAnalytics.trackClick(adUnitId)
            }
        })
        // On duplicate keys the user attributes replace caller parameters, because the right-hand
        // map wins in Map plus.
        adView.setCustomParameters(parameters + lorleNiaUserAttributesProvider.userAttributes)
        return adView
    }

    override fun show(
        container: ViewGroup,
        adUnitId: String,
        lifecycleOwner: LifecycleOwner,
        parameters: Map<String, String>,
        onViewReady: (AdView) -> Unit,
    ) {
        // This clears earlier content so repeated show calls do not stack ad views.
        container.removeAllViews()

        // If the container is already laid out, build the ad view synchronously.
        if (container.isLaidOut && !container.isLayoutRequested) {
            val adView = createAdView(lifecycleOwner.lifecycle, adUnitId, container, parameters)
            // If view is null nothing is added and visibility is left as it was, yet onViewReady
            // still receives the ad view.
            adView.view?.let {
                container.visibility = View.VISIBLE
                container.addView(it)
            }
            onViewReady(adView)
        } else { // Otherwise, wait for layout changes to fire before injecting the view.
            container.addOnLayoutChangeListener(
                object: View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener is removed first so it runs only once; later layout passes
                        // would otherwise create and add further ad views.
                        v.removeOnLayoutChangeListener(this)

                        val adView = createAdView(lifecycleOwner.lifecycle, adUnitId, container, parameters)
                        adView.view?.let {
                            container.visibility = View.VISIBLE
                            container.addView(it)
                        }

                        onViewReady(adView)
                    }
                },
            )
        }
    }
}
