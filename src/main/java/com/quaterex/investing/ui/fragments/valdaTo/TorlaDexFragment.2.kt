/*
 * Shows a per-instrument health score screen with a rating bar and cursor, five rating cards, five
 * slider rows, and loading, error, locked and unsupported-instrument panels. The view models are
 * obtained through the InstrumentFragment-scoped delegate and keyed by the INSTRUMENT_ID argument.
 * onCreateView builds the binding once and wires click handlers and observers. The parent's
 * instrument id flows into torlaDexViewModel, and its state LiveData drives initRatingBar,
 * initRatingCards and setSlidersView. Panel visibility depends on the isLocked value at the moment
 * each observer fires, so the state, error and unsupported observers overwrite each other's
 * choices in whatever order they emit.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isLaidOut
import androidx.core.view.isVisible
import com.crypto.currency.R
import com.quaterex.investing.databinding.TorlaDexFragmentBinding
import com.quaterex.investing.ui.activities.valdaToPopups.ValdaToTorlaDexPopupActivity
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.InstrumentFragment
import app.torladex.HealthCheck
import ae.HealthRating
import app.styles.hide
import m9.setBorderColor
import m9.setClickListener
import app.styles.show
import app.viewmodels.TorlaDexMetricsViewModel
import app.viewmodels.TorlaDexViewModel
import localization.Localizer
import sd.ValdaToTool
import sd.ScreenSource
import app.asset.InstrumentViewModel
import z01.AppLogger
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import el0.sharedParentFragmentViewModel

/**
 * The binding is kept across view recreation, because onCreateView inflates and wires it only when
 * it is not yet set.
 */
class TorlaDexFragment : BaseFragment() {

    /**
     * No layout resource id is supplied here; the view comes from the binding inflated in
     * onCreateView.
     */
    override fun getFragmentLayout(): Int = -1

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TorlaDexFragmentBinding

    companion object {
        @JvmStatic
        fun newInstance(instrumentId: Long): TorlaDexFragment {
            val bundle = bundleOf(
                "INSTRUMENT_ID" to instrumentId,
            )
            return TorlaDexFragment().apply {
                arguments = bundle
            }
        }
    }

    private val localizer: Localizer by inject()

    private val instrumentViewModel: InstrumentViewModel by sharedParentFragmentViewModel<InstrumentViewModel, InstrumentFragment>()

    private val torlaDexViewModel: TorlaDexViewModel by sharedParentFragmentViewModel<TorlaDexViewModel, InstrumentFragment> {
        // Bundle.getLong returns 0L when the key is absent, so the parameter is null only when
        // arguments themselves are null.
        parametersOf(arguments?.getLong("INSTRUMENT_ID"))
    }

