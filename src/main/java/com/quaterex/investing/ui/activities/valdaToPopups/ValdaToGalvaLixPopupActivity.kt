/*
 * Shows a popup screen that compares one instrument with its peers on a chart. `start` puts the
 * instrument id, symbol and optional fair value score into the intent extras. The Koin view model
 * is built from those extras. `onCreate` inflates the screen, adds the extended view with its
 * chart fragment and wires the axis drop-downs. It then subscribes to the view model. Clicks are
 * forwarded to the view model, and its LiveData emissions redraw the symbol chips and labels or
 * open the search, snackbar and axis dialogs. Both close paths notify the view model before the
 * activity ends.
 */
package com.quaterex.investing.ui.activities.valdaToPopups

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.crypto.currency.R
import com.quaterex.investing.databinding.ActivityProGalvaLixPopupBinding
import com.quaterex.investing.databinding.GalvaLixExtendedViewBinding
import com.quaterex.investing.ui.fragments.valdaTo.GalvaLixAxisPopUpFragment
import com.quaterex.investing.ui.fragments.valdaTo.GalvaLixChartFragment
import com.quaterex.investing.ui.fragments.searchables.GalvaLixSearchFragment
import com.google.android.material.chip.Chip
import extensions.dpToPx
import extensions.setOnThrottledClickListener
import extensions.showSnackbar
import welbevio.FairValueScore
import metrics.PeerCompareSelection
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.galvalix.model.AxisType
import galvalix.GalvaLixSharedViewModel
import galvalix.GalvaLixSource
import symbols.PeerCompareSymbol

