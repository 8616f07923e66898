/*
 * Renders a financial-health card inside an instrument overview: an overall grade with a
 * positioned label and arrow, five sub-grade cards, and locked, unsupported and error variants.
 * The three view models are resolved from the enclosing InstrumentFragment, so they are shared
 * with other fragments under it, and TorlaDexViewModel is keyed by the overview's instrument id.
 * onViewCreated registers observers and click listeners, then calls fetchData. Each healthData
 * emission redraws the header and cards, while the premium flag decides whether real grades or
 * neutral dashes appear. Tour steps from InstrumentViewModel post balloons anchored to header
 * texts, and expandToggle fades the info icons in or out.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.asset.InstrumentViewModel
import app.asset.OverviewViewModel
import app.eltano.balloon.BalloonPresenter
import app.eltano.balloon.EltaNoNavigationListener
import com.quaterex.investing.R
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.databinding.TorlaDexOverviewFragmentBinding
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.views.ValdaToTooltipView
import com.quaterex.investing.utilities.InvalidSharedParentFragmentNameException
import core.fadeIn
import core.fadeOut
import app.core2.findParentFragmentByClass
import app.core2.resolveViewModel
import app.torladex.Grade
import app.torladex.HealthCheck
import app.torladex.HealthCheck.HealthCheckType
import instrument.ui2.InstrumentPagerFragment
import common.experiments.StringResourceProvider
import logging.Logger
import app.qanda.QandARouter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import welbevio.EntryObject
import welbevio.ProSection
import welbevio.ProductFeature
import app.styles.FragmentViewBindingDelegate
import app.styles.hide as gone
import app.styles.hide
import styles.setBackground
import styles.setClickListener
import app.styles.show
import app.tour.tooltip.TooltipStep
import app.tour.tooltip.TourBalloonProvider
import app.viewmodels.TorlaDexViewModel

/**
 * Fragment of TorlaDex card on overview.
 */
class TorlaDexOverviewFragment : Fragment(), InstrumentOverviewPrineLorCard {

