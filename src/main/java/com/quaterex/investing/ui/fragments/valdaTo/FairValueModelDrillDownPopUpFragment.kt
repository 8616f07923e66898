/*
 * Shows a full-screen dialog that breaks down one fair value model for an instrument, drawn with
 * Jetpack Compose inside a DialogFragment. Callers create it through newInstance, which stores the
 * fair value data, the model and the instrument price in the fragment arguments; onCreateView
 * reads them back and either dismisses or returns a ComposeView. The content is a toolbar over a
 * lazy list made of a price summary, then key assumptions, benchmarks and highlights, each shown
 * only when the model has entries for it. Every composable reads its sizes from a Dimensions
 * object provided once through a fragment-local CompositionLocal, and localized labels come from
 * metadata.getTerm.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import app.analytics3.PerfTrace
import app.core.AppSettings
import app.core.formatValue
import app.fairvalue5.FairValueData
import app.fairvalue5.FairValueModel
import app.fairvalue5.FairValueModelBenchmark
import app.fairvalue5.FairValueModelHighlight
import app.fairvalue5.FairValueModelMetric
import localization.Localizer
import app.numberformat.NumberFormatType
import app.ui.compose3.AppTypography
import org.koin.android.ext.android.inject

class FairValueModelDrillDownPopUpFragment : DialogFragment() {

    /**
     * Argument keys are shared by newInstance and onCreateView, so the two must use the same names
     * for the values to round-trip.
     */
    companion object {

        private const val FAIR_VALUE_DATA = "FAIR_VALUE_DATA"
        private const val MODEL_DATA = "MODEL_DATA"
        private const val INSTRUMENT_PRICE = "INSTRUMENT_PRICE"

        /**
         * JvmStatic lets Java callers use FairValueModelDrillDownPopUpFragment.newInstance(...)
         * without going through the Companion object.
         */
        @JvmStatic
        fun newInstance(
            data: FairValueData,
            model: FairValueModel,
            instrumentPrice: Float
        ): FairValueModelDrillDownPopUpFragment = FairValueModelDrillDownPopUpFragment().apply {
            arguments = bundleOf(
                FAIR_VALUE_DATA to data,
                MODEL_DATA to model,
                INSTRUMENT_PRICE to instrumentPrice
            )
        }
    }

    /**
     * The three dependencies are resolved lazily by Koin on first access, which happens during
     * composition or view creation and not at construction.
     */
    private val localizer: Localizer by inject()
    private val metadata: MetaDataHelper by inject()
    private val appSettings: AppSettings by inject()

    /**
     * The CompositionLocal belongs to each fragment instance and falls back to a fresh
     * Dimensions() when no provider is above the reader, so getDimens never fails even outside
     * ProvideDimens.
     */
    private val LocalAppDimens = staticCompositionLocalOf { Dimensions() }

    /**
     * Wraps content so that every getDimens call inside it returns the given Dimensions rather
     * than the default.
     */
    @Composable
    private fun ProvideDimens(dimensions: Dimensions, content: @Composable () -> Unit) {
        // remember keeps the first Dimensions instance for the life of this composition, so a
        // different object passed on a later recomposition is ignored.
        val dimensionSet = remember { dimensions }
        CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
    }

    @Composable
    private fun getDimens(): Dimensions = LocalAppDimens.current

    /**
     * JvmName is needed because this property's getter would otherwise compile to the same JVM
     * name as the getDimens function above and clash.
     */
    internal val dimens: Dimensions
        @JvmName("getDimensOfComposition") @Composable get() = getDimens()

    /**
     * setStyle has to run before the dialog is created, so it is applied in onCreate and not in
     * onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenPopUp)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // start and stop are paired on both return paths below, so the trace covers argument
        // parsing and view setup only.
        val trace = PerfTrace(this, "onCreateView")
        trace.start()
        // The as? casts turn a missing or wrongly typed argument into null, which routes to the
        // dismiss branch instead of throwing.
        val data = arguments?.getSerializable(FAIR_VALUE_DATA) as? FairValueData
        val model = arguments?.getSerializable(MODEL_DATA) as? FairValueModel
        // With arguments present but no price key, Bundle.getFloat returns 0f; with no arguments
        // at all the elvis also gives 0f, so the summary then compares the fair value against
        // zero.
        val instrumentPrice = arguments?.getFloat(INSTRUMENT_PRICE) ?: 0f

        // Without both the data and the model there is nothing to draw, so the dialog is dismissed
        // and the base class view is returned.
        if (data == null || model == null) {
            dismiss()
            val view = super.onCreateView(inflater, container, savedInstanceState)
            trace.stop()
            return view
        } else {
            // One Dimensions instance is built per view creation and handed to ProvideDimens,
            // which pins it for the composition.
            val dimensions = Dimensions()
            val composeView = ComposeView(requireContext()).apply {
                setContent {
                    ProvideDimens(dimensions) {
                        SetContentView(data, model, instrumentPrice)
                    }
                }
            }

            trace.stop()
            return composeView
        }
    }

    /**
     * Lays out the toolbar above a scrolling list; the toolbar title is the model name looked up
     * through metadata.getTerm, and pressing back dismisses the dialog.
     */
    @Composable
    internal fun SetContentView(data: FairValueData, model: FairValueModel, instrumentPrice: Float) {
        Column {
            val modelName = metadata.getTerm(model.name)
            Toolbar(title = modelName) { dismiss() }
            // Modifier order matters here: padding comes first so the clip and the background are
            // inset by it, and only the top two corners are rounded, so the list reads as a sheet
            // under the toolbar.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        start = getDimens().content_padding,
                        end = getDimens().content_padding,
                        top = getDimens().content_padding
                    )
                    .clip(
                        RoundedCornerShape(
                            topStart = getDimens().content_radius,
                            topEnd = getDimens().content_radius,
                        )
                    )
                    .background(colorResource(R.color.main_background))
            ) {
                // The summary item is always present, even when the model has no metrics,
                // benchmarks or highlights.
                item {
                    SummaryRow(data, instrumentPrice)
                }
                // Sections are added in a fixed order, and a section is skipped when its list is
                // empty, so no section is drawn with a title and an empty table.
                if (model.metrics.isNotEmpty()) {
                    item {
                        KeyAssumptions(data, model)
                    }
                }
                if (model.benchmarks.isNotEmpty()) {
                    item {
                        Benchmarks(data, model)
                    }
                }
                if (model.highlights.isNotEmpty()) {
                    item {
                        Highlights(data, model.highlights)
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(0.dp))
                }
            }
        }
    }

    /**
     * Draws the highlights title and then a wrapping grid of highlight cells, all formatted with
     * the same FairValueData.
     */
    @Composable
    internal fun Highlights(
        fairValueData: FairValueData,
        fairValueHighlights: List<FairValueModelHighlight>,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = getDimens().highlights_content_padding_start_end,
                    end = getDimens().highlights_content_padding_start_end,
                    top = getDimens().highlights_content_padding_top,
                ),
        ) {
            Text(
                text = metadata.getTerm(R.string.fv_mobile_main_metrics),
                style = AppTypography.H17Med.style,
                color = colorResource(R.color.black_1eaefd),
            )

            // In a right-to-left layout the flow row packs its cells from the end edge, so
            // highlights start on the reading side.
            val mainAxisAlignment =
                if (LocalLayoutDirection.current == LayoutDirection.Rtl) MainAxisAlignment.End else MainAxisAlignment.Start

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisAlignment = mainAxisAlignment
            ) {
                // Cells are emitted in list order; because each cell asks for half the available
                // width, the flow row fits two per line, so five highlights give three lines with
                // one cell on the last.
                fairValueHighlights.forEach {
                    HighlightsCell(
                        fairValueData = fairValueData,
                        highlight = it
                    )
                }
            }
        }
    }

    /**
     * Shows one highlight as its formatted value over its label.
     */
    @Composable
    internal fun HighlightsCell(fairValueData: FairValueData, highlight: FairValueModelHighlight) {
        // The highlight's format key is turned into a NumberFormatType, and that type formats the
        // raw value with the instrument's symbol as the unit, so the number style is chosen by the
        // data.
        val value = NumberFormatType.fromApiKey(highlight.format).formatValue(
            value = highlight.value,
            unit = fairValueData.symbol,
            localizer = localizer
        )

        // fillMaxWidth(0.5f) takes half of the width that FlowRow offers, which gives the
        // two-column grid.
        Column(modifier = Modifier.fillMaxWidth(0.5f)) {
            Text(
                modifier = Modifier.padding(
                    top = getDimens().highlights_cell_padding
                ),
                text = value,
                style = AppTypography.B15Med.style,
                color = colorResource(R.color.black_1eaefd)
            )
            Text(
                modifier = Modifier.padding(
                    top = getDimens().highlights_cell_name_padding_top
                ),
                text = metadata.getTerm(highlight.define),
                style = AppTypography.B14Reg.style,
                color = colorResource(R.color.secondary)
            )
        }
    }

    /**
     * Draws the benchmarks title over a header row and a bordered table with one row per benchmark
     * in the model.
     */
    @Composable
    internal fun Benchmarks(
        fairValueData: FairValueData,
        fairValueModel: FairValueModel,
    ) {

        Column(
            modifier = Modifier
                .padding(
                    start = getDimens().benchmarks_content_padding_start_end,
                    end = getDimens().benchmarks_content_padding_start_end,
                    top = getDimens().benchmarks_content_padding_top,
                ),
        ) {
            Text(
                text = metadata.getTerm(R.string.fv_mobile_benchmarks),
                style = AppTypography.H17Med.style,
                color = colorResource(R.color.black_1eaefd),
            )
            Column {
                BenchmarksHeaderRow()
                BenchmarksTable(fairValueModel)
            }
        }
    }

    /**
     * The header uses column weights 1, 1 and 0.7 with fixed spacers between them; the body rows
     * use the same weights and spacer width so the columns line up. For example, with 270 dp left
     * after the spacers, each weight unit is 100 dp, giving columns of 100, 100 and 70 dp.
     */
    @Composable
    private fun BenchmarksHeaderRow() {
        // The top padding sits outside the background, so the gap above the header is not tinted,
        // while the horizontal padding is inside it and only insets the labels.
        Row(
            modifier = Modifier
                .padding(top = getDimens().benchmarks_header_row_padding_top)
                .fillMaxWidth()
                .height(getDimens().benchmarks_header_row_height)
                .background(colorResource(R.color.new_tr_backgroung))
                .padding(
                    start = getDimens().benchmarks_header_row_padding_start_end,
                    end = getDimens().benchmarks_header_row_padding_start_end,
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TableHeaderCell(
                text = metadata.getTerm(R.string.fv_mobile_benchmark_name),
                modifier = Modifier.weight(1f),
                align = TextAlign.Start
            )
            Spacer(Modifier.width(getDimens().benchmarks_header_row_spacer_width))
            TableHeaderCell(
                text = metadata.getTerm(R.string.fv_mobile_benchmark_exchange),
                modifier = Modifier.weight(1f),
                align = TextAlign.End
            )
            Spacer(Modifier.width(getDimens().benchmarks_header_row_spacer_width))
            TableHeaderCell(
                text = metadata.getTerm(R.string.fv_mobile_benchmark_fair_value),
                modifier = Modifier.weight(0.7f),
                align = TextAlign.End
            )

        }
    }

    @Composable
    private fun BenchmarksTable(fairValueModel: FairValueModel) {

        // The divider height is picked from appSettings.isDarkTheme; when it is false the
        // table_divider_height_light_theme dimension is used.
        val dividerThickness = if (appSettings.isDarkTheme()) {
            getDimens().benchmarks_table_divider_height
        } else {
            getDimens().table_divider_height_light_theme
        }

        Column(
            modifier = Modifier
                .border(
                    width = getDimens().benchmarks_table_border_width,
                    color = colorResource(R.color.new_tr_backgroung)
                )
        ) {
            // Each benchmark adds a row, a spacer and a divider, so a divider is also drawn under
            // the last row; an empty list never reaches here because SetContentView skips the
            // section.
            fairValueModel.benchmarks.forEach {
                BenchmarksTableBodyRow(it)
                Spacer(modifier = Modifier.height(getDimens().benchmarks_table_spacer_height))
                // The divider's thickness comes from the height modifier with dividerThickness,
                // chosen above by theme, and it is filled with the table background color.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dividerThickness)
                        .background(colorResource(R.color.new_tr_backgroung))
                )
            }
        }
    }

    /**
     * Draws one benchmark row with its name at the start and two text cells aligned to the end,
     * using the same weights and spacer width as BenchmarksHeaderRow.
     */
    @Composable
    private fun BenchmarksTableBodyRow(item: FairValueModelBenchmark) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = getDimens().benchmarks_table_body_row_padding,
                    end = getDimens().benchmarks_table_body_row_padding,
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Text(
                text = item.name,
                modifier = Modifier.weight(1f).padding(top = getDimens().benchmarks_table_body_text_padding),
                color = colorResource(R.color.black_1eaefd),
                style = AppTypography.B14Reg.style,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.width(getDimens().benchmarks_header_row_spacer_width))
            Text(
                text = item.ticker,
                modifier = Modifier.weight(1f).padding(top = getDimens().benchmarks_table_body_text_padding),
                color = colorResource(R.color.secondary),
                style = AppTypography.B14Reg.style,
                textAlign = TextAlign.End
            )
            Spacer(Modifier.width(getDimens().benchmarks_header_row_spacer_width))
            // The last cell joins the exchange and the ticker with a colon, for example an
            // exchange "X" and ticker "Y" give "X: Y".
            Text(
                text = "${item.exchange}: ${item.ticker}",
                modifier = Modifier.weight(0.7f).padding(top = getDimens().benchmarks_table_body_text_padding),
                color = colorResource(R.color.secondary),
                style = AppTypography.B14Reg.style,
                textAlign = TextAlign.End
            )
        }
    }

    /**
     * Shared by both table headers so that header cells keep one color and text style; only the
     * weight and the alignment differ by column.
     */
    @Composable
    private fun TableHeaderCell(modifier: Modifier, text: String, align: TextAlign) {
        Text(
            text = text,
            modifier = modifier,
            color = colorResource(R.color.black_1eaefd),
            style = AppTypography.B14Med.style,
            textAlign = align
        )
    }

    /**
     * Draws the key assumptions title over a header row and a bordered table with one row per
     * model metric.
     */
    @Composable
    internal fun KeyAssumptions(
        fairValueData: FairValueData,
        fairValueModel: FairValueModel
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = getDimens().assumptions_padding_start_end,
                    end = getDimens().assumptions_padding_start_end,
                    top = getDimens().assumptions_padding_top,
                ),
        ) {
            Text(
                text = metadata.getTerm(R.string.fv_mobile_key_assumptions),
                style = AppTypography.H17Med.style,
                color = colorResource(R.color.black_1eaefd),
            )
            Column {
                KeyAssumptionsHeaderRow()
                KeyAssumptionsTable(fairValueData, fairValueModel)
            }
        }
    }

    /**
     * Uses the same 1, 1 and 0.7 column weights as the body rows in KeyAssumptionsTableBodyRow,
     * with the range column and the mid column aligned to the end.
     */
    @Composable
    private fun KeyAssumptionsHeaderRow() {
        Row(
            modifier = Modifier
                .padding(top = getDimens().assumptions_header_padding_top)
                .fillMaxWidth()
                .height(getDimens().assumptions_header_height)
                .background(colorResource(R.color.new_tr_backgroung))
                .padding(
                    start = getDimens().assumptions_header_padding_start_end,
                    end = getDimens().assumptions_header_padding_start_end,
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TableHeaderCell(
                text = metadata.getTerm(R.string.fv_mobile_assumption_name),
                modifier = Modifier.weight(1f),
                align = TextAlign.Start
            )
            Spacer(Modifier.width(getDimens().assumptions_header_spacer_width))
            TableHeaderCell(
                text = metadata.getTerm(R.string.fv_mobile_assumption_euro),
                modifier = Modifier.weight(1f),
                align = TextAlign.End
            )
            Spacer(Modifier.width(getDimens().assumptions_header_spacer_width))
            TableHeaderCell(
                text = metadata.getTerm(R.string.fv_mobile_assumption_mid),
                modifier = Modifier.weight(0.7f),
                align = TextAlign.End
            )
        }
    }

    @Composable
    private fun KeyAssumptionsTable(
        fairValueData: FairValueData,
        fairValueModel: FairValueModel
    ) {

        // The same rule as in BenchmarksTable applies: the divider height depends on
        // appSettings.isDarkTheme.
        val dividerThickness = if (appSettings.isDarkTheme()) {
            getDimens().assumptions_table_divider_height
        } else {
            getDimens().table_divider_height_light_theme
        }

        Column(
            modifier = Modifier
                .border(
                    width = getDimens().assumptions_table_border_width,
                    color = colorResource(R.color.new_tr_backgroung)
                )
        ) {
            // Each metric adds a row, a spacer and a divider, so the table also ends with a
            // divider under its last row.
            fairValueModel.metrics.forEach {
                KeyAssumptionsTableBodyRow(fairValueData, it)
                Spacer(modifier = Modifier.height(getDimens().assumptions_table_spacer_height))
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dividerThickness)
                        .background(colorResource(R.color.new_tr_backgroung))
                )
            }
        }
    }

    /**
     * Builds one assumption row: the localized metric name, its low-to-high range and its mid
     * value.
     */
    @Composable
    private fun KeyAssumptionsTableBodyRow(fairValueData: FairValueData, item: FairValueModelMetric) {

        // The format type is resolved once and reused, so low, high and mid are always formatted
        // the same way.
        val type = NumberFormatType.fromApiKey(item.format)

        val low = type.formatValue(item.low, fairValueData.symbol, localizer)
        val high = type.formatValue(item.high, fairValueData.symbol, localizer)
        // The range joins the two already formatted bounds with " - ", so a low of 10 and a high
        // of 20 show as their formatted forms around the dash, such as "10 - 20" before any unit.
        val euro = "$low - $high"

        val mid = type.formatValue(item.mid, fairValueData.symbol, localizer)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = getDimens().assumptions_table_row_padding,
                    end = getDimens().assumptions_table_row_padding,
                ),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The metric name is a key that is looked up through metadata.getTerm, while the
            // numbers are formatted locally.
            Text(
                text = metadata.getTerm(item.name),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = getDimens().assumptions_table_row_text_padding),
                color = colorResource(R.color.black_1eaefd),
                style = AppTypography.B14Reg.style,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.width(getDimens().assumptions_table_spacer_width))
            Text(
                text = euro,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = getDimens().assumptions_table_row_text_padding),
                color = colorResource(R.color.secondary),
                style = AppTypography.B14Reg.style,
                textAlign = TextAlign.End
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = mid,
                modifier = Modifier
                    .weight(0.7f)
                    .padding(top = getDimens().assumptions_table_row_text_padding),
                color = colorResource(R.color.secondary),
                style = AppTypography.B14Reg.style,
                textAlign = TextAlign.End
            )
        }
    }

    /**
     * Draws a fixed-height white bar with a back arrow that calls onBack and a title.
     */
    @Composable
    private fun Toolbar(title: String, onBack: () -> Unit) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(getDimens().toolbar_height)
                .background(colorResource(R.color.white)),
        ) {
            // ConstraintLayout references let the icon and the title be placed independently
            // instead of in a row.
            val (backButton, titleText) = createRefs()

            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                tint = colorResource(R.color.black_1eaefd),
                modifier = Modifier
                    .constrainAs(backButton) {
                        // Linking both top and bottom to the parent centers the icon vertically at
                        // the start edge.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { onBack() }
            )
            Text(
                modifier = Modifier.constrainAs(titleText) {
                    // The title is linked to both parent edges rather than to the icon, so it is
                    // centered across the full toolbar width whatever the icon's size.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                text = title,
                color = colorResource(R.color.black_1eaefd),
                style = AppTypography.H17Med.style,
            )
        }
    }

    /**
     * Shows the last close price and the fair value side by side in two equal-width cells.
     */
    @Composable
    internal fun SummaryRow(fairValueData: FairValueData, instrumentPrice: Float) {

        // IntrinsicSize.Max makes the row as tall as its tallest cell, and each cell's
        // fillMaxHeight then stretches to it, so both cells always have equal height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(
                    start = getDimens().summary_padding,
                    end = getDimens().summary_padding,
                    top = getDimens().summary_padding
                ),
        ) {
            SummaryCell(
                modifier = Modifier.weight(1f),
                title = metadata.getTerm(R.string.fv_mobile_last_close).toString(),
                value = localizer.formatFloat(instrumentPrice),
            )
            Spacer(Modifier.width(getDimens().summary_spacer_width))
            // The fair value is green only when it is strictly above the price; with a price of
            // 100, an average of 120 is green while 100 or 80 is red.
            val textColor = if (fairValueData.average > instrumentPrice) {
                R.color.profit_green_00c0ca
            } else {
                R.color.loss_red_e75325
            }
            SummaryCell(
                modifier = Modifier.weight(1f),
                title = metadata.getTerm(R.string.fv_mobile_fair_value).toString(),
                value = localizer.formatFloat(fairValueData.average),
                colorRes = textColor
            )
        }
    }

    /**
     * Draws a rounded, tinted cell with the title at the top and the value below, colored with
     * colorRes, whose default suits cells with no profit or loss meaning.
     */
    @Composable
    private fun SummaryCell(
        modifier: Modifier,
        title: String,
        value: String,
        @ColorRes colorRes: Int = R.color.black_1eaefd
    ) {
        // SpaceBetween pushes the title to the top and the value to the bottom when the row
        // stretches the cell taller than its content.
        Column(
            modifier = modifier
                .fillMaxHeight()
                .clip(RoundedCornerShape(getDimens().summary_cell_radius))
                .background(colorResource(R.color.snippet_title_color)),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                modifier = Modifier.padding(
                    start = getDimens().summary_cell_padding_start_end,
                    top = getDimens().summary_cell_padding_top_bottom,
                    end = getDimens().summary_cell_padding_start_end,
                ),
                text = title,
                style = AppTypography.B14Reg.style,
                color = colorResource(R.color.secondary)
            )
            // Only the value text has bottom padding, so the cell keeps equal space above the
            // title and below the value.
            Text(
                modifier = Modifier.padding(
                    start = getDimens().summary_cell_padding_start_end,
                    top = getDimens().summary_cell_padding_top_bottom,
                    end = getDimens().summary_cell_padding_start_end,
                    bottom = getDimens().summary_cell_padding_top_bottom
                ),
                text = value,
                style = AppTypography.B15Reg.style,
                color = colorResource(colorRes)
            )
        }
    }
}