    private val torlaDexMetricsViewModel: TorlaDexMetricsViewModel by sharedParentFragmentViewModel<TorlaDexMetricsViewModel, InstrumentFragment> {
        // The second constructor parameter is passed as null.
        parametersOf(arguments?.getLong("INSTRUMENT_ID"), null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // On a recreated view the existing binding is returned without re-registering listeners or
        // observers. Observers use the fragment itself as lifecycle owner, not viewLifecycleOwner,
        // so they stay attached until the fragment is destroyed.
        if (!this::binding.isInitialized) {
            binding = TorlaDexFragmentBinding.inflate(inflater, container, false)
            // Find metrics link clicks
            binding.hiddenViewFinancialMetrics.setOnClickListener {
                // This click only sets the id on the metrics view model; the detail popup is
                // launched by the getMetricDetailsOpen observer in initObservers.
                torlaDexMetricsViewModel.setInstrumentId(torlaDexViewModel.getSelectedInstrumentId())
            }

            // Three observers share the same isLoading source: while it is true the content group
            // is gone and both the overlay and the loading layout are visible.
            torlaDexViewModel.isLoading().observe(
                this,
                { isLoading ->
                    binding.contentGroup.isGone = isLoading
                }
            )

            torlaDexViewModel.isLoading().observe(
                this,
                { isLoading ->
                    binding.loadingOverlay.isVisible = isLoading
                }
            )

            // The unsupported-instrument block has two actions: this one opens the subscription
            // flow, and the next opens the FINANCIAL_HEALTH tool.
            binding.unsupportedInstrumentMessageBlock.hiddenButtonUnlockAll.setOnClickListener {
                instrumentViewModel.openSubscriptionFlow()
            }
            binding.unsupportedInstrumentMessageBlock.hiddenButtonSeeMore.setOnClickListener {
                instrumentViewModel.openTool(ValdaToTool.FINANCIAL_HEALTH, ScreenSource.SCREEN)
            }

            // Retry is delegated to the parent instrument view model, not to torlaDexViewModel.
            binding.errorScreen.retryButton.setOnClickListener {
                instrumentViewModel.retry()
            }

            torlaDexViewModel.isLoading().observe(
                this,
                { isLoading ->
                    binding.loadingLayout.root.isVisible = isLoading
                }
            )

            // Same action as the unsupported block's see-more button.
            binding.torlaDexLockedStateLayout.unlockButton.setOnClickListener {
                instrumentViewModel.openTool(ValdaToTool.FINANCIAL_HEALTH, ScreenSource.SCREEN)
            }

            // Each slider row gets a title and a progress tint here; setSlidersView later reaches
            // these same seek bars by HealthCheckType to set their ranges.
            binding.healthChecksSliders.relativeValueInclude.run {
                cardName.setDictionaryText(requireContext().getString(R.string.bribevo_relative_value))
                savedSeekBar.setSeekBarProgressTintColor(R.color.cards_red)
            }

            binding.healthChecksSliders.priceMomentumInclude.run {
                cardName.setDictionaryText(requireContext().getString(R.string.bribevo_price_momentum))
                savedSeekBar.setSeekBarProgressTintColor(R.color.cards_blue)
            }

            binding.healthChecksSliders.cashFlowHealthInclude.run {
                cardName.setDictionaryText(requireContext().getString(R.string.bribevo_cash_flow_health))
                savedSeekBar.setSeekBarProgressTintColor(R.color.cards_green_dr)
            }

            binding.healthChecksSliders.profitabilityHealthInclude.run {
                cardName.setDictionaryText(requireContext().getString(R.string.bribevo_profitability_health))
                savedSeekBar.setSeekBarProgressTintColor(R.color.cards_orange)
            }

            binding.healthChecksSliders.growthHealthInclude.run {
                cardName.setDictionaryText(requireContext().getString(R.string.bribevo_growth_health))
                savedSeekBar.setSeekBarProgressTintColor(R.color.cards_turquoise)
            }

            // Observers are registered after the views are configured. LiveData delivers only once
            // the fragment is at least STARTED, so the binding is fully set up by the first
            // callback.
            initUI()
            initLockedStateView()
            initChartFragment()
            initObservers()
        }

        return binding.root
    }

    private fun initChartFragment() {
        // With null arguments no chart is added. The transaction is committed asynchronously, and
        // replace swaps out any fragment already in the container.
        arguments?.let { arg ->
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.financial_health_chart_fragment,
                    TorlaDexChartFragment.newInstance(arg.getLong("INSTRUMENT_ID"))
                )
                .commit()
        }
    }

    private fun initLockedStateView() {
        // The locked layout's scroll view has scrolling turned off.
        binding.torlaDexLockedStateLayout.lockedScrollView.setScrollingEnabled(false)
    }

