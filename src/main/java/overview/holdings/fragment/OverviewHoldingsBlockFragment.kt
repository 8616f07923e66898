/*
 * Shows a holdings table that is visible only while the view model reports a loaded holdings
 * state, and is hidden for any other state. Callers pass data in through setHoldings to the view
 * model. A collector started in onViewCreated receives each state while the view is at least
 * STARTED and rebuilds the table from scratch. The table has a header row of translated terms
 * taken from the first holding's display keys, followed by up to five data rows. Ticker cells open
 * the instrument through the navigator, and tapping the category header calls the listener
 * registered with setListener.
 */
package overview.holdings.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.overview.holdings.OverviewScreenHoldingsViewModel as OverviewHoldingsViewModel
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import brokers.EvtaToNavigator
import common.experiments.StringResourceProvider
import com.quaterex.investing.R
import com.quaterex.investing.databinding.OverviewScreenHoldingsBlockFragmentBinding
import instrument.holdings2.InstrumentHoldingsResponse
import kotlin.math.min
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import overview.state.OverviewScreenHoldingsLoadedState
import overview.state.OverviewScreenState

class OverviewHoldingsBlockFragment : Fragment() {

    /**
     * Stays null until setListener is called, and header taps do nothing in that case.
     */
    private var listener: OnHoldingsClickListener? = null

    interface OnHoldingsClickListener {
        fun onClick()
    }

    companion object {
        /**
         * Caps the data rows only; the header row is added on top of this count.
         */
        private const val MAX_ROWS = 5
    }

    /**
     * Resolved from the Koin scope on first use, which is the first header cell built.
     */
    private val translations by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<StringResourceProvider>() }
    private val binding by FragmentViewBindingDelegate(OverviewScreenHoldingsBlockFragmentBinding::class.java, this)
    private val instrumentNavigator: EvtaToNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<EvtaToNavigator>() }

    private val viewModel: OverviewHoldingsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.overview_screen_holdings_block_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so each restart collects the current state again and rebuilds the table.
            // Because it is tied to viewLifecycleOwner, it ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.state.collect { state ->
                        handleState(state)
                    }
                }
            }
        }
    }

    private suspend fun handleState(state: OverviewScreenState) {
        when (state) {
            is OverviewScreenHoldingsLoadedState -> {
                binding.root.show()
                renderHoldings(state.data)
            }
            else -> {
                binding.root.hide()
            }
        }
    }

    private fun renderHoldings(holdings: List<InstrumentHoldingsResponse.HoldingItem>) {
        // An empty list leaves the table and the header click handler as they were, so rows from
        // an earlier loaded state stay on screen.
        if (holdings.isNotEmpty()) {
            binding.categoryHeader.setOnClickListener { onHeaderClick(it) }
            buildTable(holdings)
        }
    }

    private fun onHeaderClick(v: View?) {
        listener?.onClick()
    }

    private fun createTermCell(term: Int): View {
        // Inflated with no parent; the TableRow sets its layout params when the cell is added.
        val detailRow: View = LayoutInflater.from(context).inflate(R.layout.overview_table_item, null)
        detailRow.findViewById<View>(R.id.imageView).hide()
        detailRow.findViewById<TextView>(R.id.textView).apply {
            text = translations.getStringById(term)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.assets_secondary_res))
        }
        return detailRow
    }

    private fun buildTable(holdings: List<InstrumentHoldingsResponse.HoldingItem>) {
        binding.overviewHoldingsTable.apply {
            // Clears the previous rows so that repeated loaded states do not stack tables.
            removeAllViews()

            val headersRow = TableRow(this@OverviewHoldingsBlockFragment.context)

            // Eight holdings give 5 rows and three holdings give 3 rows.
            val rowCount = min(MAX_ROWS, holdings.size)
            // Indexing element 0 relies on renderHoldings calling this only for a non-empty list.
            val colCount = holdings[0].toDisplayRows().size

            val rowRes = Array(rowCount) {
                arrayOfNulls<String>(colCount)
            }

            for (i in 0 until rowCount) {
                val row = TableRow(this@OverviewHoldingsBlockFragment.context)
                val data = holdings[i]

                // Header cells are added only while building the first row, so the header order
                // follows the first holding's keys.
                data.toDisplayRows().keys.forEach { key ->
                    if (i == 0) {
                        headersRow.addView(createTermCell(key))
                    }

                    val s: String? = data.toDisplayRows()[key]
                    val detailRow: View = LayoutInflater.from(this@OverviewHoldingsBlockFragment.context).inflate(R.layout.overview_table_item, null)
                    detailRow.findViewById<TextView>(R.id.textView).apply {
                        // A null or empty value is shown as "-".
                        text = if (!TextUtils.isEmpty(s)) s else "-"

                        // ticker cells link to the instrument and show its symbol
                        if (key == R.string.Ticker && !TextUtils.isEmpty(s)) {
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.content_link))

                            detailRow.setOnClickListener { v -> onInstrumentClicked(data, v) }
                            // Replaces the display value with the symbol after the link colour is
                            // set. The click handler is on the whole inflated cell, not only on
                            // its text.
                            text = data.symbol
                        }
                    }
                    row.addView(detailRow)
                }

                alignCellStart(row.getChildAt(0))

                addView(row)
            }

            alignCellStart(headersRow.getChildAt(0))
            // Inserted at index 0 after the data rows are added, so the header sits above them.
            addView(headersRow, 0)
        }
    }

    private fun onInstrumentClicked(data: InstrumentHoldingsResponse.HoldingItem, v: View) {
        // A null or non-numeric pairId makes the tap do nothing.
        data.pairId?.toLongOrNull()?.let { id ->
            instrumentNavigator.openInstrument(instrumentId = id)
        }
    }

    private fun alignCellStart(cellView: View) {
        // Zero width with weight 1 makes the first cell take its share of the row width by weight.
        cellView.layoutParams = TableRow.LayoutParams(
            0, TableRow.LayoutParams.WRAP_CONTENT, 1f
        )
        val textView = cellView.findViewById<TextView>(R.id.textView)
        // The cast assumes the text view's parent in the item layout is a LinearLayout; any other
        // parent throws here.
        val params = textView.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.START
        textView.layoutParams = params
    }

    fun setListener(clickListener: OnHoldingsClickListener?) {
        listener = clickListener
    }

    fun setHoldings(holdings: List<InstrumentHoldingsResponse.HoldingItem>) {
        // The table changes only when the view model then emits a loaded state.
        viewModel.loadData(holdings)
    }
}
