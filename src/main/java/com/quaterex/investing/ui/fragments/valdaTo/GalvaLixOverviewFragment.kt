package com.quaterex.investing.ui.fragments.valdaTo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.asset.InstrumentViewModel
import app.asset.OverviewViewModel
import app.eltano.balloon.BalloonPresenter
import app.eltano.balloon.EltaNoNavigationListener
import com.quaterex.investing.R
import com.quaterex.investing.databinding.GalvaLixOverviewFragmentBinding
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.utilities.InvalidSharedParentFragmentNameException
import com.quaterex.investing.utilities.misc.JavaDI
import app.core2.findParentFragmentByClass
import app.core2.resolveViewModel
import dranelin.InstrumentCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import lanverio.ContainerType
import lanverio.GalvaLixViewModel
import welbevio.EntryObject
import welbevio.ProSection
import welbevio.ProductFeature
import app.qanda.QandARouter
import app.search.UiGalvaLixSymbol
import app.styles.hide
import styles.setClickListener
import styles.setDelayedClickListener
import app.styles.show
import app.tour.tooltip.TooltipStep
import app.tour.tooltip.TourBalloonProvider

/**
 * The delay applies before a tooltip is shown, and the keys name the instrument arguments.
 */
private const val TOOLTIP_PRESENTATION_DELAY = 1000L

private const val INSTRUMENT_ID = "Instrument_ID"
private const val INSTRUMENT_SYMBOL = "Instrument_Symbol"

/**
 * Carousel overview fragment for **Peer Compare**.
 *
 * Responsibilities:
 * - Displays the peer comparison chart inside a carousel card.
 * - Shows the pro tooltip for step 5 when the instrument view model requests it.
 * - Manages locked / error / unsupported instrument overlay states.
 * - Opens the peer compare popup when the view model emits a selected symbol.
 */
