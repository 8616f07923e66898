/*
 * Draws a bubble chart that compares one main instrument with its peers, with x, y and bubble size
 * each taken from a metric in the benchmark data of a shared view model. Each benchmark emission
 * rebuilds the whole chart: it clears the highlight, applies chart defaults and the renderer, sets
 * up both axes, then splits the points into a main data set and a compare data set and passes them
 * to the chart. Every axis label and marker value goes through one formatter, which picks a number
 * pattern by format type and localizes the result. Colors and fonts are loaded in onViewCreated,
 * and the chart building that runs inside the observers reads them.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.chart.peer.BubbleHighlightRenderer
import app.chart.peer.PeerBubbleLabelFormatter
import app.chart.peer.GalvaLixMarkerViewData
import com.quaterex.investing.FontManager
import com.quaterex.investing.R
import com.quaterex.investing.databinding.GalvaLixChartFragmentBinding
import com.quaterex.investing.service.chartview.GalvaLixBubbleMarkerView
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.utilities.InvalidSharedParentFragmentNameException
import com.github.mikephil.charting.charts.BubbleChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BubbleData
import com.github.mikephil.charting.data.BubbleDataSet
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import extensions.maskText
import extensions.setupChartView
import app.numberformat.NumberFormatType
import localization.Localizer
import galvalix.model.GalvaLixChartData as ChartData2
import galvalix.model.GalvaLixChartPoint as ChartPoint
import app.format.formatCompact
import app.format.formatDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import lanverio.ContainerType
import lanverio.LockState
import lanverio.GalvaLixViewModel
import app.analytics3.PerfTrace
import app.core2.findParentFragmentByClass
import app.core2.resolveViewModel

/**
 * Created through newInstance, whose container argument decides which view model is shared,
 * whether a first-emission event is sent, and the lookup target for the parent fragment.
 */
class GalvaLixChartFragment : BaseFragment() {

    private lateinit var binding: GalvaLixChartFragmentBinding
    private val localizer: Localizer by inject()

