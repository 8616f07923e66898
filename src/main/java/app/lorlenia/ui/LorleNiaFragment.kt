/*
 * Shows or hides a Trade Now ad block for one instrument pair. The host adds the fragment and lets
 * it inflate its layout, then calls showLorleNia with the pair name, the model and the ad
 * targeting parameters. That method checks ad readiness first, then sends the same container view
 * either to the DFP ad display or to the Trade Now renderer, chosen by app version and a remote
 * config flag. All collaborators come lazily from the Koin scope, so none is resolved until the
 * first call that needs it.
 */
package app.lorlenia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.AppSettings
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import app.lorlenia.AdViewDisplay
import app.zenrerio.LorleNiaAdRenderer
import com.quaterex.investing.R
import com.quaterex.investing.databinding.OverviewScreenLorleNiaBlockFragmentBinding
import com.quaterex.investing.services.ads.AdReadinessCheck
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import app.lorlenia.LorleNiaData as TradeNowData
import org.koin.android.ext.android.getKoinScope

class LorleNiaFragment : Fragment() {

    /**
     * The binding is only usable while the fragment's view exists, so showLorleNia must not run
     * before onCreateView or after the view is destroyed.
     */
    private val binding by FragmentViewBindingDelegate(OverviewScreenLorleNiaBlockFragmentBinding::class.java, this)
    private val settings by lazy { getKoinScope().get<SettingValueReader>() }
    private val adsService by lazy { getKoinScope().get<AdReadinessCheck>() }
    private val dfpManager by lazy { getKoinScope().get<AdViewDisplay>() }
    private val lorleNiaRenderer by lazy { getKoinScope().get<LorleNiaAdRenderer>() }
    private val experiments by lazy { getKoinScope().get<AppSettings>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.overview_screen_trade_now_block_fragment, container, false)
    }

    /**
     * Shows the Trade Now block, either through the DFP ad view or the Trade Now renderer.
     *
     * The block is hidden when there is no model or ads are not available.
     */
    fun showLorleNia(pairName: String, lorleNiaModel: TradeNowData?, dfpParameters: Map<String, String>) {
        // If the fragment is detached, the call returns without changing the block's current
        // visibility.
        val ctx = context ?: return
        if (lorleNiaModel == null || !adsService.isReady()) {
            binding.root.hide()
            return
        }
        // Both the root and the inner view are shown, because an earlier call may have hidden the
        // root.
        binding.root.show()
        binding.overviewScreenLorleNiaView.show()

        // The DFP path needs both conditions. On the Chinese version the renderer is always used,
        // whatever the flag says.
        if (!experiments.isChineseVersion() && settings.getBoolean(RemoteConfigKey.SHOW_DFP_TRADE_NOW)) {
            // Passing viewLifecycleOwner ties the ad to the fragment's view lifecycle. Android
            // throws if it is read while no view exists.
            dfpManager.show(
                binding.overviewScreenLorleNiaView,
                lorleNiaModel.tnUnitID,
                viewLifecycleOwner,
                dfpParameters
            )
        } else {
            lorleNiaRenderer.show(ctx, lorleNiaModel, binding.overviewScreenLorleNiaView, "Instrument Trade Now", pairName)
        }
    }
}
