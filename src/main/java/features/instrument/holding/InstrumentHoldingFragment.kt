/*
 * Shows an instrument's holdings breakdown. When the view is created it starts collecting the view
 * model's state, and on every resume it reads the instrument id from the arguments and asks the
 * view model to load. Each loaded state goes through bindData, which reveals a section only when
 * its data is present: strategy text, top holdings, an asset allocation pie chart with a table,
 * and sector and region tables that each have a stock tab and a bond tab. Every table is built by
 * fillTable from the items' toDisplayRows pairs, and tab clicks swap which table of a pair is
 * visible.
 */
package features.instrument.holding

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.instrument.holdings.InstrumentHoldingViewModel
import app.instrument.pager.InstrumentPagerState
import app.snackbar.SnackbarHost
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import com.quaterex.investing.R
import com.quaterex.investing.databinding.InstrumentHoldingFragmentBinding
import com.quaterex.investing.textview.TextViewExtended
import com.quaterex.investing.ui.components.ExpandableTextView
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.utilities.misc.HexColorValidator
import com.github.mikephil.charting_old.charts.PieChart
import instrument.holdings2.InstrumentHoldingsResponse
import instrument.navigation.InstrumentIdBundleParser
import instrument.navigation3.InstrumentNavigator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.github.mikephil.charting_old.animation.Easing
import com.github.mikephil.charting_old.data.Entry
import com.github.mikephil.charting_old.data.PieData
import com.github.mikephil.charting_old.data.PieDataSet

class InstrumentHoldingFragment : BaseFragment() {

    private val bindingDelegate = FragmentViewBindingDelegate(InstrumentHoldingFragmentBinding::class.java, this)
    private val binding: InstrumentHoldingFragmentBinding by bindingDelegate

    private val viewModel: InstrumentHoldingViewModel by viewModel()

    private val argumentParser: InstrumentIdBundleParser by inject()
    private val pairNavigator: InstrumentNavigator by inject()
    private val snackbar: SnackbarHost by inject()

    override fun getFragmentLayout(): Int {
        return R.layout.instrument_holding_fragment
    }


    //sector
    private fun bindSectorAllocation(instrumentHolding: InstrumentHoldingsResponse) {
        // The section appears if either list has entries. Each present list is sorted in place by
        // descending weight before its table is filled, and the stock tab is selected first when
        // stock data exists. Example: values "12,5", "3.1" and null sort as 12.5, 3.1, then -1.
        val hasStockSector = !instrumentHolding.stockSectorData.isNullOrEmpty()
        val hasFixedIncomeSector = !instrumentHolding.bondSectorData.isNullOrEmpty()
        if (hasStockSector || hasFixedIncomeSector) {
            binding.category4.visibility = View.VISIBLE

            if (hasFixedIncomeSector) {
                val bondSectorData= instrumentHolding.bondSectorData
                bondSectorData?.let {
                    if (it.size > 1) {
                        it.sortWith(compareByDescending { parseWeightValue(it.value) })
                    }
                }

                showBondSectorTable(bondSectorData ?: emptyList())
            }

            if (hasStockSector) {
                val stockSectorData=instrumentHolding.stockSectorData
                stockSectorData?.let {
                    if (it.size > 1) {
                        it.sortWith(compareByDescending { parseWeightValue(it.value) })
                    }
                }
                showStockSectorTable(stockSectorData?:emptyList())
                // The tab is selected only after both tables are filled, because selecting a tab
                // sets the visibility of both tables.
                selectSectorTab(binding.text1)
            } else {
                selectSectorTab(binding.text2)
            }

        }
    }

    /**
     * Follows the same pattern as bindSectorAllocation: sort each present list by descending
     * weight, fill its table, then select the stock tab if stock data exists, otherwise the bond
     * tab.
     */
    private fun bindRegionAllocation(instrumentHolding: InstrumentHoldingsResponse) {
        val hasStockRegion = !instrumentHolding.stockRegionData.isNullOrEmpty()
        val hasFixedIncomeRegion = !instrumentHolding.bondRegionData.isNullOrEmpty()
        if (hasStockRegion || hasFixedIncomeRegion) {
            binding.categoryBottom.visibility = View.VISIBLE

            if (hasFixedIncomeRegion) {
                val bondRegionData= instrumentHolding.bondRegionData
                bondRegionData?.let {
                    if (it.size > 1) {
                        it.sortWith(compareByDescending { parseWeightValue(it.value) })
                    }
                }
                // This line is reached only when isNullOrEmpty returned false, so the list here is
                // non-null.
                showBondRegionTable(bondRegionData!!)
            }

            if (hasStockRegion) {
                val stockRegionData = instrumentHolding.stockRegionData
                stockRegionData?.let {
                    if (it.size > 1) {
                        it.sortWith(compareByDescending { parseWeightValue(it.value) })
                    }
                }
                showStockRegionTable(stockRegionData!!)
                selectRegionTab(binding.text3)
            } else {
                selectRegionTab(binding.text4)
            }
        }
    }