    private fun initObservers() {
        // The id must be set before initTorlaDex, so the load uses the new instrument.
        instrumentViewModel.getInstrumentId().observe(
            this,
            { instrumentId ->
                torlaDexViewModel.setInstrumentId(instrumentId)
                torlaDexViewModel.initTorlaDex()
            }
        )

        // Any change of isLocked, whatever its value, reruns initTorlaDexState.
        torlaDexViewModel.isLocked().observe(
            this,
            {
                torlaDexViewModel.initTorlaDexState()
            }
        )

        // The error screen is cleared first, which shows the scroll view and hides the locked
        // layout; the branch below then decides which of the two stays visible.
        torlaDexViewModel.getState().observe(
            this,
            { state ->
                toggleErrorScreen(false)

                // A null isLocked counts as false here.
                val isLocked = torlaDexViewModel.isLocked().value == true
                if (isLocked) {
                    binding.torlaDexScrollView.show()
                    binding.torlaDexLockedStateLayout.root.hide()
                    // Rating bar, cards and sliders are drawn only in this branch; in the other
                    // branch the state's data is not drawn at all.
                    initRatingBar(state.rating)
                    initRatingCards(state.entries)
                    setSlidersView(state.entries)
                } else {
                    binding.torlaDexScrollView.hide()
                    binding.torlaDexLockedStateLayout.root.show()
                }
            }
        )

        // isLocked is read at emission time; a later isLocked change does not rerun this observer,
        // so the chosen block can lag behind the lock state.
        torlaDexViewModel.isUnsupportedInstrument().observe(
            this,
            { isUnsupportedInstrument ->
                showUnsupportedInstrumentScreen(isUnsupportedInstrument, torlaDexViewModel.isLocked().value == true)
            }
        )

        // Both error sources drive the same screen and the last emission wins: a false from one
        // hides the error screen even if the other last emitted true.
        torlaDexViewModel.isError().observe(
            this,
            { isError ->
                toggleErrorScreen(isError)
            }
        )

        instrumentViewModel.isError().observe(
            this,
            { isError ->
                toggleErrorScreen(isError)
            }
        )

        instrumentViewModel.getLastInstrumentIdChanged().observe(
            this,
            { changed ->
                torlaDexViewModel.setInstrumentIdChanged(changed)
            }
        )

        instrumentViewModel.getProSubscriptionStatus().observe(
            this,
            {
                // A subscription status change recomputes the TorlaDex state, the same call the
                // isLocked observer makes.
                torlaDexViewModel.initTorlaDexState()
            }
        )

        // Nothing opens while the fragment is detached from a context; screenId is passed as null
        // when instrument data has not loaded.
        torlaDexMetricsViewModel.getMetricDetailsOpen().observe(
            this,
            { healthCheck ->
                context?.let { nonNulContext ->
                    ValdaToTorlaDexPopupActivity.start(nonNulContext, torlaDexViewModel.getInstrumentId(), healthCheck.typeName, instrumentViewModel.getInstrumentData().value?.screenId)
                }
            }
        )
    }

    private fun initUI() {
        binding.hiddenViewFinancialMetrics.setDictionaryText(resources.getString(R.string.bribevo_view_financial_metrics))

        binding.unsupportedInstrumentFmtMessageBlock.instrumentNotSupportedSub2Text.setClickListener { instrumentViewModel.openSubscriptionFlow() }
    }

    /**
     * Places the grading title and cursor line over the segment for the rating. An UNKNOWN rating
     * returns early and leaves both views as they were, either hidden or showing an earlier
     * rating.
     */
    private fun initRatingBar(healthRating: HealthRating) {
        val rating = UiTorlaDexScore.get(healthRating)
        if (rating == UiTorlaDexScore.UNKNOWN) return

        val gradingMessageBlock = binding.gradingMessageBlock
        gradingMessageBlock.hiddenGradingMessage.let {
            it.show()
            it.text = meta.getTerm(rating.getTitle())
            // Align the title with the rated segment; edge segments align to one side only
            ConstraintSet().run {
                // clone copies the container's current constraints, so applyTo changes only the
                // connections set here and keeps the rest of the layout.
                clone(gradingMessageBlock.torlaDexContainer)
                when (rating.getRateRect()) {
                    R.id.excellent_rect -> connect(it.id, ConstraintSet.END, rating.getRateRect(), ConstraintSet.END)
                    R.id.weak_rect -> connect(it.id, ConstraintSet.START, rating.getRateRect(), ConstraintSet.START)
                    else -> {
                        // Middle segments centre the title on the arrow view rather than on the
                        // segment itself.
                        connect(it.id, ConstraintSet.START, R.id.financial_health_rating_bar_arrow, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, R.id.financial_health_rating_bar_arrow, ConstraintSet.END)
                    }
                }
                applyTo(gradingMessageBlock.torlaDexContainer)
            }
        }
        val gradingCursorLineView = gradingMessageBlock.hiddenCursorLine
        gradingCursorLineView.show()
        // The cursor line is pinned to both sides of the rated segment, so it spans that segment's
        // width.
        ConstraintSet().apply {
            clone(gradingMessageBlock.torlaDexContainer)
            connect(gradingCursorLineView.id, ConstraintSet.START, rating.getRateRect(), ConstraintSet.START)
            connect(gradingCursorLineView.id, ConstraintSet.END, rating.getRateRect(), ConstraintSet.END)
            applyTo(gradingMessageBlock.torlaDexContainer)
        }
    }

