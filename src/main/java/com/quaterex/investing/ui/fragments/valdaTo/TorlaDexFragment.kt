/*
 * Draws health-check score lines for one instrument on a LineChart and lets a row of toggle
 * buttons hide or show each line. The view model is looked up in the scope of the enclosing
 * InstrumentFragment and given the instrument id from the arguments. A chart-state emission
 * rebuilds every data set, while added and removed events attach or detach a data set already
 * stored in dataSetsMap. Each toggle button carries its chart type as its tag; onChecked records
 * hidden types in uncheckedCharts and forwards the change to the view model. onViewCreated loads
 * the font before it registers observers, because the axis setup reads fontRegular.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.crypto.currency.R
import com.quaterex.investing.FontLoader
import com.quaterex.investing.databinding.TorlaDexChartFragmentBinding
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.views.ExtendedToggleButton
import com.quaterex.investing.utilities.InvalidSharedParentFragmentNameException
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import healthcheck.HealthCheckChart
import healthcheck.HealthCheckChart.Category
import healthcheck.HealthCheckChart.Point
import app.analytics3.PerfTrace as ScreenTrace
import sharedviewmodel.findParentByType
import sharedviewmodel.resolveViewModel
import dateformat.format
import dateformat.fromMillis
import app.viewmodels.TorlaDexViewModel
import org.koin.core.parameter.parametersOf
import java.text.SimpleDateFormat
import java.util.Locale

private const val HEALTH_CHECKS_MIN_RANGE = 0f
private const val HEALTH_CHECKS_MAX_RANGE = 5f
private const val INSTRUMENT_ID = "INSTRUMENT_ID"

class TorlaDexChartFragment : BaseFragment(), ExtendedToggleButton.OnCheckedListener {

    // Shared with the enclosing InstrumentFragment
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy block first runs when initObservers touches the view model, and it throws if no
        // InstrumentFragment is found among the ancestors.
        val instrumentFragment = parentFragment.findParentByType(InstrumentFragment::class)
            ?: throw InvalidSharedParentFragmentNameException(InstrumentFragment::class.java.getSimpleName())
        resolveViewModel(instrumentFragment, TorlaDexViewModel::class, null) {
            // If arguments is null, a null id is passed to the view model's parameters.
            parametersOf(arguments?.getLong(INSTRUMENT_ID))
        }
    }

    private lateinit var binding: TorlaDexChartFragmentBinding

    private lateinit var fontRegular: Typeface

    /**
     * Holds the latest data set for each type across emissions; a value is null when createDataSet
     * ran while the fragment had no context.
     */
    private val dataSetsMap = mutableMapOf<UiHealthCheckChartType, LineDataSet?>()

    /**
     * Types the user has switched off, so that a later full rebuild of the chart keeps them
     * hidden.
     */
    private val uncheckedCharts = mutableSetOf<UiHealthCheckChartType>()

    override fun getFragmentLayout(): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val trace = ScreenTrace(this, "onCreateView")
        trace.start()
        // The binding outlives the view, so later calls return the same root without re-inflating;
        // the tags let onChecked map a button back to its chart type.
        if (!this::binding.isInitialized) {
            binding = TorlaDexChartFragmentBinding.inflate(inflater, container, false)
            binding.toggleGrowth.tag = UiHealthCheckChartType.GROWTH
            binding.toggleProfitability.tag = UiHealthCheckChartType.PROFITABILITY
            binding.toggleCashFlow.tag = UiHealthCheckChartType.CASH_FLOW
            binding.togglePriceMomentum.tag = UiHealthCheckChartType.PRICE_MOMENTUM
            binding.toggleRelativeValue.tag = UiHealthCheckChartType.RELATIVE_VALUE
        }
        trace.stop()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = ScreenTrace(this, "onViewCreated")
        trace.start()
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        val fontFactory = FontLoader.getInstance(context.assets, null)
        // This must run before initObservers, since the axis setup reads this lateinit font.
        fontRegular = fontFactory.getFont(FontLoader.FontName.ROBOTO_REGULAR)

        initObservers()
        initChartToggleButtons()
        trace.stop()
    }

    override fun onChecked(checked: Boolean, tag: Any?) {
        // A tag that is not a chart type is ignored.
        val healthCheckChart = tag as? UiHealthCheckChartType ?: return
        if (checked) uncheckedCharts.remove(healthCheckChart) else uncheckedCharts.add(healthCheckChart)
        viewModel.updateChecked(checked, healthCheckChart)
    }

    private fun removeDataSet(healthCheckChart: UiHealthCheckChartType) {
        // A type with no stored data set is a no-op.
        val dataSet = dataSetsMap[healthCheckChart] ?: return
        with(binding.chart) {
            lineData.removeDataSet(dataSet)
            invalidate()
        }
    }

    /**
     * Each point's x and y are copied into an Entry; the x values are later formatted as epoch
     * milliseconds. The set uses the enum name as its label and plots against the right axis, the
     * only one enabled.
     */
    private fun createDataSet(healthCheckChart: UiHealthCheckChartType, points: List<Point>): LineDataSet? {
        val context = this.context ?: return null
        val entries = ArrayList<Entry>(points.size)
        points.forEach {
            entries.add(Entry(it.x, it.y))
        }
        val dataSet = LineDataSet(entries, healthCheckChart.name).apply {
            setDrawValues(false)
            setDrawCircles(false)
            color = ContextCompat.getColor(context, healthCheckChart.graphColor)
            axisDependency = AxisDependency.RIGHT
        }

        return dataSet
    }

    private fun addDataSet(healthCheckChart: UiHealthCheckChartType) {
        // Only a data set built by an earlier chart-state emission can be re-added.
        val dataSet = dataSetsMap[healthCheckChart] ?: return

        with(binding.chart) {
            lineData.addDataSet(dataSet)
            invalidate()
        }
    }

    /**
     * Every emission reapplies all chart settings and then replaces the chart data.
     */
    private fun initChart(charts: List<HealthCheckChart>) {
        with(binding.chart) {
            initChartDefaults()
            initXAxis()
            initYAxis()
            prepareDataSetsAndRenderPoints(charts)
        }
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel.addedCharts.observe(
            viewLifecycleOwner
        ) { addDataSet(it) }

        viewModel.removedCharts.observe(
            viewLifecycleOwner
        ) { removeDataSet(it) }

        viewModel.chartsState.observe(
            viewLifecycleOwner
        ) { state ->
            initChart(state.charts)
        }
    }

    private fun LineChart.initChartDefaults() {
        isTouchEnabled = false
        setPinchZoom(false)
        setDrawGridBackground(false)
        setDrawMarkers(false)
        setScaleEnabled(false)
        // Adds 15 units of space above and below the plot, with none at the sides.
        setExtraOffsets(0f, 15f, 0f, 15f)
        minOffset = 0f
        // Resets any zoom or scale so the whole data range is shown.
        viewPortHandler.fitScreen()
        extraBottomOffset = AXIS_LABEL_OFFSET
        setClipToPadding(true)
        isDragEnabled = false
        isDoubleTapToZoomEnabled = false
        description.isEnabled = false
        description.text = ""
        legend.isEnabled = false
    }

    private fun LineChart.initXAxis() {
        val context = this@TorlaDexChartFragment.context ?: return
        with(xAxis) {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // With force set to true, the six labels are spaced evenly from the axis minimum to
            // its maximum.
            setLabelCount(AXIS_LABEL_COUNT, true)
            setDrawLabels(true)
            position = XAxisPosition.BOTTOM
            granularity = 1f
            yOffset = AXIS_LABEL_OFFSET
            isGranularityEnabled = true
            typeface = fontRegular
            textSize = X_AXIS_LABEL_TEXT_SIZE
            textColor = ContextCompat.getColor(context, R.color.tertiary_text)

            // Each x value is cast to Long, read as milliseconds, and shown as a four-digit year;
            // a new SimpleDateFormat is built for each label.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float) =
                    value.toLong().fromMillis().format(SimpleDateFormat(DATA_SET_X_AXIS_LABEL_FORMAT, Locale.getDefault()))
            }
        }
    }

    private fun LineChart.initYAxis() {
        val context = this@TorlaDexChartFragment.context ?: return
        // Hidden because every data set depends on the right axis.
        axisLeft.isEnabled = false
        with(axisRight) {
            setDrawGridLines(false)
            setLabelCount(AXIS_LABEL_COUNT, true)
            setDrawZeroLine(false)
            // A range of 0 to 5 with six forced labels gives ticks at 0, 1, 2, 3, 4 and 5.
            axisMinimum = HEALTH_CHECKS_MIN_RANGE
            axisMaximum = Y_AXIS_MAX_RANGE
            typeface = fontRegular
            textSize = Y_AXIS_LABEL_TEXT_SIZE
            textColor = ContextCompat.getColor(context, R.color.tertiary_text)
            xOffset = AXIS_LABEL_OFFSET
        }
    }

    private fun LineChart.prepareDataSetsAndRenderPoints(charts: List<HealthCheckChart>) {
        charts.forEach {
            // The else branch returns from the whole function, not just this lambda, so the chart
            // keeps its old data and types earlier in the list are stored in the map without being
            // drawn.
            val chartType = when (it.category) {
                Category.RELATIVE_VALUE -> {
                    UiHealthCheckChartType.RELATIVE_VALUE
                }
                Category.PRICE_MOMENTUM -> {
                    UiHealthCheckChartType.PRICE_MOMENTUM
                }
                Category.CASH_FLOW -> {
                    UiHealthCheckChartType.CASH_FLOW
                }
                Category.PROFITABILITY -> {
                    UiHealthCheckChartType.PROFITABILITY
                }
                Category.GROWTH -> {
                    UiHealthCheckChartType.GROWTH
                }
                else -> {
                    return
                }
            }
            dataSetsMap[chartType] = createDataSet(healthCheckChart = chartType, points = it.points)
        }
        // The map keeps entries from earlier emissions, and a category listed twice keeps only its
        // last data set. Null entries, created while detached, and unchecked types are dropped here.
        val data = LineData(dataSetsMap.filterKeys { it !in uncheckedCharts }.values.filterNotNull())
        // Replacing the data drops sets attached by addDataSet; visibility now comes only from the
        // map and uncheckedCharts.
        this.data = data
        invalidate()
    }

    private fun initChartToggleButtons() {
        // Each child is cast to ExtendedToggleButton, so any other kind of child throws a
        // ClassCastException.
        binding.toggleButtonsContainer.children
            .map { it as ExtendedToggleButton }
            .forEach { toggleButton ->
                toggleButton.setListener(this)
            }
    }

    companion object {
        /**
         * Pattern used by the x-axis label formatter.
         */
        private const val DATA_SET_X_AXIS_LABEL_FORMAT = "yyyy"
        private const val AXIS_LABEL_COUNT = 6
        private const val Y_AXIS_MAX_RANGE = 5f
        private const val X_AXIS_LABEL_TEXT_SIZE = 10f
        private const val Y_AXIS_LABEL_TEXT_SIZE = 12f
        /**
         * Used for the bottom extra offset, the x-axis label yOffset and the right-axis label
         * xOffset.
         */
        private const val AXIS_LABEL_OFFSET = 8f

        /**
         * The id goes into the arguments bundle, so it survives recreation and is read when the
         * view model is resolved.
         */
        fun newInstance(instrumentId: Long): TorlaDexChartFragment {
            return TorlaDexChartFragment().apply {
                arguments = bundleOf(INSTRUMENT_ID to instrumentId)
            }
        }
    }
}