class GalvaLixOverviewFragment :
    Fragment(),
    InstrumentOverviewPrineLorCard {

    // ─── View binding ────────────────────────────────────────────────────────

    private lateinit var binding: GalvaLixOverviewFragmentBinding

    // ─── Dependencies ────────────────────────────────────────────────────────

    private val balloonsTooltipHelper: BalloonPresenter by inject()
    private val tourBalloonFactory: TourBalloonProvider by inject()
    private val qandARouter: QandARouter by inject()

    // ─── ViewModels ──────────────────────────────────────────────────────────

    /** Shared parent [InstrumentViewModel] – scoped to the instrument host fragment. */
    internal val instrumentViewModel: InstrumentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parentClass = InstrumentFragment::class
        // The host must be an InstrumentFragment ancestor, or this throws on first access. Lazy
        // without synchronization assumes access only from the main thread.
        val parent = findParentFragmentByClass(parentFragment, parentClass)
            ?: throw InvalidSharedParentFragmentNameException(parentClass.simpleName)
        resolveViewModel(parent, InstrumentViewModel::class, null, null)
    }

    /** Shared parent [OverviewViewModel] – for carousel position and unlock screen context. */
    private val overviewViewModel: OverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parentClass = InstrumentFragment::class
        val parent = findParentFragmentByClass(parentFragment, parentClass)
            ?: throw InvalidSharedParentFragmentNameException(parentClass.simpleName)
        resolveViewModel(parent, OverviewViewModel::class, null, null)
    }

    /**
     * [GalvaLixViewModel] scoped to this fragment.
     *
     * Carries [ContainerType.OVERVIEW], the initial instrument id/symbol,
     * and the current fair-value score from [instrumentViewModel].
     */
    private val galvaLixViewModel: GalvaLixViewModel by viewModel {
        // Both argument keys must be present, as newInstance sets them; otherwise the non-null
        // assertions throw when the view model is first created. The fair-value score is read
        // once, at creation, and may be null if none has been emitted yet.
        parametersOf(
            ContainerType.OVERVIEW,
            UiGalvaLixSymbol(
                arguments?.getLong("Instrument_ID")!!,
                arguments?.getString("Instrument_Symbol")!!,
                true
            ),
            instrumentViewModel.fairValueScoreEventsState.value?.fairValueScore
        )
    }

    // ─── Observers ───────────────────────────────────────────────────────────

    /** Shows / hides the details CTA and tooltip view based on premium state. */
    private val isPremiumObserver =
        Observer<Boolean> { isPremium ->
            binding.subtitleText.visibility =
                if (isPremium) View.VISIBLE else View.INVISIBLE
            // Non-premium hides the CTA but keeps its space, while the tooltip view is removed
            // from layout entirely.
            binding.tooltipView.visibility =
                if (isPremium) View.VISIBLE else View.GONE
        }

    /** Shows / hides the skeleton loading layout. */
    private val isLoadingObserver =
        Observer<Boolean> { isLoading ->
            binding.skeletonLayout.root.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }

    // ─── Carousel card ───────────────────────────────────────────────────────

    override val cardType: ProSection = ProSection.PEER_COMPARE

    // ─── View setup ──────────────────────────────────────────────────────────

    private fun initChart() {
        // Replacing the container's content keeps a single chart fragment in it, findable by its
        // class-name tag.
        childFragmentManager
            .beginTransaction()
            .replace(
                binding.container.id,
                GalvaLixChartFragment.newInstance(ContainerType.OVERVIEW),
                GalvaLixChartFragment::class.java.simpleName,
            ).commit()
    }

    /**
     * Wires static UI elements:
     * - Q&A link on the unsupported-instrument screen.
     * - Unlock button text when the carousel position is 1.
     */
    private fun initUI() {
        binding.notSupportedUnlockedLayout.subtitle.setClickListener {
            qandARouter.openQandA()
        }

        // The unlock button text is replaced only when this card is at carousel position 1;
        // elsewhere the layout's own text stays.
        val isOverview = overviewViewModel.getCarouselPosition() == 1
        if (isOverview) {
            binding.unlockButton.setText(
                overviewViewModel.getProUnlockButtonText(OverviewViewModel.UnlockScreenType.PEER_COMPARE))
        }
    }

    /**
     * Passes the id of the selected symbol to the shared [InstrumentCallback].
     *
     * @param galvaLixSymbol The symbol emitted by the peer compare view model.
     */
    private fun launchGalvaLixPopup(galvaLixSymbol: UiGalvaLixSymbol) {
        // Only the symbol's id is passed on; the symbol text is not used.
        JavaDI.get(InstrumentCallback::class.java).onInstrumentSelected(galvaLixSymbol.id)
    }

    /** Shows the pro tooltip for step 5 (Peer Compare) after a 1-second delay. */
    private fun showTooltip() {
        // The delay outlasts the fragment's state, so a missing activity when it fires means the
        // fragment is detached and nothing is shown. The balloon is tied to the view lifecycle so
        // it goes away with the view.
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = activity ?: return@postDelayed
            val balloonStep = tourBalloonFactory.createBalloon(
                context = activity,
                lifecycleOwner = viewLifecycleOwner,
                tooltipsStep = TooltipStep.PRO_TOOLTIP_STEP5,
                balloonsActionsListener = object : EltaNoNavigationListener {
                    override fun onCloseClick() = instrumentViewModel.triggerProWelcome()

                    override fun onNextClick() = instrumentViewModel.advanceProTooltip()
                })
            balloonsTooltipHelper.showAligned(
                this,
                balloonStep,
                binding.titleText,
                BalloonPresenter.Alignment.TOP,
                0,
                0
            )

            // The step event is emitted only after the balloon has been handed to the presenter.
            instrumentViewModel.emitStepEvent(ProductFeature.PEER_COMPARE, TooltipStep.PRO_TOOLTIP_STEP5)
        }, 1_000)
    }

    // ─── Overlay state management ─────────────────────────────────────────────

    /**
     * Toggles the "instrument not supported" overlay.
     * Shows the unlocked or locked variant depending on [isPremium].
     */
    private fun showUnsupportedInstrumentScreen(
        isShown: Boolean,
        isPremium: Boolean
    ) {
        if (isShown) {
            // Any pro tooltip is dismissed before the overlay covers the card.
            instrumentViewModel.dismissProTooltip()
            if (isPremium) {
                binding.notSupportedLockedLayout.root.hide()
                binding.notSupportedUnlockedLayout.root.show()
            } else {
                binding.notSupportedUnlockedLayout.root.hide()
                binding.notSupportedLockedLayout.root.show()
            }
        } else {
            binding.notSupportedLockedLayout.root.hide()
            binding.notSupportedUnlockedLayout.root.hide()
        }
    }

    /**
     * Toggles the generic error overlay.
     * - If not premium → shows [errorLockedLayout].
     * - If premium (or premium state is unknown) → shows [errorUnlockedLayout] with retry.
     * - Otherwise hides both.
     */
    private fun toggleErrorScreen(show: Boolean) {
        // Premium state is read once, when the call is made. A later premium change does not
        // re-pick the error layout until an error or lock emission calls this again.
        val isPremiumUnknown = galvaLixViewModel.isPremium.value == null
        val isPremium = galvaLixViewModel.isPremium.value == true

        // A null premium state is treated as premium, so the unlocked layout with its retry button
        // shows. Only an explicit false selects the locked layout, and a false show hides both
        // layouts.
        if ((show && isPremiumUnknown) || (show && isPremium)) {
            instrumentViewModel.dismissProTooltip()
            binding.errorLockedLayout.root.hide()
            binding.errorUnlockedLayout.root.show()
        } else if (show && !isPremium) {
            instrumentViewModel.dismissProTooltip()
            binding.errorUnlockedLayout.root.hide()
            binding.errorLockedLayout.root.show()
        } else {
            binding.errorUnlockedLayout.root.hide()
            binding.errorLockedLayout.root.hide()
        }
    }

    // ─── Observers ───────────────────────────────────────────────────────────

    fun initObservers() {
        // Reset error state whenever the instrument id changes
        instrumentViewModel.getInstrumentIdState().observe(this) {
            // Error states are cleared on each instrument id emission, so overlays do not carry
            // over from a previous instrument.
            galvaLixViewModel.resetErrorStates()
        }

        galvaLixViewModel.selectedInstrument.observe(this) { galvaLixSymbol ->
            launchGalvaLixPopup(galvaLixSymbol)
        }

        // Chart close requests → emit secondary feature entry
        galvaLixViewModel.closeRequests.observe(this) {
            instrumentViewModel.emitSecondaryFeatureEntry(ProductFeature.PEER_COMPARE)
        }

        // Refetch data and toggle the lock group when the pro state changes
        overviewViewModel.observeProUnlocked().observe(this) { isProUnlocked ->
            galvaLixViewModel.fetchGalvaLixBenchmarkData()
            // The refetch runs on every pro-state emission, including the first. The lock group
            // shows only while pro is not unlocked.
            binding.proGroup.visibility = if (isProUnlocked) View.GONE else View.VISIBLE
        }

        instrumentViewModel.tooltipActionState.observe(this) { step ->
            if (step == TooltipStep.PRO_TOOLTIP_STEP5) {
                showTooltip()
            }
        }

        // Show "instrument not supported" overlay
        galvaLixViewModel.notFound.observe(this) { notFound ->
            showUnsupportedInstrumentScreen(
                notFound,
                galvaLixViewModel.isPremium.value == true
            )
        }

        // Show generic error overlay
        galvaLixViewModel.genericError.observe(this) { genericError ->
            toggleErrorScreen(genericError)
        }

        // Clear error overlay when fresh benchmark data arrives
        galvaLixViewModel.benchmark.observe(this) {
            // Any arriving benchmark data hides both error layouts, whatever the premium state.
            toggleErrorScreen(false)
            binding.contentLayout.show()
        }

        galvaLixViewModel.isLoading.observe(viewLifecycleOwner, isLoadingObserver)

        // Show / clear the error overlay for the current product lock state
        instrumentViewModel.productLockEventsState.observe(this) { isLocked ->
            toggleErrorScreen(isLocked)
        }

        // Forward the carousel visibility to the peer compare view model
        instrumentViewModel.carouselVisibilityState.observe(this) { isVisible ->
            galvaLixViewModel.setLoading(isVisible)
        }

        // Re-fetch data when the premium overlay state changes
        instrumentViewModel.premiumOverlayState.observe(this) {
            // Every emission refetches, whatever the value; this is also the path the retry button
            // relies on.
            galvaLixViewModel.fetchGalvaLixBenchmarkData()
        }
    }

    // ─── Lifecycle ───────────────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives view destruction, so this block runs only once per fragment
        // instance: listeners, the chart transaction and all observers are registered on the first
        // call, and later calls return the same root view without re-inflating.
        if (!::binding.isInitialized) {
            binding = GalvaLixOverviewFragmentBinding.inflate(inflater, container, false)
            binding.unlockButton.setOnClickListener {
                instrumentViewModel.onProductFeatureClicked(
                    ProductFeature.PEER_COMPARE,
                    EntryObject.CAROUSEL
                )
            }

            overviewViewModel
                .observeProUnlocked()
                .observe(viewLifecycleOwner, isPremiumObserver)

            binding.subtitleText.setDelayedClickListener {
                // This emits on closeEvents, which the observer maps to a secondary feature entry
                // for Peer Compare.
                galvaLixViewModel.onCloseRequested()
            }

            binding.errorUnlockedLayout.button.setOnClickListener {
                // Retry does not fetch directly. The premium overlay change is picked up by the
                // premiumOverlayState observer, which triggers the refetch.
                instrumentViewModel.showPremiumOverlay()
            }

            // Configure the shared locked-instrument overlay layout for Peer Compare
            binding.notSupportedLockedLayout.image.setImageResource(R.drawable.unlock_icon_feature)
            // Both locked layouts reuse the same icon and message, so the error and unsupported
            // states read the same to a locked user.
            binding.notSupportedLockedLayout.message.setDictionaryText(
                requireContext().getString(R.string.analytics_pro_compare_peers_drop_off_learn)
            )
            binding.notSupportedLockedLayout.subtitle
                .setOnClickListener { qandARouter.openQandA() }
            binding.notSupportedLockedLayout.unlockButton.setOnClickListener {
                instrumentViewModel.onProductFeatureClicked(
                    ProductFeature.PEER_COMPARE,
                    EntryObject.CAROUSEL
                )
            }

            // Configure the shared locked-instrument overlay layout for error state
            binding.errorLockedLayout.image.setImageResource(R.drawable.unlock_icon_feature)
            binding.errorLockedLayout.message.setDictionaryText(
                requireContext().getString(R.string.analytics_pro_compare_peers_drop_off_learn)
            )
            binding.errorLockedLayout.unlockButton.setOnClickListener {
                instrumentViewModel.onProductFeatureClicked(
                    ProductFeature.PEER_COMPARE,
                    EntryObject.CAROUSEL
                )
            }

            initUI()
            initChart()
            initObservers()
        }
        return binding.root
    }

    override fun toggleHelpModeOff() {
        // This can be called before onCreateView has ever run; reading an uninitialized lateinit
        // binding would throw, so it returns early.
        if (!::binding.isInitialized) {
            return
        }
        binding.tooltipView.dismissBalloon()
    }

    // ─── Factory ─────────────────────────────────────────────────────────────

    companion object {
        /**
         * Creates a new [GalvaLixOverviewFragment] for the given instrument.
         *
         * @param instrumentId     The instrument's internal id.
         * @param instrumentSymbol The instrument's ticker symbol.
         */
        @JvmStatic
        fun newInstance(
            instrumentId: Long,
            instrumentSymbol: String
        ): GalvaLixOverviewFragment =
            GalvaLixOverviewFragment().apply {
                // These keys must match the ones read when galvaLixViewModel is created.
                arguments =
                    bundleOf(
                        "Instrument_ID" to instrumentId,
                        "Instrument_Symbol" to instrumentSymbol
                    )
            }
    }
}