    /**
     * Fills the five cards in a fixed order; nothing happens when the fragment has no context.
     */
    private fun initRatingCards(healthChecks: List<HealthCheck>) {
        val ctx = context ?: return

        val cardsBlockBinding = binding.gradingMessageBlock.cardValuesHealth
        val layoutAndValuesList = listOf(
            Pair(cardsBlockBinding.relativeValueCard, cardsBlockBinding.relativeValueText),
            Pair(cardsBlockBinding.priceMomentumCard, cardsBlockBinding.priceMomentumText),
            Pair(cardsBlockBinding.cashFlowCard, cardsBlockBinding.cashFlowText),
            Pair(cardsBlockBinding.profitabilityCard, cardsBlockBinding.profitabilityText),
            Pair(cardsBlockBinding.growthCard, cardsBlockBinding.growthText)
        )
        // Unless exactly five checks arrive, every card shows a grey dash; for example, four
        // checks or six checks both end here.
        if (healthChecks.size != layoutAndValuesList.size) {
            layoutAndValuesList.indices.forEach { i ->
                layoutAndValuesList[i].first.setBorderColor(R.color.secondary_text, R.dimen.financial_card_border_width)
                layoutAndValuesList[i].second.setTextColor(ContextCompat.getColor(ctx, R.color.secondary_text))
                layoutAndValuesList[i].second.text = "-"
            }
            return
        }
        // The lookup order matches layoutAndValuesList, so when each type appears once, index i
        // pairs a card with its own type; firstOrNull keeps only the first check of each type.
        val healthChecksList = listOfNotNull(
            healthChecks.firstOrNull { it.type == HealthCheck.HealthCheckType.RELATIVE_VALUE },
            healthChecks.firstOrNull { it.type == HealthCheck.HealthCheckType.PRICE_MOMENTUM },
            healthChecks.firstOrNull { it.type == HealthCheck.HealthCheckType.CASH_FLOW },
            healthChecks.firstOrNull { it.type == HealthCheck.HealthCheckType.PROFITABILITY },
            healthChecks.firstOrNull { it.type == HealthCheck.HealthCheckType.GROWTH }
        )
        healthChecksList.forEachIndexed { i, healthCheck ->
            populateCardsDataBindingWithHealthCheck(healthCheck)
            val rating = UiTorlaDexScore.get(healthCheck.rating)

            // Grey dash when isLocked is false or null, or when the rating is UNKNOWN; otherwise
            // the border and text take the rating colour and the text shows its numeric value.
            if (torlaDexViewModel.isLocked().value != true || rating == UiTorlaDexScore.UNKNOWN) {
                layoutAndValuesList[i].first.run {
                    setBorderColor(R.color.secondary_text, R.dimen.financial_card_border_width)
                }
                layoutAndValuesList[i].second.run {
                    setTextColor(ContextCompat.getColor(ctx, R.color.secondary_text))
                    text = "-"
                }
            } else {
                layoutAndValuesList[i].first.run {
                    setBorderColor(rating.getColor(), R.dimen.financial_card_border_width)
                }
                layoutAndValuesList[i].second.run {
                    setTextColor(ContextCompat.getColor(ctx, rating.getColor()))
                    text = rating.getRatingValue().toString()
                }
            }
        }
    }

    /**
     * Routes a check to the view model setter for its type. UNKNOWN reports an exception with the
     * instrument id and type name as custom keys, then logs it.
     */
    private fun populateCardsDataBindingWithHealthCheck(healthCheck: HealthCheck) {
        when (healthCheck.type) {
            HealthCheck.HealthCheckType.RELATIVE_VALUE -> torlaDexViewModel.setRelativeValue(healthCheck)
            HealthCheck.HealthCheckType.PRICE_MOMENTUM -> torlaDexViewModel.setPriceMomentum(healthCheck)
            HealthCheck.HealthCheckType.CASH_FLOW -> torlaDexViewModel.setCashFlow(healthCheck)
            HealthCheck.HealthCheckType.PROFITABILITY -> torlaDexViewModel.setProfitability(healthCheck)
            HealthCheck.HealthCheckType.GROWTH -> torlaDexViewModel.setGrowth(healthCheck)
            HealthCheck.HealthCheckType.UNKNOWN -> {
                mExceptionReporter.run {
                    setCustomKey("healthCheckInstrumentId", torlaDexViewModel.getInstrumentId())
                    setCustomKey("HealthCheck.HealthCheckType.UNKNOWN", healthCheck.typeName)
                    sendCrash(Exception("HealthCheckUnknownType"))
                }
                AppLogger.log("Unknown card")
            }
        }
    }