    /**
     * A null response or null strategy changes nothing. Blank text hides only the description view
     * and leaves the section's visibility as it was.
     */
    private fun bindStrategyDescription(instrumentHolding: InstrumentHoldingsResponse?) {
        instrumentHolding?.investmentStrategy?.let {
            if (it.isNotBlank()) {
                binding.categoryMid.visibility = View.VISIBLE
                bindExpandableText(binding.descriptionText, it)
            } else {
                binding.descriptionText.visibility = View.GONE
            }
        }
    }

    /**
     * The source is parsed as HTML in compact mode. The view starts collapsed, and each click
     * toggles between collapsed and expanded.
     */
    private fun bindExpandableText(expandableTextView: ExpandableTextView, source: String) {
        expandableTextView.text =
            SpannableString(HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_COMPACT))
        expandableTextView.collapseText()
        expandableTextView.setOnClickListener {
            if (expandableTextView.isExpanded) expandableTextView.collapseText() else expandableTextView.expandText()
        }
    }

    private fun bindTopHoldings(instrumentHolding: InstrumentHoldingsResponse) {
        // A null or empty list leaves the section and the table untouched.
        instrumentHolding.topHoldings.takeIf { it != null && it.size > 0 }?.let {
            binding.category5.visibility = View.VISIBLE
            fillTable(binding.table1, it)
            binding.table1.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on every LoadedState emission. fillTable clears a table before filling it, so rebinding
     * rebuilds the rows rather than appending to them.
     */
    private fun bindData(instrumentHolding: InstrumentHoldingsResponse) {
        bindStrategyDescription(instrumentHolding)
        bindTopHoldings(instrumentHolding)
        bindAssetAllocation(instrumentHolding)
        bindSectorAllocation(instrumentHolding)
        bindRegionAllocation(instrumentHolding)
    }

    /**
     * Percent values make each slice show its share of the filtered total rather than its raw
     * number. Touch, legend, slice text and value labels are all off, so the chart shows only
     * colored slices.
     */
    private fun bindPieChart(instrumentHolding: InstrumentHoldingsResponse) {
        binding.pieChart.apply {
            legend.setEnabled(false)

            isDrawHoleEnabled = true
            holeRadius = resources.getDimension(R.dimen.cellWidth)
            setTransparentCircleRadius(61f)

            animateY(1500, Easing.EasingOption.EaseInOutSine)
            setHoleColor(ContextCompat.getColor(requireContext(), R.color.white))
            setDrawSliceText(false)

            setUsePercentValues(true)

            isTouchEnabled = false

            description = null
        }
        // Slices below 0.01 and the "Other" slice are left out of the chart
        val filteredList= instrumentHolding.assetsAllocation?.filter{ (it.value?.replace(',','.')?.toFloatOrNull()?:0f) >= 0.01 && it.fieldName?.contains("Other") != true }
        filteredList?.let {
            // colors and entries share an index, so slice i takes the color of filtered item i.
            val colors = IntArray(it.size)
            val piHistogramData = ArrayList<Entry>(it.size)
            for (i: Int in it.indices) {
                var floatValue = it[i].value?.replace(',','.')?.toFloatOrNull()?:0f
                colors[i] = HexColorValidator.parseColorNameToHex(binding.pieChart.context, it[i].color)
                // Values under 1 are raised by one. For example, 0.4 is drawn as 1.4, while 5
                // stays 5.
                if (floatValue < 1f) floatValue += 1f
                piHistogramData.add(Entry(floatValue, i))
            }

            val dataSet = PieDataSet(piHistogramData, null).apply {
                setColors(colors)
                setSliceSpace(5f)
                setDrawValues(false)
            }


            // PieData needs one x label per slice. These labels are never drawn, because slice
            // text and the legend are disabled.
            val piData = PieData(Array(it.size) { "it = $it" }, dataSet)
            binding.pieChart.setData(piData)
            binding.pieChart.invalidate()
            binding.pieChart.visibility = View.VISIBLE
        }
    }

    /**
     * Each item becomes one row, with one cell per display pair: the key is a term id used for the
     * header, and the value is the cell text. Only the first item's keys build the header, which
     * is inserted at index 0 after all data rows. An empty list leaves the table holding just one
     * empty header row.
     */
    private fun fillTable(table: TableLayout, itemList: List<InstrumentHoldingsResponse.DisplayableItem>) {
        table.removeAllViews()

        val headerRow: TableRow = TableRow(context)
        itemList.forEachIndexed { index, item ->
            val row: TableRow = TableRow(context)

            for ((key, value) in item.toDisplayRows()) {
                if (index == 0) {
                    headerRow.addView(setHeaderView(key))
                }

                val itemView = LayoutInflater.from(context).inflate(R.layout.groups_row_item, null)
                val itemTextView = itemView.findViewById<TextViewExtended>(R.id.text1)
                // A null or empty value is shown as "-".
                itemTextView.text = if (!value.isNullOrEmpty()) value else "-"

                // Symbol cells of holdings open the instrument, asset category cells get a color indicator
                if (key == 2131952249 && !value.isNullOrEmpty() && item is InstrumentHoldingsResponse.HoldingItem) {
                    itemTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.grayE))
                    itemView.setOnClickListener { openPair(item.pairId) }
                } else if (key == 2131951640 && item is InstrumentHoldingsResponse.AssetAllocationItem) {
                    itemTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(createColorIndicator(item.color), null, null, null)
                    itemTextView.compoundDrawablePadding = resources.getDimension(
                        R.dimen.symbolIndicatorPadding)
                        .toInt()
                }


                row.addView(itemView)
            }


            // Only the first cell of each row is stretched and start-aligned.
            row.getChildAt(0)
                .alignCell()
            table.addView(row)
        }



        headerRow.getChildAt(0)
            ?.alignCell()
        table.addView(headerRow, 0)
    }

    /**
     * Width 0 with weight 1 makes this cell take the row's leftover width, while the other cells
     * keep their default size. The cast requires text1's parent in groups_row_item to be a
     * LinearLayout.
     */
    private fun View.alignCell() {
        layoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f)

        val textView = findViewById<View>(R.id.text1)
        val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
        layoutParams.gravity = Gravity.START
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        textView.layoutParams = layoutParams
    }

    /**
     * Uses the same layout as the data cells, so header columns line up with them. The divider is
     * hidden, and the text is the term for termKey drawn in black.
     */
    private fun setHeaderView(termKey: Int): View {
        val header = LayoutInflater.from(context).inflate(R.layout.groups_row_item, null)

        val textView = header.findViewById<TextViewExtended>(R.id.text1)
        val divider = header.findViewById<View>(R.id.divider)
        divider.visibility = View.GONE
        textView.text = meta.getTerm(termKey)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        return header
    }

    /**
     * Shows and wires the tab and fills the table. Whether the table is visible is left to
     * selectSectorTab.
     */
    private fun showStockSectorTable(stockSectorData: List<InstrumentHoldingsResponse.SectorItem>) {
        binding.text1.visibility = View.VISIBLE
        binding.text1.setOnClickListener { selectSectorTab(it) }
        fillTable(binding.table3, stockSectorData)
    }

    private fun showBondSectorTable(bondSectorData: List<InstrumentHoldingsResponse.SectorItem>) {
        binding.text2.visibility = View.VISIBLE
        binding.text2.setOnClickListener { selectSectorTab(it) }
        fillTable(binding.table4, bondSectorData)
    }

    /**
     * Takes an ArrayList, matching the non-null list passed in from bindRegionAllocation.
     */
    private fun showStockRegionTable(stockRegionData: ArrayList<InstrumentHoldingsResponse.RegionItem>) {
        binding.text3.visibility = View.VISIBLE
        binding.text3.setOnClickListener { selectRegionTab(it) }
        fillTable(binding.table5, stockRegionData)
    }

    private fun showBondRegionTable(bondRegionData: ArrayList<InstrumentHoldingsResponse.RegionItem>) {
        binding.text4.visibility = View.VISIBLE
        binding.text4.setOnClickListener { selectRegionTab(it) }
        fillTable(binding.table6, bondRegionData)
    }

    //Asset Allocation
    private fun bindAssetAllocation(instrumentHolding: InstrumentHoldingsResponse) {
        // The table uses a different filter from the chart. It drops only zero or unparseable
        // values and names containing "other_pie_chart". For example, "0,005" stays in the table
        // but is left out of the chart, which needs at least 0.01.
        instrumentHolding.assetsAllocation.takeIf { it != null && it.size > 0 }?.let { assetAllocationItems ->
            binding.categoryTop.visibility = View.VISIBLE
            bindPieChart(instrumentHolding)
            val tableItems = ArrayList<InstrumentHoldingsResponse.AssetAllocationItem>()
            assetAllocationItems.forEach {
                // Commas are treated as decimal points, so "12,5" parses as 12.5. Text that
                // doesn't parse counts as 0 and is dropped.
                val value = it.value?.replace(',','.')?.toFloatOrNull() ?: 0.0f
                if (value == 0.0f || it.fieldName?.contains("other_pie_chart") == true) {
                    return@forEach
                }
                tableItems.add(it)
            }
            fillTable(binding.table2, tableItems)
            binding.table2.visibility = View.VISIBLE
        }
    }

    /**
     * The first id branch marks text2 selected and shows table4; the second does the reverse with
     * text1 and table3. Any other id leaves the tabs and tables unchanged.
     */
    private fun selectSectorTab(v: View) {
        when (v.id) {
            2131364237 -> {
                binding.text2.isSelected = true
                binding.text1.isSelected = false
                binding.table4.visibility = View.VISIBLE
                binding.table3.visibility = View.GONE
            }
            2131364240 -> {
                binding.text2.isSelected = false
                binding.text1.isSelected = true
                binding.table4.visibility = View.GONE
                binding.table3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Mirrors selectSectorTab for the region tabs: one branch selects text4 and shows table6, the
     * other selects text3 and shows table5.
     */
    private fun selectRegionTab(it: View) {
        when (it.id) {
            2131363980 -> {
                binding.text4.isSelected = true
                binding.text3.isSelected = false
                binding.table6.visibility = View.VISIBLE
                binding.table5.visibility = View.GONE
            }
            2131363983 -> {
                binding.text4.isSelected = false
                binding.text3.isSelected = true
                binding.table6.visibility = View.GONE
                binding.table5.visibility = View.VISIBLE
            }
        }
    }

    /**
     * mutate() gives this drawable its own state, so tinting it does not recolor other uses of
     * circle_shape. If the drawable can't be loaded, the result is null and the cell gets no start
     * drawable.
     */
    private fun createColorIndicator(colorName: String?): Drawable? {
        val hexColor = HexColorValidator.parseColorNameToHex(context, colorName)
        val shapeDrawable=ContextCompat.getDrawable(requireContext(),R.drawable.circle_shape)?.mutate()

        return shapeDrawable?.let {
            val drawable = DrawableCompat.wrap(shapeDrawable)
            DrawableCompat.setTint(drawable, hexColor)
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
            drawable
        }
    }

    /**
     * Null or unparseable text returns -1, which places such items after every valid non-negative
     * weight in the descending sorts.
     */
    private fun parseWeightValue(value: String?): Float {
        if (value != null) {
            val fixedCommaValue = value.replace(',', '.')
            fixedCommaValue.toFloatOrNull()?.let {

                return it
            }
        }
        return -1f
    }

    /**
     * A null or non-numeric id does nothing, so only numeric symbols navigate.
     */
    private fun openPair(pairId: String?) {
        pairId?.toLongOrNull()?.let {

            pairNavigator.showInstrument(instrumentId=it)
        }
    }


    /**
     * The collector runs in the view lifecycle scope. repeatOnLifecycle cancels it when the view
     * drops below STARTED and relaunches it when the view is started again, so states are bound
     * only while the view is visible.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        when (state) {
                            is InstrumentPagerState.LoadedState -> {
                                binding.progressBar.hide()
                                bindData(state.data)
                            }
                            is InstrumentPagerState.EmptyState -> {
                                binding.progressBar.hide()
                                showErrorSnackbar()
                            }
                            is InstrumentPagerState.UnavailableState -> {
                                // Unavailable only shows the progress bar. The loaded and empty
                                // states are the ones that hide it.
                                binding.progressBar.show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showErrorSnackbar() {
        // The message comes from meta.getTerm, like the table headers.
        snackbar.show(meta.getTerm(R.string.IDS_ERROR))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers start here rather than in onCreate, because they depend on viewLifecycleOwner,
        // which exists only once the view does.
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume means that each return to this screen asks the view model for
        // data again.
        refreshData()
    }

    private fun refreshData() {
        val pairId = argumentParser.fromBundle(arguments)
        // When no id is found in the arguments, -1 is sent to loadData.
        viewModel.loadData(pairId?.toLong() ?: -1L)
    }
}
