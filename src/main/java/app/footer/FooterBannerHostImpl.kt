/*
 * Mounts a box ad into a host container and replaces it each time the manager publishes new banner
 * data. bind checks ad readiness, then waits until the container is laid out so the ad can be
 * sized from its width. observeHostState collects the manager's flow while the lifecycle is at
 * least started, drops null and not-ready values, maps the data to string parameters and passes
 * them to renderBanner. currentAd and observeJob are shared state: each render destroys the
 * previous ad, and each new observation cancels the previous collector.
 */
package app.footer

import android.view.View
import android.widget.FrameLayout
import analytics2.AdViewsFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.util3.CoroutineDispatchers
import com.quaterex.investing.services.ads.AdListener2
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.quaterex.investing.services.ads.AdView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class FooterBannerHostImpl(
    private val manager: FooterBannerManager,
    private val footerBannerParamsMapper: FooterBannerParamsMapper,
    private val investingAdViewsFactory: AdViewsFactory,
    private val footerBannerEventSender: FooterBannerEvents,
    private val contextProvider: CoroutineDispatchers,
    private val adsVisibilityState: AdReadinessCheck
) : FooterBannerHost {

    private var currentAd: AdView? = null
    private var observeJob: Job? = null

    private val adListener = object : AdListener2 {
        override fun onAdClicked(adUnitId: String) {
            footerBannerEventSender.onAdClicked(adUnitId)
        }

        override fun onAdOpened() = footerBannerEventSender.onAdOpened()
    }

    override fun bind(lifecycleOwner: LifecycleOwner, container: FrameLayout) {
        // When ads are not ready at bind time, no layout listener or collector is set up.
        if (!adsVisibilityState.isReady()) return

        // createAd reads container.width, so observation starts right away only after a completed
        // layout. Otherwise a one-shot listener defers it to the next layout pass.
        if (container.isLaidOut && !container.isLayoutRequested) {
            observeHostState(lifecycleOwner, container)
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself before observing, so later layout changes do not
                    // start more collectors.
                    v.removeOnLayoutChangeListener(this)
                    observeHostState(lifecycleOwner, container)
                }
            })
        }
    }

    private fun createAd(lifecycleOwner: LifecycleOwner, container: FrameLayout): AdView = investingAdViewsFactory
        .createBoxAd(container.width)
        .apply {
            initialize(container.context)
            bindLifecycle(lifecycleOwner.lifecycle)
            setListener(adListener)
        }

    private fun observeHostState(lifecycleOwner: LifecycleOwner, container: FrameLayout) {
        // Cancelling the earlier job keeps one collector per host if bind runs again.
        observeJob?.cancel()
        observeJob = lifecycleOwner.lifecycleScope.launch {
            this@FooterBannerHostImpl
                .manager
                .bannerFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .filterNotNull()
                .filter { adsVisibilityState.isReady() }
                .map(footerBannerParamsMapper::map)
                .flowOn(contextProvider.mainDispatcher)
                .collect {
                    renderBanner(lifecycleOwner, container, it)
                }
        }
    }

    private fun renderBanner(
        lifecycleOwner: LifecycleOwner,
        container: FrameLayout,
        params: Map<String, String>
    ) {
        // The old ad is destroyed before the new one is created, so each emission gives a fresh ad
        // sized to the container's current width.
        currentAd?.destroy()
        currentAd = createAd(lifecycleOwner, container)
        container.apply {
            removeAllViews()
            // The container is hidden when the new ad has no view.
            visibility = if (currentAd?.view != null) View.VISIBLE else View.GONE
            currentAd?.view?.let { addView(it) }
        }
        currentAd?.setCustomParameters(params)
    }
}
