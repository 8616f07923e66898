/*
 * Builds a table whose first column stays pinned while the other columns scroll, using a header
 * list and a list of TorlaDexRow values. Callers set headers, rows, the RTL flag and an optional
 * MetaDataHelper through chained setters, then call populate. populate clears the four containers,
 * builds the header rows, and then adds one pinned row and one scrolling row for each data row.
 * Every cell is inflated from one shared layout, sized by its CellType, and styled by a bind
 * method that also adds divider views. Vertical scrolling of bottomScroll and fixedColumnScroll is
 * mirrored both ways, so the pinned column stays level with the body.
 */
package com.quaterex.investing.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TableRow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quaterex.investing.FontManager
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.databinding.TorlaDexMetricsFixedColumnTableLayoutBinding
import com.quaterex.investing.textview.TextViewExtended
import torladex.TorlaDexRow

/**
 * The AttributeSet parameter is non-null, so instances come from layout inflation, which supplies
 * attributes.
 */
class TorlaDexMetricsFixedColumnTable(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * HEADER rows get the header background, while FIXED and CONTENT rows alternate between even
     * and odd colors by row index.
     */
    enum class RowType {
        HEADER, FIXED, CONTENT
    }

    /**
     * The cell type picks the height (header or content dimension), the width (fixed or content
     * dimension) and the bind method that styles the cell.
     */
    enum class CellType {
        FIX_HEADER, HEADER, FIX_CONTENT, CONTENT
    }

    /**
     * Optional; while it is null, translateTerm returns labels unchanged.
     */
    private var metaDataHelper: MetaDataHelper? = null
    /**
     * The first entry labels the pinned column and the rest label the scrolling columns in order;
     * a non-null list needs at least one entry, because addHeaderRow reads get(0).
     */
    private var headers: List<String>? = null
    private var rows: List<TorlaDexRow>? = null
    /**
     * Read when cells are bound and in scrollToStart, so it must be set before populate to take
     * effect.
     */
    private var isRtl = false

    private val mediumTextStyle = R.style.fin_health_table_number_medium
    private val regularTextStyle = R.style.fin_health_table_number_regular
    /**
     * The next two styles are used only by pinned content cells, for longer labels.
     */
    private val mediumSmallTextStyle = R.style.fin_health_table_number_medium_small
    private val smallTextStyle = R.style.fin_health_table_number_small

    private val headerTextColor = R.color.text_heavy
    private val fixedContentTextColor = R.color.text_heavy
    private val contentTextColor = R.color.text_quite_dark
    private val headerBackgroundColor = R.color.fin_health_table_header_background
    private val evenRowColor = R.color.fin_health_table_even_color
    private val oddRowColor = R.color.fin_health_table_odd_color

    /**
     * Pinned cells use fixedWidth and scrolling cells use contentWidth; headerHeight and
     * contentHeight split header cells from body cells.
     */
    private val headerHeight = R.dimen.fin_health_item_header_size
    private val contentHeight = R.dimen.fin_health_item_content_size
    private val contentWidth = R.dimen.fin_health_item_content_width
    private val fixedWidth = R.dimen.fin_health_item_fixed_width

    /**
     * Inflated and attached to this view at construction, so the scroll views and tables exist
     * before init runs.
     */
    val binding =
        TorlaDexMetricsFixedColumnTableLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val MAX_LINES = 8
    }

    init {
        // Registers the listeners once; they stay attached for the life of the view.
        setupScrollSync()
    }

    /**
     * touchedView records which scroll view last received a touch. Each scroll-change listener
     * copies its own offsets onto the other view, unless that other view is the one the user
     * touched. This makes the dragged view the only source, so the programmatic scrollTo on the
     * follower is not written back.
     */
    private fun setupScrollSync() {
        var touchedView: View? = null

        binding.bottomScroll?.setOnTouchListener { v, event ->
            touchedView = v
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
            false
        }
        binding.fixedColumnScroll.setOnTouchListener { v, event ->
            touchedView = v
            false
        }

        // Add the scroll change listeners
        binding.bottomScroll.viewTreeObserver.addOnScrollChangedListener {
            if (touchedView != binding.fixedColumnScroll) {
                binding.fixedColumnScroll.scrollTo(
                    binding.bottomScroll.scrollX,
                    binding.bottomScroll.scrollY
                )
            }
        }
        binding.fixedColumnScroll.viewTreeObserver.addOnScrollChangedListener {
            if (touchedView != binding.bottomScroll) {
                binding.bottomScroll.scrollTo(
                    binding.fixedColumnScroll.scrollX,
                    binding.fixedColumnScroll.scrollY
                )
            }
        }
    }

    /**
     * Adds a full-width line, one divider dimension thick, constrained to the bottom edge of the
     * cell holder.
     */
    private fun addTopDivider(context: Context, llHolder: ConstraintLayout) {
        val divider = View(context)
        divider.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.fin_health_table_column_divider
            )
        )
        // getDimension returns float pixels, and toInt truncates them, so 1.5 becomes 1.
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimension(R.dimen.fin_health_metrics_divider_width).toInt())
        params.apply {
            bottomToBottom = llHolder.id
            endToEnd = llHolder.id
            startToStart = llHolder.id
        }
        divider.layoutParams = params
        llHolder.addView(divider)
    }

    /**
     * Adds a full-height line of the same thickness along the holder's end edge, which separates
     * this column from the next.
     */
    private fun addVerticalDivider(context: Context, llHolder: ConstraintLayout) {
        val divider = View(context)
        divider.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.fin_health_table_column_divider
            )
        )
        val params = ConstraintLayout.LayoutParams(resources.getDimension(R.dimen.fin_health_metrics_divider_width).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        params.apply {
            bottomToBottom = llHolder.id
            topToTop = llHolder.id
            endToEnd = llHolder.id
        }
        divider.layoutParams = params
        llHolder.addView(divider)
    }

    private fun translateTerm(text: String): String {
        // An empty string skips the lookup and comes back as is.
        if (metaDataHelper != null && text.isNotEmpty()) {
            return metaDataHelper!!.getTerm(text)
        }
        return text
    }

    /**
     * Empties all four containers so that populate can rebuild them without keeping duplicate
     * rows.
     */
    private fun clearRows() {
        binding.fixedColumnTable.removeAllViews()
        binding.scrollingTable.removeAllViews()
        binding.headerFrame.removeAllViews()
        binding.footerFrame.removeAllViews()
    }

    /**
     * position matters only for FIXED and CONTENT rows, and header rows keep the default 0. For
     * example, index 0 or 2 gets the even color and index 3 gets the odd color.
     */
    private fun createRow(rowType: RowType, position: Int = 0): TableRow {
        val row = TableRow(context)
        row.layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.MATCH_PARENT
        )

        row.gravity = Gravity.END
        when (rowType) {
            RowType.HEADER -> {
                row.setBackgroundColor(
                    ContextCompat.getColor(
                        row.context,
                        headerBackgroundColor
                    )
                )
            }

            RowType.FIXED, RowType.CONTENT -> {
                // The pinned row and the scrolling row with the same index get the same stripe, so
                // they line up visually.
                val isEven = position % 2 == 0
                if (isEven) {
                    row.setBackgroundColor(
                        ContextCompat.getColor(
                            row.context,
                            evenRowColor
                        )
                    )
                } else {
                    row.setBackgroundColor(
                        ContextCompat.getColor(
                            row.context,
                            oddRowColor
                        )
                    )
                }
            }
        }

        return row
    }

    /**
     * Scrolling header cell: medium style, a translated label, end gravity, end padding, and both
     * dividers.
     */
    private fun bindHeaderCell(context: Context, view: View, item: String) {
        val llHolder = view.findViewById<ConstraintLayout>(R.id.financial_health_value_root_container)
        val textViewProgress =
            llHolder.findViewById<TextViewExtended>(R.id.financial_health_number_text)

        TextViewCompat.setTextAppearance(textViewProgress, mediumTextStyle)
        textViewProgress.setFont(context, FontManager.FontType.ROBOTO_MEDIUM)
        // The color is set after setTextAppearance, so it overrides any color the style defines.
        textViewProgress.setTextColor(ContextCompat.getColor(context, headerTextColor))
        textViewProgress.text = translateTerm(item)
        textViewProgress.gravity = Gravity.END // For both RTL and LTR
        textViewProgress.setPaddingRelative(0, 0, textViewProgress.resources.getDimension(R.dimen.fin_health_table_number_padding_between_columns).toInt(), 0)
        addTopDivider(context, llHolder)
        addVerticalDivider(context, llHolder)
    }

    /**
     * Scrolling body cell. Values are shown untranslated. A horizontalBias of 1.0 in RTL pushes
     * the text view to the holder's right edge, and 0.0 in LTR pushes it left.
     */
    private fun bindContentCell(context: Context, view: View, item: String) {
        val llHolder =
            view.findViewById<ConstraintLayout>(R.id.financial_health_value_root_container)
        val textViewProgress =
            llHolder.findViewById<TextViewExtended>(R.id.financial_health_number_text)

        val layoutParams =
            textViewProgress.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.horizontalBias =
            if (isRtl) 1.0f else 0.0f // 0.0f = left, 1.0f = right, 0.5f = center

        TextViewCompat.setTextAppearance(textViewProgress, regularTextStyle)
        textViewProgress.setFont(context, FontManager.FontType.ROBOTO_REGULAR)
        textViewProgress.setTextColor(ContextCompat.getColor(context, contentTextColor))
        textViewProgress.text = item
        // Set padding
        val horizontalMargin =
            textViewProgress.resources.getDimension(R.dimen.fin_health_table_number_padding_between_columns)
                .toInt()
        // In RTL, padding goes on the start side only. In LTR, the text is end-aligned and padded
        // at the end.
        if (isRtl) {
            textViewProgress.setPaddingRelative(horizontalMargin, 0, 0, 0)
        } else {
            textViewProgress.gravity = Gravity.END
            textViewProgress.setPaddingRelative(0, 0, horizontalMargin, 0)
        }
        addTopDivider(context, llHolder)
        addVerticalDivider(context, llHolder)
    }

    /**
     * Pinned header cell: it gets start padding and only the bottom divider, with no vertical
     * divider after it.
     */
    private fun bindFixedHeaderCell(context: Context, view: View, item: String) {
        // Set text style and color
        val llHolder =
            view.findViewById<ConstraintLayout>(R.id.financial_health_value_root_container)
        val textViewProgress =
            llHolder.findViewById<TextViewExtended>(R.id.financial_health_number_text)

        val layoutParams =
            textViewProgress.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.horizontalBias =
            if (isRtl) 1.0f else 0.0f // 0.0f = left, 1.0f = right, 0.5f = center

        TextViewCompat.setTextAppearance(textViewProgress, mediumTextStyle)
        textViewProgress.setFont(context, FontManager.FontType.ROBOTO_MEDIUM)
        textViewProgress.setTextColor(
            ContextCompat.getColor(
                context,
                headerTextColor
            )
        )

        textViewProgress.text = translateTerm(item)
        val defaultMargin = textViewProgress.resources.getDimension(R.dimen.fin_health_table_number_padding_between_columns).toInt()

        textViewProgress.setPaddingRelative(defaultMargin,0,0,0)
        addTopDivider(context, llHolder)
    }

    /**
     * Picks a text style from the length of the translated label, and the first matching branch
     * wins. For example, 20 or 25 characters use regular, 28 uses mediumSmall, and 31 uses small.
     */
    private fun bindFixedContentCell(context: Context, view: View, item: String) {
        val numInc = translateTerm(item)
        var textStyle = regularTextStyle
        val length = numInc.length
        when {
            length in 0..25 -> {
                textStyle = regularTextStyle
            }

            length in 25..30 -> {
                textStyle = mediumSmallTextStyle
            }

            else -> {
                textStyle = smallTextStyle
            }
        }
        val llHolder =
            view.findViewById<ConstraintLayout>(R.id.financial_health_value_root_container)
        val textViewProgress =
            llHolder.findViewById<TextViewExtended>(R.id.financial_health_number_text)

        val layoutParams =
            textViewProgress.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.horizontalBias =
            if (isRtl) 1.0f else 0.0f // 0.0f = left, 1.0f = right, 0.5f = center
        // Unlike the other binders, this one does not call setFont, so the font comes from the
        // text appearance alone.
        TextViewCompat.setTextAppearance(textViewProgress, textStyle)
        textViewProgress.setTextColor(ContextCompat.getColor(context, fixedContentTextColor))

        textViewProgress.text = numInc
        // Calculate horizontal padding
        val horizontalPadding =
            textViewProgress.resources.getDimension(R.dimen.fin_health_table_number_padding_between_columns)
                .toInt()

        textViewProgress.setPaddingRelative(
            horizontalPadding,
            0,
            horizontalPadding,
            0
        )

        // Long labels wrap to two lines, and the rest is cut off with a trailing ellipsis.
        textViewProgress.maxLines = 2
        textViewProgress.ellipsize = TextUtils.TruncateAt.END
        // Only RTL changes alignment, to the view's end; LTR keeps the default alignment.
        if (isRtl) {
            textViewProgress.textAlignment = TEXT_ALIGNMENT_VIEW_END
        }
        addTopDivider(context, llHolder)
    }

    /**
     * The cell is inflated with no parent, so TableRow layout params are assigned explicitly. The
     * width and height are then overwritten with pixel sizes for the cell type, for example
     * FIX_HEADER uses headerHeight by fixedWidth.
     */
    private fun createCell(item: String, cellType: CellType): View {
        val view = inflate(context, R.layout.financial_health_metric_cell, null)

        view.layoutParams = TableRow.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.MATCH_PARENT
        )
        // If there is no context, the cell is returned unbound and with its wrap/match sizes.
        val context = view.getContext() ?: return view
        var height = 0
        var width = 0

        when (cellType) {
            CellType.HEADER -> {
                height = view.getResources().getDimensionPixelSize(headerHeight)
                width = view.getResources().getDimensionPixelSize(contentWidth)
                bindHeaderCell(context, view, item)
            }

            CellType.CONTENT -> {
                height = view.getResources().getDimensionPixelSize(contentHeight)
                width = view.getResources().getDimensionPixelSize(contentWidth)
                bindContentCell(context, view, item)
            }

            CellType.FIX_CONTENT -> {
                height = view.getResources().getDimensionPixelSize(contentHeight)
                width = view.getResources().getDimensionPixelSize(fixedWidth)
                bindFixedContentCell(context, view, item)
            }

            CellType.FIX_HEADER -> {
                height = view.getResources().getDimensionPixelSize(headerHeight)
                width = view.getResources().getDimensionPixelSize(fixedWidth)
                bindFixedHeaderCell(context, view, item)
            }
        }

        // This is the TableRow.LayoutParams object set above, changed in place; the sizes apply
        // when the row lays out the cell.
        val params = view.getLayoutParams()
        params.height = height
        params.width = width
        return view
    }

    /**
     * For each index i, a pinned row with one FIX_CONTENT cell goes into fixedColumnTable. A
     * scrolling row with one CONTENT cell per contentColumns entry goes into scrollingTable. Null
     * rows add nothing.
     */
    private fun addContentRows() {
        rows?.apply {
            this.forEachIndexed { i, row ->
                createRow(RowType.FIXED, i).apply {
                    addView(createCell(row.fixedColumn, CellType.FIX_CONTENT))
                    binding.fixedColumnTable.addView(this)
                }

                createRow(RowType.CONTENT, i).apply {
                    row.contentColumns.forEach { addView(createCell(it, CellType.CONTENT)) }
                    binding.scrollingTable.addView(this)
                }
            }
        }
    }

    /**
     * For headers ["A","B","C"], "A" becomes the pinned header in footerFrame and "B" and "C"
     * become scrolling headers in headerFrame. A single entry leaves the scrolling header row
     * empty.
     */
    private fun addHeaderRow() {
        headers?.run {
            createRow(RowType.HEADER).apply {
                addView(createCell(get(0), CellType.FIX_HEADER))
                binding.footerFrame.addView(this)
            }

            createRow(RowType.HEADER).apply {
                for (i in 1..<this@run.size) addView(createCell(get(i), CellType.HEADER))
                binding.headerFrame.addView(this)
            }
        }
    }

    /**
     * Each setter only stores its value and returns this for chaining, and nothing redraws until
     * populate runs.
     */
    fun setRtl(isRtl: Boolean): TorlaDexMetricsFixedColumnTable {
        this.isRtl = isRtl
        return this
    }

    fun setMetaDataHelper(metadata: MetaDataHelper): TorlaDexMetricsFixedColumnTable {
        this.metaDataHelper = metadata
        return this
    }

    fun setRows(rows: List<TorlaDexRow>?): TorlaDexMetricsFixedColumnTable {
        this.rows = rows
        return this
    }

    fun setHeaders(headers: List<String>?): TorlaDexMetricsFixedColumnTable {
        this.headers = headers
        return this
    }

    /**
     * Headers and rows are kept, so a later populate can rebuild the same table.
     */
    fun reset() {
        clearRows()
        scrollToStart()
    }

    fun populate() {
        // Clearing first keeps repeated calls from stacking rows, and headers are added before the
        // body.
        clearRows()
        addHeaderRow()
        addContentRows()
    }

    fun scrollToStart(): TorlaDexMetricsFixedColumnTable {
        binding.apply {
            // Reset both vertical scroll positions to the top
            bottomScroll.scrollTo(0,0)
            // Both vertical scroll views are reset together, so they stay level.
            fixedColumnScroll.scrollTo(0,0)

            // Posted so that fullScroll runs after pending layout, when the content width is
            // known. In RTL the start is the right edge.
            binding.horizontalScroll.post {
                if (isRtl) {
                    binding.horizontalScroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
                } else {
                    binding.horizontalScroll.fullScroll(HorizontalScrollView.FOCUS_LEFT)
                }
            }
        }
        return this
    }
}
