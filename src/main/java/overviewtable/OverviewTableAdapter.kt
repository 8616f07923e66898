/*
 * Feeds a RecyclerView with overview table rows taken from a fixed config. showCollapsed or
 * showExpanded picks the rows, appends footer items and submits the list, which ListAdapter diffs
 * with TableItemDiffCallback. Each TableItem subtype maps to its own view type and holder, and
 * value rows go through bindRow, which decides per value between text, stars or a tappable link.
 * Link taps, the show-more button and the extra data link all report to the one
 * TableActionListener given at construction.
 */
package overviewtable

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quaterex.investing.R
import com.quaterex.investing.data.entities.OverviewTableValue
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.textview.TextViewExtended
import com.quaterex.investing.ui.components.StarsView

import app.styles.hide
import app.styles.show

import overviewtable.TableItem.AdditionalFinancialDataLink
import overviewtable.TableItem.DualValueItem
import overviewtable.TableItem.ShowMoreItem
import overviewtable.TableItem.ValueItem

class OverviewTableAdapter(private val config: AdapterConfig, private val actionListener: TableActionListener, context: Context) : ListAdapter<TableItem, RecyclerView.ViewHolder>(TableItemDiffCallback()) {
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Keeps the first compactKeyStatisticsSize items, or all of them if the list is shorter, and
     * uses the button in its collapsed state.
     */
    fun showCollapsed() {
        val collapsedList = config.tableData.take(config.compactKeyStatisticsSize)
        updateList(collapsedList, ShowMoreItem(false))
    }

    /**
     * Shows every item of tableData with the button in its expanded state.
     */
    fun showExpanded() {
        updateList(config.tableData, ShowMoreItem(true))
    }

    /**
     * Copies the source so appending footers never touches config.tableData. With compacting and
     * the link enabled, 10 items become 12 rows: the items, the financial data link, then the
     * button.
     */
    private fun updateList(sourceData: List<TableItem>, buttonItem: TableItem) {
        val list = ArrayList<TableItem>(sourceData)

        // Without compacting, no footer is added, so buttonItem is ignored.
        if (!config.isCompactedKeyStatisticsEnabled) {
            submitList(list)
            return
        }

        if (config.isFinDataScreenAvailable) {
            list.add(AdditionalFinancialDataLink)
        }
        list.add(buttonItem)
        submitList(list)
    }

    /**
     * The when has no else branch, so it must cover every TableItem subtype; a new subtype also
     * needs a view type and a holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is ValueItem -> ItemViewType.DATA.value
            is DualValueItem -> ItemViewType.DUAL_DATA.value
            is ShowMoreItem -> ItemViewType.SHOW_MORE.value
            is AdditionalFinancialDataLink -> ItemViewType.ADDITIONAL_FINANCIAL_DATA_LINK.value
        }
    }

    /**
     * The casts rely on onCreateViewHolder having built the holder that matches getItemViewType
     * for this position. The link row has nothing to bind, since its click is set when it is
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (item) {
            is ValueItem -> {
                val vh = holder as DataViewHolder
                bindRow(item.item, vh.label, vh.value, vh.stars)
            }

            is DualValueItem -> {
                val vh = holder as DualDataViewHolder
                bindRow(item.primary, vh.label, vh.value, vh.stars)
                bindRow(item.secondary, vh.secondLabel, vh.secondValue, vh.secondStars)
            }

            is ShowMoreItem -> {
                val vh = holder as ShowMoreViewHolder
                vh.bind(item)
            }

            is AdditionalFinancialDataLink -> Unit
        }
    }

    /**
     * Text and visibility are reset first because recycled views keep state from earlier rows.
     * Branch order sets priority: an instruments screen id wins even over stars or a pairId, stars
     * replace the text only when above zero, a non-empty pairId makes a pair link, and anything
     * else is plain black text.
     */
    private fun bindRow(tableValue: OverviewTableValue, labelTextView: TextViewExtended, valueTextView: TextViewExtended, starsView: StarsView) {
        labelTextView.text = tableValue.key
        valueTextView.text = tableValue.value
        labelTextView.show()
        valueTextView.show()
        starsView.hide()

        val context = valueTextView.context

        when {
            ScreenType.isInstrumentsScreen(tableValue.screenId) -> {
                valueTextView.setTextColor(ContextCompat.getColor(context, R.color.broken_link))
                valueTextView.setOnClickListener { openScreen(tableValue) }
            }

            tableValue.stars > 0 -> {
                starsView.show()
                valueTextView.hide()
                starsView.setStarsCount(tableValue.stars)
            }

            !TextUtils.isEmpty(tableValue.pairId) -> {
                valueTextView.setTextColor(ContextCompat.getColor(context, R.color.broken_link))
                valueTextView.setOnClickListener { openPair(tableValue) }
            }

            else -> {
                valueTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
                // Clearing the listener stops a recycled view keeping a link click from an earlier
                // row.
                valueTextView.setOnClickListener(null)
            }
        }
    }

    private fun openPair(why: OverviewTableValue) {
        // Nothing is sent when pairId is null or not a valid Long, such as "abc".
        why.pairId?.toLongOrNull()?.let { actionListener.onPairClick(it) }
    }

    /**
     * Passes on the ScreenType that ScreenType.getByScreenId returns for the value's screenId.
     */
    private fun openScreen(why: OverviewTableValue) = actionListener.onScreenClick(ScreenType.getByScreenId(why.screenId))

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
     * Show-more and link holders get small listeners that forward clicks to the
     * TableActionListener; any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.DATA.value -> DataViewHolder(inflater.inflate(R.layout.overview_table_row, parent, false), config.isRtl)
            ItemViewType.DUAL_DATA.value -> DualDataViewHolder(inflater.inflate(R.layout.overview_table_dual_row, parent, false))
            ItemViewType.SHOW_MORE.value -> ShowMoreViewHolder(inflater.inflate(R.layout.overview_table_show_more, parent, false),
                object : ShowMoreViewHolder.ShowMoreActionListener {
                    override fun onShowMoreClick() = actionListener.onShowMoreClick()
                })
            ItemViewType.ADDITIONAL_FINANCIAL_DATA_LINK.value -> AdditionalLinkViewHolder(inflater.inflate(R.layout.overview_table_additional_link, parent, false),
                object : AdditionalLinkViewHolder.LinkActionListener {
                    override fun onLinkClick() = actionListener.onAdditionalLinkClick()
                })
            else -> throw IllegalArgumentException("unknown view type - $viewType")
        }

    }

    /**
     * The adapter does not change its list on a show-more click, so the listener must call
     * showExpanded or showCollapsed.
     */
    interface TableActionListener {
        fun onShowMoreClick()
        fun onAdditionalLinkClick()
        fun onPairClick(pairId: Long)
        fun onScreenClick(screenType: ScreenType)
    }

    /**
     * compactKeyStatisticsSize limits the rows kept by showCollapsed; isRtl is handed to each
     * single-value row holder.
     */
    data class AdapterConfig(val tableData: List<TableItem>, val isRtl: Boolean, val isCompactedKeyStatisticsEnabled: Boolean, val isFinDataScreenAvailable: Boolean, val compactKeyStatisticsSize: Int)

    /**
     * Ids returned by getItemViewType and matched in onCreateViewHolder, so each must stay
     * distinct.
     */
    private enum class ItemViewType(val value: Int) {
        DATA(0), DUAL_DATA(1), SHOW_MORE(2), ADDITIONAL_FINANCIAL_DATA_LINK(3)
    }
}
