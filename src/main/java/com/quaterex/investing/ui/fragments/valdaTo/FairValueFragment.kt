/*
 * Shows a fair-value card for one instrument: three range bars (analyst target, the valdaTo range
 * and the 52-week market range), three indicator labels and a list of models, all fed by
 * FairValueViewModel LiveData. newInstance packs the arguments, and the view-model delegate reads
 * them back as construction parameters and to choose a shared owner. onCreateView inflates the
 * binding once and registers the observers. Full data then flows through initData into the
 * indicators, ranges, list toggle and list, while model-list updates refresh only the indicators
 * and the valdaTo range. Access state decides whether values are masked, and the premium and
 * expand toggles drive the chevron transition, list visibility and tooltip icon fades.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import app.analytics3.PerfTrace
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.R
import com.quaterex.investing.databinding.FairValueFragmentBinding
import com.quaterex.investing.databinding.FairValueIndicatorsBinding
import com.quaterex.investing.ui.activities.valdaToPopups.ValdaToFairValuePopupActivity
import com.quaterex.investing.ui.components.rangeSeekBar.ProRangeMinMaxSeekBar
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.base.BaseFragment
import app.core2.SpacingItemDecoration
import core.fadeIn
import core.fadeOut
import core.sharedParentFragmentOrActivityViewModel
import app.fairvalue5.FairValueData
import app.fairvalue5.FairValueModel
import app.fairvalue5.FairValueRange
import app.fairvalue5.Level
import app.format.formatFloat
import app.instrument4.InstrumentTab
import java.util.Locale
import app.listadapters.FairValueModelAdapter
import localization.Localizer
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.styles.loadVectorAsBitmapDrawable
import app.styles.hide
import app.styles.makeInvisible
import styles.maskWith
import app.styles.setDebouncedClickListener
import app.styles.show
import app.viewmodels.FairValueViewModel
import app.viewmodels.UnlockOverlayType
import app.viewmodels.UnlockState

class FairValueFragment : BaseFragment() {

    companion object {
        /**
         * Bundle keys written by newInstance and read back by the view-model delegate,
         * sendOnLoadingFairValueAnalytics, initModelsListToggleOverview and
         * getInstrumentSubScreen.
         */
        private const val INSTRUMENT_SUB_SCREEN = "INSTRUMENT_SUB_SCREEN"
        private const val FAIR_VALUE_MODELS_EXPANDED_KEY = "FAIR_VALUE_MODELS_EXPANDED_KEY"
        private const val FAIR_VALUE_INSTRUMENT_KEY = "FAIR_VALUE_INSTRUMENT"
        private const val FAIR_VALUE_CONTAINER_KEY = "FAIR_VALUE_CONTAINER_KEY"
        private const val INSTRUMENT_PRICE = "INSTRUMENT_PRICE"

        /**
         * Expand and collapse both take 200 ms, so the chevron crossfade runs for the same time in
         * either direction.
         */
        private const val EXPAND_MODELS_ANIMATION_DURATION = 200
        private const val COLLAPSE_MODELS_ANIMATION_DURATION = EXPAND_MODELS_ANIMATION_DURATION

        /**
         * Passed to maskWith for the marker, average and upside texts when the access state is
         * LOCKED.
         */
        private const val NO_PREMIUM_REPLACEMENT_CHAR = "x"
        /**
         * Shown in indicator labels when no model is selected, and in the uncertainty label when
         * locked.
         */
        private const val NO_DATA_CHAR = "-"
        /**
         * Token in localized terms that is replaced with a count: the number of weeks, analyst
         * targets or models.
         */
        private const val NUM_DEFINE_PLACEHOLDER = "%NUM%"
        /**
         * Put in place of NUM_DEFINE_PLACEHOLDER in the market-range caption, so a term containing
         * %NUM% gets 52 there.
         */
        private const val WEEKS = 52

        /**
         * UnlockOverlayType and the nullable InstrumentTab go into the bundle as Serializable
         * values and are read back with getSerializable. The price is stored as a Float and read
         * with getFloat by the view-model factory.
         */
        @JvmStatic
        fun newInstance(
            instrumentId: Long,
            instrumentPrice: Float,
            container: UnlockOverlayType,
            isModelListPreExpanded: Boolean,
            instrumentSubScreen: InstrumentTab?,
        ) =
            FairValueFragment().apply {
                arguments = bundleOf(
                    FAIR_VALUE_CONTAINER_KEY to container,
                    FAIR_VALUE_MODELS_EXPANDED_KEY to isModelListPreExpanded,
                    FAIR_VALUE_INSTRUMENT_KEY to instrumentId,
                    INSTRUMENT_SUB_SCREEN to instrumentSubScreen,
                    INSTRUMENT_PRICE to instrumentPrice
                )
            }
    }

    override fun getFragmentLayout(): Int = R.layout.fair_value_fragment

    /**
     * Formats the float values shown in the range bars and the unlocked indicators.
     */
    private val localizer: Localizer by inject()
    /**
     * For any container other than OVERVIEW the lambda returns null, and the choice of owner is
     * left to sharedParentFragmentOrActivityViewModel.
     */
    private val fairValueViewModel: FairValueViewModel by sharedParentFragmentOrActivityViewModel(
        parentFragmentClass = {
            // On the overview the view model is shared with the enclosing instrument screen
            if (arguments?.get(FAIR_VALUE_CONTAINER_KEY) == UnlockOverlayType.OVERVIEW) InstrumentFragment::class else null
        }
    ) {
        // Parameter order is instrument id, price, container and pre-expanded flag. The container
        // cast is non-null, so the fragment needs arguments holding FAIR_VALUE_CONTAINER_KEY,
        // which newInstance provides.
        parametersOf(
            arguments?.getLong(FAIR_VALUE_INSTRUMENT_KEY),
            arguments?.getFloat(INSTRUMENT_PRICE),
            arguments?.getSerializable(FAIR_VALUE_CONTAINER_KEY) as UnlockOverlayType,
            arguments?.getBoolean(FAIR_VALUE_MODELS_EXPANDED_KEY)
        )
    }

    /**
     * Kept across view recreation; the isInitialized check in onCreateView depends on it never
     * being cleared.
     */
    private lateinit var binding: FairValueFragmentBinding

    /**
     * Latest emitted data, kept for showModelDrillDownPopup. While it is still null, a model
     * selection opens nothing.
     */
    private var fairValueData: FairValueData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Times the whole of onCreateView, including the one-time inflation and setup.
        val trace = PerfTrace(subject = this, label = "onCreateView")
        trace.start()
        // The binding is inflated once and kept, so when the view is recreated the same views come
        // back and the setup inside this block, including its observer registration, does not run
        // again. The loading observer is bound to each new view lifecycle after the block.
        if (!::binding.isInitialized) {
            binding = FairValueFragmentBinding.inflate(inflater, container, false)

            // The market-range tooltip gets the smaller fewer_subs top margin on the overview and
            // the regular margin in every other container.
            val tooltipLayoutParams = binding.rangeView3.root.layoutParams as ViewGroup.MarginLayoutParams
            val tooltipTopMarginFewer = resources.getDimensionPixelSize(R.dimen.pro_range_bar_tooltip_top_margin_fewer_subs)
            val tooltipTopMargin = resources.getDimensionPixelSize(R.dimen.pro_range_bar_tooltip_top_margin)
            tooltipLayoutParams.topMargin = if (fairValueViewModel.getContainer() == UnlockOverlayType.OVERVIEW) tooltipTopMarginFewer else tooltipTopMargin

            // GONE outside the popup, so the view takes no space on the overview.
            binding.tooltipView.visibility = if (fairValueViewModel.getContainer() == UnlockOverlayType.POPUP) View.VISIBLE else View.GONE

            // The tap only flips the premium status. The actual expand or collapse happens in the
            // getPremiumStatus observer.
            binding.textView.setOnClickListener {
                fairValueViewModel.togglePremiumStatus()
            }

            // Tooltip texts do not depend on the data, so they are set once here rather than on
            // every emission.
            initRangeBarTooltipInfo()

            // Observers use the fragment itself as owner, so they survive view recreation. The
            // guard above keeps them from being registered twice.
            initObservers()
        }
        // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not shift
        // while loading toggles.
        fairValueViewModel.getShowPopupSignal().observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }
        trace.stop()
        return binding.root
    }

    private fun initObservers() {
        // Any change in unlock state triggers a refetch. The result arrives through
        // getFairValueData and redraws the card in the new masked or unmasked form.
        fairValueViewModel.getUnlockedState().observe(this) {
            fairValueViewModel.fetchData()
        }

        // Stores the data for the drill-down, sends the popup analytics and then redraws
        // everything. This runs again on each emission, not just the first.
        fairValueViewModel.getFairValueData().observe(this) { fairValueData ->
            this.fairValueData = fairValueData
            sendOnLoadingFairValueAnalytics()

            initData(data = fairValueData)
        }

        // Selection changes redraw only the indicators and the valdaTo range, with animation. The
        // market and analyst bars and the list adapter are left as they are.
        fairValueViewModel.getModelListData().observe(this) { fairValueData ->
            refreshBribeVoModels(fairValueData)
        }

        // The analytics event is sent before expanding. expandModelList and collapseModelList
        // return early unless the toggle text carries the popup's TransitionDrawable.
        fairValueViewModel.getPremiumStatus().observe(this) { isPremiumUser ->
            when (isPremiumUser) {
                true -> {
                    fairValueViewModel.sendTapOnFairValueToViewAllModelsEvent(tab = getInstrumentSubScreen())
                    expandModelList()
                }
                false -> collapseModelList()
            }
        }

        // Expanding fades in every tooltip info icon and makes it clickable; collapsing fades them
        // out and disables their clicks.
        fairValueViewModel.getExpandToggle().observe(this) { shouldExpand ->
            when (shouldExpand) {
                true -> fadeInInfoIconForTooltips()
                false -> fadeOutInfoIconForTooltips()
            }
        }

        // Each emitted selection opens a drill-down dialog. A null selection is ignored in
        // showModelDrillDownPopup.
        fairValueViewModel.getSelectedModel().observe(this) { selectedModel ->
            showModelDrillDownPopup(selectedModel)
        }
    }

    /**
     * rangeView1 is the analyst target, rangeView2 the valdaTo range and rangeView3 the market
     * range. Titles come from meta terms and bodies from string resources.
     */
    private fun initRangeBarTooltipInfo() {
        binding.rangeView1.run {
            tooltipView.setTitle(meta.getTerm(R.string.fair_value_analyst_target))
            tooltipView.setBody(getString(R.string.fairValue_GlossaryAnalystTarget))
        }

        binding.rangeView2.run {
            tooltipView.setTitle(meta.getTerm(R.string.fair_value_inv_pro))
            tooltipView.setBody(getString(R.string.fair_value_investing_pro_fair_value_tooltip))
        }

        binding.rangeView3.run {
            tooltipView.setTitle(meta.getTerm(R.string.fair_value_market_range))
            tooltipView.setBody(getString(R.string.fair_value_market_range_tooltip))
        }
    }

    /**
     * Every step reads the same data and the view model's current accessState, so a change of
     * access is reflected only after a new emission.
     */
    private fun initData(data: FairValueData) {
        initIndicators(data)
        initRanges(data)
        initModelsListToggle(data)
        initModelsListRv(data)
    }

    private fun initRanges(data: FairValueData) {
        initMarketRange(data)
        initAnalystTargetRange(data)
        initBribeVoRange(data)
    }

    private fun initMarketRange(data: FairValueData) {
        binding.rangeView3.run {
            maxText.text = meta.getTerm(R.string.fair_value_market_range)
            // For example, a caption term containing %NUM% becomes that text with 52 in its place.
            minText.text = meta.getTerm(R.string.fair_value_last_num_weeks).replace(NUM_DEFINE_PLACEHOLDER, WEEKS.toString())
            initSeekbar(rangeSeekBar, data.marketDataRange, data.symbol)
        }
    }

    private fun initAnalystTargetRange(data: FairValueData) {
        binding.rangeView1.run {
            maxText.text = meta.getTerm(R.string.fair_value_analyst_target)
            // With data.targets equal to 7, the %NUM% in the term becomes 7.
            minText.text = meta.getTerm(R.string.fair_value_num_target).replace(NUM_DEFINE_PLACEHOLDER, "${data.targets}")
            initSeekbar(rangeSeekBar, data.analystTargetRange, data.symbol)
        }
    }

    private fun initBribeVoRange(data: FairValueData, isAnimate: Boolean = false) {
        binding.rangeView2.run {
            maxText.text = meta.getTerm(R.string.fair_value_inv_pro)
            // With no model selected, the bar is reset instead of showing valdaToRange. The reset
            // animates only when called from refreshBribeVoModels.
            val isNoModelsSelected = data.models.count { model -> model.selected } == 0
            if (isNoModelsSelected) {
                rangeSeekBar.reset(isAnimate)
            } else {
                initSeekbar(rangeSeekBar, data.valdaToRange, data.symbol)
            }
        }
    }

    /**
     * setRange receives rangeSeekBar.width, so drawing must wait until the width is settled. If
     * the bar has not been laid out or has a layout pending, the work is deferred to the next
     * layout pass; otherwise it runs at once with the same steps.
     */
    private fun initSeekbar(rangeSeekBar: ProRangeMinMaxSeekBar, data: FairValueRange, symbol: String) {
        if (!rangeSeekBar.isLaidOut || rangeSeekBar.isLayoutRequested) {
            rangeSeekBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int) {
                    // Removed first so the listener fires only once; later layout passes do not
                    // redraw the bar.
                    v.removeOnLayoutChangeListener(this)
                    // Access state is read when the layout happens, not when initSeekbar was
                    // called.
                    val isLocked = fairValueViewModel.accessState == UnlockState.LOCKED
                    val markerText = localizer.formatFloat(data.markerValue).let {
                        if (isLocked) it.maskWith(NO_PREMIUM_REPLACEMENT_CHAR) else it
                    }.let {
                        symbol + it
                    }
                    // When locked, the min and max texts are empty and only the masked marker text
                    // is shown.
                    val minText = if (isLocked) "" else symbol + localizer.formatFloat(data.progressStartValue)
                    val maxText = if (isLocked) "" else symbol + localizer.formatFloat(data.progressEndValue)
                    // Formatted strings are compared, not raw values. Locked gives two empty
                    // strings, so the bar counts as equal and no max text is set. Unlocked, a
                    // start and end that format to the same digits with the same symbol also count
                    // as equal.
                    val hasEqualMinMax = minText == maxText
                    rangeSeekBar.setMarkerText(markerText)
                    rangeSeekBar.setIndicatorMinText(minText)
                    if (!hasEqualMinMax) {
                        rangeSeekBar.setIndicatorMaxText(maxText)
                    }
                    // isSameValue passes on the equality found above, and fullWidth is the width
                    // measured after layout.
                    rangeSeekBar.setRange(
                        min = data.minRange,
                        max = data.maxRange,
                        minProgress = data.progressStartValue,
                        maxProgress = data.progressEndValue,
                        markerProgress = data.markerValue,
                        isAnimate = true,
                        isSameValue = hasEqualMinMax,
                        fullWidth = rangeSeekBar.width
                    )
                }
            })
        } else {
            // Same steps as the listener branch, run immediately because the bar already has its
            // final width.
            val isLocked = fairValueViewModel.accessState == UnlockState.LOCKED
            val markerText = localizer.formatFloat(data.markerValue).let {
                if (isLocked) it.maskWith(NO_PREMIUM_REPLACEMENT_CHAR) else it
            }.let {
                symbol + it
            }
            val minText = if (isLocked) "" else symbol + localizer.formatFloat(data.progressStartValue)
            val maxText = if (isLocked) "" else symbol + localizer.formatFloat(data.progressEndValue)
            val hasEqualMinMax = minText == maxText
            rangeSeekBar.setMarkerText(markerText)
            rangeSeekBar.setIndicatorMinText(minText)
            if (!hasEqualMinMax) {
                rangeSeekBar.setIndicatorMaxText(maxText)
            }
            rangeSeekBar.setRange(
                min = data.minRange,
                max = data.maxRange,
                minProgress = data.progressStartValue,
                maxProgress = data.progressEndValue,
                markerProgress = data.markerValue,
                isAnimate = true,
                isSameValue = hasEqualMinMax,
                fullWidth = rangeSeekBar.width
            )
        }
    }

    /**
     * A new adapter is built on every data emission, sized with the root's current width. Before
     * the first layout that width is 0.
     */
    private fun initModelsListRv(data: FairValueData) {
        val recyclerViewAdapter = FairValueModelAdapter(
            adapterWidth = binding.root.width,
            viewModel = fairValueViewModel,
            meta = meta,
            localizer = localizer
        )
        with(binding.fairValueModelsRv) {
            adapter = recyclerViewAdapter
            // The guard stops repeated emissions from stacking one more bottom spacing each time.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpacingItemDecoration(
                        bottom = resources.getDimensionPixelSize(R.dimen.default_margin)
                    )
                )
            }
        }

        // Each model is wrapped together with the instrument symbol, so the adapter can prefix its
        // values.
        val items = data.models.map { fairValueModel ->
            UiFairValueModelItem(
                data = fairValueModel,
                symbol = data.symbol
            )
        }

        recyclerViewAdapter.submitList(items)


        // List visibility comes from hasExpandableModels, not from the number of models.
        if (fairValueViewModel.hasExpandableModels()) {
            showRv()
        } else {
            hideRv()
        }
    }

    /**
     * The caption shows the total model count, selected or not. The access state then decides the
     * toggle's behaviour; LOCKED keeps its space but hides it.
     */
    private fun initModelsListToggle(data: FairValueData) {
        with(binding.textView) {
            text = meta.getTerm(R.string.fair_value_model_list).replace(
                NUM_DEFINE_PLACEHOLDER,
                data.models.size.toString()
            )
            when (fairValueViewModel.accessState) {
                UnlockState.UNLOCKED_OVERVIEW -> {
                    show()
                    initModelsListToggleOverview()
                }
                UnlockState.UNLOCKED_POPUP -> {
                    show()
                    initModelsListToggleInPopup(data)
                }
                UnlockState.LOCKED -> {
                    makeInvisible()
                }
            }
        }
    }

    /**
     * Layer 0 is the collapsed chevron and layer 1 the expanded one. startTransition moves toward
     * layer 1 and reverseTransition back to layer 0. The drawable goes in the end slot, which is
     * the one expandModelList and collapseModelList look for.
     */
    private fun initModelsListToggleInPopup(data: FairValueData) {
        // Without a context no drawable is built, so later expand and collapse calls do nothing.
        val ctx = context ?: return
        with(binding.textView) {
            text = meta.getTerm(R.string.fair_value_model_list)
                .replace(
                    NUM_DEFINE_PLACEHOLDER,
                    data.models.size.toString()
                )

            val expandDrawable = ctx.loadVectorAsBitmapDrawable(R.drawable.ic_chevron_up)
            val collapseDrawable = ctx.loadVectorAsBitmapDrawable(R.drawable.ic_chevron_up_inverted)
            val transitionDrawable = TransitionDrawable(arrayOf(collapseDrawable, expandDrawable))
            transitionDrawable.isCrossFadeEnabled = true
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, transitionDrawable, null)
            if (fairValueViewModel.hasExpandableModels()) {
                // A zero duration moves straight to the expanded chevron, matching the list that
                // initModelsListRv shows when models are expandable.
                transitionDrawable.startTransition(0) // on screen init this animation doesn't pop up
            }
        }
    }

    /**
     * On the overview, the toggle opens the full popup activity with the list pre-expanded instead
     * of expanding in place.
     */
    private fun initModelsListToggleOverview() {
        with(binding.textView) {
            setDebouncedClickListener {
                // The analytics event depends on the container argument, not on accessState.
                if (arguments?.get(FAIR_VALUE_CONTAINER_KEY) == UnlockOverlayType.OVERVIEW) {
                    fairValueViewModel.sendTapToPresentFullViewEvent(tab = getInstrumentSubScreen())
                }
                // If the fragment is detached there is no activity, and the tap does nothing.
                activity?.let {
                    ValdaToFairValuePopupActivity.start(
                        activity = it,
                        instrumentId = fairValueViewModel.getInstrumentId(),
                        instrumentCurrentPrice = fairValueViewModel.getInstrumentPrice(),
                        expandModelsList = true,
                        instrumentSubScreen = getInstrumentSubScreen()
                    )
                }
            }
        }
    }

    /**
     * The indicators are filled once as soon as any model is selected, because their values come
     * from data rather than from the model. For example, models [unselected, selected] fill them
     * once; with none selected they are reset to dashes.
     */
    private fun initIndicators(data: FairValueData) {
        val screenState = fairValueViewModel.accessState
        var isReset = true
        for (model in data.models) {
            if (model.selected) {
                initAverageIndicator(binding.indicators, data, screenState)
                initUpsideIndicator(binding.indicators, data, screenState)
                initUncertaintyIndicator(binding.indicators, data, screenState)
                isReset = false
                break
            }
        }
        if (isReset) {
            resetIndicators()
        }
    }

    /**
     * Colours follow the sign of upside: zero gives grey/text_02, positive green and negative red.
     * A NaN upside matches none of the branches and leaves the colours unchanged.
     */
    private fun initAverageIndicator(binding: FairValueIndicatorsBinding, data: FairValueData, screenState: UnlockState) {
        val ctx = context ?: return
        val symbol = data.symbol
        when {
            data.upside == 0.0f -> {
                binding.firstValue.setTextColor(ContextCompat.getColor(ctx, R.color.grey))
                binding.firstLabel.setTextColor(ContextCompat.getColor(ctx, R.color.text_02))
            }
            data.upside > 0.0f -> { // positive
                binding.firstValue.setTextColor(ContextCompat.getColor(ctx, R.color.green))
                binding.firstLabel.setTextColor(ContextCompat.getColor(ctx, R.color.green))
            }
            data.upside < 0.0f -> { // negative
                binding.firstValue.setTextColor(ContextCompat.getColor(ctx, R.color.red))
                binding.firstLabel.setTextColor(ContextCompat.getColor(ctx, R.color.red))
            }
        }
        when (screenState) {
            UnlockState.LOCKED -> {
                // Locked values are formatted with formatFloat rather than the localizer, then
                // masked.
                val averageStr = symbol + data.average.formatFloat().maskWith(NO_PREMIUM_REPLACEMENT_CHAR)
                binding.firstLabel.text = averageStr
            }
            UnlockState.UNLOCKED_OVERVIEW, UnlockState.UNLOCKED_POPUP -> {
                val averageStr = symbol + localizer.formatFloat(data.average)
                binding.firstLabel.text = (averageStr)
            }
        }
    }

    /**
     * thirdValue holds the caption and thirdLabel the number. Zero keeps the upside caption with
     * text_02, positive uses green, and negative switches the caption to downside and uses red.
     */
    private fun initUpsideIndicator(binding: FairValueIndicatorsBinding, data: FairValueData, screenState: UnlockState) {
        when {
            data.upside == 0.0f -> {
                adjustUpsideUiIndicator(binding, R.string.upside)
            }
            data.upside > 0.0f -> { // positive
                adjustUpsideUiIndicator(binding, R.string.upside, R.color.green)
            }
            data.upside < 0.0f -> { // negative
                adjustUpsideUiIndicator(binding, R.string.fair_value_downside, R.color.red)
            }
        }
        // Unlocked shows the localized number followed by %. Locked masks the whole string, %
        // included.
        binding.thirdLabel.text = when (screenState) {
            UnlockState.LOCKED -> {
                (data.upside.formatFloat() + "%").maskWith(NO_PREMIUM_REPLACEMENT_CHAR)
            }
            UnlockState.UNLOCKED_OVERVIEW, UnlockState.UNLOCKED_POPUP -> {
                localizer.formatFloat(data.upside) + "%"
            }
        }
    }

    /**
     * Very high or high uncertainty is red, low or very low is green, and any other level is
     * text_02.
     */
    private fun initUncertaintyIndicator(binding: FairValueIndicatorsBinding, data: FairValueData, screenState: UnlockState) {
        val ctx = context ?: return
        with(binding.secondLabel) {
            when (data.uncertainty) {
                Level.VERY_HIGH, Level.HIGH -> setTextColor(ContextCompat.getColor(ctx, R.color.red))
                Level.VERY_LOW, Level.LOW -> setTextColor(ContextCompat.getColor(ctx, R.color.green))
                else -> setTextColor(ContextCompat.getColor(ctx, R.color.text_02))
            }
        }
        binding.secondLabel.text = when (screenState) {
            UnlockState.LOCKED -> {
                // Set inside the when so the locked colour overrides the level colour chosen
                // above.
                binding.secondLabel.setTextColor(ContextCompat.getColor(ctx, R.color.text_02))
                NO_DATA_CHAR
            }
            UnlockState.UNLOCKED_OVERVIEW, UnlockState.UNLOCKED_POPUP -> {
                // The level's term is looked up through meta and uppercased with the device's
                // default locale.
                val level = meta.getTerm(data.uncertainty.localize())
                level.uppercase(Locale.getDefault())
            }
        }
    }

    /**
     * valueColor defaults to text_02, which gives a zero upside its neutral look.
     */
    private fun adjustUpsideUiIndicator(binding: FairValueIndicatorsBinding, @StringRes label: Int, @ColorRes valueColor: Int = R.color.text_02) {
        // Without a context, neither the caption nor the colour is updated.
        val ctx = context ?: return
        binding.thirdValue.text = meta.getTerm(label)
        binding.thirdLabel.setTextColor(ContextCompat.getColor(ctx, valueColor))
    }

    /**
     * Puts a dash in all three labels and resets their colours to the zero-upside look. The
     * thirdValue caption keeps whatever was set last.
     */
    private fun resetIndicators() {
        val ctx = context ?: return
        with(binding.indicators) {
            with(thirdLabel) {
                text = NO_DATA_CHAR
                setTextColor(ContextCompat.getColor(ctx, R.color.text_02))
            }
            with(firstLabel) {
                text = NO_DATA_CHAR
                setTextColor(ContextCompat.getColor(ctx, R.color.text_02))
            }
            with(secondLabel) {
                text = NO_DATA_CHAR
                setTextColor(ContextCompat.getColor(ctx, R.color.text_02))
            }
            firstValue.setTextColor(ContextCompat.getColor(ctx, R.color.grey))
        }
    }

    /**
     * Runs on every data emission, and only in the POPUP container. The expanded event is added
     * only when the fragment was created pre-expanded.
     */
    private fun sendOnLoadingFairValueAnalytics() {
        if (arguments?.get(FAIR_VALUE_CONTAINER_KEY) == UnlockOverlayType.POPUP) {
            if (arguments?.getBoolean(FAIR_VALUE_MODELS_EXPANDED_KEY) == true) {
                fairValueViewModel.sendCarouselFullViewExpanded()
            }
            fairValueViewModel.sendFairValuePopupLoadedEvent(tab = getInstrumentSubScreen())
        }
    }

    /**
     * Called for model-list updates, so the valdaTo bar animates when it resets.
     */
    private fun refreshBribeVoModels(data: FairValueData) {
        initIndicators(data)
        initBribeVoRange(data, isAnimate = true)
    }

    /**
     * Index 2 of compoundDrawablesRelative is the end slot. Without the popup's TransitionDrawable
     * there, nothing expands and no event is sent.
     */
    private fun expandModelList() {
        if (binding.textView.compoundDrawablesRelative[2] !is TransitionDrawable) return
        with((binding.textView.compoundDrawablesRelative[2] as TransitionDrawable)) {
            startTransition(EXPAND_MODELS_ANIMATION_DURATION)
        }
        showRv()
        fairValueViewModel.sendFairValuePopupFullViewExpandedEvent(tab = getInstrumentSubScreen())
    }

    /**
     * Reverses the chevron to the collapsed layer, then hides the list.
     */
    private fun collapseModelList() {
        if (binding.textView.compoundDrawablesRelative[2] !is TransitionDrawable) return
        with((binding.textView.compoundDrawablesRelative[2] as TransitionDrawable)) {
            reverseTransition(COLLAPSE_MODELS_ANIMATION_DURATION)
        }
        hideRv()
    }

    /**
     * The safe cast yields null when the argument is missing or of another type.
     */
    private fun getInstrumentSubScreen(): InstrumentTab? {
        return arguments?.getSerializable(INSTRUMENT_SUB_SCREEN) as? InstrumentTab
    }

    private fun showRv() {
        binding.fairValueModelsRv.show()
    }

    private fun hideRv() {
        binding.fairValueModelsRv.hide()
    }

    /**
     * Clicks are enabled together with the fade, so icons that have faded out do not react to
     * taps.
     */
    private fun fadeInInfoIconForTooltips() {
        arrayOf(binding.indicators.tooltipView1, binding.indicators.tooltipView3, binding.indicators.tooltipView2).forEach { tooltipView ->
            tooltipView.fadeIn(duration = 200L)
            tooltipView.binding.actionButton.isClickable = true
        }

        fadeInInfoIconForRangeBarTooltips()
    }

    private fun fadeInInfoIconForRangeBarTooltips() {
        binding.rangeView1.tooltipView.run {
            fadeIn(duration = 200L)
            this.binding.actionButton.isClickable = true
        }
        binding.rangeView2.tooltipView.run {
            fadeIn(duration = 200L)
            this.binding.actionButton.isClickable = true
        }
        binding.rangeView3.tooltipView.run {
            fadeIn(duration = 200L)
            this.binding.actionButton.isClickable = true
        }
    }

    private fun fadeOutInfoIconForTooltips() {
        arrayOf(binding.indicators.tooltipView1, binding.indicators.tooltipView3, binding.indicators.tooltipView2).forEach { tooltipView ->
            tooltipView.fadeOut(duration = 200L)
            tooltipView.binding.actionButton.isClickable = false
        }

        fadeOutInfoIconForRangeBarTooltips()
    }

    private fun fadeOutInfoIconForRangeBarTooltips() {
        binding.rangeView1.tooltipView.run {
            fadeOut(duration = 200L)
            this.binding.actionButton.isClickable = false
        }
        binding.rangeView2.tooltipView.run {
            fadeOut(duration = 200L)
            this.binding.actionButton.isClickable = false
        }
        binding.rangeView3.tooltipView.run {
            fadeOut(duration = 200L)
            this.binding.actionButton.isClickable = false
        }
    }

    /**
     * Needs both stored data and a non-null model. The class's simple name is used as the dialog
     * tag.
     */
    private fun showModelDrillDownPopup(model: FairValueModel?) {
        fairValueData?.let {
            if (model == null) return
            FairValueModelDrillDownPopUpFragment.newInstance(data = it, model = model, instrumentPrice = fairValueViewModel.getInstrumentPrice())
                .show(childFragmentManager, FairValueModelDrillDownPopUpFragment::class.java.simpleName)
        }
    }

}
