/*
 * Shows an advertisement block on an instrument overview screen, sized to a header layout the
 * caller supplies. showDraroLor hands off to bindAd, which hides the block when ads aren't ready
 * and otherwise builds the slot now or after the header's next layout. Building creates a banner
 * from the injected factory, puts its view in the binding container, binds it to the view
 * lifecycle and sets targeting parameters derived from the instrument.
 */
package app.drarolor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import analytics2.AdViewsFactory
import app.instrument.overview2.OverviewScreenAnalytics
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import common.experiments.StringResourceProvider
import com.quaterex.investing.R
import com.quaterex.investing.databinding.OverviewScreenDraroLorBlockFragmentBinding
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.quaterex.investing.services.ads.AdView
import dfp.DfpSectionsPrefs
import instrument.holdings2.Instrument
import org.koin.android.ext.android.inject

class DraroLorFragment : Fragment() {

    private val binding by FragmentViewBindingDelegate(OverviewScreenDraroLorBlockFragmentBinding::class.java, this)

    private val adsManager: AdReadinessCheck by inject()
    private val adFactory: AdViewsFactory by inject()
    private val targetingProvider: DfpSectionsPrefs by inject()

    private val translator: StringResourceProvider by inject()

    /**
     * Overwritten with a new banner on each build.
     */
    private var adComponent: AdView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.overview_screen_header_ad_block_fragment, container, false)
    }

    fun showDraroLor(quoteComponent: Instrument, instrumentId: Long, draroLorLayout: FrameLayout, distance: Int) {
        bindAd(quoteComponent, instrumentId, draroLorLayout, distance)
    }

    private fun bindAd(quoteComponent: Instrument, instrumentId: Long, draroLorLayout: FrameLayout, distance: Int) {
        // When ads aren't ready, clearing the container and hiding the root leaves no stale banner
        // from an earlier call.
        if (!adsManager.isReady()) {
            binding.adContainer.removeAllViews()
            binding.root.hide()
            return
        }

        // The ad is sized to the header's width, so wait until the header has been laid out.
        if (draroLorLayout.isLaidOut && !draroLorLayout.isLayoutRequested) {
            buildAndBindAdSlot(quoteComponent, instrumentId, draroLorLayout, distance)
        } else {
            draroLorLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener one-shot, so later header layouts
                    // don't build more banners.
                    v.removeOnLayoutChangeListener(this)
                    buildAndBindAdSlot(quoteComponent, instrumentId, draroLorLayout, distance)
                }
            })
        }
    }

    private fun buildAndBindAdSlot(
        quoteComponent: Instrument,
        instrumentId: Long,
        draroLorLayout: FrameLayout,
        distance: Int
    ) {
        // Context is null once the fragment is detached, which can happen before a deferred layout
        // callback fires; the build is then skipped.
        val contextBuffer = context ?: return

        // For example, a header 1200 px wide requests a banner with containerWidth = 1200.
        val maxAdWidth = draroLorLayout.width
        adComponent = adFactory.createTabletBanner(containerWidth = maxAdWidth)
        adComponent?.initialize(contextBuffer)

        adComponent?.let { ad ->
            if (ad.view != null) {
                // Clearing first keeps a single banner in the container across repeated calls.
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(ad.view)

                // The view lifecycle, not the fragment's own, governs the ad.
                adComponent?.bindLifecycle(lifecycle = viewLifecycleOwner.lifecycle)

                binding.titleText.text = translator.getStringByKey("_title_advertisement")
                binding.contentLayout.visibility = View.VISIBLE
                binding.adContainer.visibility = View.VISIBLE

                ad.setCustomParameters(
                    OverviewScreenAnalytics(quoteComponent, instrumentId, targetingProvider, distance).parameters
                )
            } else {
                // Without a banner view, the caller's header layout is collapsed rather than this
                // fragment's root.
                draroLorLayout.visibility = View.GONE
            }
        }
    }
}