    private fun setSlidersView(entries: List<HealthCheck>) {
        binding.healthChecksSliders.run {
            // return@forEach skips only the current UNKNOWN entry; the loop goes on with the rest.
            entries.forEach { healthCheck ->
                val seekBar = when (healthCheck.type) {
                    HealthCheck.HealthCheckType.RELATIVE_VALUE -> relativeValueInclude.savedSeekBar
                    HealthCheck.HealthCheckType.PRICE_MOMENTUM -> priceMomentumInclude.savedSeekBar
                    HealthCheck.HealthCheckType.CASH_FLOW -> cashFlowHealthInclude.savedSeekBar
                    HealthCheck.HealthCheckType.PROFITABILITY -> profitabilityHealthInclude.savedSeekBar
                    HealthCheck.HealthCheckType.GROWTH -> growthHealthInclude.savedSeekBar
                    HealthCheck.HealthCheckType.UNKNOWN -> return@forEach
                }

                // Deferred because setRange needs the seek bar's measured width, and that width is
                // 0 before layout. The scale is fixed from 0 to 5.
                val setRangeValues: () -> Unit = {
                    val seekBarWidth = seekBar.width
                    seekBar.setIndicatorMinText(localizer.getTerm(healthCheck.min))
                    seekBar.setIndicatorMaxText(localizer.getTerm(healthCheck.max))
                    seekBar.setMarkerText(localizer.getTerm(healthCheck.text))
                    seekBar.setRange(
                        0f,
                        5f,
                        healthCheck.min,
                        healthCheck.max,
                        healthCheck.text,
                        fullWidth = seekBarWidth
                    )
                }

                // Runs at once only when the bar has been laid out and no new layout is pending;
                // otherwise it waits for the next layout pass.
                if (seekBar.isLaidOut && seekBar.isLayoutRequested.not()) {
                    setRangeValues()
                } else {
                    seekBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                            // The listener removes itself before running, so the range is set once
                            // and not on every later layout. Calls made before layout each add
                            // their own listener, and each runs once.
                            v.removeOnLayoutChangeListener(this)
                            setRangeValues()
                        }
                    })
                }
            }
        }
    }

    /**
     * Unsupported and locked shows the Fmt block; unsupported and not locked shows the other
     * block; the scroll view is hidden either way. For a supported instrument both blocks are
     * hidden and the scroll view is left untouched.
     */
    private fun showUnsupportedInstrumentScreen(isUnsupportedInstrument: Boolean, isLocked: Boolean) {
        if (isUnsupportedInstrument) {
            if (isLocked) {
                binding.unsupportedInstrumentMessageBlock.root.hide()
                binding.unsupportedInstrumentFmtMessageBlock.root.show()
            } else {
                binding.unsupportedInstrumentFmtMessageBlock.root.hide()
                binding.unsupportedInstrumentMessageBlock.root.show()
            }
            binding.torlaDexScrollView.hide()
        } else {
            binding.unsupportedInstrumentMessageBlock.root.hide()
            binding.unsupportedInstrumentFmtMessageBlock.root.hide()
        }
    }

    private fun toggleErrorScreen(isError: Boolean) {
        // isLocked is three-valued here: null or true with an error shows the error screen, false
        // with an error shows the locked layout instead.
        val fftErrorNoData = isError && torlaDexViewModel.isLocked().value == null
        val fmtLockedError = isError && torlaDexViewModel.isLocked().value == true
        val fmtUnlockedError = isError && torlaDexViewModel.isLocked().value == false

        if (fftErrorNoData || fmtLockedError) {
            binding.torlaDexLockedStateLayout.root.hide()
            binding.errorScreen.root.show()
            binding.torlaDexScrollView.hide()
        } else if (fmtUnlockedError) {
            binding.errorScreen.root.hide()
            binding.torlaDexLockedStateLayout.root.show()
            binding.torlaDexScrollView.hide()
        } else {
            binding.errorScreen.root.hide()
            binding.torlaDexLockedStateLayout.root.hide()
            binding.torlaDexScrollView.show()
        }
    }

}