    /**
     * Resolved on first access by walking up the parent fragments to an InstrumentFragment, and
     * throws InvalidSharedParentFragmentNameException if there is none, so it must not be read
     * before this fragment is attached under one. LazyThreadSafetyMode.NONE means it must only be
     * touched from the main thread.
     */
    private val instrumentViewModel: InstrumentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parentClass = InstrumentFragment::class
        val parent = findParentFragmentByClass(parentFragment, parentClass)
            ?: throw InvalidSharedParentFragmentNameException(parentClass.qualifiedName)
        resolveViewModel(parent, InstrumentViewModel::class, null, null)
    }

    /**
     * Resolved with the same parent lookup and the same throwing rule. It also supplies the
     * instrument id used to build torlaDexViewModel.
     */
    private val overviewViewModel: OverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parentClass = InstrumentFragment::class
        val parent = findParentFragmentByClass(parentFragment, parentClass)
            ?: throw InvalidSharedParentFragmentNameException(parentClass.qualifiedName)
        resolveViewModel(parent, OverviewViewModel::class, null, null)
    }

    /**
     * The parameters lambda calls overviewViewModel.getInstrumentId(), so the first access here
     * also forces overviewViewModel to resolve.
     */
    private val torlaDexViewModel: TorlaDexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parentClass = InstrumentFragment::class
        val parent = findParentFragmentByClass(parentFragment, parentClass)
            ?: throw InvalidSharedParentFragmentNameException(parentClass.qualifiedName)
        resolveViewModel(parent, TorlaDexViewModel::class, null) {
            parametersOf(overviewViewModel.getInstrumentId())
        }
    }

    private val balloonsTooltipHelper by inject<BalloonPresenter>()
    private val meta by inject<StringResourceProvider>()
    private val tourBalloonFactory by inject<TourBalloonProvider>()
    private val binding: TorlaDexOverviewFragmentBinding by FragmentViewBindingDelegate(
        TorlaDexOverviewFragmentBinding::class.java,
        this
    )

    /**
     * For non-premium users detailText becomes invisible but keeps its layout space, while
     * secondTooltipView is removed from layout entirely.
     */
    private val isPremiumObserver = Observer<Boolean> { isPremium ->
        binding.detailText.isInvisible = !isPremium
        binding.secondTooltipView.isVisible = isPremium
    }

    /**
     * Driven by shouldShow, which carouselVisibilityState feeds through setShouldShow. It shows
     * the skeleton carousel while the value is true.
     */
    private val isLoadingObserver = Observer<Boolean> { isLoading ->
        binding.skeletonCarouselBinding.root.isVisible = isLoading
    }

    private val qandARouter by inject<QandARouter>()

    /**
     * Identifies this card as the FINANCIAL_HEALTH section to the overview card interface.
     */
    override val cardType: ProSection
        get() = ProSection.FINANCIAL_HEALTH

    /**
     * Runs when expandToggle becomes true. It swaps the expand icon, then fades in the header
     * tooltip and every tooltip in the grid group over 200 ms and re-enables their action buttons.
     */
    private fun fadeInInfoIconForTooltips() {
        binding.secondTooltipView.binding.icon.setImageResource(R.drawable.pro_icons_info)

        // anim info icon of all tooltips to visible
        binding.tooltipView.apply {
            fadeIn(duration = 200L)
            this.binding.actionButton.isClickable = true
        }
        // Every id referenced by the group must resolve to an ValdaToTooltipView inside this
        // fragment's root.
        binding.cardsGridBinding.group.referencedIds.forEach { cardId ->
            this@TorlaDexOverviewFragment.binding.root.findViewById<ValdaToTooltipView>(cardId).apply {
                fadeIn(duration = 200L)
                this.binding.actionButton.isClickable = true
            }
        }
    }

    /**
     * Mirror of fadeInInfoIconForTooltips. Action buttons are made unclickable so tooltips that
     * have faded out cannot be tapped.
     */
    private fun fadeOutInfoIconForTooltips() {
        binding.secondTooltipView.binding.icon.setImageResource(R.drawable.pro_icons_info_down)

        // anim info icon of all tooltips to invisible
        binding.tooltipView.apply {
            fadeOut(duration = 200L)
            this.binding.actionButton.isClickable = false
        }
        binding.cardsGridBinding.group.referencedIds.forEach { cardId ->
            this@TorlaDexOverviewFragment.binding.root.findViewById<ValdaToTooltipView>(cardId).apply {
                fadeOut(duration = 200L)
                this.binding.actionButton.isClickable = false
            }
        }
    }

    /**
     * Maps each health check type to its localized title key. UNKNOWN logs a warning and yields an
     * empty title instead of throwing.
     */
    private fun getCardTitle(healthCheck: HealthCheck): String {
        return when (healthCheck.type) {
            HealthCheckType.RELATIVE_VALUE -> meta.getStringByKey("bribevo_relative_value")
            HealthCheckType.PRICE_MOMENTUM -> meta.getStringByKey("bribevo_price_momentum")
            HealthCheckType.CASH_FLOW -> meta.getStringByKey("bribevo_cash_flow_health")
            HealthCheckType.PROFITABILITY -> meta.getStringByKey("bribevo_profitability_health")
            HealthCheckType.GROWTH -> meta.getStringByKey("bribevo_growth_health")
            HealthCheckType.UNKNOWN -> {
                Logger.warning("Unknown card")
                ""
            }
        }
    }

    /**
     * The card's host is expected three fragment levels up. If that ancestor is not an
     * InstrumentPagerFragment, the safe cast yields null and no tab is selected.
     */
    private fun goToTorlaDexTab() {
        val parent = parentFragment?.parentFragment?.parentFragment as? InstrumentPagerFragment

        parent?.selectScreen(ScreenType.FINANCIAL_HEALTH)
    }

    /**
     * These observers use the fragment itself as lifecycle owner. Only the premium and shouldShow
     * observers in onViewCreated are bound to viewLifecycleOwner.
     */
    private fun initObservers() {
        torlaDexViewModel.apply {
            openSubscription.observe(this@TorlaDexOverviewFragment) {
                if (it)
                    goToTorlaDexTab()
            }
            // Each emission hides the error screen first and shows the container, then redraws the
            // header and the cards.
            healthData.observe(this@TorlaDexOverviewFragment) {
                toggleErrorScreen(false)
                binding.torlaDexContainer.show()
                initRatingBar(it.overallScore)
                initRatingCards(it.healthChecks)
            }
            // A premium change triggers a refetch and updates the lock overlay at once, before any
            // new data arrives.
            premium.observe(this@TorlaDexOverviewFragment) {
                fetchData()
                setPremiumUiState(it)
            }
        }

        instrumentViewModel.apply {
            // Only steps 2 and 3 belong to this card. Any other step is ignored here.
            tooltipActionState.observe(this@TorlaDexOverviewFragment) { tooltipStep ->
                when (tooltipStep) {
                    TooltipStep.PRO_TOOLTIP_STEP2 -> {
                        showTooltip(
                            tooltipStep,
                            xOffset = 0,
                            yOffset = 0
                        )
                        // The step event is emitted right away, while the balloon itself appears
                        // only when the posted runnable runs.
                        this@TorlaDexOverviewFragment.instrumentViewModel.emitStepEvent(ProductFeature.FINANCIAL_HEALTH, TooltipStep.PRO_TOOLTIP_STEP2)
                    }
                    TooltipStep.PRO_TOOLTIP_STEP3 -> {
                        // The step 3 balloon is shifted left by half of secondaryLabelText's width
                        // plus the 2dp dimension. For example, a 120 px label with a 3 px
                        // dimension gives -60 + 3 = -57.
                        showTooltip(
                            tooltipStep,
                            xOffset = -(binding.secondaryLabelText.width / 2) + resources.getDimension(R.dimen.view_extensions_2dp).toInt(),
                            yOffset = 0
                        )
                        this@TorlaDexOverviewFragment.instrumentViewModel.emitStepEvent(ProductFeature.FINANCIAL_HEALTH, TooltipStep.PRO_TOOLTIP_STEP3)
                    }
                    else -> {
                        //Do nothing
                    }
                }
            }
        }

        // An expanded state fades the info icons in and a collapsed state fades them out.
        torlaDexViewModel.apply {
            expandToggle.observe(this@TorlaDexOverviewFragment) {
                when (it) {
                    true -> fadeInInfoIconForTooltips()
                    false -> fadeOutInfoIconForTooltips()
                }
            }

            loading.observe(this@TorlaDexOverviewFragment) {
                // premium is read at the moment loading emits. A null value counts as not premium,
                // so the locked unsupported variant is shown.
                showUnsupportedInstrumentScreen(it, premium.value == true)
            }

            // Both this flag and productLockEventsState below call toggleErrorScreen, so whichever
            // emits last decides whether the error screen shows.
            isPro.observe(this@TorlaDexOverviewFragment) { isVisible ->
                toggleErrorScreen(isVisible)
            }
            refreshEvent.observe(this@TorlaDexOverviewFragment) {
                instrumentViewModel.emitSecondaryFeatureEntry(ProductFeature.FINANCIAL_HEALTH)
            }
        }

        instrumentViewModel.productLockEventsState.observe(this@TorlaDexOverviewFragment) { isVisible ->
            toggleErrorScreen(isVisible)
        }

        instrumentViewModel.carouselVisibilityState.observe(this@TorlaDexOverviewFragment) {
            torlaDexViewModel.setShouldShow(it)
        }
        // Any emission, whatever its value, triggers a new fetch.
        instrumentViewModel.premiumOverlayState.observe(this@TorlaDexOverviewFragment) {
            torlaDexViewModel.fetchData()
        }
    }

    /**
     * Initializes the header section of the view with the relevant data and styles.
     */
    private fun initRatingBar(overallScore: Grade) {
        // The header reads premium itself rather than taking it as a parameter, so the label,
        // arrow and lock group always follow the current premium value.
        val score = UiTorlaDexScore.get(overallScore)
        val isPremium = torlaDexViewModel.premium.value == true
        setPremiumUiState(isPremium)

        // Description.
        val ratingInText = meta.getStringById(score.title)
        binding.tooltipView.setTitle(ratingInText)

        // Label.
        val label = binding.labelText
        // The label shows only for premium users with a known score. Otherwise it is removed from
        // layout.
        if (isPremium && score != UiTorlaDexScore.UNKNOWN) {
            label.show()
            label.text = ratingInText
            // Set constraints.
            val constrainedLayout = binding.torlaDexContainer
            // clone copies the container's current constraints, so applyTo changes only the
            // label's connections and leaves the rest of the layout as it was.
            ConstraintSet().run {
                clone(constrainedLayout)

                // A label at the 0 end is start-aligned and one at the 100 end is end-aligned with
                // the score's marker. Every other score centres the label on guideline_40,
                // whatever its rateRect is.
                when (score.rateRect) {
                    R.id.ratio_0_arrow -> {
                        connect(label.id, ConstraintSet.START, R.id.ratio_0_arrow, ConstraintSet.START)
                    }
                    R.id.ratio_100_arrow -> {
                        connect(label.id, ConstraintSet.END, score.rateRect, ConstraintSet.END)
                    }
                    else -> {
                        connect(label.id, ConstraintSet.START, R.id.guideline_40, ConstraintSet.START)
                        connect(label.id, ConstraintSet.END, R.id.guideline_40, ConstraintSet.END)
                    }
                }
                applyTo(constrainedLayout)
            }
        } else {
            label.gone()
        }

        // Arrow.
        val arrow = binding.iconImage
        if (isPremium && score != UiTorlaDexScore.UNKNOWN) {
            arrow.show()
            // Set constraints.
            val constrainedLayout = binding.torlaDexContainer
            ConstraintSet().run {
                clone(constrainedLayout)
                // Connecting both sides to the same marker centres the arrow horizontally on that
                // score's segment.
                connect(arrow.id, ConstraintSet.START, score.rateRect, ConstraintSet.START)
                connect(arrow.id, ConstraintSet.END, score.rateRect, ConstraintSet.END)
                applyTo(constrainedLayout)
            }
        } else {
            arrow.gone()
        }
    }

    /**
     * Initializes the cards of each sub-ratio with the relevant data and colors.
     */
    private fun initRatingCards(healthChecks: List<HealthCheck>) {
        // Returns without drawing once the fragment has no context, for example after it has been
        // detached.
        val colors = context ?: return

        val tvsHeader = binding.cardsGridBinding
        val titles = arrayOf(
            tvsHeader.firstValue,
            tvsHeader.secondValue,
            tvsHeader.thirdValue,
            tvsHeader.fourthValue,
            tvsHeader.fifthValue
        )
        val svsHeader = arrayOf(
            tvsHeader.firstDivider to tvsHeader.firstTitle,
            tvsHeader.secondDivider to tvsHeader.secondTitle,
            tvsHeader.thirdDivider to tvsHeader.thirdTitle,
            tvsHeader.fourthDivider to tvsHeader.fourthTitle,
            tvsHeader.fifthDivider to tvsHeader.fifthTitle
        )

        // Any count other than five resets all five cards to neutral dashes and leaves their
        // titles untouched. For example, four checks give five dashes.
        if (healthChecks.size != svsHeader.size) {
            for (i in svsHeader.indices) {
                svsHeader[i].run {
                    first.setBackground(R.color.torlaDex_neutral, 2131165660)
                    second.setTextColor(ContextCompat.getColor(colors, R.color.torlaDex_neutral))
                    second.text = "-"
                }
            }
            return
        }

        // Cards are shown in a fixed order of types; missing types are skipped.
        val sorted =
            listOfNotNull(
                healthChecks.firstOrNull { it.type == HealthCheckType.RELATIVE_VALUE },
                healthChecks.firstOrNull { it.type == HealthCheckType.PRICE_MOMENTUM },
                healthChecks.firstOrNull { it.type == HealthCheckType.CASH_FLOW },
                healthChecks.firstOrNull { it.type == HealthCheckType.PROFITABILITY },
                healthChecks.firstOrNull { it.type == HealthCheckType.GROWTH }
            )

        // The position in sorted picks the card slot. If five checks arrive but one type repeats
        // and another is missing, sorted has four entries and the fifth card keeps its earlier
        // contents.
        for ((index, healthCheck) in sorted.withIndex()) {
            val ratingScore = UiTorlaDexScore.get(healthCheck.grade)
            titles[index].apply {
                text = getCardTitle(healthCheck)
            }
            // A grade is shown in its own colour with its numeric rating only for premium users
            // and known grades. Every other case falls through to the neutral dash below.
            if (torlaDexViewModel.premium.value == true && ratingScore != UiTorlaDexScore.UNKNOWN) {
                svsHeader[index].run {
                    first.setBackground(ratingScore.color, 2131165660)
                    second.setTextColor(ContextCompat.getColor(colors, ratingScore.color))
                    second.text = ratingScore.ratingValue.toString()
                }
                continue
            }
            svsHeader[index].run {
                first.setBackground(R.color.torlaDex_neutral, 2131165660)
                second.setTextColor(ContextCompat.getColor(colors, R.color.torlaDex_neutral))
                second.text = "-"
            }
        }
    }

    private fun initUI() {
        binding.notSupportedUnlockedCarouselBinding.subtitle.setClickListener {
            qandARouter.openQandA()
        }

        // The unlock button text is replaced only when the carousel is at position 1. At any other
        // position the text stays as the layout set it.
        if (overviewViewModel.getCarouselPosition() == 1) {
            binding.unlockButton.setText(overviewViewModel.getProUnlockButtonText(
                OverviewViewModel.UnlockScreenType.FINANCIAL_HEALTH
            ))
        }
    }

    /**
     * Trigger UI state changes based on permissions.
     */
    private fun setPremiumUiState(isPremium: Boolean) {
        // Premium users get the lock overlay hidden, and everyone else sees it.
        val lockGroup = binding.lockGroup
        if (isPremium) {
            lockGroup.isVisible = false
        } else {
            lockGroup.isVisible = true
        }
    }

    /**
     * The work is posted to the main looper with zero delay, so it runs after the current message
     * finishes rather than inline. It then returns early if the activity is gone or the step has
     * no anchor here.
     */
    private fun showTooltip(tooltipStep: TooltipStep, xOffset: Int, yOffset: Int) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val activity = activity ?: return@postDelayed
                val container = when (tooltipStep) {
                    TooltipStep.PRO_TOOLTIP_STEP2 -> binding.detailText
                    TooltipStep.PRO_TOOLTIP_STEP3 -> binding.secondaryLabelText
                    else -> null
                } ?: return@postDelayed
                val balloonStep =
                    tourBalloonFactory.createBalloon(
                        activity,
                        viewLifecycleOwner,
                        tooltipStep,
                        object : EltaNoNavigationListener {
                            // Next advances the pro tour only for steps 2 and 3, and close starts
                            // the pro welcome flow instead.
                            override fun onNextClick() {
                                when (tooltipStep) {
                                    TooltipStep.PRO_TOOLTIP_STEP2,
                                    TooltipStep.PRO_TOOLTIP_STEP3 -> instrumentViewModel.advanceProTooltip()
                                    else -> Unit
                                }
                            }
                            override fun onCloseClick() {
                                instrumentViewModel.triggerProWelcome()
                            }
                        }
                    )
                // The balloon is shown above the anchor, step 2 on detailText and step 3 on
                // secondaryLabelText, using the offsets passed by the observer.
                balloonsTooltipHelper.showAligned(
                    fragment = this@TorlaDexOverviewFragment,
                    balloon = balloonStep,
                    anchorView = container,
                    alignment = BalloonPresenter.Alignment.TOP,
                    xOffset = xOffset,
                    yOffset = yOffset
                )
            },
            0
        )
    }

    /**
     * change visibility of [binding] locked screen
     */
    private fun showUnsupportedInstrumentScreen(isShown: Boolean, isPremium: Boolean) {
        // Showing either unsupported variant first dismisses any pro tooltip. Premium users see
        // the unlocked variant and others the locked one, and when hidden both variants are
        // hidden.
        if (isShown) {
            instrumentViewModel.dismissProTooltip()
            if (isPremium) {
                binding.notSupportedLockedCarouselBinding.root.hide()
                binding.notSupportedUnlockedCarouselBinding.root.show()
            } else {
                binding.notSupportedUnlockedCarouselBinding.root.hide()
                binding.notSupportedLockedCarouselBinding.root.show()
            }
        } else {
            binding.notSupportedLockedCarouselBinding.root.hide()
            binding.notSupportedUnlockedCarouselBinding.root.hide()
        }
    }

    /**
     * change visibility of [binding] error screen
     */
    private fun toggleErrorScreen(isShown: Boolean) {
        // A null premium value means it is still unknown, and that case gets the same unlocked
        // error view as a pro user.
        val isLoading = torlaDexViewModel.premium.value == null
        val isPro = torlaDexViewModel.premium.value == true
        // && binds tighter than ||. So shown with unknown or true premium gives the unlocked
        // error, shown with false gives the locked one, and not shown hides both.
        if (isShown && isLoading || isShown && isPro) {
            instrumentViewModel.dismissProTooltip()
            binding.errorLockedCarouselBinding.root.hide()
            binding.errorUnlockedCarouselBinding.root.show()
        } else if (isShown && !isPro) {
            instrumentViewModel.dismissProTooltip()
            binding.errorUnlockedCarouselBinding.root.hide()
            binding.errorLockedCarouselBinding.root.show()
        } else {
            binding.errorUnlockedCarouselBinding.root.hide()
            binding.errorLockedCarouselBinding.root.hide()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.financial_health_overview_fragment, container, false)

    /**
     * Observers are registered before the listeners and initUI, and fetchData runs last, so the
     * first results reach observers that are already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // Tapping the header tooltip flips expandToggle, and its observer fades the grid info
        // icons in or out.
        binding.secondTooltipView.setOnClickListener {
            torlaDexViewModel.toggleExpand()
        }
        torlaDexViewModel.premium.observe(viewLifecycleOwner, isPremiumObserver)
        // Tapping detailText asks for a refresh. refreshEvent then reports a secondary feature
        // entry to instrumentViewModel.
        binding.detailText.setOnClickListener {
            torlaDexViewModel.requestRefresh()
        }
        binding.unlockButton.setOnClickListener {
            instrumentViewModel.onProductFeatureClicked(ProductFeature.FINANCIAL_HEALTH, EntryObject.CAROUSEL)
        }
        binding.errorUnlockedCarouselBinding.image.setOnClickListener {
            instrumentViewModel.showPremiumOverlay()
        }
        binding.notSupportedLockedCarouselBinding.image.setImageResource(R.drawable.financial_health_invisible_state)
        binding.notSupportedLockedCarouselBinding.message.setDictionaryText(getString(R.string.dictionary_financial_health_age_label))
        binding.notSupportedLockedCarouselBinding.subtitle.setOnClickListener {
            qandARouter.openQandA()
        }
        binding.notSupportedLockedCarouselBinding.unlockButton.setOnClickListener {
            instrumentViewModel.onProductFeatureClicked(ProductFeature.FINANCIAL_HEALTH, EntryObject.CAROUSEL)
        }
        binding.errorLockedCarouselBinding.image.setImageResource(R.drawable.financial_health_invisible_state)
        binding.errorLockedCarouselBinding.message.setDictionaryText(getString(R.string.dictionary_financial_health_age_label))
        binding.errorLockedCarouselBinding.unlockButton.setOnClickListener {
            instrumentViewModel.onProductFeatureClicked(ProductFeature.FINANCIAL_HEALTH, EntryObject.CAROUSEL)
        }
        torlaDexViewModel.shouldShow.observe(viewLifecycleOwner, isLoadingObserver)
        initUI()
        // This initial fetch is separate from the fetch the premium observer triggers whenever
        // premium emits.
        torlaDexViewModel.fetchData()
    }

    override fun toggleHelpModeOff() {
        // Collapses only while attached, at least STARTED and currently expanded, because
        // toggleExpand flips the state and would otherwise open an already collapsed card.
        if (!isDetached && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && torlaDexViewModel.expandToggle.value == true) {
            torlaDexViewModel.toggleExpand()
        }
    }
}