class ValdaToGalvaLixPopupActivity : BaseProPopupActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, instrumentId: Long, instrumentSymbol: String, fairValueScore: FairValueScore?) {
            // The extra keys must match the ones read in the view model block below.
            // `fairValueScore` may be null, and then the extra is stored as null.
            val intent = Intent(activity, ValdaToGalvaLixPopupActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "INSTRUMENT_ID_KEY" to instrumentId,
                    "INSTRUMENT_SYMBOL_KEY" to instrumentSymbol,
                    "FAIR_VALUE_SCORE" to fairValueScore
                )
            )
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityProGalvaLixPopupBinding
    private lateinit var extendedViewBinding: GalvaLixExtendedViewBinding

    /**
     * The parameter block runs lazily on first access of `viewModel`, which first happens in
     * `inflateExtendedView` during `onCreate`. Missing id or symbol extras make the `!!` calls
     * throw. A missing or non-`FairValueScore` score becomes null through the safe cast.
     */
    private val viewModel by viewModel<GalvaLixSharedViewModel> {
        val instrumentId = intent.extras!!.getLong("INSTRUMENT_ID_KEY")
        val instrumentSymbol = intent.extras!!.getString("INSTRUMENT_SYMBOL_KEY")!!
        val fairValueScore = intent.extras?.getSerializable("FAIR_VALUE_SCORE") as? FairValueScore
        parametersOf(GalvaLixSource.POPUP, PeerCompareSymbol(instrumentId, instrumentSymbol, true), fairValueScore)
    }

    private fun updateBubbleSizeLabel(selection: PeerCompareSelection) {
        extendedViewBinding.oSizeDropList.setDictionaryText(selection.dictionaryText)
    }

    // Limits each drop-down label so it fits next to its title on the same row
    private fun updateMaxWidths() {
        // `measure(0, 0)` passes an UNSPECIFIED measure spec, so each `measuredWidth` is the
        // view's natural width rather than its laid-out width.
        extendedViewBinding.root.measure(0, 0)
        extendedViewBinding.xTitle.measure(0, 0)
        extendedViewBinding.xAxis.measure(0, 0)
        extendedViewBinding.yTitle.measure(0, 0)
        extendedViewBinding.yAxis.measure(0, 0)
        extendedViewBinding.bubbleSizeModelName.measure(0, 0)
        extendedViewBinding.oSize.measure(0, 0)

        val rootContainerWidth = extendedViewBinding.root.measuredWidth
        val xTitleWidth = extendedViewBinding.xTitle.measuredWidth + extendedViewBinding.xAxis.measuredWidth
        val yTitleWidth = extendedViewBinding.yTitle.measuredWidth + extendedViewBinding.yAxis.measuredWidth
        val bubbleSizeTitleWidth = extendedViewBinding.bubbleSizeModelName.measuredWidth + extendedViewBinding.oSize.measuredWidth

        // The 26 dp margin is converted to pixels. Example: root 1080 px, title plus axis 300 px
        // and density 3 (margin 78 px) give a drop list max width of 1080 - 300 - 78 = 702 px.
        val margin = dpToPx(26, this)

        val xMaxWidth = rootContainerWidth - xTitleWidth - margin
        extendedViewBinding.xAxisDropList.maxWidth = xMaxWidth

        val yMaxWidth = rootContainerWidth - yTitleWidth - margin
        extendedViewBinding.yAxisDropList.maxWidth = yMaxWidth

        val bubbleSizeMaxWidth = rootContainerWidth - bubbleSizeTitleWidth - margin
        extendedViewBinding.oSizeDropList.maxWidth = bubbleSizeMaxWidth
    }

    private fun inflateExtendedView() {
        // The view is inflated without a parent and only joins the hierarchy at `addView` below.
        val view = layoutInflater.inflate(R.layout.peer_compare_extended_view, null)
        extendedViewBinding = GalvaLixExtendedViewBinding.bind(view)
        extendedViewBinding.xAxisDropList.setOnClickListener { onXAxisClick(it) }
        extendedViewBinding.yAxisDropList.setOnClickListener { onYAxisClick(it) }
        // The observers are the stored field instances, so `onDestroy` can remove exactly these
        // ones.
        viewModel.xAxisSelection.observe(this, xAxisTextObserver)
        viewModel.yAxisSelection.observe(this, yAxisTextObserver)
        viewModel.bubbleSizeSelection.observe(this, bubbleSizeTextObserver)
        extendedViewBinding.oSizeDropList.setOnClickListener { onBubbleSizeClick(it) }
        binding.containerFrameLayout.addView(view)

        // The chart container exists only after the extended view is inflated. `replace` swaps out
        // any fragment already in that container, and the commit is applied asynchronously.
        val chartFragmentId = extendedViewBinding.chartContainer.id
        supportFragmentManager.beginTransaction().replace(
            chartFragmentId,
            GalvaLixChartFragment.newInstance(GalvaLixSource.POPUP),
            GalvaLixChartFragment::class.java.simpleName
        ).commit()
    }

    private fun onXAxisClick(view: View) {
        viewModel.onAxisClick(AxisType.X_AXIS)
    }

    private fun onYAxisClick(view: View) {
        viewModel.onAxisClick(AxisType.Y_AXIS)
    }

    private fun onBubbleSizeClick(view: View) {
        viewModel.onAxisClick(AxisType.BUBBLE_SIZE)
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Each new symbol list rebuilds the chips and then recomputes the drop-down widths.
            symbols.observe(this@ValdaToGalvaLixPopupActivity) {
                renderSymbols(it)
                updateMaxWidths()
            }
            showSearch.observe(this@ValdaToGalvaLixPopupActivity) {
                // Only `true` opens the search dialog; `false` emissions do nothing.
                if (it) {
                    val searchFragment = GalvaLixSearchFragment()
                    searchFragment.show(this@ValdaToGalvaLixPopupActivity.supportFragmentManager, GalvaLixSearchFragment::class.java.name)
                }
            }
            limitReached.observe(this@ValdaToGalvaLixPopupActivity) {
                showSnackbar(binding.root, it.message)
            }
            // The emitted pair's two values are passed to the axis popup fragment in order.
            axisPopup.observe(this@ValdaToGalvaLixPopupActivity) {
                GalvaLixAxisPopUpFragment.newInstance(it.first, it.second)
                    .show(this@ValdaToGalvaLixPopupActivity.supportFragmentManager, GalvaLixAxisPopUpFragment::class.java.name)
            }
        }
    }

    override fun getActivityLayout() = R.layout.activity_pro_peer_compare_popup

    private fun onCloseRequested() {
        viewModel.onClose()
    }

    override fun onBackPressed() {
        // The view model is told about the close before the default back handling finishes the
        // activity.
        onCloseRequested()
        super.onBackPressed()
    }

    private fun setupTitle(@StringRes res: Int) {
        binding.titleTextView.setDictionaryText(getString(res))
        binding.closeClickView.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        // The close button follows the same order as back: notify the view model, then finish.
        onCloseRequested()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProGalvaLixPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order matters. `binding` must be set before `setupTitle`. The extended view binding
        // must exist before `observeViewModel`, because the observers call `renderSymbols` and
        // `updateMaxWidths`, which read the lateinit `extendedViewBinding`.
        setupTitle(R.string.bribevo_peer_compare)
        inflateExtendedView()
        observeViewModel()
    }

    override fun onDestroy() {
        // These three observers were registered separately in `inflateExtendedView` and are
        // detached here before destruction.
        viewModel.xAxisSelection.removeObserver(xAxisTextObserver)
        viewModel.yAxisSelection.removeObserver(yAxisTextObserver)
        viewModel.bubbleSizeSelection.removeObserver(bubbleSizeTextObserver)
        super.onDestroy()
    }

    private fun renderSymbols(list: List<PeerCompareSymbol>) {
        // All chips are removed and rebuilt on every emission, so the container always mirrors the
        // latest list. The add button listener is also reassigned each time.
        extendedViewBinding.symbolsChooserLayout.symbolsContainer.removeAllViews()
        extendedViewBinding.symbolsChooserLayout.addSymbolButton.setOnClickListener { onAddSymbolClick(it) }
        // INVISIBLE rather than GONE keeps the button's space in the layout when no more symbols
        // can be added.
        extendedViewBinding.symbolsChooserLayout.addSymbolButton.visibility = if (viewModel.canAddSymbol())
            View.VISIBLE
        else
            View.INVISIBLE
        // The counter shows the list size against a fixed 7, for example 3 symbols gives "3/7".
        extendedViewBinding.symbolsChooserLayout.symbolsCounter.text = "${list.size}/7"

        // While input is locked, the chooser title and icon are disabled.
        extendedViewBinding.symbolsChooserLayout.chooserTitle.isEnabled = !viewModel.isInputLocked
        extendedViewBinding.symbolsChooserLayout.chooserIcon.isEnabled = !viewModel.isInputLocked

        // The overlay click is throttled and forwarded to the view model.
        extendedViewBinding.symbolsChooserLayout.symbolsContainerOverlay.setOnThrottledClickListener { viewModel.onSymbolsOverlayClick() }

        list.forEach { symbol ->
            val chip = View.inflate(this, R.layout.symbol_layout, null) as Chip
            chip.text = symbol.name
            // Chips with `isDown` set are drawn in the down colour and lose their close icon, so
            // they cannot be removed from the chip.
            if (symbol.isDown) {
                chip.setTextColor(
                    ContextCompat.getColor(
                        chip.context,
                        R.color.red_down
                    )
                )
                chip.isCloseIconVisible = false
            }
            // The close listener is attached to every chip, but it can only fire where the close
            // icon is visible.
            chip.setOnCloseIconClickListener { onSymbolCloseClick(symbol, it) }
            extendedViewBinding.symbolsChooserLayout.symbolsContainer.addView(chip)
        }
    }

    private fun onAddSymbolClick(view: View) {
        viewModel.requestAddSymbol()
    }

    private fun onSymbolCloseClick(it: PeerCompareSymbol, view: View) {
        viewModel.removeSymbol(it)
    }

    private fun updateXAxisLabel(selection: PeerCompareSelection) {
        extendedViewBinding.xAxisDropList.setDictionaryText(selection.dictionaryText)
    }

    private fun updateYAxisLabel(selection: PeerCompareSelection) {
        extendedViewBinding.yAxisDropList.setDictionaryText(selection.dictionaryText)
    }

    /**
     * These observer fields are initialised at construction, so they already exist when `onCreate`
     * registers them in `inflateExtendedView`.
     */
    private val xAxisTextObserver =
        Observer<PeerCompareSelection> { updateXAxisLabel(it) }

    private val yAxisTextObserver =
        Observer<PeerCompareSelection> { updateYAxisLabel(it) }

    private val bubbleSizeTextObserver =
        Observer<PeerCompareSelection> { updateBubbleSizeLabel(it) }
}
