/*
 * Shows the fair value card inside an instrument overview. It embeds a child FairValueFragment and
 * switches between content, error carousels and unsupported-instrument carousels, each in a locked
 * or an unlocked variant. Those switches follow LiveData from three view models that belong to the
 * enclosing InstrumentFragment. onCreateView builds the binding once, wires click listeners,
 * embeds the child, registers observers and then fetches data; later calls only return the
 * existing root. A pro tooltip step shows a balloon after a delay, and toggleHelpModeOff collapses
 * the expanded tooltip view.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import app.analytics3.PerfTrace
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.asset.InstrumentViewModel
import app.asset.OverviewViewModel
import app.eltano.balloon.BalloonPresenter
import app.eltano.balloon.EltaNoNavigationListener
import com.quaterex.investing.R
import com.quaterex.investing.databinding.FairValueOverviewFragmentBinding
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.utilities.InvalidSharedParentFragmentNameException
import app.core2.findParentFragmentByClass
import app.core2.resolveViewModel
import org.koin.android.ext.android.inject
import welbevio.EntryObject
import welbevio.ProSection
import welbevio.ProductFeature
import app.qanda.QandARouter
import app.styles.hide
import styles.setClickListener
import app.styles.show
import app.tour.tooltip.TooltipStep
import app.tour.tooltip.TourBalloonProvider
import app.viewmodels.FairValueViewModel
import app.viewmodels.UnlockOverlayType

class FairValueOverviewFragment : Fragment(), InstrumentOverviewPrineLorCard {
    private lateinit var binding: FairValueOverviewFragmentBinding

    // View models are shared with the enclosing InstrumentFragment.
    private val instrumentViewModel: InstrumentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parentClass = InstrumentFragment::class
        // Throws if no InstrumentFragment ancestor exists, so the first access must happen while
        // the fragment is attached under one; LazyThreadSafetyMode.NONE assumes access from a
        // single thread.
        val parent = findParentFragmentByClass(parentFragment, parentClass)
            ?: throw InvalidSharedParentFragmentNameException(parentClass.qualifiedName)
        resolveViewModel(parent, InstrumentViewModel::class, null, null)
    }
    private val overviewViewModel: OverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parentClass = InstrumentFragment::class
        val parent = findParentFragmentByClass(parentFragment, parentClass)
            ?: throw InvalidSharedParentFragmentNameException(parentClass.qualifiedName)
        resolveViewModel(parent, OverviewViewModel::class, null, null)
    }
    private val fairValueViewModel: FairValueViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parentClass = InstrumentFragment::class
        val parent = findParentFragmentByClass(parentFragment, parentClass)
            ?: throw InvalidSharedParentFragmentNameException(parentClass.qualifiedName)
        resolveViewModel(parent, FairValueViewModel::class, null, null)
    }
    private val balloonsTooltipHelper: BalloonPresenter by inject()
    private val tourBalloonFactory: TourBalloonProvider by inject()
    private val qandARouter: QandARouter by inject()

    override val cardType: ProSection = ProSection.FAIR_VALUE

    /**
     * Returns null when no InstrumentFragment ancestor is found, unlike the view model delegates,
     * which throw.
     */
    private fun getInstrumentSubScreen() = (findParentFragmentByClass(parentFragment, InstrumentFragment::class) as? InstrumentFragment)?.instrumentSubScreen

    private fun initFairValueFragment() {
        // Instrument id and price are read when this runs, so the child gets the values current at
        // view creation.
        val fragment =
            FairValueFragment.newInstance(
                overviewViewModel.getInstrumentId(),
                fairValueViewModel.getInstrumentPrice(),
                UnlockOverlayType.OVERVIEW,
                false,
                getInstrumentSubScreen(),
            )
        childFragmentManager
            .commit {
                // Replacing in the same container under a fixed tag means a repeated call swaps
                // out the previous child instead of stacking another.
                replace(
                    binding.frameLayout.id,
                    fragment,
                    FairValueFragment::class.java.simpleName,
                )
            }
    }

    private fun initObservers() {
        // When pro is unlocked the content group is hidden; otherwise it is shown.
        overviewViewModel.observeProUnlocked().observe(this) { isUnlocked ->
            if (isUnlocked) {
                binding.contentGroup.visibility = View.GONE
            } else {
                binding.contentGroup.visibility = View.VISIBLE
            }
        }
        instrumentViewModel.tooltipActionState.observe(this) { step ->
            if (step == TooltipStep.PRO_TOOLTIP_STEP4) {
                showTooltip()
            }
        }
        // The unlock state is read at the moment the error emits; a null state counts as locked
        // here, unlike in toggleErrorScreen.
        fairValueViewModel.getGenericErrorState().observe(this) {
            showUnsupportedInstrumentScreen(it, fairValueViewModel.getUnlockedState().value == true)
        }

        // Two sources drive the same error carousels, so the most recent emission from either
        // decides what is shown.
        instrumentViewModel.productLockEventsState.observe(this) {
            toggleErrorScreen(it)
        }
        fairValueViewModel.getNotFoundState().observe(this) {
            toggleErrorScreen(it)
        }

        // Any data emission clears the error carousels and shows the container, whatever the
        // payload.
        fairValueViewModel.getFairValueData().observe(this) {
            toggleErrorScreen(false)
            binding.container.show()
        }

        fairValueViewModel.getExpandToggle().observe(this) { isExpand ->
            binding.tooltipView.binding.icon.apply {
                if (isExpand) {
                    setImageResource(R.drawable.ic_chevron_up_large)
                } else {
                    setImageResource(R.drawable.ic_chevron_down_large)
                }
            }
        }

        // Carousel visibility from the instrument model is forwarded unchanged to the fair value
        // model.
        instrumentViewModel.carouselVisibilityState.observe(this) {
            fairValueViewModel.setShowPopup(it)
        }

        // Every emission triggers a refetch, regardless of the emitted value.
        instrumentViewModel.premiumOverlayState.observe(this) {
            fairValueViewModel.fetchData()
        }
    }

    private fun initUI() {
        binding.notSupportedUnlockedCarousel.subtitle.setClickListener { qandARouter.openQandA() }
        // The button text is replaced only when the carousel position is 1; otherwise the layout's
        // text stays.
        if (overviewViewModel.getCarouselPosition() == 1) {
            binding.unlockButton.setText(overviewViewModel.getProUnlockButtonText(OverviewViewModel.UnlockScreenType.FAIR_VALUE))
        }
    }

    private fun showTooltip() {
        Handler(Looper.getMainLooper()).postDelayed({
            // After the delay the view or activity may be gone, so the balloon is skipped in that
            // case.
            if (view == null) return@postDelayed
            val activity = activity ?: return@postDelayed
            val balloon = tourBalloonFactory.createBalloon(activity, viewLifecycleOwner, TooltipStep.PRO_TOOLTIP_STEP4, object : EltaNoNavigationListener {
                override fun onNextClick() {
                    instrumentViewModel.advanceProTooltip()
                }

                override fun onCloseClick() {
                    instrumentViewModel.triggerProWelcome()
                }
            })
            // The balloon is anchored above the title with zero offsets, and the step event is
            // emitted only after it is shown.
            balloonsTooltipHelper.showAligned(this, balloon, binding.titleText, BalloonPresenter.Alignment.TOP, 0, 0)
            instrumentViewModel.emitStepEvent(ProductFeature.FAIR_VALUE, TooltipStep.PRO_TOOLTIP_STEP4)
        }, 1000)
    }

    private fun showUnsupportedInstrumentScreen(
        visible: Boolean,
        unlocked: Boolean,
    ) {
        // Showing either carousel first dismisses the pro tooltip; exactly one variant is visible,
        // chosen by the unlock flag, and both are hidden when not visible.
        if (visible) {
            instrumentViewModel.dismissProTooltip()
            if (unlocked) {
                binding.notSupportedLockedCarousel.root.hide()
                binding.notSupportedUnlockedCarousel.root.show()
            } else {
                binding.notSupportedUnlockedCarousel.root.hide()
                binding.notSupportedLockedCarousel.root.show()
            }
        } else {
            binding.notSupportedLockedCarousel.root.hide()
            binding.notSupportedUnlockedCarousel.root.hide()
        }
    }

    // An unknown unlock state is shown like the unlocked one.
    private fun toggleErrorScreen(visible: Boolean) {
        val unknownUnlockState = fairValueViewModel.getUnlockedState().value == null
        val unlocked: Boolean = fairValueViewModel.getUnlockedState().value == true
        // Example: visible true with a null state shows the unlocked carousel, visible true with
        // false shows the locked one, and visible false hides both.
        if (visible && unknownUnlockState || visible && unlocked) {
            instrumentViewModel.dismissProTooltip()
            binding.errorLockedCarousel.root.hide()
            binding.errorUnlockedCarousel.root.show()
        } else if (visible && !unlocked) {
            instrumentViewModel.dismissProTooltip()
            binding.errorUnlockedCarousel.root.hide()
            binding.errorLockedCarousel.root.show()
        } else {
            binding.errorUnlockedCarousel.root.hide()
            binding.errorLockedCarousel.root.hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The trace spans the whole method, including the one-time setup.
        val trace = PerfTrace(this, "onCreateView")
        trace.start()
        // The binding survives view recreation, so setup and observer registration run once per
        // fragment instance and later calls return the same root.
        if (!::binding.isInitialized) {
            binding = FairValueOverviewFragmentBinding.inflate(inflater, container, false)

            // Observers use the fragment itself as lifecycle owner, matching the once-per-instance
            // setup.
            fairValueViewModel.getUnlockedState().observe(this) {
                binding.tooltipView.visibility = if (it) View.VISIBLE else View.GONE
            }

            binding.tooltipView.setOnClickListener {
                fairValueViewModel.toggleExpanded()
            }

            binding.unlockButton.setOnClickListener {
                // The unlock button here and the two carousel unlock buttons report the same
                // feature and entry point.
                instrumentViewModel.onProductFeatureClicked(ProductFeature.FAIR_VALUE, EntryObject.CAROUSEL)
            }
            binding.errorUnlockedCarousel.button.setOnClickListener {
                // Only the unlocked error carousel's button opens the premium overlay; the premium
                // overlay observer then refetches.
                instrumentViewModel.showPremiumOverlay()
            }

            binding.notSupportedLockedCarousel.image.setImageResource(R.drawable.unlock_fair_value_preview)
            binding.notSupportedLockedCarousel.message.setDictionaryText(getString(R.string.analytics_event_fair_value_title))
            binding.notSupportedLockedCarousel.subtitle.setOnClickListener {
                qandARouter.openQandA()
            }
            binding.notSupportedLockedCarousel.unlockButton
                .setOnClickListener {
                    instrumentViewModel.onProductFeatureClicked(ProductFeature.FAIR_VALUE, EntryObject.CAROUSEL)
                }
            binding.errorLockedCarousel.image.setImageResource(R.drawable.unlock_fair_value_preview)
            binding.errorLockedCarousel.message.setDictionaryText(getString(R.string.analytics_event_fair_value_title))
            binding.errorLockedCarousel.unlockButton.setOnClickListener {
                instrumentViewModel.onProductFeatureClicked(ProductFeature.FAIR_VALUE, EntryObject.CAROUSEL)
            }

            // The skeleton follows the popup signal: visible when true, gone when false.
            fairValueViewModel.getShowPopupSignal().observe(this) { visible ->
                binding.carouselSkeleton.root.visibility = if (visible) View.VISIBLE else View.GONE
            }
            // The child is embedded and the UI set up before observers are attached, and the fetch
            // is issued last.
            initFairValueFragment()
            initUI()
            initObservers()
            fairValueViewModel.fetchData()
        }
        trace.stop()
        return binding.root
    }

    override fun toggleHelpModeOff() {
        // Returns early if no view was ever built; the toggle is called only when expanded, since
        // toggleExpanded flips the state.
        if (!::binding.isInitialized) return
        if (fairValueViewModel.getExpandToggle().value == true) {
            fairValueViewModel.toggleExpanded()
        }
    }
}