    // Shared with the overview parent fragment when hosted there, otherwise with the activity
    private val viewModel: GalvaLixViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Only the OVERVIEW container names a parent class to look for; every other container
        // passes null as the class.
        val parentFragmentClass = if (arguments?.get(PEER_COMPARE_CONTAINER_KEY) == ContainerType.OVERVIEW) {
            GalvaLixOverviewFragment::class
        } else {
            null
        }
        // The activity's lazy view model is created first, so a fragment with no activity throws
        // even when a matching parent exists; its value is read only in the fallback branch.
        val activityViewModel = activity?.viewModel<GalvaLixViewModel>()
            ?: throw InvalidSharedParentFragmentNameException(parentFragmentClass?.qualifiedName)
        val sharedParentFragment = findParentFragmentByClass(parentFragment, parentFragmentClass)
        if (sharedParentFragment == null) {
            activityViewModel.value
        } else {
            resolveViewModel(sharedParentFragment, GalvaLixViewModel::class, null, null)
        }
    }

    /**
     * These stay white until onViewCreated replaces them with resource colors; they are the value
     * text colors of the main and compare data sets.
     */
    private var defaultPointColor: Int = Color.WHITE
    private var toComparePointColor: Int = Color.WHITE

    /**
     * Set in onViewCreated. The axis and point setup that read them run only from LiveData
     * observers, and LiveData delivers only once the fragment is started, which comes after
     * onViewCreated.
     */
    private lateinit var fontRegular: Typeface
    private lateinit var fontMedium: Typeface

    /**
     * This is a fragment field, not view state, so the expanded event is sent at most once per
     * fragment instance, even when the view is recreated.
     */
    private var firstInit: Boolean = true

    /**
     * Each branch formats with the pattern of its own type and then localizes the digits. Only KMB
     * and AMOUNT_CURRENCY use the currency sign. The when has no else, so a new NumberFormatType
     * constant will not compile until it gets a branch here.
     */
    private fun formatPointAxisValue(pointAxisType: NumberFormatType, numericValue: Float, currencySign: String): String {
        return when (pointAxisType) {
            NumberFormatType.KMB -> localizer.localizeNumber(numericValue.formatCompact(NumberFormatType.KMB.pattern, currencySign), false)
            NumberFormatType.DIGIT -> localizer.localizeNumber(numericValue.formatDecimal(NumberFormatType.DIGIT.pattern), false)
            NumberFormatType.DIGIT_ONE_DECIMAL -> localizer.localizeNumber(numericValue.formatDecimal(NumberFormatType.DIGIT_ONE_DECIMAL.pattern), false)
            NumberFormatType.DIGIT_TWO_DECIMAL -> localizer.localizeNumber(numericValue.formatDecimal(NumberFormatType.DIGIT_TWO_DECIMAL.pattern), false)
            // Both multiplier types append the letter x after the localized number.
            NumberFormatType.MULTIPLIER -> localizer.localizeNumber(numericValue.formatDecimal(NumberFormatType.MULTIPLIER.pattern), false) + MULTIPLIER_SIGN
            NumberFormatType.MULTIPLIER_DECIMAL -> localizer.localizeNumber(numericValue.formatDecimal(NumberFormatType.MULTIPLIER_DECIMAL.pattern), false) + MULTIPLIER_SIGN
            // Fractions are scaled to percent first, so 0.125 becomes 12.5 before the pattern and
            // the percent sign are applied.
            NumberFormatType.PERCENTAGE -> localizer.localizeNumber((numericValue * MULTIPLIER_PERCENTAGE).formatDecimal(NumberFormatType.PERCENTAGE.pattern), false) + PERCENTAGE_SIGN
            NumberFormatType.AMOUNT_CURRENCY -> localizer.localizeNumber(numericValue.formatCompact(NumberFormatType.AMOUNT_CURRENCY.pattern, currencySign), false)
            NumberFormatType.UNKNOWN_FORMAT -> localizer.localizeNumber(numericValue.formatDecimal(NumberFormatType.UNKNOWN_FORMAT.pattern), false)
        }
    }

    private fun formatXAxisValue(numericValue: Float, data: ChartData2): String {
        // A missing format or a missing unit makes every label on this axis an empty string, even
        // when only the unit is absent.
        val pointAxisType = data.xAxis.format ?: return ""
        val currencySign = data.xAxis.unit ?: return ""

        return formatPointAxisValue(NumberFormatType.fromApiKey(pointAxisType), numericValue, currencySign)
    }

    private fun formatYAxisValue(value: Float, data: ChartData2): String {
        // Same rule as the x axis: if either the format or the unit is null, the label is empty.
        val pointAxisType = data.yAxis.format ?: return ""
        val currencySign = data.yAxis.unit ?: return ""

        return formatPointAxisValue(NumberFormatType.fromApiKey(pointAxisType), value, currencySign)
    }

    // Scales the bubble radius linearly between the min and max radius by the point's weight
    private fun getChartPointRelativeWeight(point: ChartPoint, points: List<ChartPoint>): Float {
        // Radii are fractions of a fixed dimension resource, not of the measured view, so bubble
        // size does not follow the chart's real width.
        val chartWidth = resources.getDimensionPixelSize(R.dimen.peer_compare_bubble_chart_width).toFloat()
        val maxRadius = chartWidth * MAX_RADIUS_BUBBLE_HEIGHT
        val minRadius = chartWidth * MIN_RADIUS_BUBBLE_HEIGHT

        val deltaThickness = maxRadius - minRadius

        // Min and max are taken over the points of both data sets, so main and peer bubbles share
        // one scale. The list always contains the point itself, so it is never empty here. Both
        // values are recomputed on each call, once per point.
        val maxWeightValue = points.maxOf {
            it.weight.value
        }

        val minWeightValue = points.minOf {
            it.weight.value
        }

        val deltaWeight = maxWeightValue - minWeightValue
        val pointWeight = point.weight.value - minWeightValue

        // Example with a 400 px width: radii run from 20 to 120. With weights from 10 to 50, a
        // point of weight 30 gets 20 + 100 / 40 * 20 = 70. When all weights are equal, the delta
        // is zero and every bubble takes the max radius instead of dividing by zero.
        return when (deltaWeight) {
            0f -> maxRadius
            else -> minRadius + deltaThickness / deltaWeight * (pointWeight)
        }
    }

    private fun initBubbleChartRenderer(bubbleChart: BubbleChart) {
        val animator = bubbleChart.animator
        val viewPortHandler = bubbleChart.viewPortHandler
        val renderOriginColor = ContextCompat.getColor(bubbleChart.context, R.color.routine_detail_card_background_color)
        // Replaces the chart's default bubble renderer and passes it the card background color.
        bubbleChart.renderer = BubbleHighlightRenderer(bubbleChart, animator, viewPortHandler, renderOriginColor)
    }

    private fun initChart(data: ChartData2) {

        // Drops any highlight left from the previous data first, because its index may not exist
        // in the rebuilt data sets.
        binding.bubbleChart.highlightValues(null)

        // The shared setup runs before the settings below, so any setter called again below takes
        // the later value.
        setupChartView(binding.bubbleChart)

        initChartDefaults(binding.bubbleChart, data)

        initBubbleChartRenderer(binding.bubbleChart)
        initXAxis(binding.bubbleChart, data)
        initYAxis(binding.bubbleChart, data)

        // Points are set last, after the renderer and the axes are configured; renderPoints also
        // triggers the redraw.
        renderPoints(data)
    }

    private fun initChartDefaults(bubbleChart: BubbleChart, data: ChartData2) {
        // Touch, and with it tapping a bubble, is enabled only in the UNLOCKED_POPUP state.
        when (viewModel.getLockState()) {
            LockState.UNLOCKED_POPUP -> bubbleChart.setTouchEnabled(true)
            else -> bubbleChart.setTouchEnabled(false)
        }

        bubbleChart.setDrawGridBackground(false)
        bubbleChart.setDrawMarkers(true)

        // The library draws value labels only while the entry count is below this limit, so one
        // more than the point count keeps every bubble labelled.
        bubbleChart.setMaxVisibleValueCount(data.points.size + 1)
        bubbleChart.setScaleEnabled(false)
        bubbleChart.setPinchZoom(false)
        bubbleChart.setClipToPadding(true)
        bubbleChart.setViewPortOffsets(
            Y_AXIS_PADDING_OFFSET,
            AXIS_LABEL_OFFSET,
            0f,
            AXIS_LABEL_OFFSET,
        )
        bubbleChart.setMinOffset(0f)
        bubbleChart.legend.setEnabled(false)
        bubbleChart.setDragEnabled(false)
        bubbleChart.setDoubleTapToZoomEnabled(false)
        bubbleChart.description.setEnabled(false)
        // A distance in dp; a tap farther than this from any bubble centre highlights nothing.
        bubbleChart.setMaxHighlightDistance(HIGHLIGHT_MAX_DISTANCE_FROM_CENTER)

        // A marker, and the forwarding of its taps to the view model, exists only in
        // UNLOCKED_POPUP. Otherwise the marker is set to null, so a rebuilt chart drops any
        // earlier one.
        val marker = when (viewModel.getLockState()) {
            LockState.UNLOCKED_POPUP -> GalvaLixBubbleMarkerView(bubbleChart.context).also { marker ->
                marker.clickListener = {
                    viewModel.sendTapOnInstrumentBubbleEvent(it)
                }
                marker.setChartView(bubbleChart)
            }
            else -> null
        }

        bubbleChart.marker = marker
        bubbleChart.onFocusChangeListener
    }

    private val isLoadingObserver = Observer<Boolean> { isLoading ->
        when (isLoading) {
            true -> {
                binding.progressBar.setVisibility(View.VISIBLE)
            }
            else -> {
                // INVISIBLE rather than GONE keeps the progress bar's space in the layout.
                binding.progressBar.setVisibility(View.INVISIBLE)
            }
        }
    }

    private fun initObservers() {
        // Any change of the premium flag fetches the benchmark again, and the result reaches the
        // chart through the benchmark observer below.
        viewModel.isPremium.observe(
            this,
        ) {
            viewModel.fetchGalvaLixBenchmarkData()
        }

        viewModel.benchmark.observe(
            this,
        ) { benchmarkData ->
            if (arguments?.get(PEER_COMPARE_CONTAINER_KEY) == ContainerType.POPUP && firstInit) {
                firstInit = false
                viewModel.sendCarouselFullViewExpanded()
            }
            // Each emission rebuilds the whole chart instead of updating entries in place.
            initChart(benchmarkData)
        }

        viewModel.axisChange.observe(
            this,
        ) {
            // Clearing the highlight also hides the marker of the bubble tapped earlier, since the
            // chart draws markers only for highlighted values.
            binding.bubbleChart.highlightValues(null)
        }
    }

    private fun initXAxis(bubbleChart: BubbleChart, data: ChartData2) {
        // Leaves the axis unconfigured when the fragment is detached.
        val context = context ?: return

        binding.titleText.setDictionaryText(data.xAxis.prefixedApiKey)

        val xAxis = bubbleChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // With force set, exactly six labels are spread evenly from the minimum to the maximum
        // instead of at rounded steps.
        xAxis.setLabelCount(X_AXIS_LABEL_COUNT, true)
        xAxis.setAvoidFirstLastClipping(true)
        // The bounds come from the data's min and max fields, not from the points, so a point
        // outside that range lies outside the drawn area.
        xAxis.setAxisMinimum(data.minX)
        xAxis.setAxisMaximum(data.maxX)
        xAxis.setGranularityEnabled(true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        xAxis.setTypeface(fontRegular)
        xAxis.setTextSize(AXIS_LABEL_TEXT_SIZE)

        xAxis.setYOffset(AXIS_LABEL_OFFSET)
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.peer_compare_quadrant_grid_color))

        // The formatter captures this emission's data, so labels keep its format and unit until
        // the next rebuild.
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return formatXAxisValue(value, data)
            }
        })
    }

    private fun initYAxis(bubbleChart: BubbleChart, data: ChartData2) {
        val context = context ?: return

        binding.subtitleText.setDictionaryText(data.yAxis.prefixedApiKey)

        val yAxisRight = bubbleChart.axisRight
        // Only the left axis shows y labels.
        yAxisRight.setEnabled(false)

        val yAxisLeft = bubbleChart.axisLeft
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.setDrawZeroLine(false)
        // Seven labels, forced to even spacing between minY and maxY, as on the x axis.
        yAxisLeft.setLabelCount(LABEL_COUNT, true)
        yAxisLeft.setAxisMinimum(data.minY)
        yAxisLeft.setAxisMaximum(data.maxY)
        yAxisLeft.setTypeface(fontRegular)
        // A transparent grid color hides the horizontal grid lines but keeps the labels.
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent))
        yAxisLeft.setTextSize(AXIS_LABEL_TEXT_SIZE)
        yAxisLeft.setXOffset(AXIS_LABEL_OFFSET)
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.peer_compare_quadrant_grid_color))

        yAxisLeft.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return formatYAxisValue(value, data)
            }
        })
    }

    private fun renderPoints(data: ChartData2) {
        val context = context ?: return

        // The three titles are looked up once and shared by the marker data of every entry.
        val xAxisTitle = meta.getTerm(data.xAxis.prefixedApiKey)
        val yAxisTitle = meta.getTerm(data.yAxis.prefixedApiKey)
        val weightAxisTitle = meta.getTerm(data.weightAxis.prefixedApiKey)

        val defaultPlaceholderDrawable = ContextCompat.getDrawable(context, R.drawable.ic_peer_compare_bubble_default)
        val placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.ic_peer_compare_bubble)

        // Points whose instrument id equals the main symbol's id go into the default set; all
        // others become compare entries.
        val (mainPoints, comparePoints) = data.points.partition { it.instrumentId == viewModel.mainSymbol.id }

        val defaultEntries = mainPoints.map { point ->
            val xValue: Float = point.x.value
            val yValue: Float = point.y.value
            // The radius is scaled against data.points, not mainPoints, so sizes compare across
            // both sets.
            val radius: Float = getChartPointRelativeWeight(point, data.points)
            val formattedXAxisValue = formatPointAxisValue(
                point.x.formatType,
                point.x.value,
                point.x.unit,
            )

            val formattedYAxisValue = formatPointAxisValue(
                point.y.formatType,
                point.y.value,
                point.y.unit,
            )

            val formattedWeight = formatPointAxisValue(
                point.weight.formatType,
                point.weight.value,
                point.weight.unit,
            )

            // The entry carries its placeholder drawable as icon and a GalvaLixMarkerViewData as
            // entry data, with values already formatted per point.
            BubbleEntry(
                xValue,
                yValue,
                radius,
                defaultPlaceholderDrawable,
                GalvaLixMarkerViewData(
                    stockId = point.instrumentId,
                    stockTicker = point.symbol,
                    stockName = point.name,
                    x = formattedXAxisValue,
                    y = formattedYAxisValue,
                    weight = formattedWeight,
                    xAxisTitle = xAxisTitle,
                    yAxisTitle = yAxisTitle,
                    weightTitle = weightAxisTitle,
                ),
            )
        }

        val defaultDataSet = BubbleDataSet(
            defaultEntries,
            DATA_SET_DEFAULT,
        ).apply {
            // The data set color is transparent and icons are enabled, so the entries' drawables
            // are what the set supplies for display.
            setColor(Color.TRANSPARENT)
            // Turns off the library's scaling of sizes against the set's largest entry, so the
            // radii computed above are passed on as they are.
            setNormalizeSizeEnabled(false)

            setValueTextColor(defaultPointColor)

            setValueTextSize(POINT_LABEL_TEXT_SIZE)

            setValueTypeface(fontMedium)

            setDrawIcons(true)

            // Only the main set defines a highlight color.
            setHighLightColor(Color.BLACK)
        }

        // Peers are sorted by x before they become entries, so entry indices in the compare set
        // follow x order.
        val compareEntries = comparePoints.sortedBy { it.x.value }.map { point ->
            val xValue: Float = point.x.value
            val yValue: Float = point.y.value
            val radius: Float = getChartPointRelativeWeight(point, data.points)

            val formattedXAxisValue = formatPointAxisValue(
                point.x.formatType,
                point.x.value,
                point.x.unit,
            )

            val formattedYAxisValue = formatPointAxisValue(
                point.y.formatType,
                point.y.value,
                point.y.unit,
            )

            val formattedWeight = formatPointAxisValue(
                point.weight.formatType,
                point.weight.value,
                point.weight.unit,
            )

            // In the LOCKED state the ticker passes through maskText with the multiplier sign;
            // name and values are not masked, and the main instrument's ticker is never masked.
            val instrumentSymbol = when (viewModel.getLockState()) {
                LockState.LOCKED -> maskText(point.symbol, MULTIPLIER_SIGN)
                else -> point.symbol
            }

            BubbleEntry(
                xValue,
                yValue,
                radius,
                placeholderDrawable,
                GalvaLixMarkerViewData(
                    stockId = point.instrumentId,
                    stockTicker = instrumentSymbol,
                    stockName = point.name,
                    x = formattedXAxisValue,
                    y = formattedYAxisValue,
                    weight = formattedWeight,
                    xAxisTitle = xAxisTitle,
                    yAxisTitle = yAxisTitle,
                    weightTitle = weightAxisTitle,
                ),
            )
        }

        val compareDataSet = BubbleDataSet(
            compareEntries,
            DATA_SET_COMPARE,
        ).apply {
            setColor(Color.TRANSPARENT)
            setNormalizeSizeEnabled(false)

            setValueTextColor(toComparePointColor)

            setValueTextSize(POINT_LABEL_TEXT_SIZE)
            setValueTypeface(fontRegular)
            setDrawIcons(true)
        }

        // The default set is index 0 and the compare set index 1 within the chart data.
        val bubbleData = BubbleData(listOf(defaultDataSet, compareDataSet))

        // One label formatter serves the point labels of both sets.
        bubbleData.setValueFormatter(PeerBubbleLabelFormatter())
        binding.bubbleChart.setData(bubbleData)
        binding.bubbleChart.invalidate()
    }

    /**
     * The view comes from view binding in onCreateView below, not from a layout id.
     */
    override fun getFragmentLayout(): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val trace = PerfTrace(this, "onCreateView")
        trace.start()
        // The binding is kept across view recreation, so inflating and registering the data
        // observers happen only on the first onCreateView. Observers use the fragment's lifecycle,
        // not the view's; the loading observer is added on each, as onDestroyView removes it.
        if (!::binding.isInitialized) {
            binding = GalvaLixChartFragmentBinding.inflate(inflater, container, false)
            initObservers()
        }
        // On registration, LiveData delivers the current loading value once the fragment is
        // active, so the progress bar matches the state right away.
        viewModel.isLoading.observe(this, isLoadingObserver)
        trace.stop()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.isLoading.removeObserver(isLoadingObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val trace = PerfTrace(this, "onViewCreated")
        trace.start()
        super.onViewCreated(view, savedInstanceState)

        val context = context ?: return

        // Resolved again on each view creation from the current context's resources.
        defaultPointColor = ContextCompat.getColor(context, R.color.colorPrimary)
        toComparePointColor = ContextCompat.getColor(context, R.color.peer_compare_point_text_color)

        fontRegular = FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_REGULAR)
        fontMedium = FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_MEDIUM)

        trace.stop()
    }

    companion object {
        /**
         * Used by newInstance, by the view-model lookup and by the benchmark observer; the stored
         * ContainerType is compared with ==.
         */
        private const val PEER_COMPARE_CONTAINER_KEY = "PEER_COMPARE_CONTAINER_KEY"

        private const val DATA_SET_DEFAULT = "DATA_SET_DEFAULT"
        private const val DATA_SET_COMPARE = "DATA_SET_COMPARE"

        /**
         * Left offset of the viewport; the top and bottom offsets use the axis label offset.
         */
        private const val Y_AXIS_PADDING_OFFSET = -5f

        private const val AXIS_LABEL_TEXT_SIZE = 12f
        private const val AXIS_LABEL_OFFSET = 8f
        private const val LABEL_COUNT = 7
        private const val X_AXIS_LABEL_COUNT = 6

        /**
         * Bubble radii range from 5% to 30% of the chart width dimension.
         */
        private const val MAX_RADIUS_BUBBLE_HEIGHT = 0.30f
        private const val MIN_RADIUS_BUBBLE_HEIGHT = 0.05f

        private const val POINT_LABEL_TEXT_SIZE = 13f
        private const val HIGHLIGHT_MAX_DISTANCE_FROM_CENTER = 35f

        /**
         * Also serves as the mask character for locked peer tickers.
         */
        private const val MULTIPLIER_SIGN = "x"
        private const val PERCENTAGE_SIGN = "%"

        /**
         * Converts fractions to percent in the PERCENTAGE branch.
         */
        private const val MULTIPLIER_PERCENTAGE = 100

        /**
         * The only place the container argument is set; a fragment created another way has no
         * argument and matches neither OVERVIEW nor POPUP.
         */
        @JvmStatic
        fun newInstance(container: ContainerType): GalvaLixChartFragment {
            return GalvaLixChartFragment().also { fragment ->
                fragment.arguments = bundleOf(PEER_COMPARE_CONTAINER_KEY to container)
            }
        }
    }
}
