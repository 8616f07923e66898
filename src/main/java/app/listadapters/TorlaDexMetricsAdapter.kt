/*
 * Shows a list of metrics in which one row at a time can be expanded, plus loading, header and
 * no-results placeholder rows chosen by each item's type value. The adapter keeps the expanded
 * position and the last position bound as expanded. Clicking a metric row updates these and asks
 * RecyclerView to rebind both the old and the new row. Binding a metric row fills its texts and
 * alternates background colors by position. After a posted delay it feeds the chart the metric
 * history and decides whether the legend is shown.
 */
package app.listadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chart.peer.TorlaDexChartData
import app.styles.hide
import app.styles.show
import com.quaterex.investing.R
import app.search.ListItemType
import app.search.UiMetricItem
import com.quaterex.investing.databinding.TorlaDexExpandableMetricsItemBinding
import common.experiments.StringResourceProvider
import localization.Localizer
import dimens.DensityUtils
import java.util.Locale

class TorlaDexMetricsAdapter(
    private val meta: StringResourceProvider,
    private val localizer: Localizer,
    private var inflater: LayoutInflater,
) : ListAdapter<UiMetricItem, TorlaDexMetricsAdapter.BaseViewHolder>(MetricDiffCallback())  {

    /**
     * previousPosition records the last position bound in the expanded state, so a click can
     * rebind that row to collapse it; both fields use -1 for none.
     */
    private var previousPosition = -1
    private var expandedPosition = -1

    /**
     * The item's type value becomes the view type, which onCreateViewHolder maps back through
     * ListItemType.fromValue.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.value
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The when has no else branch and covers each listed ListItemType, so a new type needs its
        // own holder here.
        return when (ListItemType.fromValue(viewType)) {
            ListItemType.METRIC_INFO -> MetricInfoViewHolder(TorlaDexExpandableMetricsItemBinding.inflate(inflater, parent, false))
            ListItemType.LOADING -> inflater.inflate(R.layout.loading_snippet_layout, parent, false).let { LoadingViewHolder(it) }
            ListItemType.HEADER -> inflater.inflate(R.layout.smart_search_header, parent, false).let { HeaderViewHolder(it) }
            ListItemType.NO_RESULTS -> inflater.inflate(R.layout.search_no_result_layout, parent, false).let { NoResultsViewHolder(it) }
        }
    }

    private inner class MetricInfoViewHolder(private val binding: TorlaDexExpandableMetricsItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {

            // This holder is created only for the METRIC_INFO view type, so the item at this
            // position is expected to be a MetricInfo.
            val element = getItem(position) as UiMetricItem.MetricInfo
            val metricWithHistory = element.metricWithHistory
            val metric = metricWithHistory.metric

            binding.subtitleText.text = meta.getStringByKey(metric.name)
            // An empty formatted value is shown as NA.
            binding.valueText.text = if (metric.valueFormat.isEmpty()) "NA" else metric.valueFormat
            // The footer is the localized percentile followed by a literal percent sign, so a
            // formatPercent result of "42" becomes "42%".
            binding.footerText.text = String.format(Locale.US, "%1s%%", localizer.formatPercent(metric.percentile))
            binding.labelText.text = localizer.formatPercent(metric.rating)

            val bg = getMetricBackgroundColor(position)

            itemView.setBackgroundColor(bg)

            // Expansion is read from the stored position at bind time, so the rebind that follows
            // a click reflects the new expandedPosition.
            val expanded = position == expandedPosition
            itemView.isActivated = expanded

            if (expanded) previousPosition = position

            if (expanded) {
                // Flipping the icon on the X axis turns it upside down to mark the open row;
                // collapsing also hides the legend.
                binding.icon.rotationX = 180f
                binding.metricsChart.show()
            } else {
                binding.icon.rotationX = 0f
                binding.metricsChart.hide()
                binding.legendLayout.hide()
            }

            itemView.setOnClickListener {
                // The position is read at click time. Clicking the open row closes everything;
                // clicking any other row opens it and rebinds the old one.
                val clickedPosition = bindingAdapterPosition
                if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                expandedPosition = if (clickedPosition == expandedPosition) -1 else clickedPosition
                notifyItemChanged(previousPosition)
                notifyItemChanged(clickedPosition)
            }

            // Chart work is posted to the view's message queue, so setMetricHistory and
            // getChartStartPosition run after this bind has returned rather than during it.
            binding.metricsChart.post {

                val chartData = metricWithHistory.metricHistory.map {

                    TorlaDexChartData(
                        value = it.value,
                        percentile = it.percentile,
                        rating = it.rating,
                        date = it.date,
                        timestamp = it.timestamp
                    )
                }

                binding.metricsChart.setMetricHistory(chartData)
                val legendLayout = binding.legendLayout

                // The legend may sit in front of the chart only when the chart starts at or beyond
                // 120 dp, converted to pixels for the comparison.
                val enabledLegend = binding.metricsChart.getChartStartPosition() >= DensityUtils.dpToPx(120f)

                if (expanded) {
                    // With no history the legend is shown without changing its constraints; with
                    // history it is shown only when there is room before the chart, and hidden
                    // otherwise.
                    if (metricWithHistory.metricHistory.isEmpty()) legendLayout.show()
                    else if (enabledLegend) {
                        // Pin the no-data label to the start and stretch it up to where the chart begins
                        val set = ConstraintSet()
                        set.clone(binding.contentLayout)
                        set.connect(legendLayout.id, ConstraintSet.START, 0, ConstraintSet.START)
                        set.applyTo(binding.contentLayout)
                        // The width is set in pixels to the chart's start position so the label
                        // ends where the chart begins, and it takes the row background to match.
                        legendLayout.layoutParams.width = binding.metricsChart.getChartStartPosition().toInt()
                        legendLayout.setBackgroundColor(bg)
                        legendLayout.show()
                    }
                    else legendLayout.hide()
                }
            }
        }

        /**
         * Odd positions use the blue background and even ones the white, so position 3 is blue and
         * position 4 is white.
         */
        private fun getMetricBackgroundColor(position: Int): Int {
            return if (position % 2 == 1) ContextCompat.getColor(itemView.context, R.color.financial_health_item_blue_bg) else ContextCompat.getColor(itemView.context, R.color.financial_health_metric_white_bg )
        }
    }

    private inner class NoResultsViewHolder(view: View) : BaseViewHolder(view) {
        override fun bind(position: Int) {}
    }

    private inner class LoadingViewHolder(view: View) : BaseViewHolder(view) {
        override fun bind(position: Int) {}
    }

    private inner class HeaderViewHolder(view: View) : BaseViewHolder(view) {
        override fun bind(position: Int) {}
    }

    private class MetricDiffCallback : DiffUtil.ItemCallback<UiMetricItem>() {
        override fun areContentsTheSame(oldItem: UiMetricItem, newItem: UiMetricItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: UiMetricItem, newItem: UiMetricItem): Boolean {
            // Metric rows are matched by metric name; other items are matched by type.
            if (oldItem is UiMetricItem.MetricInfo && newItem is UiMetricItem.MetricInfo) {
                return oldItem.metricWithHistory.metric.name == newItem.metricWithHistory.metric.name
            }
            return oldItem.type == newItem.type
        }
    }

    /**
     * Each holder binds from its adapter position rather than from an item, so subclasses look up
     * the item with getItem themselves.
     */
    abstract class BaseViewHolder(private val mainView: View) : RecyclerView.ViewHolder(mainView) {
        abstract fun bind(position: Int)
    }

    companion object
}
